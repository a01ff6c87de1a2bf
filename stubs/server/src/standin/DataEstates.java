// Stand-in back end (not the real servers): the data service's estate dictionary and keyword look-ups (xiaoqu.*).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DataEstates {
    private DataEstates() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        g.rpc("app", "xiaoqu.XqKeywordSearchRequest", c -> names(c, st.where("estates", o -> inCity(o, c))));
        g.rpc("app", "xiaoqu.XuequKeywordSearchRequest", c -> names(c, districtParts(st, c, "xuequ")));
        g.rpc("app", "xiaoqu.TareaKeywordSearchRequest", c -> names(c, districtParts(st, c, "areas")));
    }

    /** True when the row lies in the call's city (or the call names none). */
    static boolean inCity(JsonObject o, Call c) {
        return !c.has("citycode") || c.s("citycode").equals(Store.str(o, "citycode"));
    }

    /** The school districts ("xuequ") or trade areas ("areas") of the call's city. */
    static List<JsonObject> districtParts(Store st, Call c, String part) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.where("districts", o -> inCity(o, c))) {
            if (d.has(part)) {
                for (JsonElement e : d.getAsJsonArray(part)) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** A keyword look-up's answer: [{id, name}] of the rows whose name holds the keyword, one page of them. */
    private static JsonObject names(Call c, List<JsonObject> rows) {
        String keyword = c.text("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : rows) {
            if (Store.str(o, "name").contains(keyword)) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Store.str(o, "id"));
                r.addProperty("name", Store.str(o, "name"));
                found.add(r);
            }
        }
        return Answer.ok(Store.array(Store.page(found, c.i("page", 1), c.i("num", 100))));
    }
}
