// Stand-in back end (not the real servers): the agency office software's users: login (the password comes
// encoded with the "APPSOFT" secret and a 600 s expiry, as LoginActivity sends it).
package standin;

import com.google.gson.JsonObject;

final class SoftAccount {
    private SoftAccount() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.soft;
        g.rpc("app", "account.LoginRequest", c -> {
            JsonObject u = st.find("soft_users", "username", c.text("username"));
            String password = Argot.decode(c.s("password"), "APPSOFT");
            if (u == null || password == null || !Store.str(u, "password").equals(password)) {
                JsonObject o = Answer.fail("用户名或密码错误");
                o.addProperty("code", "1001");
                return o;
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"uid", "citycode", "truename", "nickname", "roleid", "rolename", "atorg",
                    "linktel", "avatar", "companyname", "cityname"}) {
                info.addProperty(k, Store.str(u, k));
            }
            JsonObject r = new JsonObject();
            r.addProperty("msg", "登录成功");
            r.add("userinfo", info);
            JsonObject o = Answer.ok(r);
            o.addProperty("code", "0");
            return o;
        });
    }

    /** The user an office-software call is made for (its data[uid]), or null. */
    static JsonObject user(Store st, Call c) {
        return c.has("uid") ? st.find("soft_users", "uid", c.text("uid")) : null;
    }
}
