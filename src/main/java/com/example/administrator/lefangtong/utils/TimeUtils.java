/*
 * Formats millisecond timestamps given as strings, parses date text back into milliseconds, and
 * counts the weeks in a month. Every method uses the device's default time zone and locale.
 */
package com.example.administrator.lefangtong.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 操作时间
 */

public class TimeUtils {
    /**
     * cc_time must be a decimal millisecond count. Non-numeric text throws NumberFormatException
     * from Long.valueOf.
     */
    public static String getStrTime(String cc_time,String formatType){
        String re_StrTime=null;
        SimpleDateFormat sdf=new SimpleDateFormat(formatType);

        long lcc_time=Long.valueOf(cc_time);
        re_StrTime=sdf.format(new Date(lcc_time));
        return  re_StrTime;
    }

    public static String getStrMinTime(String cc_time){
        String re_StrTime=null;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm");

        long lcc_time=Long.valueOf(cc_time);
        re_StrTime=sdf.format(new Date(lcc_time));
        return  re_StrTime;
    }

    public static String getStrSecondTime(String cc_time){
        String re_StrTime=null;
        // Returns only the two-digit seconds of the minute, so 61000 ms gives "01".
        SimpleDateFormat sdf=new SimpleDateFormat("ss");

        long lcc_time=Long.valueOf(cc_time);
        re_StrTime=sdf.format(new Date(lcc_time));
        return  re_StrTime;
    }

    /**
     * Returns 0 when the text does not match formatType, the same value as the epoch itself.
     */
    public static long getTimeStamp(String timeStr, String formatType) {
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        long timeStamp = 0;
        try {
            timeStamp = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static int getWeek(int year,int month){
        Calendar ca = Calendar.getInstance();//当前日期
        // Day 1 keeps the current day from overflowing the target month. Otherwise a current day
        // of 31 with February would roll into March.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.set(Calendar.YEAR, year); // 年
        ca.set(Calendar.MONTH, month - 1); // 月，因为Calendar里的月是从0开始，所以要-1
        // The count depends on the locale's first day of the week. With Sunday-first weeks, a
        // 31-day month starting on a Saturday spans 6 weeks.
        int weekofyear = ca.getActualMaximum(Calendar.WEEK_OF_MONTH); // 获取指定月份的周数
        return weekofyear;
    }

}
