/*
 * Builds signed xUtils RequestParams for three RPC gateways (sujuRPC, soft + "/rpcgateway" and
 * jxgRPC) and posts them. Each builder flattens the caller's data and identity fields into a
 * query-style string, passes it through MD5Utilsw.transMD5t with a gateway secret to get _argot,
 * and signs it as md5(md5(_argot)). It then adds the namespace and method from dcl, a seconds
 * timestamp and an app key as body fields, plus PLATFORM and VERSION headers. The upload helpers
 * reuse these builders, switch to multipart and attach a "files" part. postRPC and postSoft send a
 * built request and hand the raw response body to a StringResult.
 */
package com.example.administrator.lefangtong.configure;

import com.blankj.utilcode.utils.EncodeUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MD5Utilsw;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    // 上传图片
    public static <T> Callback.Cancelable UpLoadFile(String path, Callback.CommonCallback<T> callback) {
        LogUtil.i("kl== 上传图片=" + path);
        // dcl[0] becomes _sdkns (namespace) and dcl[1] becomes _method; every builder below reads
        // exactly these two slots.
        String dcl[] = {"app", "other.UploadImgRequest"};//传递的参数
        // Passing "" means no caller data, so the signed string starts
        // "data%5B&fields=status%2Ccode&appmac=..." and carries only the fixed identity fields.
        RequestParams params = createParam(dcl, "");
        // 设置为true表示可能包含文件上传
        params.setMultipart(true);
        // The file goes only in the multipart body as the part "files"; it is not part of _argot,
        // so the signature covers none of the file bytes.
        params.addBodyParameter("files", new File(path));
        // 调用接口
        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }

    // 上传图片
    public static <T> Callback.Cancelable UpLoadFileSoft(String url, String path, Map<String, Object> map, Callback.CommonCallback<T> callback) {
        // This request is not signed: it goes to the caller's url with no _argot, _sign or
        // headers.
        RequestParams params = new RequestParams(url);
        // 设置为true表示可能包含文件上传
        params.setMultipart(true);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each value is turned into text with + "", so a null value is sent as the text
            // "null".
            params.addBodyParameter(entry.getKey(), entry.getValue() + "");
        }
        params.addBodyParameter("files", new File(path));
        // 调用接口
        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }


    // 上传图片 升级后 接口
    public static <T> Callback.Cancelable UpLoadFileSoftTwo(String path, Callback.CommonCallback<T> callback) {
        // SoftParam signs with softS/softK and reads uid and citycode from the first stored User
        // rather than from MainApplication.
        String dcl[] = {MainApplication.SoftRpcName, "datasource.uploadimg"};//传递的参数
        LogUtil.i("kl== 上传图片=" + path);
        RequestParams params = SoftParam(dcl, "");
        // 设置为true表示可能包含文件上传
        params.setMultipart(true);
        params.addBodyParameter("files", new File(path));
        // 调用接口
        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }


    // 以 JSON 提交参数
    public static <T> Callback.Cancelable UpLoadFileSoft(String url, Map<String, Object> map, Callback.CommonCallback<T> callback) {
        RequestParams params = new RequestParams(url);
        // 设置为true表示可能包含文件上传
        params.setMultipart(true);
        params.setAsJsonContent(true);
        for (Map.Entry<String, Object> mentry : map.entrySet()) {
            // Values are stringified with + "", so a null becomes "null" and numbers lose their
            // type in the JSON.
            params.addBodyParameter(mentry.getKey(), mentry.getValue() + "");
        }
        // 调用接口
        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }

    // 上传图片 经纪馆 接口
    public static <T> Callback.Cancelable UpLoadFileJXG(String path, Callback.CommonCallback<T> callback) {
        String dcl[] = {"jxgapp", "ImgUpload"};//传递的参数
        // Uses the jxg gateway, whose signed string has plain key=value pairs rather than
        // data[...] wrapping.
        RequestParams params = createJXGParam(dcl, "");
        // 设置为true表示可能包含文件上传
        params.setMultipart(true);
        params.addBodyParameter("files", new File(path));
        // 调用接口
        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }


    /**
     * 取得 P1 地址
     * 传入 地址  url  参数 Json
     */
    public static RequestParams getParam(String url, String str) {
        // url is appended after soft and a "/", so callers pass a path without a leading slash.
        RequestParams params = new RequestParams(HttpRequest.soft + "/" + url);
        if (str != null) {
            // str is treated as flat JSON text: braces and quotes are stripped, so
            // {"a":"1","b":"x"} becomes a:1,b:x before splitting.
            str = str.replace("{", "").replace("}", "").replace("\"", "");
            String regEx = ",";
            Pattern pat = Pattern.compile(regEx);
            // A comma inside a value also splits it, so that value is divided across separate
            // pairs.
            String[] rs = pat.split(str);

            List<String> list_key = new ArrayList<>();
            List<String> list_value = new ArrayList<>();
            for (int i = 0; i < rs.length; i++) {
                String reg = ":";
                Pattern p = Pattern.compile(reg);
                // With a:1 this yields key a and value 1; with t:10:30 only "10" is kept. A piece
                // without a colon gets the value "". For "{}", the single empty piece adds a
                // parameter with an empty name.
                String[] aa = p.split(rs[i]);
                list_key.add(aa[0]);
                if (aa.length == 1) {
                    list_value.add("");
                } else {
                    list_value.add(aa[1]);
                }
            }
            for (int i = 0; i < list_key.size(); i++) {
                params.addBodyParameter(list_key.get(i), list_value.get(i));
            }
        }
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", "" + MainApplication.version);
        // atorg goes as a request parameter, separate from the body pairs built above.
        params.addParameter("atorg", MainApplication.atorg);
        // Login state is the first row of UserDB; only that row supplies uid and citycode.
        List<User> notes = UserDB.getIntance().loadNote();
        if (notes == null || notes.size() == 0) {   // 没有登录 提示先登录
            // With no stored user a toast is shown, but the params are still returned, without uid
            // or citycode, and the caller may still send them.
            TU.makeTextShort(MainApplication.context,"请先登录");
        } else {    // 已经 登陆
            params.addParameter("uid", notes.get(0).getUid());
            params.addParameter("citycode", notes.get(0).getCitycode());
        }
        return params;
    }


    // 取得 P1 地址
    public static RequestParams createParamMap(String[] dcl, Map<String, String> map) {
        // Targets sujuRPC, but it signs with softS while sending shujuK as _appkey.
        RequestParams params = new RequestParams(HttpRequest.sujuRPC);
        // The caller's map is modified in place with these five entries, so it must be mutable,
        // and any existing keys with these names are overwritten.
        map.put("appmac", EncodeUtils.urlEncode(MainApplication.mac));
        map.put("version", MainApplication.version + "");
        map.put("uid", EncodeUtils.urlEncode(MainApplication.uid));
        map.put("citycode",EncodeUtils.urlEncode(MainApplication.citycode));
        map.put("fields", "status%2Ccode");
        LogUtil.i("http==" + new Gson().toJson(map).toString());

        //利用iterator来遍历map
        String e = "";
        Set set = map.entrySet();
        Iterator i = set.iterator();
        // Entries are joined in the map's iteration order, so _argot depends on that order; a
        // HashMap gives an order the caller does not control.
        while (i.hasNext()) {
            Map.Entry m = (Map.Entry) i.next();
            e += "data%5B" + m.getKey() + "%5D=" + EncodeUtils.urlEncode((String) m.getValue()) + "&";//封装成自己需要的拼接
        }
        // The substring drops the trailing '&'; e cannot be empty because five entries were just
        // added.
        String argot = MD5Utilsw.transMD5t(e.substring(0, e.length() - 1), SecretKey.softS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        // Unix time in whole seconds; it is sent in plain form and is not part of _sign.
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        // _sign is derived only from _argot: md5 applied to md5(argot).
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.shujuK);
        return params;
    }

    // 取得 P1 地址
    public static RequestParams createParam(String dcl[], String str) {
        RequestParams params = new RequestParams(HttpRequest.sujuRPC);
        String str2 = "";
        // str must not be null here; only the exact empty string skips the brace stripping. Any
        // other value loses its first and last characters.
        if (!"".equals(str)) {
            str2 = str.substring(1, str.length() - 1);
        }
        // Turns JSON text into data[...] pairs: {"a":"1","b":"2"} becomes a:1,b:2, then
        // a%5D=1&data%5Bb%5D=2, and with the prefix data%5Ba%5D=1&data%5Bb%5D=2. Values are not
        // URL-encoded.
        String value = "data%5B" + str2.replace("\"", "").replace(",", "&data%5B").replace(":", "%5D=") + "&fields=status%2Ccode&" +
                "appmac=" + MainApplication.mac + "&version=" + MainApplication.version + "&data%5Buid%5D=" + MainApplication.uid + "&data%5Bcitycode%5D=" + MainApplication.citycode;
        // Because every ':' became "%5D=", this puts back a raw colon after the first img key
        // found. Only one of img1, img2 and img3 is rewritten, in that priority.
        if (value.indexOf("img1%5D=") != -1) {
            value = value.replace("img1%5D=", "img1:");
        } else if (value.indexOf("img2%5D=") != -1) {
            value = value.replace("img2%5D=", "img2:");
        } else if (value.indexOf("img3%5D=") != -1) {
            value = value.replace("img3%5D=", "img3:");
        }
        // Uses the shujuS secret and the shujuK app key, like the other sujuRPC builders that take
        // a string.
        String argot = MD5Utilsw.transMD5t(value, SecretKey.shujuS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.shujuK);
        return params;
    }

    // 取得 P1 地址    //  地址
    public static RequestParams createParam(String url, String dcl[], String str) {
        // Same flattening as the overload above, but it posts to the caller's url and has no img
        // rewrite.
        RequestParams params = new RequestParams(url);
        String str2 = "";
        if (!SU.s(str).equals("")) {
            str2 = str.substring(1, str.length() - 1);
        }
        String value = "data%5B" + str2.replace("\"", "").replace(",", "&data%5B").replace(":", "%5D=") + "&fields=status%2Ccode&" +
                "appmac=" + MainApplication.mac + "&version=" + MainApplication.version + "&data%5Buid%5D=" + MainApplication.uid + "&data%5Bcitycode%5D=" + MainApplication.citycode;
        String argot = MD5Utilsw.transMD5t(value, SecretKey.shujuS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.shujuK);
        return params;
    }

    // 取得 P1 地址
    public static RequestParams createParam(String dcl[], String str, Map<String, String> map) {
        RequestParams params = new RequestParams(HttpRequest.sujuRPC);
        String str2 = "";
        if (!SU.s(str).equals("")) {
            str2 = str.substring(1, str.length() - 1);
        }
        String value = "data%5B" + str2.replace("\"", "").replace(",", "&data%5B").replace(":", "%5D=") + "&fields=status%2Ccode&" +
                "appmac=" + MainApplication.mac + "&version=" + MainApplication.version + "&data%5Buid%5D=" + MainApplication.uid + "&data%5Bcitycode%5D=" + MainApplication.citycode;
        //利用Iterator来遍历map
        Set set = map.entrySet();
        Iterator i = set.iterator();
        while (i.hasNext()) {
            Map.Entry m = (Map.Entry) i.next();
            // Each extra map entry is appended as &data%5Bkey%5D=value with no URL encoding, after
            // the fixed identity fields, in the map's iteration order.
            value = value + "&data%5B" + m.getKey() + "%5D=" + m.getValue();//封装成自己需要的拼接
        }
        String argot = MD5Utilsw.transMD5t(value, SecretKey.shujuS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.shujuK);
        return params;
    }


    // 取得 P1 地址 售后升级
    public static RequestParams SoftParam(String dcl[], String str) {
        // Unlike createParam, the identity here comes from the stored User and atorg is added, and
        // the request is signed with softS/softK.
        RequestParams params = new RequestParams(HttpRequest.soft + "/rpcgateway");
        String str2 = "";
        if (!SU.s(str).equals("")) {
            str2 = str.substring(1, str.length() - 1);
        }
        String uid = "";
        String citycode = "";
        List<User> notes = UserDB.getIntance().loadNote();
        // When no user is stored, uid and citycode stay "" and are still sent as empty data
        // fields.
        if (notes != null && notes.size() != 0) {   // 已经 登陆
            uid = notes.get(0).getUid();
            citycode = notes.get(0).getCitycode();
        }
        // Same data[...] flattening as createParam; for example {"id":"5"} gives
        // data%5Bid%5D=5&fields=...&data%5Batorg%5D=<atorg>.
        String value = "data%5B" + str2.replace("\"", "").replace(",", "&data%5B").replace(":", "%5D=") + "&fields=status%2Ccode&" +
                "appmac=" + MainApplication.mac + "&version=" + MainApplication.version + "&data%5Buid%5D=" + uid + "&data%5Bcitycode%5D=" + citycode + "&data%5Batorg%5D=" + MainApplication.atorg;
        if (value.indexOf("img1%5D=") != -1) {
            value = value.replace("img1%5D=", "img1:");
        } else if (value.indexOf("img2%5D=") != -1) {
            value = value.replace("img2%5D=", "img2:");
        } else if (value.indexOf("img3%5D=") != -1) {
            value = value.replace("img3%5D=", "img3:");
        }
        String argot = MD5Utilsw.transMD5t(value, SecretKey.softS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.softK);
        return params;
    }

    // 取得 P1 地址 售后升级
    public static RequestParams SoftParam(String dcl[], Map<String, String> map) {
        String uid = "";
        String citycode = "";
        List<User> notes = UserDB.getIntance().loadNote();
        if (notes != null && notes.size() != 0) {   // 已经 登陆
            uid = notes.get(0).getUid();
            citycode = notes.get(0).getCitycode();
        }
        RequestParams params = new RequestParams(HttpRequest.soft + "/rpcgateway");
        // Values are URL-encoded here before the loop encodes each value again.
        map.put("uid", EncodeUtils.urlEncode(uid));
        map.put("citycode",EncodeUtils.urlEncode(citycode));
        map.put("atorg",EncodeUtils.urlEncode(MainApplication.atorg));

        //利用iterator来遍历map
        String e = "";
        Set set = map.entrySet();
        Iterator i = set.iterator();
        while (i.hasNext()) {
            Map.Entry m = (Map.Entry) i.next();
            e += "data%5B" + m.getKey() + "%5D=" + EncodeUtils.urlEncode((String) m.getValue()) + "&";//封装成自己需要的拼接
        }
        // e is never empty because three entries were just added, so dropping the last character
        // removes only the trailing '&'.
        String argot = MD5Utilsw.transMD5t(e.substring(0, e.length() - 1), SecretKey.softS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.softK);
        return params;
    }

    // 取得 P1 地址 经纪馆
    public static RequestParams createJXGParam(String dcl[], String str) {
        // Targets jxgRPC with the jxg secret and key, using the jxg-specific identity fields from
        // MainApplication.
        RequestParams params = new RequestParams(HttpRequest.jxgRPC);
        String str2 = "";
        if (!SU.s(str).equals("")) {
            // str must carry outer braces; without them its first and last characters are still
            // cut off.
            str2 = str.substring(1, str.length() - 1);
        }
        // Pairs are plain: {"a":"1","b":"2"} becomes a=1&b=2&app_macid=...; with empty str the
        // string starts with "&app_macid". Both cookie_currcity and citycode carry jxgcitycode.
        String value = str2.replace("\"", "").replace(",", "&").replace(":", "=") + "&app_macid=" + MainApplication.mac + "&version=" + MainApplication.version + "" +
                "&cookie_authcode=" + MainApplication.authcode + "&cookie_currcity=" + MainApplication.jxgcitycode + "&uid=" + MainApplication.jxguid + "" +
                "&citycode=" + MainApplication.jxgcitycode;
        String argot = MD5Utilsw.transMD5t(value, SecretKey.jxgS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.jxgK);
        return params;
    }

    // 取得 P1 地址 经纪馆
    public static RequestParams createJXGParam(String dcl[], String str, String k, String v) {
        RequestParams params = new RequestParams(HttpRequest.jxgRPC);
        String str2 = "";
        if (!SU.s(str).equals("")) {
            str2 = str.substring(1, str.length() - 1);
        }
        String value = str2.replace("\"", "").replace(",", "&").replace(":", "=") + "&app_macid=" + MainApplication.mac + "&version=" + MainApplication.version + "" +
                "&cookie_authcode=" + MainApplication.authcode + "&cookie_currcity=" + MainApplication.jxgcitycode + "&uid=" + MainApplication.jxguid + "" +
                "&citycode=" + MainApplication.jxgcitycode + "&" + k + "=" + v;
        String argot = MD5Utilsw.transMD5t(value, SecretKey.jxgS, 0);
        String _sdkns = dcl[0];    //名字空间
        String _method = dcl[1];   // 方法名
        String _timestamp = (System.currentTimeMillis() / 1000) + "";  //  useMs / 1000
        String _sign = MD5Utilsw.md5(MD5Utilsw.md5(argot));
        params.addHeader("PLATFORM", "android");
        params.addHeader("VERSION", MainApplication.version + "");
        params.addBodyParameter("_argot", argot);
        params.addBodyParameter("_timestamp", _timestamp);
        params.addBodyParameter("_method", _method);
        params.addBodyParameter("_sdkns", _sdkns);
        params.addBodyParameter("_sign", _sign);
        params.addBodyParameter("_appkey", SecretKey.jxgK);
        return params;
    }

    public static void postRPC(RequestParams params,StringResult data) {
        // xUtils may retry a failed request up to 3 times, with a 5-second connect timeout on each
        // attempt.
        params.setMaxRetryCount(3);
        params.setConnectTimeout(5 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The raw body goes to the StringResult; only a Gson JsonParseException thrown
                    // there is caught and turned into a toast, and any other exception is left to
                    // xUtils.
                    data.getData(result);
                } catch (JsonParseException e) {
                    LogUtil.i("kl== 服务器返回错误：" + e);
                    TU.makeTextShort(MainApplication.context, "服务器返回错误，请联系客服~");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This one exact error message gets no toast but is still logged below; any other
                // message is shown to the user.
                if (!"Invalid index 0, size is 0".equals(ex.getMessage())){
                    TU.makeTextShort(MainApplication.context,"请求失败,失败原因: "+ex.getMessage());
                }
                LogUtil.e("kl== 请求失败,失败原因: " + ex.getMessage()+",isOnCallback="+isOnCallback);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void postSoft(RequestParams params,StringResult data) {
        // Same settings and error handling as postRPC, but this callback also logs cancellations.
        params.setMaxRetryCount(3);
        params.setConnectTimeout(5 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    data.getData(result);
                } catch (JsonParseException e) {
                    LogUtil.e("JsonParseException"+e);
                    TU.makeTextShort(MainApplication.context, "服务器返回错误，请联系客服~");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!"Invalid index 0, size is 0".equals(ex.getMessage())){
                    TU.makeTextShort(MainApplication.context,"请求失败,失败原因: "+ex.getMessage());
                }
                LogUtil.e("请求失败,失败原因: " + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is only logged; the StringResult gets no call, so the caller never
                // sees a result for a cancelled request.
                LogUtil.e( " onCancelled="+cex.getMessage());
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
