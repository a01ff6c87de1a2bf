// Stand-in back end (not the real servers): the office software's listings, their follow-ups and look-ups (fy.*, fymap.*, loupan.getxiaoquname, sys.getsyspz, datasource.*).
// Tables: soft_fy (listings), soft_fygj (follow-ups), soft_fysc (collects), soft_fy_seen (owner phones seen and
// not yet followed up), soft_fy_read, soft_fy_options (field options), soft_fy_keys (required-field rules),
// soft_orgs (branches), soft_syspz (system settings); it reads soft_estates, soft_users and the customers' soft_ky.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class SoftListings {
    /** Option list and the listing field it names, for the names a listing's detail shows. */
    private static final String[][] NAMES = {
            {"jiaoyi_type", "jiaoyi_type", "jiaoyiname"}, {"wuye_type", "wuye_type", "wuyename"},
            {"zhuangxiu_id", "zhuangxiu_id", "zhuangxiuname"}, {"chaoxiang_id", "chaoxiang_id", "chaoxiangname"},
            {"py_type", "py_type", "py_type_name"}, {"fy_level", "fy_level", "fylevel"},
            {"fy_status", "fy_status", "fy_status_name"}, {"fy_laiyuan", "fy_laiyuan", "fy_laiyuan_name"},
            {"hasyaoshi", "hasyaoshi", "hasyaoshiname"}, {"hasyongjin", "hasyongjin", "hasyongjinname"},
            {"tax", "tax", "taxname"}, {"tax_type", "tax_type", "taxtypename"}, {"shop_type", "shop_type", "shop_type_name"},
            {"shop_jyfw", "shop_jyfw", "shop_jyfw_name"}, {"shiyong_type", "shiyong_type", "shiyong_type_name"},
            {"cheku_type", "cheku_type", "cheku_name"}, {"zulin_type", "zulin_type", "zulin_typename"},
            {"pay_type", "pay_type", "pay_typename"}, {"weituo_type", "weituo_type", "weituo_typename"},
            {"jianzhu_type", "jianzhu_type", "jianzhu_type_name"}, {"jianzhu_jiegou", "jianzhu_jiegou", "jianzhu_jiegou_name"},
            {"chanquan_id", "chanquan_id", "chanquan_name"}, {"shiyong_nx", "shiyong_nx", "shiyong_nx_name"},
            {"ting_jiegou", "ting_jiegou", "ting_jiegouname"}, {"hascheku", "hascheku", "haschekuname"},
            {"fy_category", "fy_category", "fy_categoryname"}};
    /** The listing fields an add or an edit takes from the request. */
    private static final String[] FIELDS = {"address", "atdistrict", "cenggao", "chanquan_id", "chaoxiang_id", "cheku_type",
            "danjia", "danyuan", "fanghao", "fy_category", "fy_laiyuan", "fy_level", "fy_status", "guanli_fee", "guanli_remark",
            "hascheku", "hasyaoshi", "hasyongjin", "jianzhu_jiegou", "jianzhu_type", "jianzhu_year", "jiaoge_time",
            "jinshen", "louceng", "loudong", "mianji", "mianji_dixia", "mianji_garden", "miankuan", "pay_type", "price",
            "py_type", "sheshilist", "shi", "shiyong_nx", "shiyong_type", "shop_jyfw", "shop_type", "tarealist", "tax",
            "tax_type", "ting", "ting_jiegou", "title", "wei", "weituo_code", "weituo_type", "wuye_fee", "wuye_type",
            "xiaoquid", "xiaoquname", "xuequlist", "yajin", "yangtai", "lutai", "yz_name", "yz_remark", "yz_sectel",
            "yz_sex", "yz_telphone", "zhuangxiu_id", "zongceng", "zulin_qixian", "zulin_type"};
    static final String[] PICS = {"hx_piclist", "xqrk_piclist", "xqhj_piclist", "shn_piclist", "shw_piclist"};
    /** Search filters that match a listing field of the same name; "" and "0" leave them open. */
    private static final String[] EQUAL = {"wuye_type", "zhuangxiu_id", "shop_type", "shop_jyfw", "zulin_type", "pay_type",
            "chaoxiang_id", "py_type", "fy_laiyuan", "fy_level", "fy_status", "tax", "tax_type", "shiyong_type", "cheku_type",
            "loudong", "danyuan", "fanghao"};

    private SoftListings() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.soft;

        g.rpc("app", "fy.fydata", c -> SoftAccount.signedIn(st, c, u -> Answer.ok(checkOptions(st))));
        g.rpc("app", "datasource.datasource", c -> SoftAccount.signedIn(st, c, u -> {
            JsonObject r = options(st);
            JsonArray qulist = new JsonArray();
            for (JsonElement e : st.obj("soft_fy_options").getAsJsonArray("qu")) {
                qulist.add(Store.item("name", Store.str(e.getAsJsonObject(), "name"), "id", Store.str(e.getAsJsonObject(), "value")));
            }
            r.add("qulist", qulist);
            return Answer.ok(r);
        }));
        g.rpc("app", "sys.getsyspz", c -> SoftAccount.signedIn(st, c, u -> {
            JsonObject set = st.obj("soft_syspz");
            JsonObject o = st.obj("soft_fy_options");
            JsonObject r = new JsonObject();
            r.add("fygj_type", o.get("fygj_type"));
            r.add("kygj_type", set.get("kygj_type"));
            r.add("fy_level", o.get("fy_level"));
            r.add("wuye_type", o.get("wuye_type"));
            r.addProperty("orgname", Store.str(st.find("soft_orgs", "id", Store.str(u, "atorg")), "name"));
            r.addProperty("shopname", Store.str(u, "companyname"));
            JsonObject rtpms = new JsonObject();
            for (String k : new String[]{"fy_genjindaikanlinkky", "ky_genjindaikanlinkfy"}) {
                JsonObject v = new JsonObject();
                v.addProperty("val", Store.str(set, k));
                rtpms.add(k, v);
            }
            r.add("rtpms", rtpms);
            return Answer.ok(r);
        }));
        g.rpc("app", "datasource.initstatus", c -> SoftAccount.signedIn(st, c, u -> {
            String uid = Store.str(u, "uid");
            List<JsonObject> seen = st.where("soft_fy_seen", o -> uid.equals(Store.str(o, "uid")));
            JsonObject needgj = new JsonObject();
            needgj.addProperty("has_write", seen.isEmpty() ? 0 : 1);
            needgj.addProperty("fyid", seen.isEmpty() ? "" : Store.str(seen.get(0), "fyid"));
            needgj.addProperty("jiaoyi_type", seen.isEmpty() ? "" : Store.str(seen.get(0), "jiaoyi_type"));
            int add = st.obj("soft_syspz").getAsJsonArray("add_roles").contains(new JsonPrimitive(Store.str(u, "roleid"))) ? 1 : 0;
            JsonObject r = new JsonObject();
            r.add("needgj", needgj);
            r.addProperty("fy_add", add);
            r.addProperty("ky_add", add);
            return Answer.ok(r);
        }));

        // Look-ups by name: estates, customers' names, school districts, trade areas, people of a shop.
        g.rpc("app", "datasource.getxiaoqulist", c -> SoftAccount.signedIn(st, c, u -> Answer.ok(estates(st, c.text("keyword")))));
        g.rpc("app", "loupan.getxiaoquname", c -> SoftAccount.signedIn(st, c, u -> Answer.ok(estates(st, c.text("word")))));
        g.rpc("app", "fy.getsearch", c -> SoftAccount.signedIn(st, c,
                u -> Answer.ok(Store.array(named(st, "xuequ", c.text("word"))))));
        g.rpc("app", "loupan.gettrade", c -> SoftAccount.signedIn(st, c,
                u -> Answer.ok(Store.array(named(st, "shangquan", c.text("word"))))));
        g.rpc("app", "datasource.getkhname", c -> SoftAccount.signedIn(st, c, u -> {
            String word = c.text("keyword");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject k : st.where("soft_ky", o -> Store.str(o, "kh_name").contains(word))) {
                names.add(Store.str(k, "kh_name"));
            }
            JsonArray out = new JsonArray();
            for (String n : names) {
                JsonObject o = new JsonObject();
                o.addProperty("kh_name", n);
                out.add(o);
            }
            return Answer.ok(out);
        }));
        g.page("rc/yjph/getshophuman", c -> SoftAccount.signedIn(st, c, u -> {
            String org = c.s("atorg");
            String word = c.text("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("soft_users", o -> (org.isEmpty() || org.equals(Store.str(o, "atorg")))
                    && Store.str(o, "truename").contains(word))) {
                out.add(Store.item("name", Store.str(p, "truename"), "value", Store.str(p, "uid")));
            }
            return Answer.ok(out);
        }));
        g.rpc("app", "fy.getxiaoquinfo", c -> SoftAccount.signedIn(st, c, u -> xiaoquInfo(st, c)));
        g.page("fy/getxiaoqinfo", c -> g.twin("app", "fy.getxiaoquinfo", c));
        g.page("fy/searchxiaoqu", c -> c.has("xiaoquid") ? SoftAccount.signedIn(st, c, u -> {
            JsonObject e = st.find("soft_estates", "id", c.s("xiaoquid"));
            if (e == null) {
                return Answer.fail("小区不存在");
            }
            JsonObject r = Store.pick(e, "id", "citycode", "qucode", "name", "edu_area", "trade_area", "quname");
            r.addProperty("addr", Store.str(e, "address"));
            r.add("xuequlist", areas(st, "xuequ", Store.str(e, "edu_area")));
            r.add("tradelist", areas(st, "shangquan", Store.str(e, "trade_area")));
            return Answer.ok(r);
        }) : g.twin("app", "datasource.getxiaoqulist", c));
        g.page("fydata/getfgsbyqucode", c -> SoftAccount.signedIn(st, c, u -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : st.where("soft_orgs", o -> c.s("pid").equals(Store.str(o, "glqu")))) {
                out.add(Store.pick(o, "name", "id"));
            }
            return Answer.ok(out);
        }));
        g.page("fydata/getqucodebyfgs", c -> SoftAccount.signedIn(st, c,
                u -> Answer.ok(new JsonPrimitive(Store.str(st.find("soft_orgs", "id", c.s("id")), "glqu")))));

        // Searches and a listing's detail.
        g.rpc("app", "fy.search", c -> search(st, c, false));
        g.rpc("app", "fy.my.search", c -> search(st, c, true));
        g.rpc("app", "fy.getfydetail", c -> listing(st, c, c.s("fyid"), (u, fy) -> detail(st, u, fy)));
        g.rpc("app", "fy.my.getfydetail", c -> listing(st, c, c.s("fyid"), (u, fy) -> detail(st, u, fy)));
        g.rpc("app", "fy.seeyztelephone", c -> listing(st, c, c.s("fyid"), (u, fy) -> {
            String uid = Store.str(u, "uid");
            if (!own(u, fy) && "1".equals(Store.str(st.obj("soft_syspz"), "needgj"))
                    && !marked(st, "soft_fy_seen", u, fy)) {
                st.mark("soft_fy_seen", uid, "fyid", Store.str(fy, "id"), true)
                        .addProperty("jiaoyi_type", Store.str(fy, "jiaoyi_type"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("yz_telphone", Store.str(fy, "yz_telphone"));
            r.addProperty("msg", "查看成功");
            return Answer.ok(r);
        }));
        g.rpc("app", "fy.fysc", c -> listing(st, c, c.s("fyid"), (u, fy) -> {
            boolean add = !"cancel".equals(c.s("op"));
            st.mark("soft_fysc", Store.str(u, "uid"), "fyid", Store.str(fy, "id"), add);
            return Answer.done(add ? "收藏成功" : "取消收藏成功");
        }));

        // Required fields, add, edit, pictures, delete.
        g.rpc("app", "fy.getkeys", c -> SoftAccount.signedIn(st, c, u -> mustFields(st, "soft_fy_keys", c.s("mdlflag"))));
        g.rpc("app", "fy.checkmustparams", c -> SoftAccount.signedIn(st, c, u -> {
            String missing = missing(st, c, false);
            return missing != null ? Answer.fail(missing) : Answer.done("校验通过");
        }));
        g.rpc("app", "fy.add", c -> SoftAccount.signedIn(st, c, u -> {
            String missing = missing(st, c, false);
            if (missing != null) {
                return Answer.fail(missing);
            }
            JsonObject fy = new JsonObject();
            fy.addProperty("id", st.nextId("soft_fy", "id"));
            fy.addProperty("uid", Store.str(u, "uid"));
            fy.addProperty("atorg", Store.str(u, "atorg"));
            fy.addProperty("jiaoyi_type", c.s("jiaoyi_type").isEmpty() ? "1" : c.s("jiaoyi_type"));
            fy.addProperty("savetype", c.s("savetype").isEmpty() ? "1" : c.s("savetype"));
            fy.addProperty("time", LocalDate.now().toString());
            take(st, fy, c);
            if (Store.str(fy, "py_type").isEmpty()) {
                fy.addProperty("py_type", Store.str(fy, "savetype").contains("1") ? "1" : "2");
            }
            st.rows("soft_fy").add(fy);
            return Answer.done("房源录入成功");
        }));
        g.rpc("app", "fy.my.edit", c -> listing(st, c, c.s("fyid"), (u, fy) -> {
            if (!mayEdit(u, fy)) {
                return Answer.fail("您没有修改该房源的权限");
            }
            String missing = missing(st, c, true);
            if (missing != null) {
                return Answer.fail(missing);
            }
            take(st, fy, c);
            fy.addProperty("edittime", Store.now());
            return Answer.done("修改成功");
        }));
        g.rpc("app", "fy.addpicinedit", c -> listing(st, c, c.s("fyid"), (u, fy) -> {
            if (!mayEdit(u, fy)) {
                return Answer.fail("您没有修改该房源图片的权限");
            }
            for (String k : PICS) {
                fy.add(k, Store.list(c.s(k)));
            }
            return Answer.done("图片保存成功");
        }));
        g.rpc("app", "fy.my.delfy", c -> delete(st, c, true));
        g.page("fy/my/delmyfy", c -> g.twin("app", "fy.my.delfy", c));
        g.rpc("app", "fy.del", c -> delete(st, c, false));

        // Follow-ups and the customers they link to.
        g.rpc("app", "fy.addgj", c -> followUp(st, c, false));
        g.rpc("app", "fy.my.addgj", c -> followUp(st, c, true));
        g.page("fy/addfygj", c -> {
            c.p.put("id", c.s("fyid"));
            return g.twin("app", "fy.addgj", c);
        });
        g.rpc("app", "fy.searchkyid", c -> SoftAccount.signedIn(st, c, u -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : customers(st, c.s("jiaoyi_type"), c.s("khtel"), c.text("khname"))) {
                out.add(Store.pick(k, "kh_name", "id"));
            }
            return Answer.ok(out);
        }));
        g.page("ky/getkylist", c -> g.twin("app", "fy.searchkyid", c));

        // The map: estates (or districts) in the box with their listing counts, and one estate's brief.
        g.rpc("app", "fymap.SearchFyRequest", c -> SoftAccount.signedIn(st, c, u -> {
            double minlat = c.d("minlat", 0);
            double maxlat = c.d("maxlat", 0);
            double minlng = c.d("minlng", 0);
            double maxlng = c.d("maxlng", 0);
            JsonArray out = new JsonArray();
            if ("district".equals(c.s("type"))) {
                for (JsonElement e : st.obj("soft_fy_options").getAsJsonArray("qu")) {
                    String code = Store.str(e.getAsJsonObject(), "value");
                    List<JsonObject> in = st.where("soft_estates", o -> code.equals(Store.str(o, "qucode")));
                    if (in.isEmpty()) {
                        continue;
                    }
                    double lat = in.stream().mapToDouble(o -> Store.num(o, "lat")).average().orElse(0);
                    double lng = in.stream().mapToDouble(o -> Store.num(o, "lng")).average().orElse(0);
                    if (lat < minlat || lat > maxlat || lng < minlng || lng > maxlng) {
                        continue;
                    }
                    JsonObject d = new JsonObject();
                    d.addProperty("code", code);
                    d.addProperty("name", Store.str(e.getAsJsonObject(), "name"));
                    d.addProperty("lat", String.valueOf(lat));
                    d.addProperty("lng", String.valueOf(lng));
                    d.addProperty("propcount", String.valueOf(listings(st, u, o -> code.equals(district(st, o))).size()));
                    out.add(d);
                }
                return Answer.ok(out);
            }
            for (JsonObject e : st.where("soft_estates", o -> Store.num(o, "lat") >= minlat && Store.num(o, "lat") <= maxlat
                    && Store.num(o, "lng") >= minlng && Store.num(o, "lng") <= maxlng)) {
                String id = Store.str(e, "id");
                List<JsonObject> sell = listings(st, u, o -> id.equals(Store.str(o, "xiaoquid")) && "1".equals(Store.str(o, "jiaoyi_type")));
                List<JsonObject> rent = listings(st, u, o -> id.equals(Store.str(o, "xiaoquid")) && "2".equals(Store.str(o, "jiaoyi_type")));
                JsonObject d = new JsonObject();
                d.addProperty("id", id);
                d.addProperty("name", Store.str(e, "name"));
                d.addProperty("loupanid", id);
                d.addProperty("loupanname", Store.str(e, "name"));
                d.addProperty("lat", Store.str(e, "lat"));
                d.addProperty("lng", Store.str(e, "lng"));
                d.addProperty("type", "loupan");
                d.addProperty("fysellcount", String.valueOf(sell.size()));
                d.addProperty("fyzucount", String.valueOf(rent.size()));
                d.addProperty("propcount", sell.size() + rent.size());
                d.addProperty("avg_price", average(sell));
                out.add(d);
            }
            return Answer.ok(out);
        }));
        g.rpc("app", "fymap.GetOneXiaoquBriefRequest", c -> SoftAccount.signedIn(st, c, u -> {
            JsonObject e = st.find("soft_estates", "id", c.s("xiaoquid"));
            if (e == null) {
                return Answer.fail("小区不存在");
            }
            Predicate<JsonObject> here = o -> Store.str(e, "id").equals(Store.str(o, "xiaoquid"))
                    && Store.is(c.s("wuye_type"), o, "wuye_type");
            List<JsonObject> sell = listings(st, u, here.and(o -> "1".equals(Store.str(o, "jiaoyi_type"))));
            List<JsonObject> rent = listings(st, u, here.and(o -> "2".equals(Store.str(o, "jiaoyi_type"))));
            JsonObject r = new JsonObject();
            r.addProperty("xiaoquid", Store.str(e, "id"));
            r.addProperty("fysellnum", String.valueOf(sell.size()));
            r.addProperty("fyzunum", String.valueOf(rent.size()));
            r.addProperty("sellprice", average(sell));
            return Answer.ok(r);
        }));
    }

    private static boolean own(JsonObject u, JsonObject fy) {
        return Store.str(u, "uid").equals(Store.str(fy, "uid"));
    }

    private static boolean mayEdit(JsonObject u, JsonObject fy) {
        return own(u, fy) || SoftAccount.manager(u);
    }

    /** Listings the user sees: those shared with the company and the user's own. */
    private static List<JsonObject> listings(Store st, JsonObject u, Predicate<JsonObject> test) {
        return st.where("soft_fy", o -> (Store.str(o, "savetype").contains("1") || own(u, o)) && test.test(o));
    }

    private interface OnListing {
        JsonObject answer(JsonObject u, JsonObject fy);
    }

    /** The answer for a listing the calling user sees, or the refusal when there is none such (or no user). */
    private static JsonObject listing(Store st, Call c, String fyid, OnListing then) {
        return SoftAccount.signedIn(st, c, u -> {
            List<JsonObject> found = listings(st, u, o -> fyid.equals(Store.str(o, "id")));
            return found.isEmpty() ? Answer.fail("房源不存在或已删除") : then.answer(u, found.get(0));
        });
    }

    /** Whether the user has a mark of the table (collect, read, phone seen) on the listing. */
    private static boolean marked(Store st, String table, JsonObject u, JsonObject fy) {
        return !st.marks(table, Store.str(u, "uid"), "fyid", Store.str(fy, "id")).isEmpty();
    }

    /** The field option lists (a copy; the districts, areas and follow-up kinds are answered elsewhere). */
    private static JsonObject options(Store st) {
        JsonObject r = st.obj("soft_fy_options").deepCopy();
        for (String k : new String[]{"qu", "shangquan", "xuequ", "fygj_type"}) {
            r.remove(k);
        }
        return r;
    }

    /** fy.fydata "check": the option lists with their "all" entries, districts, branches, regions and people. */
    private static JsonObject checkOptions(Store st) {
        JsonObject r = options(st);
        r.add("wuye_type", Store.headed(Store.item("name", "物业类型", "id", "0"), r.getAsJsonArray("wuye_type")));
        r.add("qucode", Store.headed(Store.item("name", "全部区域", "value", "0"),
                st.obj("soft_fy_options").getAsJsonArray("qu")));
        offices(st, r, "全部分公司", "全部片区", "全部录入人");
        r.addProperty("msg", "获取成功");
        return r;
    }

    /**
     * The search screens' branch (qbfgs), region (glqu) and people (lrr) lists, each after an "all" entry (id or uid
     * "0") when its name is given.
     */
    static void offices(Store st, JsonObject r, String allBranches, String allRegions, String allPeople) {
        JsonArray qbfgs = new JsonArray();
        JsonArray glqu = new JsonArray();
        JsonArray lrr = new JsonArray();
        if (allBranches != null) {
            qbfgs.add(Store.item("id", "0", "name", allBranches));
        }
        glqu.add(Store.item("id", "0", "name", allRegions));
        if (allPeople != null) {
            lrr.add(Store.item("uid", "0", "truename", allPeople));
        }
        for (JsonObject o : st.where("soft_orgs", o -> true)) {
            qbfgs.add(Store.pick(o, "id", "name"));
            JsonObject region = Store.item("id", Store.str(o, "glqu"), "name", Store.str(o, "glquname"));
            if (!glqu.contains(region)) {
                glqu.add(region);
            }
        }
        st.rows("soft_users").forEach(e -> lrr.add(Store.pick(e.getAsJsonObject(), "uid", "truename")));
        r.add("qbfgs", qbfgs);
        r.add("glqu", glqu);
        r.add("lrr", lrr);
    }

    /** The name an option list of soft_fy_options gives an id (or value). */
    private static String name(Store st, String list, String id) {
        return Store.name(st.obj("soft_fy_options").getAsJsonArray(list), id);
    }

    private static JsonArray estates(Store st, String word) {
        return Store.array(Store.named(st.rows("soft_estates"), word));
    }

    /** School districts ("xuequ") or trade areas ("shangquan") whose name holds the word, as {id, name}. */
    static List<JsonObject> named(Store st, String list, String word) {
        return Store.named(st.obj("soft_fy_options").getAsJsonArray(list), word);
    }

    /** The school districts or trade areas an estate names (comma-separated names), as {id, name, qu_code}. */
    private static JsonArray areas(Store st, String list, String names) {
        JsonArray out = new JsonArray();
        List<String> wanted = Arrays.asList(names.split(","));
        for (JsonElement e : st.obj("soft_fy_options").getAsJsonArray(list)) {
            if (wanted.contains(Store.str(e.getAsJsonObject(), "name"))) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private static String join(JsonArray list, String key) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : list) {
            b.append(Store.str(e.getAsJsonObject(), key)).append(',');
        }
        return b.toString();
    }

    /** An estate's address, district and areas: names in xuequlist/tradelist, ids in edu_area/trade_area. */
    private static JsonObject xiaoquInfo(Store st, Call c) {
        JsonObject e = st.find("soft_estates", "id", c.s("id"));
        if (e == null) {
            return Answer.fail("小区不存在");
        }
        JsonArray xuequ = areas(st, "xuequ", Store.str(e, "edu_area"));
        JsonArray trade = areas(st, "shangquan", Store.str(e, "trade_area"));
        JsonObject r = new JsonObject();
        r.addProperty("addr", Store.str(e, "address"));
        r.addProperty("qucode", Store.str(e, "qucode"));
        r.addProperty("quname", Store.str(e, "quname"));
        r.addProperty("xuequlist", join(xuequ, "name"));
        r.addProperty("edu_area", join(xuequ, "id"));
        r.addProperty("tradelist", join(trade, "name"));
        r.addProperty("trade_area", join(trade, "id"));
        return Answer.ok(r);
    }

    private static String estateField(Store st, JsonObject fy, String field, String own) {
        String v = Store.str(fy, own);
        return v.isEmpty() ? Store.str(st.find("soft_estates", "id", Store.str(fy, "xiaoquid")), field) : v;
    }

    private static String district(Store st, JsonObject fy) {
        return estateField(st, fy, "qucode", "atdistrict");
    }

    /** The entry-time filter (listings and customers): a number of days back, today counted, or a day (y-M-d) from which on. */
    static boolean since(String lishi, String time) {
        LocalDate from;
        if (lishi.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            from = LocalDate.parse(lishi, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } else if (lishi.matches("[1-9]\\d*")) {
            from = LocalDate.now().minusDays(Long.parseLong(lishi) - 1);
        } else {
            return true;
        }
        return time.length() >= 10 && !LocalDate.parse(time.substring(0, 10)).isBefore(from);
    }

    private static JsonObject search(Store st, Call c, boolean my) {
        return SoftAccount.signedIn(st, c, u -> search(st, c, u, my));
    }

    private static JsonObject search(Store st, Call c, JsonObject u, boolean my) {
        String uid = Store.str(u, "uid");
        Predicate<JsonObject> test = o -> !my || uid.equals(Store.str(o, "uid"));
        String jiaoyi = c.has("jiaoyi_type") ? c.s("jiaoyi_type") : "1";
        test = test.and(o -> jiaoyi.equals(Store.str(o, "jiaoyi_type")));
        for (String k : EQUAL) {
            test = test.and(o -> Store.is(c.s(k), o, k));
        }
        for (String k : new String[]{"hasyaoshi", "hasyongjin"}) {
            if (c.has(k)) {
                test = test.and(o -> c.s(k).equals(Store.str(o, k).isEmpty() ? "0" : Store.str(o, k)));
            }
        }
        if (!Store.ids(c.s("qucode")).isEmpty()) {
            test = test.and(o -> c.s("qucode").equals(district(st, o)));
        }
        if (!Store.ids(c.s("huxing")).isEmpty()) {
            int shi = c.i("huxing", 0);
            test = test.and(o -> shi >= 4 ? Store.num(o, "shi") >= 4 : Store.num(o, "shi") == shi);
        }
        String keyword = c.text("keyword");
        if (!keyword.isEmpty()) {
            test = test.and(o -> estateField(st, o, "name", "xiaoquname").contains(keyword)
                    || Store.str(o, "title").contains(keyword));
        }
        for (String[] area : new String[][]{{"shangquan", "trade_area"}, {"xuequ", "edu_area"}}) {
            String word = c.text(area[0]);
            if (!word.isEmpty()) {
                test = test.and(o -> estateField(st, o, area[1], area[1]).contains(word));
            }
        }
        for (String k : new String[]{"mianji", "price", "danjia"}) {
            test = test.and(o -> c.within(k, Store.num(o, k)));
        }
        String lishi = c.s("lishi");
        test = test.and(o -> Store.is(c.s("lrr"), o, "uid") && Store.is(c.s("fgs"), o, "atorg")
                && Store.is(c.s("glqu"), st.find("soft_orgs", "id", Store.str(o, "atorg")), "glqu")
                && Store.is(c.s("loupan"), o, "xiaoquid") && since(lishi, Store.str(o, "time")));
        List<JsonObject> found = listings(st, u, test);
        found.sort(DataListings.order(c.s("order"),
                Comparator.comparing((JsonObject o) -> Store.str(o, "time")).thenComparing(o -> Store.num(o, "id")).reversed()));
        return Answer.ok(c.paged(found, 10, fy -> row(st, u, fy)));
    }

    /** A listing as a search row. */
    private static JsonObject row(Store st, JsonObject u, JsonObject fy) {
        JsonObject r = Store.pick(fy, "id", "uid", "wuye_type", "jiaoyi_type", "xiaoquid", "shi", "ting", "wei", "louceng",
                "zongceng", "mianji", "danyuan", "price", "zhuangxiu_id", "py_type", "time", "edittime", "hasyaoshi", "yz_name");
        boolean own = own(u, fy);
        r.addProperty("loudong", own ? Store.str(fy, "loudong") : "");
        r.addProperty("fanghao", own ? Store.str(fy, "fanghao") : "");
        r.addProperty("yz_telphone", own ? Store.str(fy, "yz_telphone") : Store.masked(Store.str(fy, "yz_telphone")));
        r.addProperty("atcity", Store.str(u, "citycode"));
        r.addProperty("xiaoquname", estateField(st, fy, "name", "xiaoquname"));
        r.addProperty("address", estateField(st, fy, "address", "address"));
        r.addProperty("qu_name", name(st, "qu", district(st, fy)).isEmpty() ? estateField(st, fy, "quname", "quname")
                : name(st, "qu", district(st, fy)));
        r.addProperty("danjia", danjia(fy));
        r.addProperty("lasttime", lasttime(st, fy));
        r.addProperty("wuye_type_name", name(st, "wuye_type", Store.str(fy, "wuye_type")));
        r.addProperty("zhuangxiu_name", name(st, "zhuangxiu_id", Store.str(fy, "zhuangxiu_id")));
        r.addProperty("time_format", Store.str(fy, "time"));
        r.addProperty("issc", marked(st, "soft_fysc", u, fy) ? 1 : 0);
        r.addProperty("isread", marked(st, "soft_fy_read", u, fy) ? "1" : "0");
        r.addProperty("lrrname", Store.str(st.find("soft_users", "uid", Store.str(fy, "uid")), "truename"));
        return r;
    }

    /** The unit price: the stored one, else price over area (sales: 万 a listing, so yuan a ㎡). */
    private static String danjia(JsonObject fy) {
        String d = Store.str(fy, "danjia");
        if (!d.isEmpty() || !"1".equals(Store.str(fy, "jiaoyi_type")) || Store.num(fy, "mianji") <= 0) {
            return d;
        }
        return String.valueOf(Math.round(Store.num(fy, "price") * 10000 / Store.num(fy, "mianji")));
    }

    /** The average unit price of the listings that have one, "0" without any. */
    private static String average(List<JsonObject> rows) {
        double sum = 0;
        int n = 0;
        for (JsonObject o : rows) {
            double v = Double.parseDouble("0" + danjia(o));
            if (v > 0) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? "0" : String.valueOf(Math.round(sum / n));
    }

    /** The time of the last follow-up, else of the listing's entry. */
    private static String lasttime(Store st, JsonObject fy) {
        String last = Store.str(fy, "time");
        for (JsonObject gj : st.where("soft_fygj", o -> Store.str(fy, "id").equals(Store.str(o, "fyid")))) {
            if (Store.str(gj, "lrtime").compareTo(last) > 0) {
                last = Store.str(gj, "lrtime");
            }
        }
        return last;
    }

    private static JsonObject detail(Store st, JsonObject u, JsonObject fy) {
        String uid = Store.str(u, "uid");
        String id = Store.str(fy, "id");
        boolean own = own(u, fy);
        JsonObject r = Store.pick(fy, FIELDS);
        for (String k : new String[]{"id", "uid", "atorg", "jiaoyi_type", "time", "edittime"}) {
            r.addProperty(k, Store.str(fy, k));
        }
        for (String[] n : NAMES) {
            r.addProperty(n[2], name(st, n[0], Store.str(fy, n[1])));
        }
        if (!own) {
            r.addProperty("yz_telphone", Store.masked(Store.str(fy, "yz_telphone")));
            r.addProperty("yz_sectel", Store.masked(Store.str(fy, "yz_sectel")));
        }
        JsonObject estate = st.find("soft_estates", "id", Store.str(fy, "xiaoquid"));
        r.addProperty("xiaoquname", estateField(st, fy, "name", "xiaoquname"));
        r.addProperty("address", estateField(st, fy, "address", "address"));
        r.addProperty("atdistrict", district(st, fy));
        r.addProperty("quname", name(st, "qu", district(st, fy)));
        r.addProperty("atcity", Store.str(u, "citycode"));
        r.addProperty("cityname", Store.str(u, "cityname"));
        r.addProperty("lat", Store.str(estate, "lat"));
        r.addProperty("lng", Store.str(estate, "lng"));
        r.addProperty("jianzhu_year", Store.str(fy, "jianzhu_year").isEmpty() ? Store.str(estate, "jianzhu_year") : Store.str(fy, "jianzhu_year"));
        JsonArray xuequ = Store.str(fy, "xuequlist").isEmpty() ? areas(st, "xuequ", Store.str(estate, "edu_area"))
                : byIds(st, "xuequ", Store.str(fy, "xuequlist"));
        JsonArray trade = Store.str(fy, "tarealist").isEmpty() ? areas(st, "shangquan", Store.str(estate, "trade_area"))
                : byIds(st, "shangquan", Store.str(fy, "tarealist"));
        r.addProperty("xuequlist", join(xuequ, "id"));
        r.addProperty("xuequname", join(xuequ, "name"));
        r.addProperty("tarealist", join(trade, "id"));
        r.addProperty("tareaname", join(trade, "name"));
        r.addProperty("danjia", danjia(fy));
        r.addProperty("lasttime", lasttime(st, fy));
        r.addProperty("orgname", Store.str(st.find("soft_orgs", "id", Store.str(fy, "atorg")), "name"));
        r.addProperty("lururenname", Store.str(st.find("soft_users", "uid", Store.str(fy, "uid")), "truename"));
        r.addProperty("issc", marked(st, "soft_fysc", u, fy) ? "1" : "0");
        r.add("fygj_type", st.obj("soft_fy_options").get("fygj_type"));
        // The picture editors append a group's paths to the saved address as they are; the slideshow puts its own
        // "/" between them and fy_piclist's.
        JsonArray all = new JsonArray();
        for (String k : PICS) {
            JsonArray pics = fy.has(k) && fy.get(k).isJsonArray() ? fy.getAsJsonArray(k) : new JsonArray();
            r.add(k, pictures(pics, "/"));
            all.addAll(pictures(pics, ""));
        }
        r.add("fy_piclist", all);
        JsonArray sheshi = byIds(st, "sheshilist", Store.str(fy, "sheshilist"));
        r.add("sheshilist", sheshi);
        List<JsonObject> gj = new ArrayList<>(st.where("soft_fygj", o -> id.equals(Store.str(o, "fyid"))));
        gj.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "lrtime")).reversed());
        JsonArray gjdata = new JsonArray();
        for (JsonObject o : gj) {
            JsonObject g = new JsonObject();
            g.addProperty("kyid", Store.str(o, "kyid"));
            g.addProperty("gjrname", Store.str(st.find("soft_users", "uid", Store.str(o, "uid")), "truename"));
            g.addProperty("lrtime", Store.str(o, "lrtime"));
            g.addProperty("content", Store.str(o, "content"));
            g.addProperty("mode", name(st, "fygj_type", Store.str(o, "mode")));
            gjdata.add(g);
        }
        r.add("gjdata", gjdata);
        JsonObject set = st.obj("soft_syspz");
        r.addProperty("_pri_edit", mayEdit(u, fy) ? 1 : 0);
        r.addProperty("_pri_del", mayEdit(u, fy) ? 1 : 0);
        r.addProperty("needgj", !own && "1".equals(Store.str(set, "needgj")) ? 1 : 0);
        r.addProperty("linkky", "1".equals(Store.str(set, "fy_genjindaikanlinkky")) ? 1 : 0);
        st.mark("soft_fy_read", uid, "fyid", id, true);
        return Answer.ok(r);
    }

    /** The options of a list whose ids are in the comma-separated string, as {id, name}. */
    private static JsonArray byIds(Store st, String list, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : st.obj("soft_fy_options").getAsJsonArray(list)) {
            if (wanted.contains(Store.str(e.getAsJsonObject(), "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(e.getAsJsonObject(), "id"));
                o.addProperty("name", Store.str(e.getAsJsonObject(), "name"));
                if (e.getAsJsonObject().has("qu_code")) {
                    o.addProperty("qu_code", Store.str(e.getAsJsonObject(), "qu_code"));
                }
                out.add(o);
            }
        }
        return out;
    }

    /** The required-field rules of a table (soft_fy_keys, soft_ky_must) for a form flag "role_jiaoyi_wuye_category". */
    static List<JsonObject> rules(Store st, String table, String mdlflag) {
        String[] p = (mdlflag + "___").split("_", -1);
        return st.where(table, o -> (Store.str(o, "jiaoyi_type").isEmpty() || Store.str(o, "jiaoyi_type").equals(p[1]))
                && (Store.str(o, "wuye_type").isEmpty() || Store.str(o, "wuye_type").equals(p[2])));
    }

    /** The form's fields with whether each is required (FyMustInputBean), by the rules of the table. */
    static JsonObject mustFields(Store st, String table, String mdlflag) {
        JsonArray out = new JsonArray();
        rules(st, table, mdlflag).forEach(rule -> out.add(Store.pick(rule, "fdkey", "fdname", "must")));
        return Answer.ok(out);
    }

    /** The tip of the first required field the form leaves empty (an edit: of those it sends), or null. */
    private static String missing(Store st, Call c, boolean edit) {
        String flag = c.s("mdlflag");
        if (flag.isEmpty()) {
            flag = "_" + c.s("jiaoyi_type") + "_" + c.s("wuye_type");
        }
        for (JsonObject rule : rules(st, "soft_fy_keys", flag)) {
            String key = Store.str(rule, "fdkey");
            if ("1".equals(Store.str(rule, "must")) && (!edit || c.p.containsKey(key)) && Store.ids(c.text(key)).isEmpty()) {
                return Store.str(rule, "tip");
            }
        }
        return null;
    }

    /** Copies of the pictures with their paths (kept with or without a leading "/") after the lead given. */
    private static JsonArray pictures(JsonArray pics, String lead) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pics) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("picurl", lead + Store.str(p, "picurl").replaceAll("^/+", ""));
            out.add(p);
        }
        return out;
    }

    /** Copies the listing fields the request sends onto the listing, the pictures among them. */
    private static void take(Store st, JsonObject fy, Call c) {
        for (String k : FIELDS) {
            if (c.p.containsKey(k)) {
                fy.addProperty(k, c.text(k).replaceAll(",$", ""));
            }
        }
        if (c.has("xiaoquid") && st.find("soft_estates", "id", c.s("xiaoquid")) != null) {
            fy.addProperty("xiaoquname", Store.str(st.find("soft_estates", "id", c.s("xiaoquid")), "name"));
        }
        for (String k : PICS) {
            if (c.p.containsKey(k)) {
                fy.add(k, Store.list(c.s(k)));
            }
        }
        if ("1".equals(Store.str(fy, "jiaoyi_type")) && c.p.containsKey("price")) {
            fy.addProperty("danjia", "");
            fy.addProperty("danjia", danjia(fy));
        }
    }

    private static JsonObject delete(Store st, Call c, boolean my) {
        return listing(st, c, c.s("fyid"), (u, fy) -> {
            if (my ? !own(u, fy) : !mayEdit(u, fy)) {
                return Answer.fail("您没有删除该房源的权限");
            }
            st.remove("soft_fy", fy);
            return Answer.done("删除成功");
        });
    }

    /** Customers (the customers' table) of the deal kind with the phone and/or a name holding the word. */
    private static List<JsonObject> customers(Store st, String jiaoyi, String tel, String name) {
        return st.where("soft_ky", o -> (jiaoyi.isEmpty() || jiaoyi.equals(Store.str(o, "jiaoyi_type")))
                && (tel.isEmpty() || tel.equals(Store.str(o, "kh_telphone")))
                && (name.isEmpty() || Store.str(o, "kh_name").contains(name)));
    }

    /** Writes a follow-up on a listing; it settles the follow-up owed after seeing the owner's phone. */
    private static JsonObject followUp(Store st, Call c, boolean my) {
        return listing(st, c, c.s("id"), (u, fy) -> {
            if (c.text("content").isEmpty()) {
                return Answer.fail("跟进内容不能为空");
            }
            JsonObject gj = Store.item("id", st.nextId("soft_fygj", "id"), "fyid", Store.str(fy, "id"),
                    "uid", Store.str(u, "uid"), "mode", c.s("mode"), "kyid", c.s("kyid"), "content", c.text("content"),
                    "lrtime", Store.now());
            st.rows("soft_fygj").add(gj);
            if (!name(st, "fy_level", c.s("fy_level")).isEmpty()) {
                fy.addProperty("fy_level", c.s("fy_level"));
            }
            st.mark("soft_fy_seen", Store.str(u, "uid"), "fyid", Store.str(fy, "id"), false);
            return Answer.done("跟进成功");
        });
    }
}
