// Stand-in back end (not the real servers): the data service's accounts: login, open cities and the account's
// status with its paid time (the days left are counted from the account's end date; none is granted here), the
// captcha and SMS codes (printed to the log, not sent), trial applications (no paid time), password changes,
// login log, counters, version, customer-service feedback, avatar, and the plain pages the app opens (pay, about
// us, news, the city suggestion and the APK download). Tables: accounts, cities, data_settings, data_news,
// login_log, feedback (both products), city_suggestions. The home counters are read from the listings' tables:
// new listings (fy, in the account's city, entered since its previous login) and price drops (fy_jjia follows whose
// listing now costs less than its last earlier price in fy_prices, its detail not opened since at that price).
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

final class DataAccount {
    private static final Random RANDOM = new Random();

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
            a.addProperty("prevlogin", Store.str(a, "lastlogin"));
            a.addProperty("lastlogin", LocalDateTime.now().toString());
            JsonObject r = status(st, a, g);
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
            return a == null ? Answer.fail("1002", "请先登录") : Answer.ok(status(st, a, g));
        });
        g.rpc("app", "account.RecordLoginLogRequest", c -> {
            JsonObject a = account(st, c);
            if (a == null) {
                return Answer.fail("1002", "请先登录");
            }
            JsonObject log = new JsonObject();
            log.addProperty("uid", Store.str(a, "uid"));
            log.addProperty("appplat", c.s("appplat"));
            log.addProperty("ip", c.s("ip"));
            log.addProperty("time", LocalDateTime.now().toString());
            st.rows("login_log").add(log);
            return Answer.done("登录日志已记录");
        });
        g.rpc("app", "other.CheckVersionRequest", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("android", Store.str(st.obj("data_settings"), "android_version"));
            return Answer.ok(r);
        });
        g.rpc("app", "other.StatisticsNewfyAndJjiafyRequest", c -> paid(st, c, () -> {
            JsonObject a = account(st, c);
            String city = Store.str(a, "citycode");
            String last = Store.str(a, "prevlogin");
            String since = last.length() >= 10 ? last.substring(0, 10) : LocalDate.now().toString();
            JsonObject r = new JsonObject();
            r.addProperty("newfycount", st.where("fy", o -> Store.str(o, "time").compareTo(since) >= 0
                    && city.equals(o.has("citycode") ? Store.str(o, "citycode")
                    : Store.str(st.find("estates", "id", Store.str(o, "loupanid")), "citycode"))).size());
            r.addProperty("jjiafycount", st.where("fy_jjia", o -> Store.str(o, "uid").equals(Store.str(a, "uid"))
                    && priceDropped(st, st.find("fy", "fyid", Store.str(o, "fyid")))
                    && !DataListings.dropRead(st, Store.str(a, "uid"), st.find("fy", "fyid", Store.str(o, "fyid")))).size());
            return Answer.ok(r);
        }));
        registerCodes(st, g);
        registerMine(st, g);
        registerPages(st, g);
    }

    /** The captcha, the SMS codes and what rests on them: trial applications and password resets. */
    private static void registerCodes(Store st, Gateway g) {
        g.page("account/getcodeimg", c -> {
            String sid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            String code = Captcha.code();
            st.codes.put("captcha:" + sid, code);
            c.setCookies.add("sid=" + sid + "; Path=/");
            return new Reply(200, "image/png", Captcha.png(code, c.i("width", 148), c.i("height", 46)));
        });
        g.rpc("app", "other.SendSmsRequest", c -> {
            String type = c.s("type");
            String tel = c.s("telphone");
            String captcha = st.codes.get("captcha:" + c.cookie("sid"));
            if (captcha == null || !captcha.equals(c.s("checkcode"))) {
                return Answer.fail("102", "图片验证码错误");
            }
            if (!tel.matches("1\\d{10}") || !type.matches("[01]")) {
                return Answer.fail("101", "请输入正确的手机号");
            }
            JsonObject a = st.find("accounts", "username", tel);
            if (type.equals("0") && a != null) {
                return Answer.fail("103", "该手机号已申请过账号，请直接登录");
            }
            if (type.equals("1") && a == null) {
                return Answer.fail("104", "该手机号尚未注册");
            }
            st.codes.remove("captcha:" + c.cookie("sid"));
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put("sms:" + type + ":" + tel, code);
            StandIn.log("SMS to " + tel + ": 验证码 " + code);
            JsonObject o = Answer.done("验证码已发送，请注意查收");
            o.addProperty("code", "0");
            o.addProperty("msg", "验证码已发送，请注意查收");
            return o;
        });
        g.rpc("app", "other.CheckSmsRequest", c -> smsMatches(st, "1", c)
                ? Answer.done("验证成功") : Answer.fail("短信验证码错误"));
        g.rpc("app", "account.ResetPwdRequest", c -> {
            if (!smsMatches(st, "1", c)) {
                return Answer.fail("短信验证码错误");
            }
            if (!c.has("newpass")) {
                return Answer.fail("新密码不能为空");
            }
            st.codes.remove("sms:1:" + c.s("telphone"));
            st.find("accounts", "username", c.s("telphone")).addProperty("password", c.s("newpass"));
            return Answer.done("密码已重置，请用新密码登录");
        });
        g.rpc("app", "other.RegisterUserRequest", c -> {
            String tel = c.s("telphone");
            if (!smsMatches(st, "0", c)) {
                return Answer.fail("短信验证码错误");
            }
            if (st.find("accounts", "username", tel) != null) {
                return Answer.fail("该手机号已申请过账号，请直接登录");
            }
            st.codes.remove("sms:0:" + tel);
            JsonObject set = st.obj("data_settings");
            JsonObject a = new JsonObject();
            a.addProperty("uid", st.nextId("accounts", "uid"));
            a.addProperty("username", tel);
            a.addProperty("password", String.format("%06d", RANDOM.nextInt(1000000)));
            a.addProperty("truename", c.text("khname"));
            a.addProperty("citycode", c.s("citycode"));
            a.addProperty("roleid", "1");
            a.addProperty("khtype", "1");
            a.addProperty("xxfy", "0");
            a.addProperty("endtime", "");
            a.addProperty("linkman", Store.str(set, "service_linkman"));
            a.addProperty("linktel", Store.str(set, "service_tel"));
            a.addProperty("avatar", "");
            a.addProperty("companyname", c.text("companyname"));
            st.rows("accounts").add(a);
            StandIn.log("SMS to " + tel + ": 您的账号已开通，登录密码 " + Store.str(a, "password") + "，缴费后即可使用");
            return Answer.done("申请已提交，登录密码已发送到您的手机，缴费后即可使用");
        });
    }

    /** What a logged-in user changes of their own: password, avatar, and the feedback they send. */
    private static void registerMine(Store st, Gateway g) {
        g.rpc("app", "account.ChangePwdRequest", c -> {
            JsonObject a = account(st, c);
            String refusal = a == null ? "请先登录" : !Store.str(a, "password").equals(c.s("oldpass")) ? "原密码错误"
                    : !c.has("newpass") || !c.s("newpass").equals(c.s("renewpass")) ? "两次输入的新密码不一致" : null;
            if (refusal != null) {
                JsonObject o = Answer.fail(refusal);
                o.addProperty("response", "fail");
                return o;
            }
            a.addProperty("password", c.s("newpass"));
            return Answer.done("密码修改成功");
        });
        g.rpc("app", "other.AvatorSaveRequest", c -> {
            JsonObject a = account(st, c);
            // picurl, a full address, comes changed by the app's encoding (':' becomes ']='): the imgcode names the picture
            if (a == null || !st.files.containsKey("data/upload/" + c.s("imgcode"))) {
                return Answer.fail("头像保存失败");
            }
            a.addProperty("avatar", "/upload/" + c.s("imgcode"));
            return Answer.done("头像已保存");
        });
        g.rpc("app", "other.ConnectKeFuRequest", c -> {
            JsonObject a = account(st, c);
            return a == null ? Answer.fail("请先登录") : feedback(st, Store.str(a, "uid"), c.text("name"),
                    c.s("linktel"), c.text("details"), c.text("piclist"));
        });
    }

    /** Keeps a customer-service message of either product; its pictures come as a JSON array (or nothing). */
    static JsonObject feedback(Store st, String uid, String name, String tel, String details, String pictures) {
        JsonObject f = new JsonObject();
        f.addProperty("id", st.nextId("feedback", "id"));
        f.addProperty("uid", uid);
        f.addProperty("name", name);
        f.addProperty("linktel", tel);
        f.addProperty("details", details);
        f.add("piclist", Store.list(pictures));
        f.addProperty("time", LocalDateTime.now().toString());
        st.rows("feedback").add(f);
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.str(f, "id"));
        r.addProperty("status", "success");
        r.addProperty("msg", "您的反馈已收到，客服会尽快与您联系");
        return Answer.ok(r);
    }

    /** The plain pages: pay (which takes no payment here), about us, news, city suggestions, the APK. */
    private static void registerPages(Store st, Gateway g) {
        JsonObject set = st.obj("data_settings");
        g.page("wap/pay2", c -> {
            JsonObject a = st.find("accounts", "username", c.s("tel"));
            String who = a == null ? "未找到手机号 " + c.s("tel") + " 的账号"
                    : "账号 " + Store.str(a, "username") + "（" + c.text("city_name") + "）到期日："
                    + (Store.str(a, "endtime").isEmpty() ? "未开通" : Store.str(a, "endtime"));
            return Reply.html(page("缴费续期", "<p>" + who + "</p><p>在线支付暂不可用，未完成缴费，账号状态不变。请联系 "
                    + Store.str(set, "service_linkman") + " " + Store.str(set, "service_tel") + "。</p>"));
        });
        g.page("wap/about_us", c -> Reply.html(page("关于我们", "<p>" + Store.str(set, "about") + "</p><p>客服电话："
                + Store.str(set, "service_tel") + "</p>")));
        g.page("wap/dynamic", c -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject n : st.where("data_news", o -> true)) {
                list.append("<li>").append(Store.str(n, "date")).append(" ").append(Store.str(n, "title")).append("</li>");
            }
            return Reply.html(page("官网动态", list.append("</ul>").toString()));
        });
        g.page("index.php", c -> {
            if (c.s("r").equals("addform")) {
                return DataSurvey.add(st, c);
            }
            if (!c.s("r").equals("addsofttj") || !c.has("citycode")) {
                return Answer.fail("没有这个接口");
            }
            JsonObject row = st.find("city_suggestions", "citycode", c.s("citycode"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("citycode", c.s("citycode"));
                row.addProperty("count", 0);
                st.rows("city_suggestions").add(row);
            }
            row.addProperty("count", (int) Store.num(row, "count") + 1);
            return Answer.ok(row);
        });
        g.page("static/androidapk/app-release.apk", c -> new Reply(200, "application/vnd.android.package-archive",
                ("stand-in download, version " + Store.str(set, "android_version") + ": no installable package here\n")
                        .getBytes(StandardCharsets.UTF_8)));
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    /** Whether the listing's price is below the last earlier price it had (fy_prices). */
    private static boolean priceDropped(Store st, JsonObject fy) {
        JsonObject last = fy == null ? null : DataListings.lastPrice(st, fy);
        return last != null && Store.num(fy, "price") < Store.num(last, "price");
    }

    private static boolean smsMatches(Store st, String type, Call c) {
        String code = st.codes.get("sms:" + type + ":" + c.s("telphone"));
        return code != null && code.equals(c.s("smscode"));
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

    /** A detail screen's refusal: response "fail", iscome "1" when it is for want of paid time (the screen offers to pay). */
    static JsonObject detailRefusal(boolean unpaid, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("response", "fail");
        o.add("result", Store.item("iscome", unpaid ? "1" : "0", "msg", msg));
        return o;
    }

    /** The answer of a call whose account has paid time, else the refusal. */
    static JsonObject paid(Store st, Call c, Supplier<JsonObject> answer) {
        JsonObject refused = unpaid(st, c);
        return refused != null ? refused : answer.get();
    }

    private static JsonObject status(Store st, JsonObject a, Gateway g) {
        JsonObject city = st.find("cities", "citycode", Store.str(a, "citycode"));
        JsonObject r = Store.pick(a, "khtype", "xxfy", "endtime", "avatar", "companyname");
        r.addProperty("linkman", Store.str(a, "truename"));
        r.addProperty("linktel", Store.str(a, "username"));
        r.addProperty("cityname", Store.str(city, "cityname"));
        r.addProperty("days", Math.max(days(a), 0));
        if (Store.str(a, "avatar").startsWith("/")) {
            r.addProperty("avatar", g.url() + Store.str(a, "avatar"));
        }
        return r;
    }

}
