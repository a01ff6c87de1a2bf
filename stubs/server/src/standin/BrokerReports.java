// Stand-in back end (not the real servers): the customers a broker reports to a project (table jxg_bb): the report,
// its state from waiting for review to settled or lapsed, the phone the broker keeps hidden until he opens it with
// the full number, follow-ups, the materials of each stage (pictures the broker uploaded) and the commission a
// closed deal earns (the project's commission a unit; settled once the report is settled).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BrokerReports {
    static final String[] STATES = {"", "报备待审核", "报备有效", "报备无效", "已到访", "已认筹", "已认购", "已首付", "已成交",
        "已结算完成", "已失效"};
    private static final String[] STAGES = {"ac", "rc", "rg", "sf", "qy"};

    private BrokerReports() {
    }

    static void register(StandIn s) {
        Store st = s.store;
        Gateway g = s.jxg;
        g.rpc("jxgapp", "ZiyouBb", c -> {
            JsonObject b = Broker.broker(st, c);
            if (b == null) {
                return Broker.signedOut();
            }
            JsonObject lp = st.find("jxg_lp", "id", c.s("lpid"));
            if (lp == null) {
                return Answer.jxgFail(400, "请选择报备楼盘");
            }
            if (c.text("name").isEmpty() || !c.s("tel").matches("1\\d{10}")) {
                return Answer.jxgFail(400, "请填写客户姓名和正确的手机号");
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
            r.addProperty("time", LocalDateTime.now().format(Broker.TIME));
            r.addProperty("settle_time", "");
            r.addProperty("sx_time", "");
            r.addProperty("_explain", "");
            r.add("gj", new JsonArray());
            r.add("zl", new JsonObject());
            st.rows("jxg_bb").add(r);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "报备成功");
            return o;
        });
        g.rpc("jxgapp", "BbJjrKhManage", c -> {
            JsonObject b = Broker.broker(st, c);
            if (b == null) {
                return Broker.signedOut();
            }
            String key = c.text("app_keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : of(st, b)) {
                if ((Store.str(r, "name").contains(key) || Store.str(r, "tel").contains(key))
                        && (!c.has("lpid") || Store.str(r, "lpid").equals(c.s("lpid")))
                        && (!c.has("kh_name") || Store.str(r, "name").equals(c.text("kh_name")))) {
                    found.add(row(st, b, r));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("allcount", found.size());
            data.add("datalist", Store.array(Store.page(found, c.i("page", 1), c.i("num", 10))));
            return Answer.jxg(data);
        });
        g.rpc("jxgapp", "BaobeiDetail", c -> {
            JsonObject b = Broker.broker(st, c);
            JsonObject r = report(st, b, c);
            if (r == null) {
                return b == null ? Broker.signedOut() : Answer.jxgFail(404, "报备不存在");
            }
            return Answer.jxg(c.s("type").equals("4") ? commission(st, b, r) : detail(st, s.jxg, r));
        });
        g.rpc("jxgapp", "OpenTel", c -> {
            JsonObject b = Broker.broker(st, c);
            JsonObject r = report(st, b, c);
            if (r == null) {
                return b == null ? Broker.signedOut() : Answer.jxgFail(404, "报备不存在");
            }
            int k = state(r);
            if (k == 1 || k == 3 || k == 10) {
                return Answer.jxgFail(400, "当前状态为" + STATES[k] + "，不能公开号码");
            }
            if (!Store.str(r, "tel").equals(c.s("tel"))) {
                return Answer.jxgFail(400, "号码不正确，请输入客户完整的手机号");
            }
            r.addProperty("tel_open", "1");
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "公开成功");
            return o;
        });
        g.rpc("jxgapp", "BaobeiCheck", c -> {
            JsonObject b = Broker.broker(st, c);
            JsonObject r = report(st, b, c);
            if (r == null) {
                return b == null ? Broker.signedOut() : Answer.jxgFail(404, "报备不存在");
            }
            if (!c.s("kh_state").equals("1") && !c.s("kh_state").equals("3") || state(r) > 3) {
                return Answer.jxgFail(400, "当前状态为" + STATES[state(r)] + "，不能更改");
            }
            r.addProperty("kh_state", Integer.parseInt(c.s("kh_state")));
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "设置成功");
            return o;
        });
        g.rpc("jxgapp", "WriteGj", c -> {
            JsonObject b = Broker.broker(st, c);
            JsonObject r = report(st, b, c);
            if (r == null) {
                return b == null ? Broker.signedOut() : Answer.jxgFail(404, "报备不存在");
            }
            if (c.text("text").isEmpty()) {
                return Answer.jxgFail(400, "跟进内容不能为空");
            }
            if (closed(r)) {
                return Answer.jxgFail(400, "当前状态为" + STATES[state(r)] + "，不能写跟进");
            }
            JsonObject gj = new JsonObject();
            gj.addProperty("name", Store.str(b, "truename"));
            gj.addProperty("pid", Store.str(b, "uid"));
            gj.addProperty("text", c.text("text"));
            gj.addProperty("type", "1");
            gj.addProperty("datetime", LocalDateTime.now().format(Broker.TIME));
            JsonArray gjs = Broker.list(r, "gj");
            gjs.add(gj);
            r.add("gj", gjs);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "写跟进成功");
            return o;
        });
        g.rpc("jxgapp", "UploadZl", c -> {
            JsonObject b = Broker.broker(st, c);
            JsonObject r = report(st, b, c);
            if (r == null) {
                return b == null ? Broker.signedOut() : Answer.jxgFail(404, "报备不存在");
            }
            String pre = c.s("pre");
            if (!pre.matches("jjr_(ac|rc|rg|sf|qy)")) {
                return Answer.jxgFail(400, "资料类型不正确");
            }
            if (closed(r)) {
                return Answer.jxgFail(400, "当前状态为" + STATES[state(r)] + "，不能上传资料");
            }
            JsonArray pics = new JsonArray();
            for (String code : c.s("piclist").split(";")) {
                if (code.isEmpty()) {
                    continue;
                }
                if (!st.files.containsKey(s.jxg.name + "/upload/" + code)) {
                    return Answer.jxgFail(400, "图片" + code + "不存在，请重新上传");
                }
                pics.add(code);
            }
            JsonObject z = new JsonObject();
            z.addProperty("time", c.s("time"));
            z.addProperty("lr_time", c.s("lr_time"));
            z.addProperty("mark", c.text("mark"));
            z.add("pics", pics);
            JsonObject zl = r.has("zl") && r.get("zl").isJsonObject() ? r.getAsJsonObject("zl") : new JsonObject();
            zl.add(pre.substring(4), z);
            r.add("zl", zl);
            JsonObject o = Answer.jxg(null);
            o.addProperty("msg", "保存成功");
            return o;
        });
        g.rpc("jxgapp", "InputKhNameList", c -> {
            JsonObject b = Broker.broker(st, c);
            if (b == null) {
                return Broker.signedOut();
            }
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
        });
    }

    /** The broker's reports, newest first. */
    static List<JsonObject> of(Store st, JsonObject b) {
        List<JsonObject> list = st.where("jxg_bb", r -> Store.str(r, "uid").equals(Store.str(b, "uid")));
        list.sort((x, y) -> Double.compare(Store.num(y, "id"), Store.num(x, "id")));
        return list;
    }

    private static JsonObject report(Store st, JsonObject b, Call c) {
        JsonObject r = b == null ? null : st.find("jxg_bb", "id", c.s("bbid"));
        return r != null && Store.str(r, "uid").equals(Store.str(b, "uid")) ? r : null;
    }

    private static int state(JsonObject r) {
        return (int) Store.num(r, "kh_state");
    }

    /** Waiting for review, turned down, dealt, settled or lapsed: no more follow-ups or materials. */
    private static boolean closed(JsonObject r) {
        int k = state(r);
        return k == 1 || k == 3 || k >= 8;
    }

    /** The phone as the broker's pages show it: its middle four digits hidden until he opens it. */
    private static String tel(JsonObject r) {
        String tel = Store.str(r, "tel");
        return Store.str(r, "tel_open").equals("1") || tel.length() != 11 ? tel
                : tel.substring(0, 3) + "****" + tel.substring(7);
    }

    private static JsonObject row(Store st, JsonObject b, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "yx_mj", "yx_hx", "tel_open", "sx_time", "jjr", "_explain", "sex",
            "time", "lpid"}) {
            o.addProperty(k, Store.str(r, k));
        }
        o.addProperty("khid", Store.str(r, "id"));
        o.addProperty("dataid", Store.str(r, "id"));
        o.addProperty("mianji", Store.str(r, "yx_mj"));
        o.addProperty("huxing", Store.str(r, "yx_hx"));
        o.addProperty("lp_name", Store.str(lp, "name"));
        o.addProperty("kh_state", STATES[state(r)]);
        o.addProperty("jincheng", STATES[state(r)]);
        o.addProperty("kh_yj_state", state(r) == 9 ? "已结算" : state(r) == 8 ? "待结算" : "");
        o.addProperty("bb_time", Store.str(r, "time"));
        o.addProperty("valid_time", Store.str(lp, "bbvalidtime"));
        o.addProperty("tel", tel(r));
        JsonObject kh = new JsonObject();
        kh.addProperty("name", Store.str(r, "name"));
        kh.addProperty("tel", tel(r));
        o.add("kh_xinxi", kh);
        JsonObject bb = new JsonObject();
        bb.addProperty("name", Store.str(b, "truename"));
        bb.addProperty("tel", Store.str(b, "telphone"));
        o.add("bb_xinxi", bb);
        return o;
    }

    private static JsonObject detail(Store st, Gateway jxg, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "yx_mj", "yx_hx", "name", "sex", "tel_open", "lpid", "time"}) {
            o.addProperty(k, Store.str(r, k));
        }
        o.addProperty("siteurl", jxg.url());
        o.addProperty("tel", tel(r));
        o.addProperty("lp", Store.str(lp, "name"));
        o.addProperty("kh_state", String.valueOf(state(r)));
        o.addProperty("kh_state_name", STATES[state(r)]);
        o.addProperty("kh_yj_state", state(r) == 9 ? "已结算" : state(r) == 8 ? "待结算" : "");
        o.addProperty("manager_telphone", Store.str(lp, "manager_telphone"));
        o.addProperty("djmanager", Store.str(lp, "djmanager"));
        o.addProperty("dataid", Store.str(r, "id"));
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
            data.addProperty("jjr_" + stage + "_time", Store.str(z, "time"));
            data.addProperty("jjr_" + stage + "_lr_time", Store.str(z, "lr_time"));
            data.addProperty("jjr_" + stage + "_mark", Store.str(z, "mark"));
            JsonArray pics = new JsonArray();
            for (JsonElement code : Broker.list(z, "pics")) {
                JsonObject p = new JsonObject();
                p.addProperty("imgcode", code.getAsString());
                p.addProperty("imgpath", "/upload/" + code.getAsString());
                p.addProperty("picurl", "/upload/" + code.getAsString());
                pics.add(p);
            }
            data.add("jjr_" + stage + "_pic", pics);
            data.add("kfs_" + stage + "_pic", new JsonArray());
            data.addProperty("kfs_" + stage + "_mark", "");
        }
        o.add("data", data);
        return o;
    }

    /** The commission the report earns: one record once its deal is closed, settled with the report. */
    private static JsonObject commission(Store st, JsonObject b, JsonObject r) {
        JsonObject lp = st.find("jxg_lp", "id", Store.str(r, "lpid"));
        JsonArray list = new JsonArray();
        if (state(r) == 8 || state(r) == 9) {
            JsonObject y = new JsonObject();
            y.addProperty("id", Store.str(r, "id"));
            y.addProperty("bbid", Store.str(r, "id"));
            y.addProperty("kh", Store.str(r, "name"));
            y.addProperty("name", Store.str(r, "name"));
            y.addProperty("tel", tel(r));
            y.addProperty("broker", Store.str(b, "truename"));
            y.addProperty("truename", Store.str(b, "truename"));
            y.addProperty("lpname", Store.str(lp, "name"));
            y.addProperty("yx_mj", Store.str(r, "yx_mj"));
            y.addProperty("yx_hx", Store.str(r, "yx_hx"));
            y.addProperty("yongjin_money", Broker.money(Store.num(lp, "yj_money")));
            y.addProperty("total_money", Broker.money(Store.num(lp, "yj_money")));
            y.addProperty("status", state(r) == 9 ? "2" : "1");
            y.addProperty("statusname", state(r) == 9 ? "已结算" : "待结算");
            y.addProperty("kh_state", String.valueOf(state(r)));
            y.addProperty("kh_statename", STATES[state(r)]);
            y.addProperty("nowkhstate", String.valueOf(state(r)));
            y.addProperty("kh_nowstatename", STATES[state(r)]);
            y.addProperty("bbtime", Store.str(r, "time"));
            y.addProperty("check_time", Store.str(r, "settle_time"));
            y.addProperty("beizhu", Store.str(lp, "yj_des"));
            y.add("ziliao_pic", new JsonArray());
            list.add(y);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allcount", String.valueOf(list.size()));
        data.add("datalist", list);
        return data;
    }
}
