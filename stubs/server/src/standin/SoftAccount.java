// Stand-in back end (not the real servers): the agency office software's users: login (the password comes
// encoded with the "APPSOFT" secret and a 600 s expiry, as LoginActivity sends it), password change, avatar and
// customer-service feedback (kept in the feedback table with the data service's).
package standin;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.function.Function;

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
        g.rpc("app", "account.ChangePasswordRequest", c -> signedIn(st, c, u -> {
            if (!Store.str(u, "password").equals(c.s("pre_password"))) {
                return Answer.fail("原密码错误");
            }
            if (!c.has("password")) {
                return Answer.fail("新密码不能为空");
            }
            u.addProperty("password", c.s("password"));
            return Answer.done("密码修改成功，请重新登录");
        }));
        g.rpc("app", "account.EditMyAccountRequest", c -> {
            JsonObject u = user(st, c);
            if (u == null || !st.files.containsKey("soft/upload/" + c.s("avatar"))) {
                return Answer.fail("头像保存失败");
            }
            u.addProperty("avatar", "upload/" + c.s("avatar"));
            return Answer.done("头像已保存");
        });
        g.rpc("app", "account.SetKfInfoRequest", c -> signedIn(st, c, u -> DataAccount.feedback(st, Store.str(u, "uid"),
                c.text("name"), c.text("linktel"), c.text("details"), c.text("piclist"))));
    }

    /** The user an office-software call is made for (its data[uid]), or null. */
    static JsonObject user(Store st, Call c) {
        return c.has("uid") ? st.find("soft_users", "uid", c.text("uid")) : null;
    }

    /** The answer for the office user the call is made for, or the refusal of a call from no known user. */
    static JsonObject signedIn(Store st, Call c, Function<JsonObject, JsonObject> answer) {
        JsonObject u = user(st, c);
        return u == null ? Answer.fail("登录已失效，请重新登录") : answer.apply(u);
    }

    /** Managers (shop and branch heads) see and change their shop's records. */
    static boolean manager(JsonObject u) {
        return Arrays.asList("8", "9", "10").contains(Store.str(u, "roleid"));
    }
}
