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
        // Seeded dates are kept as days before today: "age" gives the time, "edit_age" the last price change.
        for (String t : new String[]{"fy", "fy_prices"}) {
            for (JsonObject o : st.where(t, o -> o.has("age"))) {
                o.addProperty("time", LocalDate.now().minusDays((long) Store.num(o, "age")).toString());
                o.remove("age");
                if (o.has("edit_age")) {
                    o.addProperty("edittime", LocalDate.now().minusDays((long) Store.num(o, "edit_age")).toString());
                    o.remove("edit_age");
                }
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
        g.rpc("app", "fyapp.FyMySearchRequest", c -> search(st, c, o -> mine(st, o, c.s("uid")), false));
        g.rpc("app", "fyapp.FyxxSearchRequest", c -> search(st, c, o -> "1".equals(Store.str(o, "xxfy")), false));
        g.rpc("app", "fyapp.FyYzSearchRequest", c -> {
            List<String> ids = new ArrayList<>();
            followed(st, c.s("uid")).forEach(e -> ids.add(Store.str(e, "id")));
            return search(st, c, o -> ids.contains(Store.str(o, "loupanid")), false);
        });
        g.rpc("app", "fyapp.FyDetailRequest", c -> detail(st, c, false));
        g.rpc("app", "fyapp.FyxxDetailRequest", c -> detail(st, c, false));
        g.rpc("app", "fyapp.FyMyDetailRequest", c -> detail(st, c, true));
        g.rpc("app", "fyapp.FyOldPriceRequest", c -> paid(st, c, fy -> {
            List<JsonObject> prices = st.where("fy_prices", o -> Store.str(o, "fyid").equals(Store.str(fy, "fyid")));
            prices.add(fy);
            prices.sort(Comparator.comparing((JsonObject o) -> priceTime(o)).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject o : prices) {
                JsonObject h = new JsonObject();
                h.addProperty("time", priceTime(o));
                h.addProperty("price", Store.str(o, "price"));
                list.add(h);
            }
            return Answer.ok(list);
        }));
        g.rpc("app", "fyapp.FyScRequest", c -> paid(st, c, fy -> {
            mark(st, "fy_collects", c.s("uid"), fy, "addsc".equals(c.s("flag")));
            return Answer.done("addsc".equals(c.s("flag")) ? "收藏成功" : "取消收藏成功");
        }));
        g.rpc("app", "fyapp.FySetJjiaRequest", c -> {
            JsonObject refused = DataAccount.unpaid(st, c);
            if (refused != null) {
                return refused;
            }
            boolean add = "add".equals(c.s("optype"));
            int n = 0;
            for (String id : ids(c.s("fyid"))) {
                JsonObject fy = st.find("fy", "fyid", id);
                if (fy != null) {
                    mark(st, "fy_jjia", c.s("uid"), fy, add);
                    n++;
                }
            }
            return n == 0 ? Answer.fail("没有这条房源") : Answer.done(add ? "添加降价通知成功" : "取消通知成功");
        });
        g.rpc("app", "fyapp.FyMyShareRequest", c -> paid(st, c, fy -> {
            if (!mine(st, fy, c.s("uid"))) {
                return Answer.fail("只能共享自己的房源");
            }
            boolean add = "add".equals(c.s("op"));
            fy.addProperty("isshare", add ? "1" : "0");
            JsonObject r = new JsonObject();
            r.addProperty("msg", add ? "共享成功" : "取消共享成功");
            r.addProperty("puid", Store.str(fy, "uid"));
            return Answer.ok(r);
        }));
        g.rpc("app", "fyapp.FyMyDelRequest", c -> paid(st, c, fy -> {
            if (!Store.str(fy, "uid").equals(c.s("uid"))) {
                return Answer.fail("只能删除自己录入的房源");
            }
            st.remove("fy", fy);
            return Answer.done("删除成功");
        }));
        g.rpc("app", "fyapp.FyMyLrRequest", c -> save(st, c, null));
        g.rpc("app", "fyapp.FyMyEditRequest", c -> paid(st, c, fy -> mine(st, fy, c.s("uid")) ? save(st, c, fy)
                : Answer.fail("只能编辑自己的房源")));
        g.rpc("app", "datasource.FyLrDsRequest", c -> Answer.ok(formOptions(st, c)));
        g.rpc("app", "datasource.FyJjiaRequest", c -> Answer.ok(noticeOptions(st, c)));
        g.rpc("app", "fyapp.FyGzJjiaRequest", c -> {
            JsonObject refused = DataAccount.unpaid(st, c);
            return refused != null ? refused : "2".equals(c.s("jjia_type")) ? followedPrices(st, c) : priceDrops(st, c);
        });
        g.rpc("app", "fyapp.GetBussin", c -> surroundings(st, c, "lp_sypt"));
        g.rpc("app", "fyapp.GetTraffic", c -> surroundings(st, c, "lp_jtpt"));
        g.rpc("app", "fyapp.GetEdu", c -> surroundings(st, c, "lp_jypt"));
    }

    private interface OnListing {
        JsonObject answer(JsonObject fy);
    }

    /** Answers for one listing (data[fyid]) of a caller with paid time; refuses otherwise. */
    private static JsonObject paid(Store st, Call c, OnListing then) {
        JsonObject refused = DataAccount.unpaid(st, c);
        if (refused != null) {
            return refused;
        }
        JsonObject fy = st.find("fy", "fyid", c.s("fyid"));
        return fy == null ? Answer.fail("房源不存在或已删除") : then.answer(fy);
    }

    /** A listing is the user's own when entered by them, or shared ("公") by someone of the same company. */
    static boolean mine(Store st, JsonObject fy, String uid) {
        if (Store.str(fy, "uid").equals(uid)) {
            return true;
        }
        JsonObject me = st.find("accounts", "uid", uid);
        JsonObject owner = st.find("accounts", "uid", Store.str(fy, "uid"));
        return "1".equals(Store.str(fy, "isshare")) && me != null && owner != null
                && Store.str(me, "companyname").equals(Store.str(owner, "companyname"));
    }

    /** Adds or removes the user's mark (collect, read, price follow) on a listing. */
    static void mark(Store st, String table, String uid, JsonObject fy, boolean on) {
        for (JsonObject o : st.where(table, x -> Store.str(x, "uid").equals(uid) && Store.str(x, "fyid").equals(Store.str(fy, "fyid")))) {
            st.remove(table, o);
        }
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("fyid", Store.str(fy, "fyid"));
            o.addProperty("time", LocalDate.now().toString());
            st.rows(table).add(o);
        }
    }

    /** When a price (a listing's current one or an earlier one) was set. */
    private static String priceTime(JsonObject o) {
        return Store.str(o, "edittime").isEmpty() ? Store.str(o, "time") : Store.str(o, "edittime");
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
                    && is(c.s("wuye_type"), o, "wuye_type") && is(c.s("loupan"), o, "loupanid")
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
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed();
        // order (the nearby estate's list): 1/2 area up/down, 3/4 price up/down; else the newest first
        switch (c.s("order")) {
            case "1":
                found.sort(Comparator.comparingDouble(o -> Store.num(o, "mianji")));
                break;
            case "2":
                found.sort(Comparator.comparingDouble((JsonObject o) -> Store.num(o, "mianji")).reversed());
                break;
            case "3":
                found.sort(Comparator.comparingDouble(o -> Store.num(o, "price")));
                break;
            case "4":
                found.sort(Comparator.comparingDouble((JsonObject o) -> Store.num(o, "price")).reversed());
                break;
            default:
                found.sort(newest.thenComparing(o -> -Store.num(o, "fyid")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(found, c.i("page", 1), c.i("num", 10))) {
            JsonObject row = listRow(st, o, c.s("uid"));
            if (anon) {
                // a guest sees no owner's phone and no room number
                for (String k : new String[]{"yz_telphone", "dongzuo", "fanghao"}) {
                    row.remove(k);
                }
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

    /** Detail fields that hold an option's id, with the option list their names come from. */
    private static final String[][] NAMED = {{"wuye_type", "wuye_type"}, {"jianzhu_type", "jztype"}, {"hasditie", "ditie"},
            {"chaoxiang_id", "chaoxiang_id"}, {"zhuangxiu_id", "zhuangxiu_id"}, {"chanquan_id", "chanquan"},
            {"jianzhu_jiegou", "jzjiegou"}, {"jianzhu_year", "jianzhu_year"}, {"ting_jiegou", "ting_jiegou"},
            {"hascheku", "hascheku"}, {"shop_type", "shop_type"}, {"shop_jyfw", "shop_jyfw"}, {"shiyong_type", "cangkutype"},
            {"shiyong_nx", "shiyong_nx"}, {"cheku_type", "chekutype"}, {"zulin_type", "zulin_type"}, {"pay_type", "zupay_type"},
            {"yz_laiyuan", "yz_laiyuan"}, {"yz_level", "yz_level"}, {"hasyongjin", "hasyongjin"}, {"tax_type", "tax_type"},
            {"shoukuan_type", "shoukuan_type"}, {"hasyaoshi", "hasyaoshi"}};
    /** Free fields kept as the forms send them. */
    private static final String[] PLAIN = {"dongzuo", "danyuan", "fanghao", "louceng", "zongceng", "fangxing_fang", "fangxing_ting",
            "fangxing_wei", "fangxing_chu", "fangxing_yangtai", "mianji", "price", "remark", "mianji_dixia", "mianji_garden",
            "wuye_fee", "miankuan", "jinshen", "cenggao", "guanli_fee", "zulin_qixian", "yz_name", "yz_telphone", "yz_links",
            "yz_remark", "yz_sex", "guanli_remark", "title", "fydetail", "yzxt", "xqpt", "fwjs", "jiaoge_time", "xuequlist",
            "tarealist", "uid", "isshare", "fyflag", "time", "edittime", "jiaoyi_type", "fyid", "fyno", "qucode"};
    private static final String[] PICTURES = {"hx", "xqrk", "xqhj", "shn", "shw"};

    /** A listing's detail (HouseParticlarsPo): the own-listing form (ids with *_name) or the others' form (names). */
    private static JsonObject detail(Store st, Call c, boolean my) {
        JsonObject a = DataAccount.account(st, c);
        if (a != null && DataAccount.days(a) <= 0) {
            JsonObject r = new JsonObject();
            r.addProperty("iscome", "1");
            r.addProperty("msg", "您的账号已到期，请缴费后查看房源详情");
            JsonObject o = new JsonObject();
            o.addProperty("response", "fail");
            o.add("result", r);
            return o;
        }
        return paid(st, c, fy -> {
            if (my && !mine(st, fy, c.s("uid"))) {
                return Answer.fail("不是您的房源");
            }
            mark(st, "fy_reads", c.s("uid"), fy, true);
            JsonObject e = st.find("estates", "id", Store.str(fy, "loupanid"));
            JsonObject r = new JsonObject();
            for (String k : PLAIN) {
                r.addProperty(k, Store.str(fy, k));
            }
            if (Store.str(fy, "qucode").isEmpty()) {
                r.addProperty("qucode", Store.str(e, "qucode"));
            }
            r.addProperty("loupanid", Store.str(fy, "loupanid"));
            r.addProperty("loupanname", Store.str(e, "name"));
            r.addProperty("address", Store.str(fy, "address").isEmpty() ? Store.str(e, "address") : Store.str(fy, "address"));
            r.addProperty("quname", Store.str(e, "quname"));
            r.addProperty("puid", Store.str(fy, "uid"));
            r.addProperty("xuequlist_name", Store.str(fy, "xuequlist"));
            r.addProperty("tarealist_name", Store.str(fy, "tarealist"));
            r.addProperty("jiaoge_time_name", Store.str(fy, "jiaoge_time"));
            r.addProperty("danjia", round(danjia(fy)));
            r.addProperty("fangxing", fangxing(fy));
            r.addProperty("fangxing_name", fangxing(fy));
            r.addProperty("fyms", Store.str(fy, "fydetail").isEmpty() ? Store.str(fy, "remark") : Store.str(fy, "fydetail"));
            r.addProperty("lp_qtpt", Store.str(e, "wuye_company").isEmpty() ? "" : "物业：" + Store.str(e, "wuye_company"));
            r.addProperty("issc", has(st, "fy_collects", c.s("uid"), fy) ? "1" : "0");
            r.addProperty("isjj", has(st, "fy_jjia", c.s("uid"), fy));
            for (String[] n : NAMED) {
                String name = option(st, n[1], Store.str(fy, n[0]));
                r.addProperty(n[0] + "_name", name);
                // the others' detail shows names where the own one keeps the id
                r.addProperty(n[0], my ? Store.str(fy, n[0]) : name);
            }
            r.addProperty("chaoxiang_name", option(st, "chaoxiang_id", Store.str(fy, "chaoxiang_id")));
            r.addProperty("zhuangxiu_name", option(st, "zhuangxiu_id", Store.str(fy, "zhuangxiu_id")));
            r.addProperty("chanquan_name", option(st, "chanquan", Store.str(fy, "chanquan_id")));
            r.addProperty("jianzhu_year_id", Store.str(fy, "jianzhu_year"));
            r.addProperty("zhuangxiu", option(st, "zhuangxiu_id", Store.str(fy, "zhuangxiu_id")));
            r.addProperty("wuye_type", Store.str(fy, "wuye_type"));
            r.addProperty("tarealist", Store.str(fy, "tarealist"));
            JsonArray facilities = new JsonArray();
            for (String id : ids(Store.str(fy, "sheshilist"))) {
                JsonObject f = new JsonObject();
                f.addProperty("name", option(st, "sheshilist", id));
                facilities.add(f);
            }
            r.add("sheshilist", facilities);
            JsonArray all = new JsonArray();
            JsonArray inside = new JsonArray();
            for (String kind : PICTURES) {
                JsonArray pics = fy.has(kind + "_pic") ? fy.getAsJsonArray(kind + "_pic") : new JsonArray();
                r.add(kind + "_pic", pics);
                for (JsonElement p : pics) {
                    all.add(Store.str(p.getAsJsonObject(), "picurl"));
                    if (kind.equals("shn")) {
                        inside.add(Store.str(p.getAsJsonObject(), "picurl"));
                    }
                }
            }
            r.add("lbt_pic", all);
            r.add("shn_piclist", inside.size() > 0 ? inside : all);
            if (my) {
                for (String part : new String[]{"lp_sypt", "lp_jtpt", "lp_jypt"}) {
                    r.add(part, around(st, e, part));
                }
            }
            return Answer.ok(r);
        });
    }

    /** Adds (fy null) or edits a listing from the add form (FyAddPram and its picture lists). */
    private static JsonObject save(Store st, Call c, JsonObject fy) {
        JsonObject refused = DataAccount.unpaid(st, c);
        if (refused != null) {
            return refused;
        }
        JsonObject a = DataAccount.account(st, c);
        String name = c.text("loupanname").isEmpty() ? c.text("loupanid_name") : c.text("loupanname");
        List<JsonObject> named = st.where("estates", e -> Store.str(e, "name").equals(name)
                && Store.str(e, "citycode").equals(c.s("citycode")));
        if (name.isEmpty()) {
            return Answer.fail("请填写小区名称");
        }
        if (named.isEmpty()) {
            return Answer.fail("没有找到小区：" + name + "，请从提示中选择小区");
        }
        String price = c.text("zongjia").isEmpty() ? c.text("price") : c.text("zongjia");
        if (number(c.text("mianji")) <= 0) {
            return Answer.fail("请填写面积");
        }
        boolean adding = fy == null;
        if (adding) {
            fy = new JsonObject();
            String id = st.nextId("fy", "fyid");
            fy.addProperty("fyid", id);
            fy.addProperty("jiaoyi_type", c.text("jiaoyi_type").isEmpty() ? "1" : c.text("jiaoyi_type"));
            fy.addProperty("fyno", ("2".equals(Store.str(fy, "jiaoyi_type")) ? "CZ" : "CS") + id);
            fy.addProperty("wuye_type", c.text("wuye_type").isEmpty() ? "1" : c.text("wuye_type"));
            fy.addProperty("uid", c.s("uid"));
            fy.addProperty("lrname", Store.str(a, "truename"));
            fy.addProperty("time", LocalDate.now().toString());
            fy.addProperty("xxfy", "0");
            fy.addProperty("fyflag", "0");
            st.rows("fy").add(fy);
        } else if (!price.isEmpty() && Store.num(fy, "price") != number(price)) {
            // the price it had until now goes to the listing's price history
            JsonObject old = new JsonObject();
            old.addProperty("fyid", Store.str(fy, "fyid"));
            old.addProperty("price", Store.str(fy, "price"));
            old.addProperty("time", priceTime(fy));
            st.rows("fy_prices").add(old);
            fy.addProperty("edittime", LocalDate.now().toString());
        }
        fy.addProperty("loupanid", Store.str(named.get(0), "id"));
        for (String k : PLAIN) {
            if (c.p.containsKey(k) && !Arrays.asList("uid", "fyid", "fyno", "time", "edittime", "jiaoyi_type", "fyflag", "price").contains(k)) {
                fy.addProperty(k, c.text(k).replaceAll(",+$", ""));
            }
        }
        for (String[] n : NAMED) {
            if (c.p.containsKey(n[0]) && !n[0].equals("wuye_type")) {
                fy.addProperty(n[0], c.text(n[0]).equals("0") ? "" : c.text(n[0]));
            }
        }
        fy.addProperty("price", price);
        fy.addProperty("address", c.text("address"));
        fy.addProperty("yz_laiyuan", c.text("yz_laiyuan"));
        fy.addProperty("isshare", "1".equals(c.s("isshare")) ? "1" : Store.str(fy, "isshare").isEmpty() ? "0" : Store.str(fy, "isshare"));
        fy.addProperty("sheshilist", String.join(",", ids(c.text("sheshilist"))));
        for (String kind : PICTURES) {
            if (c.has(kind + "_piclist")) {
                fy.add(kind + "_pic", com.google.gson.JsonParser.parseString(c.s(kind + "_piclist")));
            }
        }
        return Answer.done(adding ? "录入成功" : "编辑成功");
    }

    static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The add forms' option lists (FYAddTabBean/Two): most begin with a "请选择" entry the forms skip. */
    private static JsonObject formOptions(Store st, Call c) {
        JsonObject opts = st.obj("fy_options");
        JsonObject r = new JsonObject();
        for (String k : Arrays.asList("wuye_type", "sheshilist", "jztype", "ditie", "chaoxiang_id", "zhuangxiu_id", "chanquan",
                "jzjiegou", "zulin_type", "zupay_type", "ting_jiegou", "hascheku", "hasyaoshi", "shop_type", "shop_jyfw",
                "cangkutype", "shiyong_nx", "yz_laiyuan", "yz_level", "hasyongjin", "tax_type", "shoukuan_type", "sellpay_type")) {
            JsonArray l = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("id", "0");
            none.addProperty("name", "请选择");
            l.add(none);
            l.addAll(opts.getAsJsonArray(k));
            r.add(k, l);
        }
        r.add("jiaoyi_type", opts.get("jiaoyi_type"));
        r.add("jianzhu_year", opts.get("jianzhu_year"));
        r.add("cheku_type", opts.get("chekutype"));
        JsonArray qu = districts(st, c.s("citycode"), "请选择");
        r.add("qulist", qu);
        r.add("qu", qu);
        String[][] rooms = {{"fangxing_fang", "室", "10"}, {"fangxing_ting", "厅", "6"}, {"fangxing_wei", "卫", "6"},
                {"fangxing_chu", "厨", "4"}, {"fangxing_yangtai", "阳台", "4"}};
        for (String[] room : rooms) {
            JsonArray l = new JsonArray();
            for (int i = 0; i < Integer.parseInt(room[2]); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i));
                o.addProperty("name", i + room[1]);
                l.add(o);
            }
            r.add(room[0], l);
        }
        return r;
    }

    /** The price-drop screen's filters (JJTZTabBena). */
    private static JsonObject noticeOptions(Store st, Call c) {
        JsonObject opts = st.obj("fy_options");
        JsonObject r = new JsonObject();
        JsonArray types = new JsonArray();
        types.add(valued("全部", ""));
        for (JsonElement e : opts.getAsJsonArray("jiaoyi_type")) {
            types.add(valued(Store.str(e.getAsJsonObject(), "name"), Store.str(e.getAsJsonObject(), "id")));
        }
        r.add("jiaoyi_type", types);
        r.add("lishi", opts.get("jjlishi"));
        r.add("readstatus", opts.get("readstatus"));
        JsonArray qu = new JsonArray();
        for (JsonElement e : districts(st, c.s("citycode"), "全部区域")) {
            JsonObject q = e.getAsJsonObject();
            q.addProperty("id", Store.str(q, "id"));
            qu.add(q);
        }
        r.add("qu", qu);
        JsonArray wuye = new JsonArray();
        wuye.add(obj("全部类型", "0"));
        for (JsonElement e : opts.getAsJsonArray("wuye_type")) {
            wuye.add(obj(Store.str(e.getAsJsonObject(), "name"), Store.str(e.getAsJsonObject(), "id")));
        }
        r.add("wuye_type", wuye);
        return r;
    }

    private static JsonObject valued(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject obj(String name, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("id", id);
        return o;
    }

    /** The listings the user follows for price drops that pass the notice filters. */
    private static List<JsonObject> followedListings(Store st, Call c, Predicate<JsonObject> more) {
        String keyword = c.text("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where("fy_jjia", o -> Store.str(o, "uid").equals(c.s("uid")))) {
            JsonObject fy = st.find("fy", "fyid", Store.str(f, "fyid"));
            JsonObject e = fy == null ? null : st.find("estates", "id", Store.str(fy, "loupanid"));
            if (e != null && is(c.s("jiaoyi_type"), fy, "jiaoyi_type") && is(c.s("qucode"), e, "qucode")
                    && is(c.s("wuye_type"), fy, "wuye_type") && (keyword.isEmpty() || Store.str(e, "name").contains(keyword))
                    && more.test(fy)) {
                out.add(fy);
            }
        }
        return out;
    }

    /** Whether a day lies in the notices' period: type is a number of days back (0 any), or -1 with a chosen date. */
    private static boolean inPeriod(Call c, String day) {
        if (day.isEmpty()) {
            return false;
        }
        LocalDate d = LocalDate.parse(day);
        int days = c.i("type", 0);
        if (days == -1 || c.s("date").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return !c.s("date").matches("\\d{4}-\\d{2}-\\d{2}") || d.equals(LocalDate.parse(c.s("date")));
        }
        return days <= 0 || !d.isBefore(LocalDate.now().minusDays(days - 1));
    }

    /** The last price a listing had before its current one, or null. */
    private static JsonObject lastPrice(Store st, JsonObject fy) {
        JsonObject last = null;
        for (JsonObject o : st.where("fy_prices", x -> Store.str(x, "fyid").equals(Store.str(fy, "fyid")))) {
            if (last == null || Store.str(o, "time").compareTo(Store.str(last, "time")) > 0) {
                last = o;
            }
        }
        return last;
    }

    /** Price-drop notices (JJTZBean): followed listings whose current price is below the one before it. */
    private static JsonObject priceDrops(Store st, Call c) {
        List<JsonObject> drops = followedListings(st, c, fy -> {
            JsonObject last = lastPrice(st, fy);
            String read = has(st, "fy_reads", c.s("uid"), fy) ? "1" : "0";
            return last != null && Store.num(fy, "price") < Store.num(last, "price") && inPeriod(c, priceTime(fy))
                    && (c.s("isread").isEmpty() || c.s("isread").equals(read));
        });
        drops.sort(Comparator.comparing((JsonObject o) -> priceTime(o)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject fy : Store.page(drops, c.i("page", 1), c.i("num", 10))) {
            JsonObject e = st.find("estates", "id", Store.str(fy, "loupanid"));
            JsonObject d = new JsonObject();
            d.addProperty("fyid", Store.str(fy, "fyid"));
            d.addProperty("fyno", Store.str(fy, "fyno"));
            d.addProperty("qyname", Store.str(e, "name"));
            d.addProperty("create_time", priceTime(fy));
            d.addProperty("price", Store.str(fy, "price"));
            d.addProperty("price_last", Store.str(lastPrice(st, fy), "price"));
            d.addProperty("tarealist", Store.str(fy, "tarealist"));
            d.addProperty("quname", Store.str(e, "quname"));
            d.addProperty("isread", has(st, "fy_reads", c.s("uid"), fy) ? "1" : "0");
            list.add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("allcount", drops.size());
        r.add("datalist", list);
        return Answer.ok(r);
    }

    /** The listings followed for price drops (JJTZAllBean), by when they were listed. */
    private static JsonObject followedPrices(Store st, Call c) {
        List<JsonObject> found = followedListings(st, c, fy -> c.i("type", 0) == 0 || inPeriod(c, Store.str(fy, "time")));
        JsonArray list = new JsonArray();
        for (JsonObject fy : Store.page(found, c.i("page", 1), c.i("num", 10))) {
            JsonObject row = listRow(st, fy, c.s("uid"));
            row.addProperty("wuye_type", Store.str(fy, "wuye_type"));
            row.addProperty("fang", Store.str(fy, "fangxing_fang"));
            row.addProperty("ting", Store.str(fy, "fangxing_ting"));
            row.addProperty("wei", Store.str(fy, "fangxing_wei"));
            row.addProperty("issc", String.valueOf(row.get("issc").getAsInt()));
            row.addProperty("lasttime", priceTime(fy));
            list.add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("allcount", String.valueOf(found.size()));
        r.add("datalist", list);
        return Answer.ok(r);
    }

    /** GetBussin / GetTraffic / GetEdu for an estate (data[loupanid]). */
    private static JsonObject surroundings(Store st, Call c, String part) {
        JsonObject refused = DataAccount.unpaid(st, c);
        if (refused != null) {
            return refused;
        }
        JsonObject e = st.find("estates", "id", c.s("loupanid"));
        if (e == null) {
            return Answer.fail("没有小区信息");
        }
        JsonObject r = new JsonObject();
        r.add(part, around(st, e, part));
        return Answer.ok(r);
    }

    /** Places within this many metres of an estate count as its surroundings. */
    private static final double NEAR = 2000;

    /**
     * An estate's surroundings from the places table fy_poi: lp_sypt (business: entertainment, shopping, life, medical
     * by kind), lp_jypt (schools by level, by kind), lp_jtpt (subway and bus stops with distance and lines).
     */
    static JsonObject around(Store st, JsonObject e, String part) {
        String[][] groups = part.equals("lp_sypt")
                ? new String[][]{{"娱乐", "yuleinfo"}, {"购物", "gouwuinfo"}, {"生活", "lifeinfo"}, {"医疗", "yiliaoinfo"}}
                : part.equals("lp_jypt")
                ? new String[][]{{"大学", "highinfo"}, {"中学", "middleinfo"}, {"小学", "pupilinfo"}, {"幼儿园", "yryinfo"}}
                : new String[][]{{"地铁站", "ditieinfo"}, {"公交站", "businfo"}};
        JsonObject r = new JsonObject();
        for (String[] g : groups) {
            r.add(g[1], new JsonObject());
        }
        List<JsonObject> places = st.where("fy_poi", p -> metres(e, p) <= NEAR);
        places.sort(Comparator.comparingDouble(p -> metres(e, p)));
        for (JsonObject p : places) {
            for (String[] g : groups) {
                String kind = Store.str(p, "kind");
                if (part.equals("lp_sypt") && g[0].equals(Store.str(p, "group"))) {
                    JsonObject map = r.getAsJsonObject(g[1]);
                    if (!map.has(kind)) {
                        map.add(kind, new JsonArray());
                    }
                    JsonObject name = new JsonObject();
                    name.addProperty("name", Store.str(p, "name"));
                    map.getAsJsonArray(kind).add(name);
                } else if (part.equals("lp_jypt") && g[0].equals(kind)) {
                    JsonObject map = r.getAsJsonObject(g[1]);
                    if (!map.has(kind)) {
                        map.add(kind, new JsonArray());
                    }
                    JsonObject name = new JsonObject();
                    name.addProperty("name", Store.str(p, "name") + "（" + Math.round(metres(e, p)) + "米）");
                    map.getAsJsonArray(kind).add(name);
                } else if (part.equals("lp_jtpt") && g[0].equals(kind)) {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("name", Store.str(p, "name"));
                    stop.addProperty("distance", Math.round(metres(e, p)) + "米");
                    stop.addProperty("linestr", Store.str(p, "lines"));
                    r.getAsJsonObject(g[1]).add(Store.str(p, "name"), stop);
                }
            }
        }
        return r;
    }

    /** Distance in metres between two rows with lat and lng. */
    static double metres(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(Store.num(a, "lat"));
        double la2 = Math.toRadians(Store.num(b, "lat"));
        double dla = la2 - la1;
        double dlo = Math.toRadians(Store.num(b, "lng") - Store.num(a, "lng"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
