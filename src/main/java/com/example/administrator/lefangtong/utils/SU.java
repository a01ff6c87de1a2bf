/*
 * String, list and JSON helpers that turn missing values into display defaults. Most helpers treat
 * null, "" and the literal text "null" as empty. Some also count "0" as empty. Each one
 * substitutes its own fallback, such as "暂无", "不限", two spaces, "0" or "0.00".
 */
package com.example.administrator.lefangtong.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作字符串
 */

public class SU {

    public static boolean isPhoneNumberValid(String phoneNumber) {
        // Accepts exactly 11 digits. They must start with 13x, 145, 147, 15x except 154, 170, 176,
        // 177, 178 or 18x.
        String regExp = "^((13[0-9])|(14[57])|(15[^4\\D])|(17[06-8])|(18[0-9]))\\d{8}$";
        Pattern p= Pattern.compile(regExp);
        Matcher m=p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * 字符串获取小数点后两位
     * @param value
     * @return
     */
    public static String keepCount(float value){
        // Always shows two decimals and at least one integer digit: 0.5f gives "0.50" and 3.14159f
        // gives "3.14".
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(value);
    }

    /**
     * 处理空字符串住
     * @param str
     * @return 字符串
     */


    public static String dealEmptyString(String str){
        String strResult = "";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            strResult = str;
        }else{
            strResult = "暂无";
        }
        return  strResult;
    }

    /**
     * 处理空的集合
     * @param list
     * @return 集合
     */

    public static int deaNullList(List list){
        int strResult = 0;
        if (list != null && list.size() != 0){
            strResult = list.size();
        }
        return  strResult;
    }

    /**
     * 处理空字符串
     * @param str
     * @return 字符串
     */


    public static String s(String str){
        String strResult = "";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            strResult = str;
        }
        return  strResult;
    }

    public static String time(String str){
        String strResult = "";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            strResult = str;
        }else{
            // An empty value falls back to today's date in yy-MM-dd form, built from the current
            // millisecond count.
            strResult = TimeUtils.getStrTime(System.currentTimeMillis()+"", "yy-MM-dd");
        }
        return  strResult;
    }

    public static String dealNullString(String str){
        String strResult = "";
        // Unlike s, "0" also counts as empty here and yields "".
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null") && !str.equals("0")){
            strResult = str;
        }
        return  strResult;
    }

    public static String dealNullStringToAll(String str){
        String strResult = "不限";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null") && !str.equals("0")){
            strResult = str;
        }
        return  strResult;
    }

    public static String dealNullStringHang(String str){
        String strResult = "  ";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            strResult = str;
        }
        return  strResult;
    }

    /**
     * Keeps only the digits, so "3室2厅" gives "32" and "12.5" gives "125". Text with no digits, or
     * an empty value, gives "0".
     */
    public static String dealStringToCount(String str){
        String strResult = "0";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            String regEx="[^0-9]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(str);
            strResult = matcher.replaceAll("").trim();
            if (strResult.equals("")){
                strResult = "0";
            }
        }
        return  strResult;
    }

    public static String toURLecode(String str) {
        String result = "";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            try {
                // Uses form encoding, so a space becomes "+". Empty input returns "".
                result = URLEncoder.encode(str, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 解析返回结果的status和msg
     * @param  str 返回的json
     * @return 集合
     */

    public static List<String> isSuccess(String str){
        List<String> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(str);
            list.add(object.getString("status"));
            list.add(object.getString("msg"));
        } catch (JSONException e) {
        }
        return  list;
    }

    /**
     * 处理空字符串 null 为 “0.00”
     * @param str
     * @return 字符串
     */


    public static String dealNull(String str){
        String strResult = "0.00";
        // "0" also maps to "0.00", so "0" and a missing value look the same to the caller.
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null") && !str.equals("0")){
            strResult = str;
        }
        return  strResult;
    }
    public static String dealNull2(String str){
        String strResult = "0";
        if (str != null && !"".equals(str) && str.length() != 0 && !str.equals("null")){
            strResult = str;
        }
        return  strResult;
    }
}
