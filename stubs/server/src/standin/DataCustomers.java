// Stand-in back end (not the real servers): the data service's customer demands (kyapp.*, the datasource.Ky* option lists).
// Tables: ky (the customers: a demand's ranges, places as district codes / estate, school-district and trade-area ids
// or free names, the customer's contact), ky_options (option lists), ky_collects and ky_reads (a user's collected
// customers and customers whose contact the user has seen).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class DataCustomers {
    /** The fields a customer's form sends (KyAddPramNew, KyAddPram, KyAddParam) that are kept as sent. */
    private static final String[] FIELDS = {"jiaoyi_type", "wuye_type", "fangxing_fang", "fangxing_ting", "fangxing_chu",
            "fangxing_wei", "fangxing_yangtai", "cenggao", "minlouceng", "maxlouceng", "minzongceng", "maxzongceng", "minprice",
            "maxprice", "mindanjia", "maxdanjia", "jianzhu_type", "hasditie", "chaoxiang_id", "zhuangxiu_id", "goufang_mudi",
            "pay_type", "jianfang_year", "needtime_type", "kh_sex", "kh_zhiye", "kh_age", "kh_telphone", "kh_links",
            "kh_laiyuan", "kh_zhuangtai", "kh_level", "gf_level", "kh_type", "minmianji", "maxmianji", "miankuan", "jinshen",
            "hastchw", "zulin_qixian", "zufang_mudi", "shop_type", "shiyong_type", "zulin_type"};
    /** The free-text fields the forms URL-encode. */
    private static final String[] TEXTS = {"kh_name", "kh_adress", "remark"};

    private DataCustomers() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        for (JsonObject o : st.where("ky", o -> o.has("age"))) {
            String day = LocalDate.now().minusDays((long) Store.num(o, "age")).toString();
            o.addProperty("time", day);
            o.addProperty("edittime", day);
            o.remove("age");
        }
        g.rpc("app", "datasource.KyMoreDsRequest", c -> Answer.ok(searchOptions(st, c)));
        g.rpc("app", "datasource.KyLrDsRequest", c -> Answer.ok(formOptions(st, c)));
        g.rpc("app", "kyapp.KySearchRequest", c -> DataAccount.paid(st, c, () -> search(st, c, o -> true)));
        g.rpc("app", "kyapp.AnonKySearchRequest", c -> search(st, c, o -> true));
        g.rpc("app", "kyapp.KyMySearchRequest", c -> DataAccount.paid(st, c, () -> search(st, c, o -> mine(st, c, o))));
        g.rpc("app", "kyapp.KyDetailRequest", c -> detail(st, c, false));
        g.rpc("app", "kyapp.KyMyDetailRequest", c -> detail(st, c, true));
        g.rpc("app", "kyapp.KySeeTelRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject o = st.find("ky", "kyid", c.s("kyid"));
            if (o == null) {
                return Answer.fail("该客源已不存在");
            }
            st.mark("ky_reads", c.s("uid"), "kyid", Store.str(o, "kyid"), true);
            JsonObject r = Store.pick(o, "kh_telphone", "kh_links", "kh_adress");
            r.addProperty("msg", "查看成功");
            return Answer.ok(r);
        }));
        g.rpc("app", "kyapp.KyScRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject o = st.find("ky", "kyid", c.s("kyid"));
            if (o == null) {
                return Answer.fail("该客源已不存在");
            }
            boolean add = c.s("flag").equals("addsc");
            st.mark("ky_collects", c.s("uid"), "kyid", Store.str(o, "kyid"), add);
            return Answer.done(add ? "收藏成功" : "取消收藏成功");
        }));
        g.rpc("app", "kyapp.KyMyShareRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject o = st.find("ky", "kyid", c.s("kyid"));
            if (o == null) {
                return Answer.fail("该客源已不存在");
            }
            boolean add = c.s("op").equals("add");
            o.addProperty("isshare", add ? "1" : "");
            o.addProperty("puid", add ? c.s("uid") : "");
            JsonObject r = new JsonObject();
            r.addProperty("puid", Store.str(o, "puid"));
            r.addProperty("msg", add ? "共享成功" : "已取消共享");
            return Answer.ok(r);
        }));
        g.rpc("app", "kyapp.KyMyLrRequest", c -> DataAccount.paid(st, c, () -> {
            String wrong = check(c);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            JsonObject o = new JsonObject();
            o.addProperty("kyid", st.nextId("ky", "kyid"));
            o.addProperty("uid", c.s("uid"));
            o.addProperty("citycode", c.s("citycode"));
            o.addProperty("isshare", c.s("isshare").equals("1") ? "1" : "");
            o.addProperty("puid", c.s("isshare").equals("1") ? (c.has("puid") ? c.s("puid") : c.s("uid")) : "");
            String day = LocalDate.now().toString();
            o.addProperty("time", day);
            o.addProperty("edittime", day);
            keep(st, c, o);
            st.rows("ky").add(o);
            return Answer.done("录入成功");
        }));
        g.rpc("app", "kyapp.KyMyEditRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject o = st.find("ky", "kyid", c.s("kyid"));
            if (o == null) {
                return Answer.fail("该客源已不存在");
            }
            String wrong = check(c);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            keep(st, c, o);
            o.addProperty("edittime", LocalDate.now().toString());
            return Answer.done("编辑成功");
        }));
        g.rpc("app", "kyapp.KyMyDelRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject o = st.find("ky", "kyid", c.s("kyid"));
            if (o == null) {
                return Answer.fail("该客源已不存在");
            }
            st.remove("ky", o);
            return Answer.done("删除成功");
        }));
    }

    /** A customer the caller entered, or one shared by the caller. */
    private static boolean mine(Store st, Call c, JsonObject o) {
        return Store.str(o, "uid").equals(c.s("uid")) || Store.str(o, "isshare").equals("1") && Store.str(o, "puid").equals(c.s("uid"));
    }

    /** Why a customer's form can't be kept, or null. */
    private static String check(Call c) {
        return (c.p.containsKey("kh_telphone") || !c.has("kyid")) && c.s("kh_telphone").isEmpty() ? "客户电话不能为空" : null;
    }

    /** Copies a form's fields into the customer: the places as codes and ids where they name known ones. */
    private static void keep(Store st, Call c, JsonObject o) {
        for (String k : FIELDS) {
            if (c.p.containsKey(k)) {
                o.addProperty(k, c.s(k));
            }
        }
        for (String k : TEXTS) {
            if (c.p.containsKey(k)) {
                o.addProperty(k, c.text(k));
            }
        }
        if (c.p.containsKey("sheshilist")) {
            o.addProperty("sheshilist", String.join(",", Store.ids(c.text("sheshilist"))));
        }
        if (c.p.containsKey("qulist")) {
            o.addProperty("qulist", ids(c.text("qulist"), st.rows("districts"), "code"));
        }
        if (c.p.containsKey("loupanlist")) {
            o.addProperty("loupanlist", ids(c.text("loupanlist"), st.rows("estates"), "id"));
        }
        if (c.p.containsKey("xuequlist")) {
            o.addProperty("xuequlist", ids(c.text("xuequlist"), DataEstates.districtParts(st, null, "xuequ"), "id"));
        }
        if (c.p.containsKey("tarealist")) {
            o.addProperty("tarealist", ids(c.text("tarealist"), DataEstates.districtParts(st, null, "areas"), "id"));
        }
        if (c.has("citycode") && !o.has("citycode")) {
            o.addProperty("citycode", c.s("citycode"));
        }
    }

    /** A list of places as sent (ids or names, however separated) as ids of the known ones and names of the others. */
    private static String ids(String list, Iterable<? extends JsonElement> known, String key) {
        List<String> out = new ArrayList<>();
        for (String token : Store.ids(list)) {
            String id = token;
            for (JsonElement e : known) {
                JsonObject k = e.getAsJsonObject();
                if (Store.str(k, key).equals(token) || Store.str(k, "name").equals(token)) {
                    id = Store.str(k, key);
                }
            }
            if (!out.contains(id)) {
                out.add(id);
            }
        }
        return String.join(",", out);
    }

    /** The places of a list as {key, name}: the known ones by their names, the others as they are. */
    private static JsonArray places(String list, Iterable<? extends JsonElement> known, String key) {
        JsonArray out = new JsonArray();
        for (String token : Store.ids(list)) {
            JsonObject p = new JsonObject();
            p.addProperty(key, token);
            p.addProperty("name", token);
            for (JsonElement e : known) {
                if (Store.str(e.getAsJsonObject(), key).equals(token)) {
                    p.addProperty("name", Store.str(e.getAsJsonObject(), "name"));
                }
            }
            out.add(p);
        }
        return out;
    }

    private static String names(JsonArray places) {
        List<String> out = new ArrayList<>();
        places.forEach(p -> out.add(Store.str(p.getAsJsonObject(), "name")));
        return String.join(",", out);
    }

    private static JsonArray qu(Store st, JsonObject o) {
        return places(Store.str(o, "qulist"), st.rows("districts"), "code");
    }

    private static JsonArray loupans(Store st, JsonObject o) {
        return places(Store.str(o, "loupanlist"), st.rows("estates"), "id");
    }

    private static JsonArray xuequs(Store st, JsonObject o) {
        return places(Store.str(o, "xuequlist"), DataEstates.districtParts(st, null, "xuequ"), "id");
    }

    private static JsonArray tareas(Store st, JsonObject o) {
        return places(Store.str(o, "tarealist"), DataEstates.districtParts(st, null, "areas"), "id");
    }

    /** The customer's city: its own, else that of its first district. */
    private static String city(Store st, JsonObject o) {
        if (o.has("citycode")) {
            return Store.str(o, "citycode");
        }
        List<String> qu = Store.ids(Store.str(o, "qulist"));
        return qu.isEmpty() ? "" : Store.str(st.find("districts", "code", qu.get(0)), "citycode");
    }

    private static boolean marked(Store st, String table, Call c, JsonObject o) {
        return !st.marks(table, c.s("uid"), "kyid", Store.str(o, "kyid")).isEmpty();
    }

    /** The search filters (KyRefershMoreParam) over the customers of the caller's city that the scope lets through. */
    private static JsonObject search(Store st, Call c, Predicate<JsonObject> scope) {
        String type = c.has("jiaoyi_type") ? c.s("jiaoyi_type") : c.s("jiaoyitype");
        JsonObject huxing = option(st, "huxing", c.s("huxing"));
        LocalDate[] since = DataListings.period(st.obj("ky_options").getAsJsonArray("lishi"), c.s("lishi"));
        List<JsonObject> found = st.where("ky", o -> scope.test(o) && city(st, o).equals(c.s("citycode"))
                && Store.is(type, o, "jiaoyi_type") && Store.is(c.s("yongtu"), o, "wuye_type")
                && Store.is(c.s("zhuangxiu"), o, "zhuangxiu_id") && Store.is(c.s("zulin_type"), o, "zulin_type")
                && Store.is(c.s("paytype"), o, "pay_type")
                && (Store.ids(c.s("qucode")).isEmpty() || Store.ids(Store.str(o, "qulist")).contains(c.s("qucode")))
                && names(loupans(st, o)).contains(c.text("loupan")) && names(xuequs(st, o)).contains(c.text("xuequ"))
                && names(tareas(st, o)).contains(c.text("tarea"))
                && (huxing == null || Store.num(o, "fangxing_fang") >= Store.num(huxing, "min")
                && Store.num(o, "fangxing_fang") <= Store.num(huxing, "max"))
                && c.overlaps(o, "minmianji", "maxmianji") && c.overlaps(o, "minprice", "maxprice")
                && c.overlaps(o, "mindanjia", "maxdanjia")
                && Store.str(o, "kh_name").contains(c.text("khname")) && Store.str(o, "kh_telphone").contains(c.s("khtelphone"))
                && (since == null || !LocalDate.parse(Store.str(o, "time")).isBefore(since[0])
                && !LocalDate.parse(Store.str(o, "time")).isAfter(since[1])));
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "edittime"))
                .thenComparing(o -> Store.num(o, "kyid")).reversed());
        return Answer.ok(c.paged(found, 10, o -> row(st, c, o)));
    }

    /** The entry of an option list in ky_options with the id ("" and "0": none), or null. */
    private static JsonObject option(Store st, String list, String id) {
        for (JsonElement e : st.obj("ky_options").getAsJsonArray(list)) {
            if (!Store.ids(id).isEmpty() && Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String optionName(Store st, String list, String id) {
        return Store.str(option(st, list, id), "name");
    }

    /** A customer as a list row (PassSourceVo datalist). */
    private static JsonObject row(Store st, Call c, JsonObject o) {
        JsonObject r = Store.pick(o, "kyid", "uid", "puid", "isshare", "jiaoyi_type", "kh_name", "kh_type", "time", "edittime",
                "minmianji", "maxmianji", "mindanjia", "maxdanjia", "needtime_type");
        for (String k : new String[]{"minprice", "maxprice", "fangxing_fang", "fangxing_ting", "fangxing_wei"}) {
            r.addProperty(k, (long) Store.num(o, k));
        }
        r.addProperty("qulist", names(qu(st, o)));
        r.addProperty("loupanlist", names(loupans(st, o)));
        r.addProperty("wuye_typename", optionName(st, "wuye_type", Store.str(o, "wuye_type")));
        r.addProperty("zhuangxiu_id", optionName(st, "zhuangxiu_id", Store.str(o, "zhuangxiu_id")));
        r.addProperty("fangxing", Store.num(o, "fangxing_fang") > 0
                ? Store.str(o, "fangxing_fang") + "室" + Store.str(o, "fangxing_ting") + "厅" : "");
        r.addProperty("mianji", range(Store.str(o, "minmianji"), Store.str(o, "maxmianji")));
        r.addProperty("price", range(Store.str(o, "minprice"), Store.str(o, "maxprice")));
        r.addProperty("issc", marked(st, "ky_collects", c, o) ? "1" : "");
        r.addProperty("isread", marked(st, "ky_reads", c, o) ? "1" : "");
        return r;
    }

    private static String range(String min, String max) {
        return min.isEmpty() && max.isEmpty() ? "" : min + "-" + max;
    }

    /** One customer (SourcePo); a refusal the detail screen shows has response "fail" and iscome "1". */
    private static JsonObject detail(Store st, Call c, boolean my) {
        JsonObject refused = DataAccount.unpaid(st, c);
        JsonObject o = st.find("ky", "kyid", c.s("kyid"));
        String msg = refused != null ? Store.str(refused, "msg") : o == null ? "该客源已不存在" : null;
        if (msg != null) {
            return DataAccount.detailRefusal(refused != null, msg);
        }
        boolean seen = my || mine(st, c, o) || marked(st, "ky_reads", c, o);
        JsonObject r = o.deepCopy();
        String tel = Store.str(o, "kh_telphone");
        r.addProperty("kh_telphone", seen ? tel : Store.masked(tel));
        if (!seen) {
            r.remove("kh_links");
            r.remove("kh_adress");
        }
        for (String k : new String[]{"minprice", "maxprice", "mindanjia", "maxdanjia"}) {
            r.addProperty(k, String.format("%.2f", Store.num(o, k)));
        }
        r.add("qu_arr", qu(st, o));
        r.add("loupan_arr", loupans(st, o));
        r.add("xuequ_arr", xuequs(st, o));
        r.add("tarea_arr", tareas(st, o));
        r.addProperty("qulist", names(r.getAsJsonArray("qu_arr")));
        r.addProperty("loupanlist", names(r.getAsJsonArray("loupan_arr")));
        r.addProperty("xuequlist", names(r.getAsJsonArray("xuequ_arr")));
        r.addProperty("tarealist", names(r.getAsJsonArray("tarea_arr")));
        r.addProperty("isread", seen ? "1" : "");
        r.addProperty("issc", marked(st, "ky_collects", c, o) ? "1" : "");
        r.addProperty("iscome", "0");
        return Answer.ok(r);
    }

    /** The search options (KyTabBean): the city's districts and the option lists, with each property kind's presets. */
    private static JsonObject searchOptions(Store st, Call c) {
        JsonObject opts = st.obj("ky_options");
        JsonObject r = new JsonObject();
        r.add("qulist", DataListings.districts(st, c.s("citycode"), "区域"));
        for (String k : new String[]{"jiaoyitype", "wuye_type", "lishi", "huxing", "zhuangxiu_id", "zulin_type"}) {
            r.add(k, opts.get(k));
        }
        for (String kind : DataListings.KINDS) {
            r.add(kind + "_Mianji", opts.get("Mianji"));
            r.add(kind + "_Price", opts.get("Price"));
            r.add(kind + "_ZuPrice", opts.get("ZuPrice"));
        }
        return r;
    }

    /** The form options (KyAddInitBean): districts, kinds, trade types, rooms and the form's own lists. */
    private static JsonObject formOptions(Store st, Call c) {
        JsonObject opts = st.obj("ky_options");
        JsonObject r = opts.getAsJsonObject("add").deepCopy();
        r.add("qulist", DataListings.districts(st, c.s("citycode"), "区域"));
        JsonArray kinds = new JsonArray();
        opts.getAsJsonArray("wuye_type").forEach(e -> kinds.add(Store.pick(e.getAsJsonObject(), "id", "name")));
        r.add("wuye_type", kinds);
        JsonArray trades = new JsonArray();
        opts.getAsJsonArray("jiaoyitype").forEach(e -> trades.add(Store.pick(e.getAsJsonObject(), "id", "name")));
        r.add("jiaoyi_type", trades);
        String[][] rooms = {{"fangxing_fang", "室"}, {"fangxing_ting", "厅"}, {"fangxing_wei", "卫"}, {"fangxing_chu", "厨"},
                {"fangxing_yangtai", "阳台"}};
        for (String[] room : rooms) {
            r.add(room[0], DataListings.counts(room[1], 6));
        }
        return r;
    }
}
