// Stand-in back end (not the real servers): the data service's accounts: login, open cities and the account's
// status with its paid time (the days left are counted from the account's end date; none is granted here).
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

final class DataAccount {
    private DataAccount() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.data;
        g.rpc("app", "account.LoginRequest", c -> {
            JsonObject a = st.find("accounts", "username", c.text("username"));
            if (a == null || !Store.str(a, "password").equals(c.s("password"))) {
                return Answer.fail("1001", "用户名或密码错误");
            }
            if (days(a) <= 0) {
                return Answer.fail("1004", "您的账号已到期，请缴费后使用");
            }
            JsonObject r = status(st, a);
            r.addProperty("uid", Store.str(a, "uid"));
            r.addProperty("citycode", Store.str(a, "citycode"));
            r.addProperty("roleid", Store.str(a, "roleid"));
            r.addProperty("msg", "登录成功");
            JsonObject set = st.obj("data_settings");
            JsonObject other = new JsonObject();
            other.addProperty("auth_appkey", Store.str(set, "broker_appkey"));
            other.addProperty("auth_appsecret", Store.str(set, "broker_appsecret"));
            other.addProperty("auth_uid", Store.str(a, "uid"));
            other.addProperty("auth_truename", Store.str(a, "truename"));
            other.addProperty("auth_telphone", Store.str(a, "username"));
            other.addProperty("auth_citycode", Store.str(a, "citycode"));
            other.addProperty("auth_source", Store.str(set, "broker_source"));
            other.addProperty("auth_parent_uid", "");
            other.addProperty("auth_parent_truename", Store.str(a, "linkman"));
            other.addProperty("auth_parent_telphone", Store.str(a, "linktel"));
            r.add("otherplatform", other);
            JsonObject o = Answer.ok(r);
            o.addProperty("code", "0");
            return o;
        });
        g.rpc("app", "account.GetOpenCityRequest", c -> Answer.ok(st.rows("cities")));
        g.rpc("app", "account.GetDynamicInfoRequest", c -> {
            JsonObject a = account(st, c);
            return a == null ? Answer.fail("1002", "请先登录") : Answer.ok(status(st, a));
        });
    }

    /** The account a data-service call is made for (its data[uid]), or null. */
    static JsonObject account(Store st, Call c) {
        return c.has("uid") ? st.find("accounts", "uid", c.s("uid")) : null;
    }

    /** Whole days of paid time left: from today to the account's end date; 0 or less when it has none left. */
    static int days(JsonObject a) {
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Store.str(a, "endtime")));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Null when the call's account may use the paid data, else the refusal to answer with. */
    static JsonObject unpaid(Store st, Call c) {
        JsonObject a = account(st, c);
        if (a == null) {
            return Answer.fail("1002", "请先登录");
        }
        return days(a) > 0 ? null : Answer.fail("1004", "您的账号已到期，请缴费后使用");
    }

    private static JsonObject status(Store st, JsonObject a) {
        JsonObject city = st.find("cities", "citycode", Store.str(a, "citycode"));
        JsonObject r = new JsonObject();
        r.addProperty("cityname", Store.str(city, "cityname"));
        for (String k : new String[]{"khtype", "xxfy", "endtime", "linkman", "linktel", "avatar", "companyname"}) {
            r.addProperty(k, Store.str(a, k));
        }
        r.addProperty("days", Math.max(days(a), 0));
        return r;
    }

}
