// Stand-in back end (not the real servers): an answer that is not JSON (a picture, a page, a file).
package standin;

public final class Reply {
    final int status;
    final String type;
    final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
