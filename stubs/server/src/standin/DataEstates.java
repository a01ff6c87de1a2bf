// Stand-in back end (not the real servers): the data service's estate dictionary and keyword look-ups (xiaoqu.*).
// Tables: estates, districts (with their trade areas and school districts), xq_follows (the estates a user follows,
// each with the last listing the user has seen there: the listings after it count as new). An estate's listing
// counts and prices come from the listings table fy (rows by loupanid) when it has rows, else they are 0.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class DataEstates {
    static final String FOLLOWS = "xq_follows";

    private DataEstates() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        g.rpc("app", "xiaoqu.XqKeywordSearchRequest", c -> names(c, st.where("estates", o -> inCity(o, c))));
        g.rpc("app", "xiaoqu.XuequKeywordSearchRequest", c -> names(c, districtParts(st, c, "xuequ")));
        g.rpc("app", "xiaoqu.TareaKeywordSearchRequest", c -> names(c, districtParts(st, c, "areas")));
        g.rpc("app", "xiaoqu.XqNavQuRequest", c -> {
            JsonArray list = new JsonArray();
            list.add(district("0", "不限", new JsonArray()));
            for (JsonObject d : st.where("districts", o -> inCity(o, c))) {
                list.add(district(Store.str(d, "code"), Store.str(d, "name"), d.getAsJsonArray("areas")));
            }
            return Answer.ok(list);
        });
        g.rpc("app", "xiaoqu.XqListRequest", c -> DataAccount.paid(st, c, () -> {
            String keyword = c.text("keyword");
            String type = c.s("jiaoyi_type").equals("2") ? "2" : "1";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : st.where("estates", o -> inCity(o, c))) {
                JsonObject r = summary(st, c, e, type);
                double price = Store.num(r, type.equals("1") ? "fysellprice" : "fyzuprice");
                if (Store.str(e, "name").contains(keyword) && Store.is(c.s("qucode"), e, "qucode")
                        && Store.is(c.s("areacode"), e, "areacode") && (!c.s("is_gz").equals("1") || r.get("isgz").getAsBoolean())
                        && c.within("price", price)) {
                    found.add(r);
                }
            }
            return Answer.ok(c.paged(found, 10, r -> r));
        }));
        g.rpc("app", "xiaoqu.XqSetFocusRequest", c -> DataAccount.paid(st, c, () -> {
            boolean add = c.s("optype").equals("add");
            for (String id : Store.ids(c.s("loupanid"))) {
                if (!add || follow(st, c, id) == null) {
                    JsonObject f = st.mark(FOLLOWS, c.s("uid"), "loupanid", id, add);
                    if (f != null) {
                        f.addProperty("seen", lastListing(st, id));
                    }
                }
            }
            return Answer.done(add ? "关注成功" : "取消成功");
        }));
        g.rpc("app", "xiaoqu.ClearXqFollowRequest", c -> DataAccount.paid(st, c, () -> {
            st.where(FOLLOWS, f -> Store.str(f, "uid").equals(c.s("uid")) && Store.is(c.s("xq_id"), f, "loupanid"))
                    .forEach(f -> f.addProperty("seen", lastListing(st, Store.str(f, "loupanid"))));
            return Answer.done("已读");
        }));
        g.rpc("app", "xiaoqu.XqDetailRequest", c -> DataAccount.paid(st, c, () -> {
            JsonObject e = st.find("estates", "id", c.s("xiaoquid"));
            if (e == null) {
                return Answer.fail("没有这个小区");
            }
            return Answer.ok(detail(st, c, e));
        }));
    }

    /** True when the row lies in the call's city (or no call or city is given). */
    static boolean inCity(JsonObject o, Call c) {
        return c == null || !c.has("citycode") || c.s("citycode").equals(Store.str(o, "citycode"));
    }

    /** The school districts ("xuequ") or trade areas ("areas") of the call's city (all of them without a call). */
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
                found.add(Store.pick(o, "id", "name"));
            }
        }
        return Answer.ok(Store.array(Store.page(found, c.i("page", 1), c.i("num", 100))));
    }

    private static JsonObject district(String code, String name, JsonArray areas) {
        JsonObject d = new JsonObject();
        d.addProperty("qucode", code);
        d.addProperty("quname", name);
        d.add("datalist", areas == null ? new JsonArray() : areas);
        return d;
    }

    private static JsonObject follow(Store st, Call c, String estate) {
        List<JsonObject> f = st.marks(FOLLOWS, c.s("uid"), "loupanid", estate);
        return f.isEmpty() ? null : f.get(0);
    }

    /** The estate's listings of a trade type ("1" sale, "2" rent). */
    private static List<JsonObject> listings(Store st, String estate, String type) {
        return st.where("fy", o -> Store.str(o, "loupanid").equals(estate) && Store.str(o, "jiaoyi_type").equals(type));
    }

    /** The estate's newest listing id (0 without listings). */
    private static String lastListing(Store st, String estate) {
        long last = 0;
        for (JsonObject o : st.where("fy", o -> Store.str(o, "loupanid").equals(estate))) {
            last = Math.max(last, (long) Store.num(o, "fyid"));
        }
        return String.valueOf(last);
    }

    /** Average sale price per m² (元) of the listings, 0 without any. */
    private static long unitPrice(List<JsonObject> sales) {
        double sum = 0;
        int n = 0;
        for (JsonObject o : sales) {
            if (Store.num(o, "mianji") > 0) {
                sum += DataListings.danjia(o);
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n);
    }

    /** Average rent (元/月) of the listings, 0 without any. */
    private static long rent(List<JsonObject> rents) {
        return rents.isEmpty() ? 0 : Math.round(rents.stream().mapToDouble(o -> Store.num(o, "price")).average().orElse(0));
    }

    /** The rent span of the listings, "min-max" (元/月), or "0". */
    private static String rentSpan(List<JsonObject> rents) {
        if (rents.isEmpty()) {
            return "0";
        }
        long min = Math.round(rents.stream().mapToDouble(o -> Store.num(o, "price")).min().orElse(0));
        long max = Math.round(rents.stream().mapToDouble(o -> Store.num(o, "price")).max().orElse(0));
        return min == max ? String.valueOf(min) : min + "-" + max;
    }

    /** Adds the estate's listing counts and average prices to the row; answers the rent span. */
    private static String figures(Store st, String id, JsonObject r) {
        List<JsonObject> sales = listings(st, id, "1");
        List<JsonObject> rents = listings(st, id, "2");
        r.addProperty("fysellcount", String.valueOf(sales.size()));
        r.addProperty("fyzucount", String.valueOf(rents.size()));
        r.addProperty("fysellprice", String.valueOf(unitPrice(sales)));
        r.addProperty("fyzuprice", String.valueOf(rent(rents)));
        return rentSpan(rents);
    }

    /** An estate as a list row (XQBean datalist). */
    private static JsonObject summary(Store st, Call c, JsonObject e, String type) {
        String id = Store.str(e, "id");
        JsonObject f = follow(st, c, id);
        JsonObject r = Store.pick(e, "id", "name", "avg_price", "wuye_fee", "address", "jianzhu_year", "quname", "xq_piclist");
        r.addProperty("jiaoyi_type", type);
        r.addProperty("price", figures(st, id, r));
        r.addProperty("isgz", f != null);
        long seen = (long) Store.num(f, "seen");
        r.addProperty("follow_xq_fy_num", f == null ? "0"
                : String.valueOf(st.where("fy", o -> Store.str(o, "loupanid").equals(id) && Store.num(o, "fyid") > seen).size()));
        return r;
    }

    /** An estate's page (XQDetailBean): the dictionary entry, its listings' figures and the last six months' prices. */
    private static JsonObject detail(Store st, Call c, JsonObject e) {
        String id = Store.str(e, "id");
        List<JsonObject> sales = listings(st, id, "1");
        JsonObject r = e.deepCopy();
        r.addProperty("isgz", follow(st, c, id) != null);
        r.addProperty("prcie", figures(st, id, r));
        r.add("xq_piclist", new JsonArray());
        r.addProperty("tarealist", partName(st, e, "areas", Store.str(e, "areacode")));
        r.addProperty("xuequlist", partName(st, e, "xuequ", Store.str(e, "xuequ")));
        for (String k : new String[]{"jianjie", "sypt", "jypt", "jtpt", "qtpt"}) {
            r.addProperty("lp_" + k, Store.str(e, k));
        }
        JsonArray months = new JsonArray();
        JsonArray rows = new JsonArray();
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyy.MM");
        for (int i = 5; i >= 0; i--) {
            String m = LocalDate.now().minusMonths(i).format(month);
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject o : sales) {
                if (!Store.str(o, "time").isEmpty() && LocalDate.parse(Store.str(o, "time")).format(month).equals(m)) {
                    listed.add(o);
                }
            }
            long price = unitPrice(listed);
            months.add(m + "-" + price);
            if (price > 0) {
                JsonObject p = new JsonObject();
                p.addProperty("name", m);
                p.addProperty("value", price + "元/㎡");
                rows.add(p);
            }
        }
        r.add("sellmprice", months);
        r.add("pricecount", rows);
        return r;
    }

    /** The name of a district's trade area or school district by its id. */
    static String partName(Store st, JsonObject e, String part, String id) {
        JsonObject d = st.find("districts", "code", Store.str(e, "qucode"));
        if (d != null && d.has(part)) {
            for (JsonElement p : d.getAsJsonArray(part)) {
                if (Store.str(p.getAsJsonObject(), "id").equals(id)) {
                    return Store.str(p.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }
}
