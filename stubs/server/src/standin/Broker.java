// Stand-in back end (not the real servers): the broker hall's brokers: the login a partner platform (the data
// service) makes for its user with its key and secret, which opens a broker account and issues an authcode.
package standin;

import com.google.gson.JsonObject;

import java.util.UUID;

final class Broker {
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
            if (!c.has("auth_uid")) {
                return Answer.jxgFail(1256, "缺少用户");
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
                b.addProperty("rolename", "经纪人");
                b.addProperty("balance", "0.00");
                st.rows("jxg_brokers").add(b);
            }
            b.addProperty("truename", c.text("auth_truename"));
            b.addProperty("telphone", c.text("auth_telphone"));
            b.addProperty("citycode", c.s("auth_citycode"));
            b.addProperty("source", Store.str(partner, "source"));
            String authcode = UUID.randomUUID().toString().replace("-", "");
            b.addProperty("authcode", authcode);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"uid", "roleid", "rolename", "truename", "telphone", "citycode", "source"}) {
                info.add(k, b.get(k));
            }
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
    }

    /** The broker a broker-hall call is made for (its cookie_authcode), or null. */
    static JsonObject broker(Store st, Call c) {
        return c.has("cookie_authcode") ? st.find("jxg_brokers", "authcode", c.s("cookie_authcode")) : null;
    }
}
