// Stand-in back end (not the real servers): the request encoding the app's RPC protocol needs, read back on the
// server side as configure/HttpUtils and utils/MD5Utilsw write it (see shared notes, rpc.md section 0).
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class Argot {
    private Argot() {
    }

    static String md5(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an _argot made with the given secret, or null when it does not decode or check. */
    static String decode(String argot, String secret) {
        if (argot == null || argot.length() < 5) {
            return null;
        }
        String runToken = argot.substring(0, 4);
        String body = argot.substring(4).replaceAll("\\s", "");
        while (body.length() % 4 != 0) {
            body += "=";
        }
        String chars;
        try {
            chars = new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String fixeKey = md5(md5(secret));
        String keys = md5(runToken + fixeKey);
        StringBuilder b3 = new StringBuilder();
        for (int i = 0; i < chars.length(); i++) {
            b3.append((char) (((byte) chars.charAt(i) ^ (byte) keys.charAt(i % 32)) & 0xff));
        }
        if (b3.length() < 26) {
            return null;
        }
        String expiry = b3.substring(0, 10);
        String check = b3.substring(10, 26);
        String plain = b3.substring(26);
        String egisKey = md5(fixeKey.substring(fixeKey.length() - 16));
        if (!md5(plain + egisKey).startsWith(check)) {
            return null;
        }
        if (!expiry.equals("0000000000")) {
            try {
                if (Long.parseLong(expiry) < System.currentTimeMillis() / 1000) {
                    return null;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return plain;
    }

    /** The key=value pairs of a decoded plain text; data[name] keys are kept under name. */
    static Map<String, String> pairs(String plain) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : plain.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = decodeOnce(pair.substring(0, eq));
            String value = decodeOnce(pair.substring(eq + 1));
            if (key.startsWith("data[") && key.endsWith("]")) {
                key = key.substring(5, key.length() - 1);
            }
            out.put(key, value);
        }
        return out;
    }

    static String decodeOnce(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
