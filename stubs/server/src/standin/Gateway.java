// Stand-in back end (not the real servers): one back end's HTTP address. It reads form, multipart and JSON
// bodies; at /rpcgateway it checks _appkey and _sign, decodes _argot with the back end's secret (refusing what
// does not decode) and hands the call to the method registered for its _sdkns and _method; other paths go to
// the plain pages registered for them.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class Gateway {
    /** A method or page: answers a JsonElement (sent as JSON), a Reply, or a String (sent as text). */
    public interface Method {
        Object call(Call c) throws Exception;
    }

    final String name;
    private final String secret;
    private final String appkey;
    private final boolean jxg;
    private final Object lock;
    private final StandIn.Traffic traffic;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Method> pages = new HashMap<>();
    private HttpServer server;

    Gateway(String name, String secret, String appkey, boolean jxg, Object lock, StandIn.Traffic traffic) {
        this.traffic = traffic;
        this.name = name;
        this.secret = secret;
        this.appkey = appkey;
        this.jxg = jxg;
        this.lock = lock;
    }

    /** Registers an RPC method under its namespace (_sdkns) and name (_method). */
    public void rpc(String ns, String method, Method m) {
        methods.put(ns + ":" + method, m);
    }

    /** Registers a plain path (without its leading slashes); a path ending in "/" takes every path below it. */
    public void page(String path, Method m) {
        pages.put(path, m);
    }

    /** Answers a call as the RPC method registered under the namespace and name does (for a plain URL that is its twin). */
    Object twin(String ns, String method, Call c) throws Exception {
        return methods.get(ns + ":" + method).call(c);
    }

    void start(int port, ExecutorService pool) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        traffic.begin();
        try {
            serve(ex);
        } finally {
            traffic.end();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(";", v)));
            Map<String, String> form = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                form.putAll(Argot.pairs(query));
            }
            readBody(ex, headers.getOrDefault("content-type", ""), form, files);
            // The request target as sent: a path the app writes with a leading slash arrives as "//ky/getkylist",
            // which URI would read as an authority ("ky") and a path.
            String authority = ex.getRequestURI().getAuthority();
            String path = ((authority == null ? "" : authority) + ex.getRequestURI().getPath()).replaceAll("^/+", "");
            Call call;
            Method m;
            if (path.equals("rpcgateway")) {
                String argot = form.getOrDefault("_argot", "");
                String plain = Argot.decode(argot, secret);
                if (!appkey.equals(form.get("_appkey")) || !Argot.md5(Argot.md5(argot)).equals(form.get("_sign"))
                        || plain == null) {
                    reply(ex, 400, refuse("请求无法解析"));
                    return;
                }
                Map<String, String> p = Argot.pairs(plain);
                call = new Call(form.get("_method"), p, headers);
                m = methods.get(form.get("_sdkns") + ":" + form.get("_method"));
            } else {
                call = new Call(path, form, headers);
                m = pages.get(path);
                for (String prefix = path; m == null && prefix.contains("/"); ) {
                    prefix = prefix.substring(0, prefix.lastIndexOf('/'));
                    m = pages.get(prefix + "/");
                }
            }
            call.files.putAll(files);
            if (Boolean.getBoolean("standin.log")) {
                System.out.println("[stand-in " + name + "] " + call.method + " " + call.p);
            }
            if (m == null) {
                status = 404;
                answer = refuse("没有这个接口: " + call.method);
            } else {
                synchronized (lock) {
                    answer = m.call(call);
                }
            }
            call.setCookies.forEach(c -> ex.getResponseHeaders().add("Set-Cookie", c));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = refuse("服务器内部错误");
        }
        reply(ex, status, answer);
    }

    private JsonObject refuse(String msg) {
        return jxg ? Answer.jxgFail(400, msg) : Answer.fail(msg);
    }

    private static void reply(HttpExchange ex, int status, Object answer) throws IOException {
        byte[] body;
        String type;
        if (answer instanceof Reply) {
            status = ((Reply) answer).status;
            type = ((Reply) answer).type;
            body = ((Reply) answer).body;
        } else {
            type = answer instanceof JsonElement ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
            body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange ex, String type, Map<String, String> form, Map<String, byte[]> files)
            throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, boundary, form, files);
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> form.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else {
            form.putAll(Argot.pairs(new String(body, StandardCharsets.ISO_8859_1)));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = head.replaceAll("(?s).*[\\s;]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name, bytes);
            } else {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
