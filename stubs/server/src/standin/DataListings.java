// Stand-in back end (not the real servers): the data service's house listings (fyapp.*, the datasource.Fy* option lists).
// Tables: fy (the listings, on the estates of the shared estates table), fy_options (option lists), fy_prices (earlier
// prices of a listing), fy_collects, fy_reads and fy_jjia (a user's collected, read and price-followed listings),
// fy_jjia_reads (the price at which the user last opened a listing's detail: a price-drop notice is read when its
// listing is opened after the price fell).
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
    /** The property kinds whose area, price, rent and unit-price presets the search options carry (FyTabBean, KyTabBean). */
    static final String[] KINDS = {"Zhuzhuai", "Bieshu", "Gongyu", "Xiezilou", "Shangpu", "Cangku", "Cheku"};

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
        g.rpc("app", "datasource.FyYzDsRequest", c -> DataAccount.paid(st, c, () -> {
            JsonArray list = new JsonArray();
            list.add(Store.item("xq_name", "全部小区", "loupanid", "0"));
            for (JsonObject e : followed(st, c.s("uid"))) {
                list.add(Store.item("xq_name", Store.str(e, "name"), "loupanid", Store.str(e, "id")));
            }
            JsonObject r = new JsonObject();
            r.add("xiaoqu", list);
            return Answer.ok(r);
        }));
        g.rpc("app", "fyapp.FySearchRequest", c -> DataAccount.paid(st, c, () -> search(st, c, o -> true, false)));
        g.rpc("app", "fyapp.AnonFySearchRequest", c -> search(st, c, o -> true, true));
        g.rpc("app", "fyapp.FyMySearchRequest", c -> DataAccount.paid(st, c,
                () -> search(st, c, o -> mine(st, o, c.s("uid")), false)));
        g.rpc("app", "fyapp.FyxxSearchRequest", c -> DataAccount.paid(st, c,
                () -> search(st, c, o -> "1".equals(Store.str(o, "xxfy")), false)));
        g.rpc("app", "fyapp.FyYzSearchRequest", c -> DataAccount.paid(st, c, () -> {
            List<String> ids = new ArrayList<>();
            followed(st, c.s("uid")).forEach(e -> ids.add(Store.str(e, "id")));
            return search(st, c, o -> ids.contains(Store.str(o, "loupanid")), false);
        }));
        g.rpc("app", "fyapp.FyDetailRequest", c -> detail(st, c, false));
        g.rpc("app", "fyapp.FyxxDetailRequest", c -> detail(st, c, false));
        g.rpc("app", "fyapp.FyMyDetailRequest", c -> detail(st, c, true));
        g.rpc("app", "fyapp.FyOldPriceRequest", c -> paid(st, c, fy -> {
            List<JsonObject> prices = st.where("fy_prices", o -> Store.str(o, "fyid").equals(Store.str(fy, "fyid")));
            prices.add(fy);
            prices.sort(Comparator.comparing((JsonObject o) -> priceTime(o)).reversed());
            JsonArray list = new JsonArray();
            prices.forEach(o -> list.add(Store.item("time", priceTime(o), "price", Store.str(o, "price"))));
            return Answer.ok(list);
        }));
        g.rpc("app", "fyapp.FyScRequest", c -> paid(st, c, fy -> {
            st.mark("fy_collects", c.s("uid"), "fyid", Store.str(fy, "fyid"), "addsc".equals(c.s("flag")));
            return Answer.done("addsc".equals(c.s("flag")) ? "收藏成功" : "取消收藏成功");
        }));
        g.rpc("app", "fyapp.FySetJjiaRequest", c -> DataAccount.paid(st, c, () -> {
            boolean add = "add".equals(c.s("optype"));
            for (String id : Store.ids(c.s("fyid"))) {
                st.mark("fy_jjia", c.s("uid"), "fyid", id, add);
            }
            return Answer.done(add ? "添加降价通知成功" : "取消通知成功");
        }));
        g.rpc("app", "fyapp.FyMyShareRequest", c -> paid(st, c, fy -> {
            boolean add = "add".equals(c.s("op"));
            fy.addProperty("isshare", add ? "1" : "0");
            JsonObject r = new JsonObject();
            r.addProperty("msg", add ? "共享成功" : "取消共享成功");
            r.addProperty("puid", Store.str(fy, "uid"));
            return Answer.ok(r);
        }));
        g.rpc("app", "fyapp.FyMyDelRequest", c -> paid(st, c, fy -> {
            st.remove("fy", fy);
            return Answer.done("删除成功");
        }));
        g.rpc("app", "fyapp.FyMyLrRequest", c -> DataAccount.paid(st, c, () -> save(st, c, null)));
        g.rpc("app", "fyapp.FyMyEditRequest", c -> paid(st, c, fy -> save(st, c, fy)));
        g.rpc("app", "datasource.FyLrDsRequest", c -> Answer.ok(formOptions(st, c)));
        g.rpc("app", "datasource.FyJjiaRequest", c -> Answer.ok(noticeOptions(st, c)));
        g.rpc("app", "fyapp.FyGzJjiaRequest", c -> DataAccount.paid(st, c,
                () -> "2".equals(c.s("jjia_type")) ? followedPrices(st, c) : priceDrops(st, c)));
        g.rpc("app", "fyapp.GetBussin", c -> surroundings(st, c, "lp_sypt"));
        g.rpc("app", "fyapp.GetTraffic", c -> surroundings(st, c, "lp_jtpt"));
        g.rpc("app", "fyapp.GetEdu", c -> surroundings(st, c, "lp_jypt"));
    }

    private interface OnListing {
        JsonObject answer(JsonObject fy);
    }

    /** Answers for one listing (data[fyid]) of a caller with paid time; refuses otherwise. */
    private static JsonObject paid(Store st, Call c, OnListing then) {
        return DataAccount.paid(st, c, () -> {
            JsonObject fy = st.find("fy", "fyid", c.s("fyid"));
            return fy == null ? Answer.fail("房源不存在或已删除") : then.answer(fy);
        });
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

    /** When a price (a listing's current one or an earlier one) was set. */
    private static String priceTime(JsonObject o) {
        return Store.str(o, "edittime").isEmpty() ? Store.str(o, "time") : Store.str(o, "edittime");
    }

    /** The estates the user follows, in the order followed. */
    static List<JsonObject> followed(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where(DataEstates.FOLLOWS, o -> Store.str(o, "uid").equals(uid))) {
            JsonObject e = st.find("estates", "id", Store.str(f, "loupanid"));
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    /** The search filters (FyDataParam) over the listings of the caller's city that the scope lets through. */
    private static JsonObject search(Store st, Call c, Predicate<JsonObject> scope, boolean anon) {
        String type = c.has("jiaoyitype") && !c.s("jiaoyitype").equals("0") ? c.s("jiaoyitype") : c.s("jiaoyi_type");
        List<String> loupans = Store.ids(c.s("loupanids"));
        List<String> sheshi = Store.ids(c.text("sheshilist"));
        String keyword = c.text("keyword");
        String xuequ = c.text("xuequ");
        String tarea = c.text("tarea");
        LocalDate[] since = period(st.obj("fy_options").getAsJsonArray("lishi"), c.text("lishi"));
        List<JsonObject> found = st.where("fy", o -> {
            JsonObject e = st.find("estates", "id", Store.str(o, "loupanid"));
            LocalDate time = LocalDate.parse(Store.str(o, "time"));
            return e != null && scope.test(o) && Store.str(e, "citycode").equals(c.s("citycode"))
                    && Store.is(type, o, "jiaoyi_type") && Store.is(c.s("qucode"), e, "qucode")
                    && Store.is(c.s("yongtu"), o, "wuye_type") && Store.is(c.s("wuye_type"), o, "wuye_type")
                    && Store.is(c.s("loupan"), o, "loupanid")
                    && (keyword.isEmpty() || Store.str(e, "name").contains(keyword) || Store.str(e, "address").contains(keyword))
                    && (xuequ.isEmpty() || DataEstates.partName(st, e, "xuequ", Store.str(e, "xuequ")).contains(xuequ))
                    && (tarea.isEmpty() || DataEstates.partName(st, e, "areas", Store.str(e, "areacode")).contains(tarea))
                    && Store.is(c.s("xuequid"), e, "xuequ") && Store.is(c.s("tareaid"), e, "areacode")
                    && c.within("mianji", Store.num(o, "mianji")) && c.within("price", Store.num(o, "price"))
                    && c.within("danjia", danjia(o)) && c.within("louceng", Store.num(o, "louceng"))
                    && c.within("lat", Store.num(e, "lat")) && c.within("lng", Store.num(e, "lng"))
                    && rooms(c.s("huxing"), o) && Store.is(c.s("zhuangxiu"), o, "zhuangxiu_id")
                    && Store.is(c.s("shop_type"), o, "shop_type") && Store.is(c.s("shop_jyfw"), o, "shop_jyfw")
                    && Store.is(c.s("shiyong_type"), o, "shiyong_type") && Store.is(c.s("zulin_type"), o, "zulin_type")
                    && Store.is(c.s("pay_type"), o, "pay_type") && Store.is(c.s("cheku_type"), o, "cheku_type")
                    && (loupans.isEmpty() || loupans.contains(Store.str(o, "loupanid")))
                    && Store.ids(Store.str(o, "sheshilist")).containsAll(sheshi) && kind(c.s("fwxz"), o)
                    && (!c.has("dongzuo") || c.text("dongzuo").equals(Store.str(o, "dongzuo")))
                    && (!c.has("fanghao") || c.text("fanghao").equals(Store.str(o, "fanghao")))
                    && (since == null || !time.isBefore(since[0]) && !time.isAfter(since[1]));
        });
        found.sort(order(c.s("order"), Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed()
                .thenComparing(o -> -Store.num(o, "fyid"))));
        return Answer.ok(c.paged(found, 10, o -> {
            JsonObject row = listRow(st, o, c.s("uid"));
            if (anon) {
                // a guest sees no owner's phone and no room number
                for (String k : new String[]{"yz_telphone", "dongzuo", "fanghao"}) {
                    row.remove(k);
                }
            }
            return row;
        }));
    }

    /** The order a listing search asks for (the nearby estate's list): 1/2 area up/down, 3/4 price up/down; else the other. */
    static Comparator<JsonObject> order(String order, Comparator<JsonObject> otherwise) {
        Comparator<JsonObject> area = Comparator.comparingDouble(o -> Store.num(o, "mianji"));
        Comparator<JsonObject> price = Comparator.comparingDouble(o -> Store.num(o, "price"));
        switch (order) {
            case "1":
                return area;
            case "2":
                return area.reversed();
            case "3":
                return price;
            case "4":
                return price.reversed();
            default:
                return otherwise;
        }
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

    /** Whether the user has a mark of the table (collect, read, price follow) on the listing. */
    static boolean has(Store st, String table, String uid, JsonObject fy) {
        return !st.marks(table, uid, "fyid", Store.str(fy, "fyid")).isEmpty();
    }

    /** Whether the user opened the listing's detail at its current price, that is after its price fell to it. */
    static boolean dropRead(Store st, String uid, JsonObject fy) {
        return st.marks("fy_jjia_reads", uid, "fyid", Store.str(fy, "fyid")).stream()
                .anyMatch(o -> Store.str(o, "price").equals(Store.str(fy, "price")));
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
        return Store.name(st.obj("fy_options").getAsJsonArray(list), id);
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

    /**
     * The period a history choice (lishi) stands for: an option of the list (id, days back) or one day "yyyy-MM-dd";
     * null for any.
     */
    static LocalDate[] period(JsonArray options, String lishi) {
        if (lishi.matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate day = LocalDate.parse(lishi);
            return new LocalDate[]{day, day};
        }
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "id").equals(lishi) && Store.num(o, "days") >= 0) {
                return new LocalDate[]{LocalDate.now().minusDays((long) Store.num(o, "days")), LocalDate.now()};
            }
        }
        return null;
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

    /** The city's districts as {id, name}, after a first entry (id "0") for all of them. */
    static JsonArray districts(Store st, String citycode, String all) {
        JsonArray out = new JsonArray();
        out.add(Store.item("id", "0", "name", all));
        for (JsonObject d : st.where("districts", o -> Store.str(o, "citycode").equals(citycode))) {
            out.add(Store.item("id", Store.str(d, "code"), "name", Store.str(d, "name")));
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
            return DataAccount.detailRefusal(true, "您的账号已到期，请缴费后查看房源详情");
        }
        return paid(st, c, fy -> {
            st.mark("fy_reads", c.s("uid"), "fyid", Store.str(fy, "fyid"), true);
            st.mark("fy_jjia_reads", c.s("uid"), "fyid", Store.str(fy, "fyid"), true).addProperty("price", Store.str(fy, "price"));
            JsonObject e = st.find("estates", "id", Store.str(fy, "loupanid"));
            JsonObject r = new JsonObject();
            for (String k : PLAIN) {
                r.addProperty(k, Store.str(fy, k));
            }
            if (Store.str(fy, "qucode").isEmpty()) {
                r.addProperty("qucode", Store.str(e, "qucode"));
            }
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
            for (String id : Store.ids(Store.str(fy, "sheshilist"))) {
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
        String priceKey = c.has("zongjia") ? "zongjia" : "price";
        String price = c.text(priceKey);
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
        } else if (!price.isEmpty() && Store.num(fy, "price") != c.d(priceKey, 0)) {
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
        fy.addProperty("sheshilist", String.join(",", Store.ids(c.text("sheshilist"))));
        for (String kind : PICTURES) {
            if (c.has(kind + "_piclist")) {
                fy.add(kind + "_pic", Store.list(c.s(kind + "_piclist")));
            }
        }
        return Answer.done(adding ? "录入成功" : "编辑成功");
    }

    /** The add forms' option lists (FYAddTabBean/Two): most begin with a "请选择" entry the forms skip. */
    private static JsonObject formOptions(Store st, Call c) {
        JsonObject opts = st.obj("fy_options");
        JsonObject r = new JsonObject();
        for (String k : Arrays.asList("wuye_type", "sheshilist", "jztype", "ditie", "chaoxiang_id", "zhuangxiu_id", "chanquan",
                "jzjiegou", "zulin_type", "zupay_type", "ting_jiegou", "hascheku", "hasyaoshi", "shop_type", "shop_jyfw",
                "cangkutype", "shiyong_nx", "yz_laiyuan", "yz_level", "hasyongjin", "tax_type", "shoukuan_type", "sellpay_type")) {
            r.add(k, Store.headed(Store.item("id", "0", "name", "请选择"), opts.getAsJsonArray(k)));
        }
        r.add("jiaoyi_type", opts.get("jiaoyi_type"));
        r.add("jianzhu_year", opts.get("jianzhu_year"));
        r.add("cheku_type", opts.get("chekutype"));
        JsonArray qu = districts(st, c.s("citycode"), "请选择");
        r.add("qulist", qu);
        r.add("qu", qu);
        r.add("fangxing_fang", counts("室", 10));
        r.add("fangxing_ting", counts("厅", 6));
        r.add("fangxing_wei", counts("卫", 6));
        r.add("fangxing_chu", counts("厨", 4));
        r.add("fangxing_yangtai", counts("阳台", 4));
        return r;
    }

    /** A form's room-count choices: {id "0", name "0室"} and on, so many of them. */
    static JsonArray counts(String unit, int many) {
        JsonArray l = new JsonArray();
        for (int i = 0; i < many; i++) {
            l.add(Store.item("id", String.valueOf(i), "name", i + unit));
        }
        return l;
    }

    /** The price-drop screen's filters (JJTZTabBena). */
    private static JsonObject noticeOptions(Store st, Call c) {
        JsonObject opts = st.obj("fy_options");
        JsonObject r = new JsonObject();
        JsonArray types = new JsonArray();
        types.add(Store.item("name", "全部", "value", ""));
        for (JsonElement e : opts.getAsJsonArray("jiaoyi_type")) {
            types.add(Store.item("name", Store.str(e.getAsJsonObject(), "name"), "value", Store.str(e.getAsJsonObject(), "id")));
        }
        r.add("jiaoyi_type", types);
        r.add("lishi", opts.get("jjlishi"));
        r.add("readstatus", opts.get("readstatus"));
        r.add("qu", districts(st, c.s("citycode"), "全部区域"));
        JsonArray wuye = new JsonArray();
        wuye.add(Store.item("name", "全部类型", "id", "0"));
        for (JsonElement e : opts.getAsJsonArray("wuye_type")) {
            wuye.add(Store.pick(e.getAsJsonObject(), "name", "id"));
        }
        r.add("wuye_type", wuye);
        return r;
    }

    /** The listings the user follows for price drops that pass the notice filters. */
    private static List<JsonObject> followedListings(Store st, Call c, Predicate<JsonObject> more) {
        String keyword = c.text("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where("fy_jjia", o -> Store.str(o, "uid").equals(c.s("uid")))) {
            JsonObject fy = st.find("fy", "fyid", Store.str(f, "fyid"));
            JsonObject e = fy == null ? null : st.find("estates", "id", Store.str(fy, "loupanid"));
            if (e != null && Store.is(c.s("jiaoyi_type"), fy, "jiaoyi_type") && Store.is(c.s("qucode"), e, "qucode")
                    && Store.is(c.s("wuye_type"), fy, "wuye_type") && (keyword.isEmpty() || Store.str(e, "name").contains(keyword))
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
    static JsonObject lastPrice(Store st, JsonObject fy) {
        JsonObject last = null;
        for (JsonObject o : st.where("fy_prices", x -> Store.str(x, "fyid").equals(Store.str(fy, "fyid")))) {
            if (last == null || Store.str(o, "time").compareTo(Store.str(last, "time")) > 0) {
                last = o;
            }
        }
        return last;
    }

    /**
     * Price-drop notices (JJTZBean): followed listings whose current price is below the one before it; isread "2" read,
     * "1" unread (as JJAdapter shows them).
     */
    private static JsonObject priceDrops(Store st, Call c) {
        List<JsonObject> drops = followedListings(st, c, fy -> {
            JsonObject last = lastPrice(st, fy);
            String read = dropRead(st, c.s("uid"), fy) ? "2" : "1";
            return last != null && Store.num(fy, "price") < Store.num(last, "price") && inPeriod(c, priceTime(fy))
                    && (c.s("isread").isEmpty() || c.s("isread").equals(read));
        });
        drops.sort(Comparator.comparing((JsonObject o) -> priceTime(o)).reversed());
        return Answer.ok(c.paged(drops, 10, fy -> {
            JsonObject e = st.find("estates", "id", Store.str(fy, "loupanid"));
            JsonObject d = Store.pick(fy, "fyid", "fyno", "price", "tarealist");
            d.addProperty("qyname", Store.str(e, "name"));
            d.addProperty("create_time", priceTime(fy));
            d.addProperty("price_last", Store.str(lastPrice(st, fy), "price"));
            d.addProperty("quname", Store.str(e, "quname"));
            d.addProperty("isread", dropRead(st, c.s("uid"), fy) ? "2" : "1");
            return d;
        }));
    }

    /** The listings followed for price drops (JJTZAllBean), by when they were listed. */
    private static JsonObject followedPrices(Store st, Call c) {
        List<JsonObject> found = followedListings(st, c, fy -> c.i("type", 0) == 0 || inPeriod(c, Store.str(fy, "time")));
        return Answer.ok(c.paged(found, 10, fy -> {
            JsonObject row = listRow(st, fy, c.s("uid"));
            row.addProperty("wuye_type", Store.str(fy, "wuye_type"));
            row.addProperty("fang", Store.str(fy, "fangxing_fang"));
            row.addProperty("ting", Store.str(fy, "fangxing_ting"));
            row.addProperty("wei", Store.str(fy, "fangxing_wei"));
            row.addProperty("issc", String.valueOf(row.get("issc").getAsInt()));
            row.addProperty("lasttime", priceTime(fy));
            return row;
        }));
    }

    /** GetBussin / GetTraffic / GetEdu for an estate (data[loupanid]). */
    private static JsonObject surroundings(Store st, Call c, String part) {
        return DataAccount.paid(st, c, () -> {
            JsonObject e = st.find("estates", "id", c.s("loupanid"));
            if (e == null) {
                return Answer.fail("没有小区信息");
            }
            JsonObject r = new JsonObject();
            r.add(part, around(st, e, part));
            return Answer.ok(r);
        });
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
