// Stand-in back end (not the real servers): the data service's map of estates and listings near a point (fymap.*).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class DataMap {
    private DataMap() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        // The estates (type "loupan") or districts (any other type) of the caller's city inside the map's bounds.
        g.rpc("app", "fymap.MapNearbyXiaoquRequest", c -> {
            JsonObject refused = DataAccount.unpaid(st, c);
            if (refused != null) {
                return refused;
            }
            JsonArray list = new JsonArray();
            if (c.s("type").equals("loupan")) {
                for (JsonObject e : st.where("estates", e -> inCity(e, c) && inBounds(c, e))) {
                    List<JsonObject> fy = listings(st, Store.str(e, "id"), "0");
                    JsonObject r = new JsonObject();
                    for (String k : new String[]{"id", "name", "lat", "lng", "avg_price"}) {
                        r.addProperty(k, Store.str(e, k));
                    }
                    r.addProperty("fysellcount", String.valueOf(count(fy, "1")));
                    r.addProperty("fyzucount", String.valueOf(count(fy, "2")));
                    list.add(r);
                }
            } else {
                for (JsonObject d : st.where("districts", d -> Store.str(d, "citycode").equals(c.s("citycode")))) {
                    List<JsonObject> estates = st.where("estates", e -> Store.str(e, "qucode").equals(Store.str(d, "code")));
                    double lat = 0;
                    double lng = 0;
                    int props = 0;
                    for (JsonObject e : estates) {
                        lat += Store.num(e, "lat") / estates.size();
                        lng += Store.num(e, "lng") / estates.size();
                        props += listings(st, Store.str(e, "id"), "0").size();
                    }
                    JsonObject r = new JsonObject();
                    r.addProperty("code", Store.str(d, "code"));
                    r.addProperty("name", Store.str(d, "name"));
                    r.addProperty("lat", estates.isEmpty() ? "" : String.format("%.6f", lat));
                    r.addProperty("lng", estates.isEmpty() ? "" : String.format("%.6f", lng));
                    r.addProperty("propcount", String.valueOf(props));
                    list.add(r);
                }
            }
            return Answer.ok(list);
        });
        // One estate's counts of listings for sale and for rent, of a property type ("0" all), and its average price.
        g.rpc("app", "fymap.MapXiaoquTipsRequest", c -> {
            JsonObject refused = DataAccount.unpaid(st, c);
            if (refused != null) {
                return refused;
            }
            JsonObject e = st.find("estates", "id", c.s("xiaoquid"));
            if (e == null) {
                return Answer.fail("没有这个小区");
            }
            List<JsonObject> fy = listings(st, Store.str(e, "id"), c.s("wuye_type"));
            JsonObject r = new JsonObject();
            r.addProperty("sellnum", String.valueOf(count(fy, "1")));
            r.addProperty("zunum", String.valueOf(count(fy, "2")));
            r.addProperty("avgprice", Store.str(e, "avg_price"));
            return Answer.ok(r);
        });
    }

    private static boolean inCity(JsonObject e, Call c) {
        return Store.str(e, "citycode").equals(c.s("citycode"));
    }

    private static boolean inBounds(Call c, JsonObject e) {
        double lat = Store.num(e, "lat");
        double lng = Store.num(e, "lng");
        return lat >= c.d("minlat", -90) && lat <= c.d("maxlat", 90) && lng >= c.d("minlng", -180) && lng <= c.d("maxlng", 180);
    }

    /** The estate's listings of a property type ("0" or "" for all). */
    private static List<JsonObject> listings(Store st, String estate, String wuye) {
        return st.where("fy", o -> Store.str(o, "loupanid").equals(estate)
                && (wuye.isEmpty() || wuye.equals("0") || wuye.equals(Store.str(o, "wuye_type"))));
    }

    private static long count(List<JsonObject> fy, String type) {
        return fy.stream().filter(o -> Store.str(o, "jiaoyi_type").equals(type)).count();
    }
}
