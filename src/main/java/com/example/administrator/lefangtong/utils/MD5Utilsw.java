/*
 * Builds time-stamped tokens from an input string and a key, using MD5 hex digests, a byte-wise
 * XOR and Base64. Both transMD5 variants derive a fixed key from a double MD5 of miyao and a
 * 4-character runToken from the current second. They XOR the payload "expiry + 16-char digest + b"
 * against a 32-character key stream. The result is runToken followed by unpadded Base64. md5,
 * base64, getAsc and backchar are the shared steps.
 */
package com.example.administrator.lefangtong.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MD5Utilsw {
	
	public static String transMD5(String b, String miyao, int delay) {
		// 		转MD5
		// 		b 要转md5的字符串
		// 		miyao 密钥
		// 		delay 有效期，单位s

		// b='' 不能为空

        long time = System.currentTimeMillis();
        long current = time / 1000;//当前时间戳
        // When miyao is non-empty, fixeKey is 32 hex characters, so the substring below takes its
        // last 16.
        String fixeKey = md5(md5(miyao));

        String egisKey = md5(fixeKey.substring(fixeKey.length() - 16,
                            fixeKey.length()));

        String md5ShortResult = md5(current + "");

        // runToken is the last 4 hex characters of the MD5 of the current second. It leads the
        // output and is mixed into the XOR key stream.
        String runToken = md5ShortResult.substring(
                md5ShortResult.length() - 4, md5ShortResult.length());

        String keys = md5(runToken + fixeKey);
        long a = current + delay;

        String b2 = b + egisKey;

        String md5b = md5(b2).substring(0, 16);
        // The payload is the expiry second, then the first 16 hex characters of md5(b + egisKey),
        // then b. With delay 60, a is current + 60.
        String b3 = a + md5b + b;

        int[] token_k = new int[b3.length()];

        char[] char_k = new char[token_k.length];

        // keys is a 32-character MD5 hex string, so i % 32 repeats it over a payload of any
        // length.
        for (int i = 0; i < b3.length(); i++) {

            token_k[i] = getAsc(b3.charAt(i))
            ^ getAsc(keys.charAt(i % 32));

            char_k[i] = backchar(token_k[i]);

        }

        // '=' padding is removed, and the pattern then strips the line breaks that Base64.DEFAULT
        // inserts into long output.
        String result = runToken + base64(new String(char_k)).replace("=", "");
        // 去掉空白和换行
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(result);
        return m.replaceAll("");

    }

    /**
     * Same steps as transMD5, except that delay 0 puts ten zeros where the expiry would be. The
     * returned string also keeps any line breaks from Base64.DEFAULT.
     */
    public static String transMD5t(String b, String miyao, int delay) {
        // 		转MD5，delay为0时时间部分固定为0000000000

        long time = System.currentTimeMillis();
        long current = time / 1000;//当前时间戳
        String key = md5(miyao);
        String fixeKey = md5(key);

        String egisKey = md5(fixeKey.substring(fixeKey.length() - 16,
                fixeKey.length()));

        String md5ShortResult = md5(current + "");

        String runToken = md5ShortResult.substring(
                md5ShortResult.length() - 4, md5ShortResult.length());

        String keys = md5(runToken + fixeKey);

        long a = current + delay;

        String b2 = b + egisKey;

        String md5b = md5(b2).substring(0, 16);
        String b3 = "";
        if (delay == 0) {
            b3 = "0000000000" + md5b + b;
        } else {
            b3 = a + md5b + b;
        }

        int[] token_k = new int[b3.length()];

        char[] char_k = new char[token_k.length];

        for (int i = 0; i < b3.length(); i++) {

            token_k[i] = getAsc(b3.charAt(i))
                    ^ getAsc(keys.charAt(i % 32));

            char_k[i] = backchar(token_k[i]);

        }

        return (runToken + base64(new String(char_k)).replace("=", ""));

    }

    /**
     * Returns lowercase hex, two characters per digest byte, so a successful digest is 32
     * characters. Null or empty input returns "" without hashing.
     */
    public  static  String md5(String string){

            String md5Result="";
            if (TextUtils.isEmpty(string)){
                    return md5Result;
            }
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md= null;
            try {
                    md = MessageDigest.getInstance("MD5");
                    //计算后获得字节数组
                    byte[] digest = md.digest(string.getBytes());
                    for (byte dige:digest){
                            // 转为两位十六进制
                            String hexString = Integer.toHexString(dige&0xff);
                            // Masking with 0xff turns byte -1 into 255, giving "ff". Byte 0x0a
                            // gives "a", which is padded here to "0a".
                            if (hexString.length()==1){
                                    hexString="0"+hexString;
                            }
                            md5Result+= hexString;

                    }
            } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
            }
            return  md5Result;
    }
    /***
      * base64编码
      * @param string 要编码的字符串
      * @return 编码后的字符串
      */
    public  static  String base64(String string){
   
        // Base64.DEFAULT adds a line break after every 76 output characters, which is why transMD5
        // strips whitespace afterwards.
        String base64Token= Base64.encodeToString(string.getBytes(), Base64.DEFAULT);
        return  base64Token;
    }

    /**
     * The cast keeps only the low 8 bits and sign-extends them: 'a' stays 97, while char 200
     * becomes -56.
     */
    public  static  int getAsc(char ch){
            // 取低8位，按有符号字节扩展
            return  (byte)ch;
    }

    /**
     * A negative XOR result becomes a char in the 0xFF80 to 0xFFFF range, not a single byte value.
     */
    public  static  char backchar(int backnum){
            return (char)backnum;
    }
}
