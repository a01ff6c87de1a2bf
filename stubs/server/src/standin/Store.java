// Stand-in back end (not the real servers): the in-memory state of the three back ends, seeded at start from the
// JSON files in stubs/server/data (one table a file: <table>.json holds an array of rows or one object), the
// pictures in its pictures folder and the office software's seeded listing pictures in its uploads folder.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, JsonElement> tables = new HashMap<>();
    /** Seeded pictures and uploaded files by the path they are served at. */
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
        File[] pictures = new File(dir, "pictures").listFiles();
        for (int i = 0; pictures != null && i < pictures.length; i++) {
            store.files.put("pictures/" + pictures[i].getName(), Files.readAllBytes(pictures[i].toPath()));
        }
        File[] uploads = new File(dir, "uploads").listFiles();
        for (int i = 0; uploads != null && i < uploads.length; i++) {
            store.files.put("soft/upload/" + uploads[i].getName(), Files.readAllBytes(uploads[i].toPath()));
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

    /** The marks (collects, reads, follows...) a user has put on an item: the table's rows of the uid and item id. */
    public List<JsonObject> marks(String table, String uid, String field, String id) {
        return where(table, o -> str(o, "uid").equals(uid) && str(o, field).equals(id));
    }

    /** Puts the user's mark on the item (answering the new row) or takes it off (answering null). */
    public JsonObject mark(String table, String uid, String field, String id, boolean on) {
        marks(table, uid, field, id).forEach(o -> remove(table, o));
        if (!on) {
            return null;
        }
        JsonObject o = item("uid", uid, field, id);
        rows(table).add(o);
        return o;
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

    /** A row of the given keys and values: item("id", "1", "name", "住宅"). */
    public static JsonObject item(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** An option list after its heading entry (a copy; the list's own entries are shared). */
    public static JsonArray headed(JsonObject heading, JsonArray entries) {
        JsonArray out = new JsonArray();
        out.add(heading);
        out.addAll(entries);
        return out;
    }

    /** The fields of a row, as text, in a new object. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, str(row, f));
        }
        return o;
    }

    /** A filter value "" or "0" lets every row through; any other must equal the row's field. */
    public static boolean is(String want, JsonObject row, String field) {
        return want.isEmpty() || want.equals("0") || want.equals(str(row, field));
    }

    /** The items of a list the app sends, however it separates them (commas, bars, pluses or spaces); no "0". */
    public static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String item : list.split("[,|+\\s]+")) {
            if (!item.isEmpty() && !item.equals("0")) {
                out.add(item);
            }
        }
        return out;
    }

    /** A keyword look-up: {id, name} of the rows whose name holds the word. */
    public static List<JsonObject> named(Iterable<? extends JsonElement> rows, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), "name").contains(word)) {
                out.add(pick(e.getAsJsonObject(), "id", "name"));
            }
        }
        return out;
    }

    /** A JSON array the app sends as text (picture lists), or an empty one. */
    public static JsonArray list(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** The name of the entry of an option list whose id (or value) is given, or "". */
    public static String name(JsonArray options, String id) {
        for (JsonElement e : options == null || id.isEmpty() ? new JsonArray() : options) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id")) || !o.has("id") && id.equals(str(o, "value"))) {
                return str(o, "name");
            }
        }
        return "";
    }

    /** The time now as the back ends write it in records: "yyyy-MM-dd HH:mm". */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** A mobile number with its middle four digits hidden (other numbers as they are). */
    public static String masked(String tel) {
        return tel.length() != 11 ? tel : tel.substring(0, 3) + "****" + tel.substring(7);
    }
}
