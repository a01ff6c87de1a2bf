// Stand-in back end (not the real servers): the broker hall's brokers: the login a partner platform (the data
// service) makes for its user with its key and secret, which opens a broker account and issues an authcode; the
// broker's own page: counters, balance, payout account and withdrawals. The balance is the commission of the
// broker's settled reports less every withdrawal not turned down.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

final class Broker {
    private static final String[] ACCOUNT = {"bankname", "bankaccount", "cardholder", "zfbname", "zfbaccount"};

    private Broker() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.jxg;
        g.rpc("jxgapp", "Jjrlogin", c -> {
            JsonObject partner = st.find("jxg_partners", "appkey", c.s("auth_appkey"));
            if (partner == null || !Store.str(partner, "appsecret").equals(c.s("auth_appsecret"))) {
                return Answer.jxgFail(1256, "合作平台认证失败");
            }
            JsonObject b = null;
            for (JsonObject row : st.where("jxg_brokers", r -> Store.str(r, "appkey").equals(c.s("auth_appkey"))
                    && Store.str(r, "auth_uid").equals(c.s("auth_uid")))) {
                b = row;
            }
            if (b == null) {
                b = new JsonObject();
                b.addProperty("uid", st.nextId("jxg_brokers", "uid"));
                b.addProperty("appkey", c.s("auth_appkey"));
                b.addProperty("auth_uid", c.s("auth_uid"));
                b.addProperty("roleid", 1);
                st.rows("jxg_brokers").add(b);
            }
            b.addProperty("truename", c.text("auth_truename"));
            b.addProperty("telphone", c.text("auth_telphone"));
            b.addProperty("citycode", c.s("auth_citycode"));
            String authcode = UUID.randomUUID().toString().replace("-", "");
            b.addProperty("authcode", authcode);
            JsonObject info = new JsonObject();
            info.add("uid", b.get("uid"));
            info.add("roleid", b.get("roleid"));
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "登录成功");
            o.addProperty("authcode", authcode);
            o.add("userinfo", info);
            return o;
        });
        g.page("jjrwap/login", c -> {
            JsonObject b = st.find("jxg_brokers", "authcode", c.s("authcode"));
            return Reply.html(b == null ? "<html><body>登录已失效</body></html>"
                    : "<html><body><h3>经纪馆</h3><p>" + Store.str(b, "truename") + "</p></body></html>");
        });
        g.rpc("jxgapp", "BaseInfo", c -> signedIn(st, c, b -> {
            List<JsonObject> reports = BrokerReports.of(st, b);
            JsonObject base = new JsonObject();
            base.addProperty("citycode", Store.str(b, "citycode"));
            base.addProperty("city", Store.str(st.find("cities", "citycode", Store.str(b, "citycode")), "cityname"));
            base.addProperty("truename", Store.str(b, "truename"));
            base.addProperty("telphone", Store.str(b, "telphone"));
            JsonObject top = new JsonObject();
            top.addProperty("baobei", String.valueOf(reports.size()));
            top.addProperty("anchang", count(reports, 4, 9));
            top.addProperty("shoufu", count(reports, 7, 9));
            top.addProperty("jiesuan", count(reports, 9, 9));
            JsonObject account = Store.pick(b, ACCOUNT);
            account.addProperty("uid", Store.str(b, "uid"));
            account.addProperty("fee", money(balance(st, b)));
            JsonObject data = new JsonObject();
            data.add("baseinfo", base);
            data.add("topdata", top);
            data.add("account", account);
            return Answer.jxg(data);
        }));
        g.rpc("jxgapp", "UpdateBroker", c -> signedIn(st, c, b -> {
            boolean zfb = c.has("zfbname") && c.has("zfbaccount");
            boolean bank = c.has("bankname") && c.has("bankaccount") && c.has("cardholder");
            if (!zfb && !bank) {
                return Answer.jxgFail(400, "请填写完整的银行卡或支付宝账户");
            }
            if (bank && !c.text("bankaccount").matches("\\d{12,19}")) {
                return Answer.jxgFail(400, "银行卡号不正确");
            }
            for (String k : ACCOUNT) {
                b.addProperty(k, c.text(k));
            }
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "保存成功");
            return o;
        }));
        g.rpc("jxgapp", "AddTy", c -> signedIn(st, c, b -> {
            double amount = c.d("draw_money", -1);
            if (Double.isNaN(amount) || amount < 100) {
                return Answer.jxgFail(400, "提现金额不能小于100元");
            }
            if (amount > balance(st, b) + 1e-9) {
                return Answer.jxgFail(400, "提现金额不能大于可提现余额" + money(balance(st, b)) + "元");
            }
            boolean zfb = c.s("sk_type").equals("2");
            if (!c.has("skr_account") || !c.has("skr_name") || !zfb && !c.has("sk_bank")) {
                return Answer.jxgFail(400, "请先设置提现账户");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", st.nextId("jxg_ty", "id"));
            t.addProperty("uid", Store.str(b, "uid"));
            t.addProperty("draw_money", money(amount));
            t.addProperty("sk_type", zfb ? "2" : "1");
            t.addProperty("skr_name", c.text("skr_name"));
            t.addProperty("skr_account", c.text("skr_account"));
            t.addProperty("sk_bank", zfb ? "" : c.text("sk_bank"));
            t.addProperty("status", "1");
            t.addProperty("time", Store.now());
            st.rows("jxg_ty").add(t);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "提现申请已提交，金额" + money(amount) + "元，请等待审核");
            return o;
        }));
        g.rpc("jxgapp", "GetTylist", c -> signedIn(st, c, b -> {
            List<String> types = Arrays.asList(c.s("type").split(","));
            List<JsonObject> rows = new ArrayList<>();
            if (types.contains("2")) {
                for (JsonObject t : withdrawals(st, b)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("type", "2");
                    r.addProperty("status", Store.str(t, "status"));
                    r.addProperty("statusname", new String[]{"", "待审核", "已打款", "已驳回"}[(int) Store.num(t, "status")]);
                    r.addProperty("time", Store.str(t, "time"));
                    r.addProperty("draw_money", Store.str(t, "draw_money"));
                    r.addProperty("sk_typename", Store.str(t, "sk_type").equals("2") ? "支付宝" : Store.str(t, "sk_bank"));
                    r.addProperty("skr_account", Store.str(t, "skr_account"));
                    rows.add(0, r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", Store.array(rows));
            return Answer.jxg(data);
        }));
        BrokerProjects.register(s);
        BrokerReports.register(s);
    }

    /** The broker a broker-hall call is made for (its cookie_authcode), or null. */
    static JsonObject broker(Store st, Call c) {
        return c.has("cookie_authcode") ? st.find("jxg_brokers", "authcode", c.s("cookie_authcode")) : null;
    }

    /** The answer for the broker the call is made for, or the refusal of a call that carries no live authcode. */
    static JsonObject signedIn(Store st, Call c, Function<JsonObject, JsonObject> answer) {
        JsonObject b = broker(st, c);
        return b == null ? signedOut() : answer.apply(b);
    }

    /** The refusal of a call that carries no live authcode. */
    static JsonObject signedOut() {
        return Answer.jxgFail(401, "请先登录经纪馆");
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Commission of the broker's settled reports less the withdrawals not turned down. */
    static double balance(Store st, JsonObject b) {
        double sum = 0;
        for (JsonObject r : BrokerReports.of(st, b)) {
            if (Store.num(r, "kh_state") == 9) {
                sum += Store.num(st.find("jxg_lp", "id", Store.str(r, "lpid")), "yj_money");
            }
        }
        for (JsonObject t : withdrawals(st, b)) {
            if (!Store.str(t, "status").equals("3")) {
                sum -= Store.num(t, "draw_money");
            }
        }
        return sum;
    }

    private static List<JsonObject> withdrawals(Store st, JsonObject b) {
        return st.where("jxg_ty", t -> Store.str(t, "uid").equals(Store.str(b, "uid")));
    }

    private static String count(List<JsonObject> reports, int from, int to) {
        int n = 0;
        for (JsonObject r : reports) {
            double k = Store.num(r, "kh_state");
            n += k >= from && k <= to ? 1 : 0;
        }
        return String.valueOf(n);
    }

    static JsonArray list(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray();
    }
}
