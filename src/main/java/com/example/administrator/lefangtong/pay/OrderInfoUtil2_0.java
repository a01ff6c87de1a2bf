package com.example.administrator.lefangtong.pay;

import android.util.Base64;

import com.example.administrator.lefangtong.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Builds the Alipay app-pay order string: the order parameters, then "&sign=" with their
 * signature made by the merchant's private key. The key is whatever the caller passes.
 */
public class OrderInfoUtil2_0 {

    /**
     * The public parameters of an alipay.trade.app.pay request. The order itself (biz_content)
     * carries a new trade number; the amount and subject are not known here.
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"out_trade_no\":\""
                + outTradeNo() + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    // key=value pairs with URL-encoded values, in key order.
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    // "sign=" and the URL-encoded signature of the raw key=value pairs in key order.
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            signature.initSign(key);
            signature.update(join(map, false).getBytes("UTF-8"));
            return "sign=" + URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            // An empty or malformed key: the order goes out unsigned and Alipay refuses it.
            LogUtil.e("alipay sign failed: " + e);
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<String>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = map.get(key);
            try {
                sb.append(key).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    // Time to the second plus a random part, e.g. "0412153012-123".
    private static String outTradeNo() {
        return new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date()) + "-" + new Random().nextInt(1000);
    }
}
