/*
 * Holds static helpers with no shared state: launching the system installer for an APK path,
 * reducing Chinese text to uppercase pinyin initials, and turning spreadsheet-style merged ranges
 * such as "A1:B3" into "row:column:rowSpan:columnSpan" strings. spanDeal splits a range at the
 * colon and passes each cell to letter2Num. letter2Num sends a one-letter column to letterToNum
 * and a two-letter column to bigLetter2Num. spanDeal then parses the numbers and derives the
 * spans. num2Letter maps column numbers 1 to 50 back to letters, reversing those two converters
 * over that range.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Utils {

    /**
     * Starts the installer only when the file exists; a missing path returns silently with no
     * error reported to the caller.
     */
    public static void installapk(Context context, String filePath) {
        LogUtil.e("installapk");
        File apkfile = new File(filePath);
        if (apkfile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A context that is not an Activity needs NEW_TASK to start an activity, so the flag
            // lets callers pass any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The URI is built from the path exactly as given, and the package-archive MIME type
            // is what routes the intent to the installer.
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * 将中文转换成拼音，取首字母
     */
    public static String converterToFirstSpell(String chines) {
        // Result has one character per input character. Characters above 128 that have a pinyin
        // reading become its uppercase first letter; the rest are copied unchanged.
        String pinyinName = "";
        // A null argument fails here with a NullPointerException; an empty string returns an empty
        // result.
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Only code points strictly above 128 are looked up, so ASCII letters, digits and code
            // 128 itself pass through unchanged.
            if (nameChar[i] > 128) {
                try {
                    // Index 0 takes the first listed reading when a character has several
                    // pronunciations.
                    // The lookup returns null for a character with no reading, such as full-width
                    // punctuation.
                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinName += pinyin != null ? pinyin[0].charAt(0) : nameChar[i];
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * 由于版面融合后的信息是A1:B3这种形式，需要进行处理，进行解析转换，然后经由
     * 横向放大比例以及纵向放大比例合成新的字符串，进行下一步界面展示用
     *
     * @return 响应的结果是： 由上面的 A1:B3 经过转换变成了 1:1:3:2
     * 解释：第一个数字表示起始行，第二个数字表示起始列，第三个数字表示跨越的行数，第四个数字表示跨越的列数
     */
    public static String spanDeal(String spanText) {

        //以冒号分割原先的融合语句得到字符串数组
        String[] merge = spanText.split(":");
        // Input without a colon has only one element, so reading merge[1] throws
        // ArrayIndexOutOfBoundsException.
        String merge0 = merge[0];
        String merge1 = merge[1];

        LogUtil.e("merge:" + "--String[0]:" + merge0 + "   ;String[1]:" + merge1);
        // A1 ==> "1:1"
        String coordinateA = letter2Num(merge0);
        String coordinateB = letter2Num(merge1);

        // "1:1" ==>String[0]="1"  String[1] = "1";

        String[] splitA = TextUtils.split(coordinateA, ":");
        String[] splitB = TextUtils.split(coordinateB, ":");

        // A cell letter2Num cannot map, such as a two-letter column outside AA to AX, yields
        // "1:null", and parsing "null" throws NumberFormatException.
        int rowA = Integer.parseInt(splitA[0]);
        int columnA = Integer.parseInt(splitA[1]);

        int rowB = Integer.parseInt(splitB[0]);
        int columnB = Integer.parseInt(splitB[1]);

        int spanRow = 1;
        int spanColumn = 1;

        // Spans count both endpoints, so the end minus the start plus one. For "A1:B3", the cells
        // become "1:1" and "3:2", giving spanRow 1+(3-1)=3 and spanColumn 1+(2-1)=2, hence
        // "1:1:3:2". If the second cell lies above or left of the first, a span is zero or
        // negative.
        spanRow = spanRow + (rowB - rowA);
        spanColumn = spanColumn + (columnB - columnA);

        // Given a single String, TextUtils.concat returns that same argument, which is why the
        // cast to String succeeds.
        CharSequence charSequence = TextUtils.concat(rowA + ":" + columnA + ":" + spanRow + ":" + spanColumn);
        return (String) charSequence;
    }

    /**
     * 这里得到的结果是：
     * 冒号左边是对应的行，
     * 冒号右边是对应的列
     */
    public static String letter2Num(String cell) {
        // Cells shorter than 2 or longer than 4 characters match no case and return null.
        String endcell = null;
        switch (cell.length()) {
            case 2:
                // The converted letter is the column and the digit is the row, so "B3" becomes
                // "3:2" and "K5" becomes "5:11".
                String column = letterToNum(cell.substring(0, 1));
                String row1 = cell.substring(1);
                endcell = (String) TextUtils.concat(row1, ":" + column);
                break;
            // A three-character cell is ambiguous. If everything after the first character is
            // digits, it is one letter plus a two-digit row ("B12" becomes "12:2"). Otherwise it
            // is two letters plus a one-digit row ("AA1" becomes "1:27").
            case 3://B12 或 AA1
                String s = cell.substring(1);
                if (TextUtils.isDigitsOnly(s)) {
                    String substring = cell.substring(0, 1);
                    String bigToNumColumn = letterToNum(substring);
                    String row = cell.substring(1);
                    endcell = (String) TextUtils.concat(row, ":" + bigToNumColumn);
                } else {
                    String substring = cell.substring(0, 2);
                    // bigLetter2Num compares exactly, so lowercase or columns past AX give a null
                    // column here.
                    String bigToNumColumn = bigLetter2Num(substring);
                    String row = cell.substring(2);
                    endcell = (String) TextUtils.concat(row, ":" + bigToNumColumn);
                }
                break;
            case 4://AA11
                // Four characters are always read as two letters followed by a two-digit row, e.g.
                // "AB11" becomes "11:28".
                String substring = cell.substring(0, 2);
                String bigToNumColumn = bigLetter2Num(substring);
                String row = cell.substring(2);
                endcell = (String) TextUtils.concat(row, ":" + bigToNumColumn);
                break;
        }
        return endcell;
    }

    /**
     * 将字符串中的字母转换成对应的数字，其余字符保持不变
     * 注意：这里仅仅对A~Z此区间的数字对应着26个字母
     */
    public static String letterToNum(String input) {
        String reg = "[a-zA-Z]";
        StringBuffer strBuf = new StringBuffer();
        // Lowercasing first lets one offset serve both cases: 'k' is 107, and 107 minus 96 gives
        // 11 for "K".
        input = input.toLowerCase();
        if (null != input && !"".equals(input)) {
            for (char ch : input.toCharArray()) {
                // 判断字符是否是字母
                if (String.valueOf(ch).matches(reg)) {
                    // Each letter's number is appended with no separator, so "AB" gives "12"
                    // rather than a single column number. For that reason, letter2Num only passes
                    // it one letter.
                    strBuf.append((int) ch - 96);
                } else {
                    // Non-letters are kept in place, so "A1" would become "11".
                    strBuf.append(ch);
                }
            }
        }
        return strBuf.toString();
    }

    /**
     * 将两位字母表示的列号转换成数字表示的列号
     *
     * @param input 仅支持 AA~AX，其他输入返回 null
     */
    public static String bigLetter2Num(String input) {
        // Each result is 26 plus the second letter's alphabet position, e.g. "AK": K is 11, giving
        // 37. The matches are case-sensitive, so "ak" returns null.
        String outStr = null;
        if (TextUtils.equals("AA", input)) {
            outStr = "27";
        } else if (TextUtils.equals("AB", input)) {
            outStr = "28";
        } else if (TextUtils.equals("AC", input)) {
            outStr = "29";
        } else if (TextUtils.equals("AD", input)) {
            outStr = "30";
        } else if (TextUtils.equals("AE", input)) {
            outStr = "31";
        } else if (TextUtils.equals("AF", input)) {
            outStr = "32";
        } else if (TextUtils.equals("AG", input)) {
            outStr = "33";
        } else if (TextUtils.equals("AH", input)) {
            outStr = "34";
        } else if (TextUtils.equals("AI", input)) {
            outStr = "35";
        } else if (TextUtils.equals("AJ", input)) {
            outStr = "36";
        } else if (TextUtils.equals("AK", input)) {
            outStr = "37";
        } else if (TextUtils.equals("AL", input)) {
            outStr = "38";
        } else if (TextUtils.equals("AM", input)) {
            outStr = "39";
        } else if (TextUtils.equals("AN", input)) {
            outStr = "40";
        } else if (TextUtils.equals("AO", input)) {
            outStr = "41";
        } else if (TextUtils.equals("AP", input)) {
            outStr = "42";
        } else if (TextUtils.equals("AQ", input)) {
            outStr = "43";
        } else if (TextUtils.equals("AR", input)) {
            outStr = "44";
        } else if (TextUtils.equals("AS", input)) {
            outStr = "45";
        } else if (TextUtils.equals("AT", input)) {
            outStr = "46";
        } else if (TextUtils.equals("AU", input)) {
            outStr = "47";
        } else if (TextUtils.equals("AV", input)) {
            outStr = "48";
        } else if (TextUtils.equals("AW", input)) {
            outStr = "49";
        } else if (TextUtils.equals("AX", input)) {
            outStr = "50";
        }
        return outStr;
    }

    /**
     * 将表示列的数字转换成列的字母表示方式
     * 例如：列号为 1，则转换后的结果为 "A"
     */
    public static String num2Letter(int outInt) {
        // Zero, negative numbers and anything above 50 return null. Within 1 to 50, the result
        // converts back to the same number via letterToNum or bigLetter2Num, e.g. 50 gives "AX",
        // which gives "50".
        String outStr = null;
        switch (outInt) {
            case 1:
                outStr = "A";
                break;
            case 2:
                outStr = "B";
                break;
            case 3:
                outStr = "C";
                break;
            case 4:
                outStr = "D";
                break;
            case 5:
                outStr = "E";
                break;
            case 6:
                outStr = "F";
                break;
            case 7:
                outStr = "G";
                break;
            case 8:
                outStr = "H";
                break;
            case 9:
                outStr = "I";
                break;
            case 10:
                outStr = "J";
                break;
            case 11:
                outStr = "K";
                break;
            case 12:
                outStr = "L";
                break;
            case 13:
                outStr = "M";
                break;
            case 14:
                outStr = "N";
                break;
            case 15:
                outStr = "O";
                break;
            case 16:
                outStr = "P";
                break;
            case 17:
                outStr = "Q";
                break;
            case 18:
                outStr = "R";
                break;
            case 19:
                outStr = "S";
                break;
            case 20:
                outStr = "T";
                break;
            case 21:
                outStr = "U";
                break;
            case 22:
                outStr = "V";
                break;
            case 23:
                outStr = "W";
                break;
            case 24:
                outStr = "X";
                break;
            case 25:
                outStr = "Y";
                break;
            case 26:
                outStr = "Z";
                break;

            case 27:
                outStr = "AA";
                break;
            case 28:
                outStr = "AB";
                break;
            case 29:
                outStr = "AC";
                break;
            case 30:
                outStr = "AD";
                break;
            case 31:
                outStr = "AE";
                break;
            case 32:
                outStr = "AF";
                break;
            case 33:
                outStr = "AG";
                break;
            case 34:
                outStr = "AH";
                break;
            case 35:
                outStr = "AI";
                break;
            case 36:
                outStr = "AJ";
                break;
            case 37:
                outStr = "AK";
                break;
            case 38:
                outStr = "AL";
                break;
            case 39:
                outStr = "AM";
                break;
            case 40:
                outStr = "AN";
                break;
            case 41:
                outStr = "AO";
                break;
            case 42:
                outStr = "AP";
                break;
            case 43:
                outStr = "AQ";
                break;
            case 44:
                outStr = "AR";
                break;
            case 45:
                outStr = "AS";
                break;
            case 46:
                outStr = "AT";
                break;
            case 47:
                outStr = "AU";
                break;
            case 48:
                outStr = "AV";
                break;
            case 49:
                outStr = "AW";
                break;
            case 50:
                outStr = "AX";
                break;
        }
        return outStr;
    }

}
