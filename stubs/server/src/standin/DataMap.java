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
        g.rpc("app", "fymap.MapNearbyXiaoquRequest", c -> DataAccount.paid(st, c, () -> {
            JsonArray list = new JsonArray();
            if (c.s("type").equals("loupan")) {
                for (JsonObject e : st.where("estates", e -> DataEstates.inCity(e, c)
                        && c.within("lat", Store.num(e, "lat")) && c.within("lng", Store.num(e, "lng")))) {
                    List<JsonObject> fy = listings(st, Store.str(e, "id"), "0");
                    JsonObject r = Store.pick(e, "id", "name", "lat", "lng", "avg_price");
                    r.addProperty("fysellcount", String.valueOf(count(fy, "1")));
                    r.addProperty("fyzucount", String.valueOf(count(fy, "2")));
                    list.add(r);
                }
            } else {
                for (JsonObject d : st.where("districts", d -> DataEstates.inCity(d, c))) {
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
        }));
        // One estate's counts of listings for sale and for rent, of a property type ("0" all), and its average price.
        g.rpc("app", "fymap.MapXiaoquTipsRequest", c -> DataAccount.paid(st, c, () -> {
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
        }));
    }

    /** The estate's listings of a property type ("0" or "" for all). */
    private static List<JsonObject> listings(Store st, String estate, String wuye) {
        return st.where("fy", o -> Store.str(o, "loupanid").equals(estate) && Store.is(wuye, o, "wuye_type"));
    }

    private static long count(List<JsonObject> fy, String type) {
        return fy.stream().filter(o -> Store.str(o, "jiaoyi_type").equals(type)).count();
    }
}
