// Stand-in back end (not the real servers): the office software's daily work: attendance, work locations, estate dictionary
// (with the estates' pictures, served from stubs/server/data/pictures), contracts, ranking, news.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SoftDaily {
    /** Work-location types, by the code the app sends (1..4). */
    private static final String[] WORK_TYPES = {"陪客户看房", "自看房源", "外出拓客", "三方面谈"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private SoftDaily() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.soft;

        // Attendance: one row a user a day; the first punch signs in, every later one signs out.
        g.rpc("app", "rcgl.GetKaoqinRequest", c -> SoftAccount.signedIn(st, c, u -> {
            JsonObject row = kaoqin(st, Store.str(u, "uid"), day(c.s("date")));
            JsonObject data = Store.pick(row, "sign_in_time", "sign_in_ipaddress", "sign_out_time", "sign_out_ipaddress");
            JsonObject r = new JsonObject();
            r.add("data", data);
            return Answer.ok(r);
        }));
        g.rpc("app", "rcgl.SetKaoqinRequest", c -> SoftAccount.signedIn(st, c, u -> {
            String address = c.text("address");
            if (address.isEmpty()) {
                return Answer.fail("未获取到您的位置，无法打卡");
            }
            String uid = Store.str(u, "uid");
            String today = LocalDate.now().toString();
            JsonObject row = kaoqin(st, uid, today);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("date", today);
                st.rows("kaoqin").add(row);
            }
            String side = Store.str(row, "sign_in_time").isEmpty() ? "sign_in" : "sign_out";
            row.addProperty(side + "_time", LocalTime.now().format(TIME));
            row.addProperty(side + "_ipaddress", address);
            return Answer.done(side.equals("sign_in") ? "上班打卡成功" : "下班打卡成功");
        }));

        // Work locations: a user's records of one day.
        g.rpc("app", "rcgl.GetGzdwRequest", c -> SoftAccount.signedIn(st, c, u -> {
            String date = day(c.s("date"));
            List<JsonObject> rows = st.where("gzdw", o -> Store.str(o, "uid").equals(Store.str(u, "uid"))
                    && Store.str(o, "date").equals(date));
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time"))
                    .thenComparing(o -> Store.num(o, "id")).reversed());
            return Answer.ok(c.paged(rows, 500, o -> {
                JsonObject item = o.deepCopy();
                item.addProperty("worktype", WORK_TYPES[Integer.parseInt(Store.str(o, "worktype")) - 1]);
                return item;
            }));
        }));
        g.rpc("app", "rcgl.SetGzdwRequest", c -> SoftAccount.signedIn(st, c, u -> {
            int type = c.i("worktype", 0);
            if (type < 1 || type > WORK_TYPES.length) {
                return Answer.fail("请选择工作内容");
            }
            if (c.text("address").isEmpty()) {
                return Answer.fail("未获取到您的位置");
            }
            if (c.text("remark").isEmpty()) {
                return Answer.fail("备注不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", st.nextId("gzdw", "id"));
            row.addProperty("uid", Store.str(u, "uid"));
            row.addProperty("date", LocalDate.now().toString());
            row.addProperty("time", LocalTime.now().format(TIME));
            row.addProperty("worktype", String.valueOf(type));
            row.addProperty("address", c.text("address"));
            row.addProperty("lat", c.s("lat"));
            row.addProperty("lng", c.s("lng"));
            row.addProperty("remark", c.text("remark"));
            st.rows("gzdw").add(row);
            return Answer.done("提交成功");
        }));

        // Estate dictionary: the office's estates with their listings and monthly prices.
        g.rpc("app", "loupan.search", c -> {
            String qu = c.s("qu_code");
            String name = c.text("xq_name");
            List<JsonObject> rows = st.where("soft_estates", o -> Store.is(qu, o, "qucode") && Store.str(o, "name").contains(name));
            JsonObject r = c.paged(rows, 10, o -> {
                JsonObject item = Store.pick(o, "id", "name", "quname", "address", "jianzhu_year", "wuye_fee");
                // The list puts its own "/" between the office address and the first picture's path.
                List<String> pics = Store.ids(Store.str(o, "xq_pics"));
                item.addProperty("xq_piclist", pics.isEmpty() ? "" : "pictures/" + pics.get(0));
                item.addProperty("fysellcount", listings(st, o, "1"));
                item.addProperty("fyzucount", listings(st, o, "2"));
                item.addProperty("fysellprice", lastPrice(st, Store.str(o, "id"), "sell"));
                return item;
            });
            r.addProperty("qucode", qu);
            return Answer.ok(r);
        });
        g.rpc("app", "loupan.getinfo", c -> {
            JsonObject o = st.find("soft_estates", "id", c.s("id"));
            if (o == null) {
                return Answer.fail("楼盘不存在");
            }
            JsonObject r = o.deepCopy();
            r.addProperty("qu_code_name", Store.str(o, "quname"));
            r.addProperty("shangquan_str", Store.str(o, "trade_area"));
            r.addProperty("jianzhu_year_name", Store.str(o, "jianzhu_year") + "年");
            String price = lastPrice(st, Store.str(o, "id"), "sell");
            r.addProperty("fysellprice_name", price.isEmpty() ? "暂无均价" : price + "元/㎡");
            r.addProperty("fysellcount_name", listings(st, o, "1") + "套");
            r.addProperty("fyzucount_name", listings(st, o, "2") + "套");
            JsonArray pics = new JsonArray();
            for (String pic : Store.ids(Store.str(o, "xq_pics"))) {
                pics.add(Store.item("picurl", g.url() + "/pictures/" + pic));
            }
            r.add("xq_piclist_list", pics);
            return Answer.ok(r);
        });
        g.page("pictures/", c -> {
            byte[] bytes = st.files.get(c.method);
            return bytes == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, "image/png", bytes);
        });
        g.rpc("app", "loupan.getpricedata", c -> {
            JsonObject o = st.find("soft_estates", "id", c.s("id"));
            if (o == null) {
                return Answer.fail("楼盘不存在");
            }
            JsonObject r = Store.pick(o, "id", "qucode");
            // Sale prices are kept in 元/㎡ and drawn in 万元/㎡; rents in 元/㎡ a month.
            for (String side : new String[]{"sell", "zu"}) {
                JsonObject trend = new JsonObject();
                trend.add("lp_price_trend", trend(st, Store.str(o, "id"), side, side.equals("sell") ? 10000 : 1));
                r.add(side + "mprice", trend);
            }
            return Answer.ok(r);
        });

        // Contracts: a manager sees the contracts of the shop, others their own.
        g.rpc("app", "ht.DatasourceRequest", c -> SoftAccount.signedIn(st, c, u -> Answer.ok(st.obj("soft_ht_options"))));
        g.rpc("app", "ht.HtSearchRequest", c -> SoftAccount.signedIn(st, c, u -> {
            String keyword = c.text("keyword");
            List<JsonObject> rows = st.where("soft_ht", o -> visible(u, o)
                    && Store.str(o, "jiaoyi_type").equals(c.s("jiaoyi_type"))
                    && Store.is(c.s("lishi"), o, "lishi") && Store.is(c.s("lc"), o, "lc")
                    && Store.is(c.s("wuye_type"), o, "wuye_type")
                    && (Store.str(o, "yz_name").contains(keyword) || Store.str(o, "kh_name").contains(keyword)));
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "date")).reversed());
            return Answer.ok(c.paged(rows, 10, o -> o));
        }));
        g.rpc("app", "ht.LoadSourceByIdRequest", c -> SoftAccount.signedIn(st, c, u -> {
            JsonObject o = st.find("soft_ht", "id", c.s("id"));
            return o == null || !visible(u, o) ? Answer.fail("合同不存在或无权查看") : Answer.ok(o);
        }));

        // Performance ranking, computed from the signed contracts.
        g.rpc("app", "rcgz.getcheckdata", c -> {
            JsonObject r = st.obj("soft_rank_options").deepCopy();
            for (JsonObject org : st.where("soft_orgs", o -> true)) {
                JsonObject shop = new JsonObject();
                shop.addProperty("value", Store.str(org, "id"));
                shop.addProperty("name", Store.str(org, "name"));
                r.getAsJsonArray("shop").add(shop);
            }
            return Answer.ok(r);
        });
        g.rpc("app", "rcgz.getranklist", c -> SoftAccount.signedIn(st, c, u -> {
            List<JsonObject> ranks = rank(st, c);
            String me = Store.str(u, "uid");
            JsonObject mysort = new JsonObject();
            mysort.addProperty("jiaoyi_type", c.s("jiaoyi_type"));
            mysort.addProperty("month", c.s("month"));
            mysort.addProperty("rank", 0);
            mysort.addProperty("yongjin", "0");
            for (JsonObject p : ranks) {
                if (Store.str(p, "uid").equals(me)) {
                    mysort.addProperty("rank", p.get("rank").getAsInt());
                    mysort.addProperty("yongjin", Store.str(p, "yongjin"));
                    mysort.addProperty("zuyongjin", p.get("zuyongjin").getAsInt());
                }
            }
            String who = c.s("check_uid");
            List<JsonObject> shown = new ArrayList<>();
            ranks.stream().filter(p -> who.isEmpty() || who.equals("0") || Store.str(p, "uid").equals(who))
                    .forEach(shown::add);
            JsonObject r = c.paged(shown, 10, p -> p);
            r.add("mysort", mysort);
            return Answer.ok(r);
        }));

        // The portal's articles: company news, industry standards, tips.
        g.rpc("app", "menhu.search", c -> {
            List<JsonObject> rows = st.where("menhu", o -> Store.str(o, "type").equals(c.s("type")));
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed());
            return Answer.ok(c.paged(rows, 10, o -> Store.pick(o, "id", "title", "time")));
        });
        g.rpc("app", "menhu.getdetail", c -> {
            JsonObject o = st.find("menhu", "id", c.s("id"));
            return o == null || !Store.str(o, "type").equals(c.s("type")) ? Answer.fail("文章不存在") : Answer.ok(o);
        });
    }

    /** A day sent as Unix seconds or as yyyy-MM-dd, as yyyy-MM-dd. */
    private static String day(String date) {
        if (date.matches("\\d+")) {
            return Instant.ofEpochSecond(Long.parseLong(date)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        }
        return date;
    }

    private static JsonObject kaoqin(Store st, String uid, String day) {
        List<JsonObject> rows = st.where("kaoqin", o -> Store.str(o, "uid").equals(uid) && Store.str(o, "date").equals(day));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** How many listings of a trade type (1 sale, 2 rent) the estate has in the office's listings. */
    private static int listings(Store st, JsonObject estate, String jiaoyiType) {
        return st.where("soft_fy", o -> Store.str(o, "xiaoquid").equals(Store.str(estate, "id"))
                && Store.str(o, "jiaoyi_type").equals(jiaoyiType)).size();
    }

    /** The estate's latest monthly price (sell or zu), or "". */
    private static String lastPrice(Store st, String loupanid, String side) {
        List<JsonObject> rows = st.where("soft_loupan_price", o -> Store.str(o, "loupanid").equals(loupanid));
        rows.sort(Comparator.comparing(o -> Store.str(o, "month")));
        return rows.isEmpty() ? "" : Store.str(rows.get(rows.size() - 1), side);
    }

    /** Month by month, the estate's price (sell or zu) in the unit asked. */
    private static JsonArray trend(Store st, String loupanid, String side, double unit) {
        List<JsonObject> rows = st.where("soft_loupan_price", p -> Store.str(p, "loupanid").equals(loupanid));
        rows.sort(Comparator.comparing(p -> Store.str(p, "month")));
        JsonArray out = new JsonArray();
        for (JsonObject p : rows) {
            JsonObject point = new JsonObject();
            point.addProperty("name", Integer.parseInt(Store.str(p, "month")));
            point.addProperty("value", String.format("%.2f", Store.num(p, side) / unit));
            out.add(point);
        }
        return out;
    }

    private static boolean visible(JsonObject user, JsonObject contract) {
        return SoftAccount.manager(user) ? Store.str(contract, "branch_company_id").equals(Store.str(user, "atorg"))
                : Store.str(contract, "uid").equals(Store.str(user, "uid"));
    }

    /** Agents ranked by commission (type 1) or by deals (type 2) in the month, week, shop and trade type asked. */
    private static List<JsonObject> rank(Store st, Call c) {
        // The older ranking screen sends a picked month without its leading zero ("2024-5").
        String month = c.s("month").replaceFirst("^(\\d{4})-(\\d)$", "$1-0$2");
        int week = c.i("week", 0);
        String type = c.s("jiaoyi_type");
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject h : st.where("soft_ht", o -> Store.str(o, "date").startsWith(month)
                && Store.is(c.s("tatorg"), o, "branch_company_id") && Store.is(type, o, "jiaoyi_type"))) {
            if (week > 0) {
                Calendar cal = Calendar.getInstance();
                LocalDate d = LocalDate.parse(Store.str(h, "date"));
                cal.set(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
                if (cal.get(Calendar.WEEK_OF_MONTH) != week) {
                    continue;
                }
            }
            JsonObject p = people.computeIfAbsent(Store.str(h, "uid"), uid -> {
                JsonObject n = new JsonObject();
                n.addProperty("uid", uid);
                n.addProperty("username", Store.str(h, "username"));
                n.addProperty("atorgname", Store.str(h, "branch_company_name"));
                n.addProperty("month", month);
                for (String k : new String[]{"yongjin", "shouyongjin", "zuyongjin", "num"}) {
                    n.addProperty(k, 0);
                }
                return n;
            });
            int money = (int) Store.num(h, "yongjin");
            String side = Store.str(h, "jiaoyi_type").equals("1") ? "shouyongjin" : "zuyongjin";
            p.addProperty("yongjin", p.get("yongjin").getAsInt() + money);
            p.addProperty(side, p.get(side).getAsInt() + money);
            p.addProperty("num", p.get("num").getAsInt() + 1);
        }
        String measure = c.s("type").equals("2") ? "num"
                : type.equals("1") ? "shouyongjin" : type.equals("2") ? "zuyongjin" : "yongjin";
        List<JsonObject> ranks = new ArrayList<>(people.values());
        ranks.sort(Comparator.comparing((JsonObject p) -> p.get(measure).getAsInt()).reversed());
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).addProperty("rank", i + 1);
            ranks.get(i).add("yongjin", ranks.get(i).get(measure));
        }
        return ranks;
    }
}
