// Stand-in back end (not the real servers): the in-memory state of the three back ends, seeded at start from the
// JSON files in stubs/server/data (one table a file: <table>.json holds an array of rows or one object).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, JsonElement> tables = new HashMap<>();
    /** Uploaded files by the path they are served at. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Short-lived codes (captchas, SMS codes, sessions) by their key. */
    public final Map<String, String> codes = new HashMap<>();

    public static Store load(File dir) throws Exception {
        Store store = new Store();
        File[] list = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (list == null) {
            throw new IllegalArgumentException("no data folder: " + dir.getAbsolutePath());
        }
        for (File f : list) {
            String name = f.getName().substring(0, f.getName().length() - 5);
            store.tables.put(name, JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        return store;
    }

    /** The rows of a table (made empty when the data has none). */
    public synchronized JsonArray rows(String table) {
        JsonElement e = tables.get(table);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            tables.put(table, e);
        }
        return e.getAsJsonArray();
    }

    /** A table that is one object (option lists and the like). */
    public synchronized JsonObject obj(String table) {
        JsonElement e = tables.get(table);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            tables.put(table, e);
        }
        return e.getAsJsonObject();
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows(table)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, o -> value != null && value.equals(str(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return rows(table).remove(row);
    }

    /** One more than the largest numeric value of the field in the table. */
    public synchronized String nextId(String table, String field) {
        long max = 0;
        for (JsonElement e : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), field)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    public static String str(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One page (1-based) of rows. */
    public static <T> List<T> page(List<T> rows, int page, int num) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(num, 1));
        return rows.subList(Math.min(from, rows.size()), Math.min(from + Math.max(num, 1), rows.size()));
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
