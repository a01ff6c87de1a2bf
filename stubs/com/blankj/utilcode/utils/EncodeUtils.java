// Stand-in for AndroidUtilCode 1.3's EncodeUtils (not served in this package): UTF-8 URL encoding.
package com.blankj.utilcode.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EncodeUtils {
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
