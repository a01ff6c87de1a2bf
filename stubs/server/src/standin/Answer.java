// Stand-in back end (not the real servers): the answer conventions the app's callers parse.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Answer {
    private static final Gson GSON = new Gson();

    private Answer() {
    }

    /** Data and office gateways: {"response":"success","result":...}. */
    public static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("response", "success");
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    /** Data and office gateways: a success whose result is only a message. */
    public static JsonObject done(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.addProperty("msg", msg);
        return ok(r);
    }

    /** Data and office gateways: a refusal, with its message in result.msg (and msg). */
    public static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "error");
        r.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.addProperty("response", "error");
        o.addProperty("msg", msg);
        o.add("result", r);
        return o;
    }

    /** A refusal that also carries the top-level code some callers read (data login: "1004" = unpaid). */
    public static JsonObject fail(String code, String msg) {
        JsonObject o = fail(msg);
        o.addProperty("code", code);
        return o;
    }

    /** Broker hall: {"status":"success","code":0,"msg":...,"data":...}. */
    public static JsonObject jxg(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    public static JsonObject jxgFail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
