// Stand-in back end (not the real servers): the data service's house listings (fyapp.*, the datasource.Fy* option lists).
// Tables: fy (the listings, on the estates of the shared estates table), fy_options (option lists), fy_prices (earlier
// prices of a listing), fy_collects, fy_reads and fy_jjia (a user's collected, read and price-followed listings).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class DataListings {
    /** The option lists a property kind's area, price, rent and unit-price presets go by (FyTabBean). */
    private static final String[] KINDS = {"Zhuzhuai", "Bieshu", "Gongyu", "Xiezilou", "Shangpu", "Cangku", "Cheku"};
    /** The estates a user follows (the estate dictionary's follows, xiaoqu.XqSetFocusRequest). */
    static final String FOLLOWS = "xq_follows";

    private DataListings() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        for (String t : new String[]{"fy", "fy_prices"}) {
            for (JsonObject o : st.where(t, o -> o.has("age"))) {
                o.addProperty("time", LocalDate.now().minusDays((long) Store.num(o, "age")).toString());
                o.remove("age");
            }
        }
        g.rpc("app", "datasource.FyMoreDsRequest", c -> Answer.ok(moreOptions(st, c)));
        g.rpc("app", "datasource.FyYzDsRequest", c -> {
            JsonObject refused = DataAccount.unpaid(st, c);
            if (refused != null) {
                return refused;
            }
            JsonArray list = new JsonArray();
            list.add(estateItem("全部小区", "0"));
            for (JsonObject e : followed(st, c.s("uid"))) {
                list.add(estateItem(Store.str(e, "name"), Store.str(e, "id")));
            }
            JsonObject r = new JsonObject();
            r.add("xiaoqu", list);
            return Answer.ok(r);
        });
        g.rpc("app", "fyapp.FySearchRequest", c -> search(st, c, o -> true, false));
        g.rpc("app", "fyapp.AnonFySearchRequest", c -> search(st, c, o -> true, true));
        g.rpc("app", "fyapp.FyMySearchRequest", c -> search(st, c, o -> Store.str(o, "uid").equals(c.s("uid")), false));
        g.rpc("app", "fyapp.FyxxSearchRequest", c -> search(st, c, o -> "1".equals(Store.str(o, "xxfy")), false));
        g.rpc("app", "fyapp.FyYzSearchRequest", c -> {
            List<String> ids = new ArrayList<>();
            followed(st, c.s("uid")).forEach(e -> ids.add(Store.str(e, "id")));
            return search(st, c, o -> ids.contains(Store.str(o, "loupanid")), false);
        });
    }

    private static JsonObject estateItem(String name, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("xq_name", name);
        o.addProperty("loupanid", id);
        return o;
    }

    /** The estates the user follows, in the order followed. */
    static List<JsonObject> followed(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where(FOLLOWS, o -> Store.str(o, "uid").equals(uid))) {
            JsonObject e = st.find("estates", "id", Store.str(f, "loupanid"));
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    /** The search filters (FyDataParam) over the listings of the caller's city that the scope lets through. */
    private static JsonObject search(Store st, Call c, Predicate<JsonObject> scope, boolean anon) {
        if (!anon) {
            JsonObject refused = DataAccount.unpaid(st, c);
            if (refused != null) {
                return refused;
            }
        }
        String type = c.has("jiaoyitype") && !c.s("jiaoyitype").equals("0") ? c.s("jiaoyitype") : c.s("jiaoyi_type");
        List<String> loupans = ids(c.s("loupanids"));
        List<String> sheshi = ids(c.text("sheshilist"));
        String keyword = c.text("keyword");
        String xuequ = c.text("xuequ");
        String tarea = c.text("tarea");
        LocalDate[] since = since(st, c.text("lishi"));
        List<JsonObject> found = st.where("fy", o -> {
            JsonObject e = st.find("estates", "id", Store.str(o, "loupanid"));
            JsonObject d = e == null ? null : st.find("districts", "code", Store.str(e, "qucode"));
            LocalDate time = LocalDate.parse(Store.str(o, "time"));
            return e != null && scope.test(o) && Store.str(e, "citycode").equals(c.s("citycode"))
                    && is(type, o, "jiaoyi_type") && is(c.s("qucode"), e, "qucode") && is(c.s("yongtu"), o, "wuye_type")
                    && (keyword.isEmpty() || Store.str(e, "name").contains(keyword) || Store.str(e, "address").contains(keyword))
                    && (xuequ.isEmpty() || named(d, "xuequ", Store.str(e, "xuequ")).contains(xuequ))
                    && (tarea.isEmpty() || named(d, "areas", Store.str(e, "areacode")).contains(tarea))
                    && is(c.s("xuequid"), e, "xuequ") && is(c.s("tareaid"), e, "areacode")
                    && within(c, "mianji", Store.num(o, "mianji")) && within(c, "price", Store.num(o, "price"))
                    && within(c, "danjia", danjia(o)) && within(c, "louceng", Store.num(o, "louceng"))
                    && within(c, "lat", Store.num(e, "lat")) && within(c, "lng", Store.num(e, "lng"))
                    && rooms(c.s("huxing"), o) && is(c.s("zhuangxiu"), o, "zhuangxiu_id")
                    && is(c.s("shop_type"), o, "shop_type") && is(c.s("shop_jyfw"), o, "shop_jyfw")
                    && is(c.s("shiyong_type"), o, "shiyong_type") && is(c.s("zulin_type"), o, "zulin_type")
                    && is(c.s("pay_type"), o, "pay_type") && is(c.s("cheku_type"), o, "cheku_type")
                    && (loupans.isEmpty() || loupans.contains(Store.str(o, "loupanid")))
                    && ids(Store.str(o, "sheshilist")).containsAll(sheshi) && kind(c.s("fwxz"), o)
                    && (!c.has("dongzuo") || c.text("dongzuo").equals(Store.str(o, "dongzuo")))
                    && (!c.has("fanghao") || c.text("fanghao").equals(Store.str(o, "fanghao")))
                    && (since == null || !time.isBefore(since[0]) && !time.isAfter(since[1]));
        });
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed()
                .thenComparing(o -> -Store.num(o, "fyid")));
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(found, c.i("page", 1), c.i("num", 10))) {
            JsonObject row = listRow(st, o, c.s("uid"));
            if (anon) {
                row.remove("yz_telphone");
            }
            list.add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("allcount", found.size());
        r.add("datalist", list);
        return Answer.ok(r);
    }

    /** A listing as the lists show it (HouseSampleInfoVo's rows). */
    static JsonObject listRow(Store st, JsonObject o, String uid) {
        JsonObject e = st.find("estates", "id", Store.str(o, "loupanid"));
        JsonObject r = new JsonObject();
        for (String k : new String[]{"fyid", "fyno", "jiaoyi_type", "loupanid", "dongzuo", "fanghao", "louceng", "zongceng",
                "mianji", "price", "remark", "yz_telphone", "uid", "lrname", "time", "xxfy", "fyflag", "isshare"}) {
            r.addProperty(k, Store.str(o, k));
        }
        r.addProperty("puid", Store.str(o, "uid"));
        r.addProperty("loupanname", Store.str(e, "name"));
        r.addProperty("quname", Store.str(e, "quname"));
        r.addProperty("citycode", Store.str(e, "citycode"));
        r.addProperty("wuye_name", option(st, "wuye_type", Store.str(o, "wuye_type")));
        r.addProperty("zhuangxiu_id", option(st, "zhuangxiu_id", Store.str(o, "zhuangxiu_id")));
        r.addProperty("fangxing", fangxing(o));
        r.addProperty("danjia", o.has("fangxing_fang") || "1".equals(Store.str(o, "jiaoyi_type")) ? round(danjia(o)) : "");
        r.addProperty("issc", has(st, "fy_collects", uid, o) ? 1 : 0);
        r.addProperty("isread", has(st, "fy_reads", uid, o) ? "1" : "0");
        return r;
    }

    static boolean has(Store st, String table, String uid, JsonObject fy) {
        return !st.where(table, x -> Store.str(x, "uid").equals(uid) && Store.str(x, "fyid").equals(Store.str(fy, "fyid"))).isEmpty();
    }

    /** "3室2厅1卫" from the room counts, or "" for kinds without rooms. */
    static String fangxing(JsonObject o) {
        if (Store.str(o, "fangxing_fang").isEmpty()) {
            return "";
        }
        return Store.str(o, "fangxing_fang") + "室" + Store.str(o, "fangxing_ting") + "厅" + Store.str(o, "fangxing_wei") + "卫";
    }

    /** Unit price in 元/㎡: a sale price is in 万元, a rent is a month's rent. */
    static double danjia(JsonObject o) {
        double m = Store.num(o, "mianji");
        if (m <= 0) {
            return 0;
        }
        return "1".equals(Store.str(o, "jiaoyi_type")) ? Store.num(o, "price") * 10000 / m : Store.num(o, "price") / m;
    }

    static String round(double v) {
        return String.valueOf(Math.round(v));
    }

    /** The name of an option of a list in fy_options, or "". */
    static String option(Store st, String list, String id) {
        JsonElement l = st.obj("fy_options").get(list);
        if (l != null && l.isJsonArray()) {
            for (JsonElement e : l.getAsJsonArray()) {
                if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                    return Store.str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    private static String named(JsonObject district, String list, String id) {
        if (district != null && district.has(list)) {
            for (JsonElement e : district.getAsJsonArray(list)) {
                if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                    return Store.str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** A filter value "", "0" or "-1" lets every row through; any other must equal the row's field. */
    private static boolean is(String want, JsonObject o, String field) {
        return want.isEmpty() || want.equals("0") || want.equals("-1") || want.equals(Store.str(o, field));
    }

    private static boolean within(Call c, String field, double v) {
        double min = c.d("min" + field, Double.NEGATIVE_INFINITY);
        double max = c.d("max" + field, Double.POSITIVE_INFINITY);
        return v >= min && v <= max;
    }

    /** Layout filter: the huxing option's id is the number of rooms; the last one means that many or more. */
    private static boolean rooms(String huxing, JsonObject o) {
        if (huxing.isEmpty() || huxing.equals("0")) {
            return true;
        }
        int n = (int) Store.num(o, "fangxing_fang");
        int want;
        try {
            want = Integer.parseInt(huxing);
        } catch (NumberFormatException e) {
            return false;
        }
        return want >= 5 ? n >= want : n == want;
    }

    /** House nature (fwxz): 1 on sale, 2 sold, 3 offline first. */
    private static boolean kind(String fwxz, JsonObject o) {
        switch (fwxz) {
            case "1":
                return !"1".equals(Store.str(o, "fyflag"));
            case "2":
                return "1".equals(Store.str(o, "fyflag"));
            case "3":
                return "1".equals(Store.str(o, "xxfy"));
            default:
                return true;
        }
    }

    /** The period a history choice (lishi) stands for: an option id with its days, or one day "yyyy-MM-dd"; null for any. */
    private static LocalDate[] since(Store st, String lishi) {
        LocalDate today = LocalDate.now();
        if (lishi.matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate day = LocalDate.parse(lishi);
            return new LocalDate[]{day, day};
        }
        for (JsonElement e : st.obj("fy_options").getAsJsonArray("lishi")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "id").equals(lishi) && Store.num(o, "days") >= 0) {
                return new LocalDate[]{today.minusDays((long) Store.num(o, "days")), today};
            }
        }
        return null;
    }

    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split("[,|]")) {
            if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The search options (FyTabBean): the city's districts and the option lists, with each property kind's presets. */
    private static JsonObject moreOptions(Store st, Call c) {
        JsonObject opts = st.obj("fy_options");
        JsonObject r = new JsonObject();
        r.add("qulist", districts(st, c.s("citycode"), "不限"));
        for (String k : Arrays.asList("jiaoyi_type", "wuye_type", "lishi", "fwxz", "huxing", "zhuangxiu_id", "sheshilist",
                "zulin_type", "zupay_type", "shop_type", "shop_jyfw", "cangkutype", "chekutype")) {
            r.add(k, opts.get(k));
        }
        for (String kind : KINDS) {
            r.add(kind + "_Mianji", opts.get("Mianji"));
            r.add(kind + "_Price", opts.get("Price"));
            r.add(kind + "_ZuPrice", opts.get("ZuPrice"));
            if (!kind.equals("Cheku")) {
                r.add(kind + "_Danjia", opts.get("Danjia"));
            }
        }
        return r;
    }

    /** The city's districts as {id, name}, after a first entry for all of them when a name is given. */
    static JsonArray districts(Store st, String citycode, String all) {
        JsonArray out = new JsonArray();
        if (all != null) {
            JsonObject a = new JsonObject();
            a.addProperty("id", 0);
            a.addProperty("name", all);
            out.add(a);
        }
        for (JsonObject d : st.where("districts", o -> Store.str(o, "citycode").equals(citycode))) {
            JsonObject q = new JsonObject();
            q.addProperty("id", Store.str(d, "code"));
            q.addProperty("name", Store.str(d, "name"));
            out.add(q);
        }
        return out;
    }
}
