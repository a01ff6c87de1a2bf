// Stand-in back end (not the real servers): the office software's customers (ky.*): the option lists, search with
// filters and paging, a customer's detail, add and edit under the required-field rules, delete, collect and
// follow-ups; and the office's own trade areas and school districts (datasource.getshangquanlist/getxuequlist).
// Company customers (savetype 1, or 3 = both) are seen by the user's whole office; "my" customers (2 or 3) by the
// user who entered them. Who entered a customer may edit and delete it; the phone of a private customer (pan_type 2)
// is hidden from the others. It reads the office's branches (soft_orgs), its follow-up ways (soft_syspz), its users
// and, for the listing numbers a follow-up names, its listings (soft_fy).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class SoftCustomers {
    /** Numbers the detail shows as ranges, where "0" stands for not set. */
    private static final String[] NUMS = {"shi", "maxshi", "minmianji", "maxmianji", "minprice", "maxprice",
            "mindanjia", "maxdanjia", "minlouceng", "maxlouceng", "minzongceng", "maxzongceng", "minmanagerfee",
            "maxmanagerfee", "jianfang_year"};
    /** Search filters that must equal the customer's field of the same name ("" and "0": any). */
    private static final String[] EXACT = {"jiaoyi_type", "wuye_type", "jianzhu_type", "zhuangxiu_id", "chaoxiang_id",
            "hasditie", "pay_type", "kh_zhiye", "kh_laiyuan", "pan_type", "kh_zhuangtai", "kh_level", "gf_level",
            "kh_type", "goufang_mudi", "needtime_type", "zulin_type", "hastchw", "shop_type", "kh_age"};
    /** Request fields that are not the customer's own. */
    private static final List<String> META = Arrays.asList("uid", "citycode", "atorg", "id", "kyid", "mdlflag",
            "savetype", "appmac", "version", "fields");
    /** The names the detail carries: its keys, the customer's field, the option lists that name it. */
    private static final String[][] NAMES = {{"wuye_typename", "wuye_type", "wuye_type"},
            {"jiaoyi_typename", "jiaoyi_type", "jiaoyi_type"}, {"kh_category_name", "kh_category", "kh_category"},
            {"qulistname", "qulist", "qucode"}, {"jianzhu_typename", "jianzhu_type", "jianzhu_type"},
            {"shop_typename", "shop_type", "shop_type"}, {"warehouse_typename", "warehouse_type", "shiyong_type"},
            {"garage_typename", "garage_type", "cheku_type"}, {"hastchwname", "hastchw", "hastchw"},
            {"zhuangxiu_idname", "zhuangxiu_id", "zhuangxiu_id"}, {"chaoxiang_idname", "chaoxiang_id", "chaoxiang_id"},
            {"pay_typename", "pay_type", "pay_type pay_typesell"}, {"goufang_mudiname", "goufang_mudi", "goufang_mudi"},
            {"need_typename need_type_name", "needtime_type", "needtime_type"},
            {"zulin_typename", "zulin_type", "zulin_type"}, {"kh_zhiyename", "kh_zhiye", "kh_zhiye"},
            {"kh_agename", "kh_age", "kh_age"}, {"kh_laiyuanname", "kh_laiyuan", "kh_laiyuan"},
            {"pan_typename", "pan_type", "pan_type"}, {"kh_zhuangtainame", "kh_zhuangtai", "kh_zhuangtai"},
            {"kh_levelname", "kh_level", "kh_level"}, {"gf_levelname", "gf_level", "gf_level"},
            {"kh_typename", "kh_type", "kh_type"}};

    private SoftCustomers() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.soft;
        g.rpc("app", "ky.KyDataRequest", c -> {
            JsonObject r = st.obj("soft_ky_options").deepCopy();
            // The search screen's spinners take an "any" entry ("0") first.
            r.add("qucode", Store.headed(Store.item("name", "不限", "value", "0"), r.getAsJsonArray("qucode")));
            r.add("wuye_type", Store.headed(Store.item("name", "不限", "id", "0"), r.getAsJsonArray("wuye_type")));
            SoftListings.offices(st, r, null, "全部区域", null);
            return Answer.ok(r);
        });
        g.rpc("app", "ky.GetFieldInfoRequest", c -> {
            JsonObject r = st.obj("soft_ky_options").deepCopy();
            r.add("qulist", r.get("qucode"));
            JsonArray pay = new JsonArray();
            pay.add(r.get("pay_type"));
            pay.add(r.get("pay_typesell"));
            r.add("pay_type", pay);
            return Answer.ok(r);
        });
        g.rpc("app", "ky.GetMustFieldRequest", c -> SoftListings.mustFields(st, "soft_ky_must", c.text("mdlflag")));
        g.rpc("app", "ky.SearchRequest", c -> search(st, c, false));
        g.rpc("app", "ky.SearchMyKyRequest", c -> search(st, c, true));
        g.rpc("app", "ky.GetKyDataRequest", c -> detail(st, c, false));
        g.rpc("app", "ky.GetMyKyDataRequest", c -> detail(st, c, true));
        g.rpc("app", "ky.CheckMustParamsRequest", c -> SoftAccount.signedIn(st, c, u -> {
            String missing = missing(st, c);
            return missing != null ? Answer.fail(missing) : Answer.done("验证通过");
        }));
        g.rpc("app", "ky.KyAddRequest", c -> SoftAccount.signedIn(st, c, u -> {
            String missing = missing(st, c);
            if (missing != null) {
                return Answer.fail(missing);
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", st.nextId("soft_ky", "id"));
            copy(c, r);
            r.addProperty("uid", Store.str(u, "uid"));
            r.addProperty("atorg", Store.str(u, "atorg"));
            r.addProperty("savetype", c.text("savetype").matches("[123]") ? c.text("savetype") : "1");
            r.addProperty("time", Store.now());
            st.rows("soft_ky").add(r);
            return Answer.done("客源录入成功");
        }));
        g.rpc("app", "ky.KyEditRequest", c -> edit(st, c, false));
        g.rpc("app", "ky.MyKyEditRequest", c -> edit(st, c, true));
        g.rpc("app", "ky.DelkyRequest", c -> delete(st, c, false));
        g.rpc("app", "ky.DelMykyRequest", c -> delete(st, c, true));
        g.page("ky/my/delmyky", c -> g.twin("app", "ky.DelMykyRequest", c));
        g.rpc("app", "ky.AddKyScRequest", c -> {
            JsonObject u = SoftAccount.user(st, c);
            JsonObject r = customer(st, c, u, false);
            if (r == null) {
                return Answer.fail("客源不存在或已删除");
            }
            boolean add = !c.text("op").equals("cancel");
            st.mark("soft_ky_sc", Store.str(u, "uid"), "kyid", Store.str(r, "id"), add);
            return Answer.done(add ? "收藏成功" : "取消收藏成功");
        });
        g.rpc("app", "ky.KyGjRequest", c -> followUp(st, c, false));
        g.rpc("app", "ky.KyMyGjRequest", c -> followUp(st, c, true));
        g.page("ky/addkygj", c -> g.twin("app", "ky.KyGjRequest", c));
        g.rpc("app", "ky.GetFyIdRequest", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : st.where("soft_fy", f -> Store.str(f, "jiaoyi_type").equals(c.text("jiaoyi_type"))
                    && Store.str(f, "yz_name").contains(c.text("name"))
                    && Store.str(f, "yz_telphone").contains(c.text("tel")))) {
                out.add(Store.pick(f, "id"));
            }
            return Answer.ok(out);
        });
        g.rpc("app", "datasource.getshangquanlist", c -> places(st, c, "shangquan"));
        g.rpc("app", "datasource.getxuequlist", c -> places(st, c, "xuequ"));
    }

    /** Company customers for the user's office, or the user's own ("my") customers. */
    private static boolean listed(JsonObject r, JsonObject u, boolean my) {
        String type = Store.str(r, "savetype");
        return my ? Store.str(r, "uid").equals(Store.str(u, "uid")) && !type.equals("1")
                : Store.str(r, "atorg").equals(Store.str(u, "atorg")) && !type.equals("2");
    }

    private static boolean mayEdit(JsonObject u, JsonObject r) {
        return Store.str(r, "uid").equals(Store.str(u, "uid"));
    }

    /** The customer the call names (kyid, or id on edits) in the user's company or own list, or null. */
    private static JsonObject customer(Store st, Call c, JsonObject u, boolean my) {
        JsonObject r = st.find("soft_ky", "id", c.has("kyid") ? c.text("kyid") : c.text("id"));
        return u == null || r == null || !listed(r, u, my) ? null : r;
    }

    private static JsonObject search(Store st, Call c, boolean my) {
        return SoftAccount.signedIn(st, c, u -> search(st, c, u, my));
    }

    private static JsonObject search(Store st, Call c, JsonObject u, boolean my) {
        List<JsonObject> rows = st.where("soft_ky", r -> listed(r, u, my) && matches(st, r, c));
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "time")).reversed());
        JsonObject opts = st.obj("soft_ky_options");
        return Answer.ok(c.paged(rows, 10, r -> {
            JsonObject o = Store.pick(r, "id", "jiaoyi_type", "kh_name");
            o.addProperty("wuye_typename", name(opts, "wuye_type", Store.str(r, "wuye_type")));
            o.addProperty("qulist", name(opts, "qucode", Store.str(r, "qulist")));
            o.addProperty("lrrname", Store.str(st.find("soft_users", "uid", Store.str(r, "uid")), "truename"));
            o.addProperty("shi", num0(Store.str(r, "shi")).equals("0") ? "" : Store.str(r, "shi"));
            o.addProperty("maxshi", num0(Store.str(r, "maxshi")).equals("0") ? "" : Store.str(r, "maxshi"));
            o.addProperty("lrtime", Store.str(r, "time"));
            o.addProperty("mianji", range(r, "minmianji", "maxmianji", "㎡"));
            o.addProperty("price", range(r, "minprice", "maxprice", "1".equals(Store.str(r, "jiaoyi_type")) ? "万" : "元"));
            o.addProperty("isread", marked(st, "soft_ky_read", u, r) ? "1" : "0");
            o.addProperty("issc", marked(st, "soft_ky_sc", u, r) ? "1" : "0");
            return o;
        }));
    }

    private static boolean matches(Store st, JsonObject r, Call c) {
        for (String k : EXACT) {
            if (!Store.is(c.text(k), r, k)) {
                return false;
            }
        }
        double huxing = c.d("huxing", 0);
        double shi = Store.num(r, "shi");
        double maxshi = Store.num(r, "maxshi");
        if (huxing > 0 && (shi == 0 && maxshi == 0 || shi > huxing || maxshi > 0 && maxshi < huxing)) {
            return false;
        }
        String keyword = c.text("keyword");
        return inList(c.text("qucode"), r, "qulist") && inList(c.text("sheshi"), r, "sheshilist")
                && c.overlaps(r, "minmianji", "maxmianji") && c.overlaps(r, "minprice", "maxprice")
                && c.overlaps(r, "mindanjia", "maxdanjia") && c.overlaps(r, "minlouceng", "maxlouceng")
                && (Store.str(r, "kh_name").contains(keyword) || Store.str(r, "kh_telphone").contains(keyword))
                && Store.str(r, "kh_name").contains(c.text("kh_name"))
                && Store.str(r, "kh_telphone").contains(c.text("kh_telphone"))
                && Store.str(r, "kh_links").contains(c.text("kh_links"))
                && Store.is(c.text("lrr"), r, "uid") && Store.is(c.text("fgs"), r, "atorg")
                && Store.is(c.text("glqu"), st.find("soft_orgs", "id", Store.str(r, "atorg")), "glqu")
                && Store.is(c.text("jianzhu_year"), r, "jianfang_year") && SoftListings.since(c.text("lishi"), Store.str(r, "time"));
    }

    private static boolean inList(String v, JsonObject r, String field) {
        return v.isEmpty() || v.equals("0") || Arrays.asList(Store.str(r, field).split(",")).contains(v);
    }

    private static String num0(String v) {
        return v.isEmpty() ? "0" : v;
    }

    private static String range(JsonObject r, String min, String max, String unit) {
        String lo = num0(Store.str(r, min));
        String hi = num0(Store.str(r, max));
        return lo.equals("0") && hi.equals("0") ? "" : lo.equals("0") ? hi + unit + "以下"
                : hi.equals("0") ? lo + unit + "以上" : lo + "-" + hi + unit;
    }

    private static boolean marked(Store st, String table, JsonObject u, JsonObject r) {
        return !st.marks(table, Store.str(u, "uid"), "kyid", Store.str(r, "id")).isEmpty();
    }

    /** The entries of option lists (space-separated names; nested groups are flattened). */
    private static List<JsonObject> entries(JsonObject options, String lists) {
        List<JsonObject> out = new ArrayList<>();
        for (String list : lists.split(" ")) {
            JsonArray a = options.getAsJsonArray(list);
            for (JsonElement e : a == null ? new JsonArray() : a) {
                if (e.isJsonArray()) {
                    e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
                } else {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The names of the options (by id or value) a field holds, comma-separated. */
    private static String name(JsonObject options, String lists, String values) {
        List<String> names = new ArrayList<>();
        for (String v : values.split(",")) {
            for (JsonObject o : entries(options, lists)) {
                if (!v.isEmpty() && (v.equals(Store.str(o, "id")) || v.equals(Store.str(o, "value")))) {
                    names.add(Store.str(o, "name"));
                }
            }
        }
        return String.join(",", names);
    }

    private static JsonObject detail(Store st, Call c, boolean my) {
        JsonObject u = SoftAccount.user(st, c);
        JsonObject row = customer(st, c, u, my);
        if (row == null) {
            return Answer.fail("客源不存在或已删除");
        }
        st.mark("soft_ky_read", Store.str(u, "uid"), "kyid", Store.str(row, "id"), true);
        JsonObject opts = st.obj("soft_ky_options");
        JsonObject r = row.deepCopy();
        for (String k : NUMS) {
            r.addProperty(k, num0(Store.str(row, k)));
        }
        for (String[] n : NAMES) {
            for (String key : n[0].split(" ")) {
                r.addProperty(key, name(opts, n[2], Store.str(row, n[1])));
            }
        }
        JsonArray sheshi = new JsonArray();
        for (JsonObject o : entries(opts, "sheshi")) {
            if (Arrays.asList(Store.str(row, "sheshilist").split(",")).contains(Store.str(o, "id"))) {
                sheshi.add(o);
            }
        }
        r.add("sheshilist", sheshi);
        r.add("kygj_type", st.obj("soft_syspz").get("kygj_type"));
        List<JsonObject> gj = st.where("soft_kygj", o -> Store.str(o, "kyid").equals(Store.str(row, "id")));
        gj.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "lrtime")).reversed());
        JsonArray gjdata = new JsonArray();
        for (JsonObject o : gj) {
            JsonObject g = new JsonObject();
            g.addProperty("lrrname", Store.str(st.find("soft_users", "uid", Store.str(o, "uid")), "truename"));
            g.addProperty("lasttime", Store.str(o, "lrtime"));
            g.addProperty("content", Store.str(o, "content"));
            g.addProperty("mode", name(st.obj("soft_syspz"), "kygj_type", Store.str(o, "mode")));
            g.addProperty("fyid", Store.str(o, "fyid"));
            gjdata.add(g);
        }
        r.add("gjdata", gjdata);
        boolean edit = mayEdit(u, row);
        boolean tel = edit || !"2".equals(Store.str(row, "pan_type"));
        r.addProperty("_pri_edit", edit ? 1 : 0);
        r.addProperty("_pri_del", edit ? 1 : 0);
        r.addProperty("pri_tel_show", tel ? 1 : 0);
        if (!tel) {
            r.addProperty("kh_telphone", "");
            r.addProperty("kh_links", "");
        }
        r.addProperty("issc", marked(st, "soft_ky_sc", u, row) ? "1" : "0");
        r.addProperty("lururenname", Store.str(st.find("soft_users", "uid", Store.str(row, "uid")), "truename"));
        r.addProperty("shopname", Store.str(st.find("soft_orgs", "id", Store.str(row, "atorg")), "name"));
        return Answer.ok(r);
    }

    /** The message for the first required field the call leaves empty, or null. */
    private static String missing(Store st, Call c) {
        for (JsonObject rule : SoftListings.rules(st, "soft_ky_must", c.text("mdlflag"))) {
            if ("1".equals(Store.str(rule, "must")) && c.text(Store.str(rule, "fdkey")).isEmpty()) {
                return Store.str(rule, "tip").isEmpty() ? Store.str(rule, "fdname") + "不能为空" : Store.str(rule, "tip");
            }
        }
        return null;
    }

    private static void copy(Call c, JsonObject r) {
        for (String k : c.p.keySet()) {
            if (!META.contains(k)) {
                r.addProperty(k, c.text(k));
            }
        }
    }

    private static JsonObject edit(Store st, Call c, boolean my) {
        JsonObject u = SoftAccount.user(st, c);
        JsonObject r = customer(st, c, u, my);
        String missing = missing(st, c);
        if (r == null || missing != null) {
            return Answer.fail(r == null ? "客源不存在或已删除" : missing);
        }
        copy(c, r);
        return Answer.done("客源修改成功");
    }

    /** Takes a customer off the company or the user's own list; a customer on neither list is gone. */
    private static JsonObject delete(Store st, Call c, boolean my) {
        JsonObject u = SoftAccount.user(st, c);
        JsonObject r = customer(st, c, u, my);
        if (r == null) {
            return Answer.fail("客源不存在或已删除");
        }
        if (Store.str(r, "savetype").equals("3")) {
            r.addProperty("savetype", my ? "1" : "2");
        } else {
            st.remove("soft_ky", r);
        }
        return Answer.done("删除成功");
    }

    private static JsonObject followUp(Store st, Call c, boolean my) {
        JsonObject u = SoftAccount.user(st, c);
        JsonObject r = customer(st, c, u, my);
        if (r == null || c.text("content").isEmpty()) {
            return Answer.fail(r == null ? "客源不存在或已删除" : "跟进内容不能为空");
        }
        st.rows("soft_kygj").add(Store.item("id", st.nextId("soft_kygj", "id"), "kyid", Store.str(r, "id"),
                "uid", Store.str(u, "uid"), "mode", c.text("mode"), "fyid", c.text("fyid"), "content", c.text("content"),
                "lrtime", c.has("lrtime") ? c.text("lrtime") : Store.now()));
        return Answer.done("跟进成功");
    }

    /** The office's trade areas ("shangquan") or school districts ("xuequ") whose name holds the keyword, a page of them. */
    private static JsonObject places(Store st, Call c, String list) {
        List<JsonObject> out = SoftListings.named(st, list, c.text("keyword"));
        return Answer.ok(Store.array(Store.page(out, c.i("page", 1), c.i("num", 100))));
    }
}
