// Stand-in back end (not the real servers): the customers a broker reports to a project (table jxg_bb): the report,
// its state from waiting for review to settled or lapsed, the phone the broker keeps hidden until he opens it with
// the full number, follow-ups, the materials of each stage (pictures the broker uploaded) and the commission a
// closed deal earns (the project's commission a unit; settled once the report is settled).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

final class BrokerReports {
    static final String[] STATES = {"", "报备待审核", "报备有效", "报备无效", "已到访", "已认筹", "已认购", "已首付", "已成交",
        "已结算完成", "已失效"};
    private static final String[] STAGES = {"ac", "rc", "rg", "sf", "qy"};

    private BrokerReports() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.jxg;
        g.rpc("jxgapp", "ZiyouBb", c -> Broker.signedIn(st, c, b -> {
            JsonObject lp = st.find("jxg_lp", "id", c.s("lpid"));
            if (lp == null) {
                return Answer.jxgFail(400, "请选择报备楼盘");
            }
            for (JsonObject r : st.where("jxg_bb", r -> Store.str(r, "lpid").equals(c.s("lpid"))
                    && Store.str(r, "tel").equals(c.s("tel")))) {
                if (state(r) != 3 && state(r) != 10) {
                    return Answer.jxgFail(400, "该客户已在" + Store.str(lp, "name") + "报备，不能重复报备");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", st.nextId("jxg_bb", "id"));
            r.addProperty("uid", Store.str(b, "uid"));
            r.addProperty("lpid", c.s("lpid"));
            r.addProperty("name", c.text("name"));
            r.addProperty("sex", c.text("sex"));
            r.addProperty("tel", c.s("tel"));
            r.addProperty("tel_open", c.s("tel_open").equals("1") ? "1" : "0");
            r.addProperty("yx_hx", c.text("yx_hx"));
            r.addProperty("yx_mj", c.has("min_mianji") || c.has("max_mianji") ? c.s("min_mianji") + "-" + c.s("max_mianji") : "");
            r.addProperty("jjr", c.has("jjr") ? c.text("jjr") : Store.str(b, "truename"));
            r.addProperty("kh_state", 1);
            r.addProperty("time", Store.now());
            r.addProperty("settle_time", "");
            r.addProperty("sx_time", "");
            r.addProperty("_explain", "");
            r.add("gj", new JsonArray());
            r.add("zl", new JsonObject());
            st.rows("jxg_bb").add(r);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "报备成功");
            return o;
        }));
        g.rpc("jxgapp", "BbJjrKhManage", c -> Broker.signedIn(st, c, b -> {
            String key = c.text("app_keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : of(st, b)) {
                if ((Store.str(r, "name").contains(key) || Store.str(r, "tel").contains(key))
                        && (!c.has("lpid") || Store.str(r, "lpid").equals(c.s("lpid")))
                        && (!c.has("kh_name") || Store.str(r, "name").equals(c.text("kh_name")))) {
                    found.add(row(st, r));
                }
            }
            return Answer.jxg(c.paged(found, 10, r -> r));
        }));
        g.rpc("jxgapp", "BaobeiDetail", c -> report(st, c, (b, r) ->
                Answer.jxg(c.s("type").equals("4") ? commission(st, b, r) : detail(st, s.jxg, r))));
        g.rpc("jxgapp", "OpenTel", c -> report(st, c, (b, r) -> {
            if (!Store.str(r, "tel").equals(c.s("tel"))) {
                return Answer.jxgFail(400, "号码不正确，请输入客户完整的手机号");
            }
            r.addProperty("tel_open", "1");
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "公开成功");
            return o;
        }));
        g.rpc("jxgapp", "WriteGj", c -> report(st, c, (b, r) -> {
            JsonArray gjs = Broker.list(r, "gj");
            gjs.add(Store.item("name", Store.str(b, "truename"), "text", c.text("text"), "type", "1",
                    "datetime", Store.now()));
            r.add("gj", gjs);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "写跟进成功");
            return o;
        }));
        g.rpc("jxgapp", "UploadZl", c -> report(st, c, (b, r) -> {
            String pre = c.s("pre");
            JsonArray pics = new JsonArray();
            for (String code : c.s("piclist").split(";")) {
                if (!code.isEmpty()) {
                    pics.add(code);
                }
            }
            JsonObject z = new JsonObject();
            z.addProperty("time", c.s("time"));
            z.addProperty("lr_time", c.s("lr_time"));
            z.addProperty("mark", c.text("mark"));
            z.add("pics", pics);
            JsonObject zl = r.has("zl") && r.get("zl").isJsonObject() ? r.getAsJsonObject("zl") : new JsonObject();
            zl.add(pre.replace("jjr_", ""), z);
            r.add("zl", zl);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "保存成功");
            return o;
        }));
        g.rpc("jxgapp", "InputKhNameList", c -> Broker.signedIn(st, c, b -> {
            JsonArray data = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject r : of(st, b)) {
                String name = Store.str(r, "name");
                if (!c.text("keyword").isEmpty() && name.contains(c.text("keyword")) && !names.contains(name)) {
                    names.add(name);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Store.str(r, "id"));
                    o.addProperty("name", name);
                    data.add(o);
                }
            }
            return Answer.jxg(data);
        }));
    }

    /** The broker's reports, newest first. */
    static List<JsonObject> of(Store st, JsonObject b) {
        List<JsonObject> list = st.where("jxg_bb", r -> Store.str(r, "uid").equals(Store.str(b, "uid")));
        list.sort((x, y) -> Double.compare(Store.num(y, "id"), Store.num(x, "id")));
        return list;
    }

    /** The answer for the signed-in broker's own report (data bbid), or the refusal. */
    private static JsonObject report(Store st, Call c, BiFunction<JsonObject, JsonObject, JsonObject> answer) {
        return Broker.signedIn(st, c, b -> {
            JsonObject r = st.find("jxg_bb", "id", c.s("bbid"));
            return r != null && Store.str(r, "uid").equals(Store.str(b, "uid")) ? answer.apply(b, r)
                    : Answer.jxgFail(404, "报备不存在");
        });
    }

    private static int state(JsonObject r) {
        return (int) Store.num(r, "kh_state");
    }

    /** The phone as the broker's pages show it: its middle four digits hidden until he opens it. */
    private static String tel(JsonObject r) {
        return Store.str(r, "tel_open").equals("1") ? Store.str(r, "tel") : Store.masked(Store.str(r, "tel"));
    }

    private static JsonObject row(Store st, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonObject o = Store.pick(r, "id", "name", "yx_mj", "yx_hx", "tel_open", "sx_time", "jjr", "_explain", "sex",
            "time", "lpid");
        o.addProperty("mianji", Store.str(r, "yx_mj"));
        o.addProperty("huxing", Store.str(r, "yx_hx"));
        o.addProperty("lp_name", Store.str(lp, "name"));
        o.addProperty("kh_state", STATES[state(r)]);
        o.addProperty("bb_time", Store.str(r, "time"));
        o.addProperty("tel", tel(r));
        JsonObject kh = new JsonObject();
        kh.addProperty("name", Store.str(r, "name"));
        kh.addProperty("tel", tel(r));
        o.add("kh_xinxi", kh);
        return o;
    }

    private static JsonObject detail(Store st, Gateway jxg, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonObject o = Store.pick(r, "id", "yx_mj", "yx_hx", "name", "sex", "tel_open", "lpid", "time");
        o.addProperty("siteurl", jxg.url());
        o.addProperty("tel", tel(r));
        o.addProperty("lp", Store.str(lp, "name"));
        o.addProperty("kh_state", String.valueOf(state(r)));
        o.addProperty("manager_telphone", Store.str(lp, "manager_telphone"));
        o.addProperty("djmanager", Store.str(lp, "djmanager"));
        List<JsonElement> newest = new ArrayList<>();
        Broker.list(r, "gj").forEach(newest::add);
        Collections.reverse(newest);
        JsonArray gjdata = new JsonArray();
        newest.forEach(gjdata::add);
        o.add("gjdata", gjdata);
        JsonObject zl = r.has("zl") && r.get("zl").isJsonObject() ? r.getAsJsonObject("zl") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(r, "id"));
        for (String stage : STAGES) {
            JsonObject z = zl.has(stage) ? zl.getAsJsonObject(stage) : new JsonObject();
            data.addProperty(stage + "_time", Store.str(z, "time"));
            data.addProperty(stage + "_lr_time", Store.str(z, "lr_time"));
            data.addProperty("jjr_" + stage + "_mark", Store.str(z, "mark"));
            JsonArray pics = new JsonArray();
            for (JsonElement code : Broker.list(z, "pics")) {
                pics.add(Store.item("imgcode", code.getAsString(), "picurl", "/upload/" + code.getAsString()));
            }
            data.add("jjr_" + stage + "_pic", pics);
        }
        o.add("data", data);
        return o;
    }

    /** The commission the report earns: one record once its deal is closed, settled with the report. */
    private static JsonObject commission(Store st, JsonObject b, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonArray list = new JsonArray();
        if (state(r) == 8 || state(r) == 9) {
            JsonObject y = Store.pick(r, "id", "name", "yx_mj", "yx_hx");
            y.addProperty("bbid", Store.str(r, "id"));
            y.addProperty("kh", Store.str(r, "name"));
            y.addProperty("tel", tel(r));
            y.addProperty("truename", Store.str(b, "truename"));
            y.addProperty("lpname", Store.str(lp, "name"));
            y.addProperty("yongjin_money", Broker.money(Store.num(lp, "yj_money")));
            y.addProperty("status", state(r) == 9 ? "2" : "1");
            y.addProperty("statusname", state(r) == 9 ? "已结算" : "待结算");
            y.addProperty("kh_state", String.valueOf(state(r)));
            y.addProperty("check_time", Store.str(r, "settle_time"));
            list.add(y);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allcount", String.valueOf(list.size()));
        data.add("datalist", list);
        return data;
    }
}
