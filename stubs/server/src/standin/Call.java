// Stand-in back end (not the real servers): one request as a method sees it, its fields decoded.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Call {
    /** The RPC method (_method), or the path of a plain URL call. */
    public final String method;
    public final Map<String, String> p;
    public final Map<String, String> headers;
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<String> setCookies = new ArrayList<>();

    Call(String method, Map<String, String> p, Map<String, String> headers) {
        this.method = method;
        this.p = p;
        this.headers = headers;
    }

    /** A field, or "" when it was not sent. */
    public String s(String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    /** A field the app URL-encodes before it encodes the request (user text): decoded to plain text. */
    public String text(String key) {
        String v = s(key);
        for (int i = 0; i < 3 && v.matches("(?s).*%[0-9A-Fa-f]{2}.*"); i++) {
            v = Argot.decodeOnce(v);
        }
        return v.trim();
    }

    public int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double d(String key, double def) {
        try {
            return Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean has(String key) {
        return !s(key).isEmpty();
    }

    /** One page (data page, num) of the rows, each as row() makes it, with their count: {allcount, datalist}. */
    public JsonObject paged(List<JsonObject> rows, int num, Function<JsonObject, JsonObject> row) {
        JsonArray list = new JsonArray();
        Store.page(rows, i("page", 1), i("num", num)).forEach(o -> list.add(row.apply(o)));
        JsonObject r = new JsonObject();
        r.addProperty("allcount", rows.size());
        r.add("datalist", list);
        return r;
    }

    /** Whether the value lies within the call's min<field> and max<field> (a bound not sent is open). */
    public boolean within(String field, double v) {
        return v >= d("min" + field, Double.NEGATIVE_INFINITY) && v <= d("max" + field, Double.POSITIVE_INFINITY);
    }

    /** Whether a row's range min..max (max 0: open) meets the one the call asks for under the same names. */
    public boolean overlaps(JsonObject row, String min, String max) {
        double rowMax = Store.num(row, max) > 0 ? Store.num(row, max) : Double.MAX_VALUE;
        double wantMax = d(max, 0) > 0 ? d(max, 0) : Double.MAX_VALUE;
        return Store.num(row, min) <= wantMax && d(min, 0) <= rowMax;
    }

    /** A cookie the request carries (the Cookie or lower-case cookie header). */
    public String cookie(String name) {
        String all = headers.getOrDefault("cookie", "");
        for (String part : all.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return part.substring(eq + 1).trim();
            }
        }
        return "";
    }
}
