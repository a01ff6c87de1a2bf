// Stand-in back end (not the real servers): the broker hall's new-home projects (table jxg_lp, filter options in
// jxg_lp_options): search by city, name, district, kind, use and price; price history and the city's and
// district's monthly averages; buildings, whose units, prices and sales state are worked out from each building's
// floors, unit areas, base price, price step per floor, discount and the units sold.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

final class BrokerProjects {
    private static final String[] LIST_FIELDS = {"id", "name", "airview", "item_address", "kfs", "type"};
    private static final String[] INFO_FIELDS = {"id", "name", "lat", "lng", "sell_license", "sell_address", "yetai",
        "kfs", "state", "des", "yj_des", "lp_address", "tel", "airview", "acttime", "agent", "agentel", "opentime",
        "balancetime", "bbvalidtime", "mainhuxing", "chanquanyear", "fx_detail", "type"};

    private BrokerProjects() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.jxg;
        g.rpc("jxgapp", "LpOption", c -> Broker.signedIn(st, c, b -> {
            JsonObject o = st.obj("jxg_lp_options");
            JsonObject data = new JsonObject();
            JsonArray qu = new JsonArray();
            qu.add(Store.item("id", "", "name", "不限", "value", ""));
            for (JsonObject d : st.where("districts", r -> Store.str(r, "citycode").equals(c.s("citycode")))) {
                qu.add(Store.item("id", Store.str(d, "code"), "name", Store.str(d, "name"), "value", Store.str(d, "code")));
            }
            data.add("qu_list", qu);
            data.add("type_list", Broker.list(o, "type_list"));
            data.add("yetai_list", Broker.list(o, "yetai_list"));
            JsonArray prices = new JsonArray();
            for (JsonElement e : Broker.list(o, "price_list")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("num", city(st, c).stream().filter(lp -> inPrice(lp, p)).count());
                prices.add(p);
            }
            data.add("price_list", prices);
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LpList", c -> Broker.signedIn(st, c, b -> {
            JsonObject range = new JsonObject();
            range.addProperty("minprice", c.s("minprice"));
            range.addProperty("maxprice", c.s("maxprice"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lp : city(st, c)) {
                if (Store.str(lp, "name").contains(c.text("name")) && Store.is(c.s("type"), lp, "type")
                        && Store.is(c.s("qucode"), lp, "qucode") && Store.is(c.s("yetai"), lp, "yetai") && inPrice(lp, range)) {
                    JsonObject row = Store.pick(lp, LIST_FIELDS);
                    row.addProperty("avgprice", Store.str(lp, "avgprice") + "元/㎡");
                    row.addProperty("yj_intro", "佣金" + Store.str(lp, "yj_money") + "元/套");
                    found.add(row);
                }
            }
            return Answer.jxg(c.paged(found, 10, lp -> lp));
        }));
        // The list opens the project's page once the project is found (the answer's data is not read).
        g.rpc("jxgapp", "LpPriceTrend", c -> project(st, c, lp -> Answer.jxg(null)));
        g.rpc("jxgapp", "LpNewPriceTrend", c -> project(st, c, lp -> {
            String cityCode = Store.str(lp, "citycode");
            String quCode = Store.str(lp, "qucode");
            JsonObject data = new JsonObject();
            data.add("city", trend(Store.str(st.find("cities", "citycode", cityCode), "cityname"),
                    st.where("jxg_lp", r -> Store.str(r, "citycode").equals(cityCode))));
            data.add("district", trend(Store.str(st.find("districts", "code", quCode), "name"),
                    st.where("jxg_lp", r -> Store.str(r, "qucode").equals(quCode))));
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LpInfo", c -> project(st, c, lp -> {
            JsonObject data = Store.pick(lp, INFO_FIELDS);
            data.addProperty("avgprice", Store.str(lp, "avgprice") + "元/㎡");
            data.addProperty("yj_intro", "佣金" + Store.str(lp, "yj_money") + "元/套");
            data.addProperty("yetai", Store.name(Broker.list(st.obj("jxg_lp_options"), "yetai_list"), Store.str(lp, "yetai")));
            JsonArray buildings = Broker.list(lp, "buildings");
            data.addProperty("showlid", buildings.size() == 0 ? "0"
                    : Store.str(buildings.get(0).getAsJsonObject(), "id"));
            data.add("hx_album", Broker.list(lp, "hx_album"));
            data.add("lp_album", Broker.list(lp, "lp_album"));
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LdList", c -> project(st, c, lp -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : Broker.list(lp, "buildings")) {
                data.add(Store.pick(e.getAsJsonObject(), "id", "name"));
            }
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LdInFo", c -> building(st, c, ld -> {
            List<JsonObject> units = units(ld);
            double area = 0;
            double look = 0;
            double min = 0;
            for (JsonObject u : units) {
                area += Store.num(u, "jzmj");
                look += Store.num(u, "look_sum_price");
                min += Store.num(u, "min_sum_price");
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", Store.str(ld, "name"));
            data.addProperty("taonum", String.valueOf(units.size()));
            data.addProperty("ld_jzmj", Broker.money(area) + "㎡");
            data.addProperty("ld_lookprice", Math.round(look / area) + "元/㎡");
            data.addProperty("ld_looksumprice", Math.round(look) + "元");
            data.addProperty("ld_minprice", Math.round(min / area) + "元/㎡");
            data.addProperty("ld_minsumprice", Math.round(min) + "元");
            data.addProperty("ld_discount", Store.str(ld, "discount"));
            data.addProperty("defanglv", Math.round(Store.num(ld, "defanglv") * 100) + "%");
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LdStruct", c -> building(st, c, ld -> {
            List<JsonObject> units = units(ld);
            JsonObject data = new JsonObject();
            data.addProperty("colnum", String.valueOf(Broker.list(ld, "areas").size()));
            data.addProperty("rownum", Store.str(ld, "floors"));
            data.addProperty("ldname", Store.str(ld, "name"));
            data.addProperty("mergemap", "");
            data.addProperty("taonum", units.size());
            JsonArray list = new JsonArray();
            for (JsonObject u : units) {
                list.add(Store.pick(u, "id", "name", "colrow", "sellstate", "min_price", "min_sum_price",
                    "look_price", "look_sum_price", "discount"));
            }
            data.add("units", list);
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "LpFyInfo", c -> building(st, c, ld -> {
            for (JsonObject u : units(ld)) {
                if (Store.str(u, "colrow").equals(c.s("colrow"))) {
                    return Answer.jxg(u);
                }
            }
            return Answer.jxgFail(404, "房源不存在");
        }));
        g.rpc("jxgapp", "InputLpNameList", c -> Broker.signedIn(st, c, b -> {
            JsonArray data = new JsonArray();
            for (JsonObject lp : city(st, c)) {
                if (!c.text("keyword").isEmpty() && Store.str(lp, "name").contains(c.text("keyword"))) {
                    data.add(Store.pick(lp, "id", "name"));
                }
            }
            return Answer.jxg(data);
        }));
    }

    /** The answer for the project (data id) a signed-in broker asks for, or the refusal. */
    private static JsonObject project(Store st, Call c, Function<JsonObject, JsonObject> answer) {
        return Broker.signedIn(st, c, b -> {
            JsonObject lp = st.find("jxg_lp", "id", c.s("id"));
            return lp == null ? Answer.jxgFail(404, "楼盘不存在") : answer.apply(lp);
        });
    }

    /** The projects of the city the broker browses (its citycode). */
    private static List<JsonObject> city(Store st, Call c) {
        return st.where("jxg_lp", r -> Store.str(r, "citycode").equals(c.s("citycode")));
    }

    private static boolean inPrice(JsonObject lp, JsonObject range) {
        double price = Store.num(lp, "avgprice");
        return (Store.str(range, "minprice").isEmpty() || price >= Store.num(range, "minprice"))
                && (Store.str(range, "maxprice").isEmpty() || price < Store.num(range, "maxprice"));
    }

    /** Monthly averages ("YYMM:price") of the projects' price histories. */
    private static JsonObject trend(String name, List<JsonObject> projects) {
        Map<String, double[]> months = new TreeMap<>();
        for (JsonObject lp : projects) {
            for (JsonElement e : Broker.list(lp, "prices")) {
                double[] sum = months.computeIfAbsent(e.getAsJsonArray().get(0).getAsString(), k -> new double[2]);
                sum[0] += e.getAsJsonArray().get(1).getAsDouble();
                sum[1]++;
            }
        }
        JsonArray data = new JsonArray();
        months.forEach((m, sum) -> data.add(m + ":" + Broker.money(sum[0] / sum[1])));
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("data", data);
        return o;
    }

    /** The answer for the building (lid) of the project (id) a signed-in broker asks for; LdInFo sends only lid. */
    private static JsonObject building(Store st, Call c, Function<JsonObject, JsonObject> answer) {
        return Broker.signedIn(st, c, b -> {
            for (JsonObject lp : st.where("jxg_lp", r -> !c.has("id") || Store.str(r, "id").equals(c.s("id")))) {
                for (JsonElement e : Broker.list(lp, "buildings")) {
                    if (Store.str(e.getAsJsonObject(), "id").equals(c.s("lid"))) {
                        return answer.apply(e.getAsJsonObject());
                    }
                }
            }
            return Answer.jxgFail(404, "楼栋不存在");
        });
    }

    /**
     * The building's units, top floor first: unit (floor f, column k) is at sheet cell (column letter, floors - f + 1),
     * named f0k; its list price rises by the step a floor above the base, its floor price is the list price times the
     * discount.
     */
    static List<JsonObject> units(JsonObject ld) {
        List<JsonObject> units = new ArrayList<>();
        int floors = (int) Store.num(ld, "floors");
        JsonArray areas = Broker.list(ld, "areas");
        JsonArray sold = Broker.list(ld, "sold");
        double discount = Store.num(ld, "discount");
        for (int f = floors; f >= 1; f--) {
            for (int k = 1; k <= areas.size(); k++) {
                String colrow = (char) ('A' + k - 1) + String.valueOf(floors - f + 1);
                double area = areas.get(k - 1).getAsDouble();
                double look = Store.num(ld, "base") + Store.num(ld, "step") * (f - 1);
                JsonObject u = new JsonObject();
                u.addProperty("id", Store.str(ld, "id") + colrow);
                u.addProperty("name", f + "0" + k);
                u.addProperty("colrow", colrow);
                u.addProperty("sellstate", sold.contains(new JsonPrimitive(colrow)) ? "已售" : "可售");
                u.addProperty("hxid", area >= 110 ? "四室两厅" : "三室两厅");
                u.addProperty("jzmj", Broker.money(area));
                u.addProperty("symj", Broker.money(area * Store.num(ld, "defanglv")));
                u.addProperty("look_price", Broker.money(look));
                u.addProperty("look_sum_price", Broker.money(look * area));
                u.addProperty("min_price", Broker.money(look * discount));
                u.addProperty("min_sum_price", Broker.money(look * discount * area));
                u.addProperty("discount", Store.str(ld, "discount"));
                u.addProperty("opentime", Store.str(ld, "opentime"));
                u.addProperty("des", Store.str(ld, "name") + f + "层" + k + "号房");
                units.add(u);
            }
        }
        return units;
    }
}
