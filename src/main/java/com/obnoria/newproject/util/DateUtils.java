/*
 * Converts between timestamps, Date objects and formatted strings using SimpleDateFormat patterns
 * held as constants, and answers simple calendar questions about the current moment. longToStr
 * chains longToDate into dateToString, and strToLong chains strToDate into getTime. The inner
 * methods' fallbacks therefore pass through to the outer ones: an empty string on a bad pattern,
 * the current time on a failed parse.
 */
package com.obnoria.newproject.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final String YMD2 = "yyyy年MM月dd日";
    public static final String YMD = "yyyy-MM-dd";
    public static final String Y = "yyyy年";
    public static final String YM = "yyyy-MM";
    public static final String YM2 = "yyyy年MM月";

    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMDHMS1 = "yyyy-MM-dd-HH-mm-ss";

    public static final String YMDHM = "yyyy-MM-dd HH:mm";

    //long类型时间转成时间string字符串。
    public static String longToStr(long lo, String data) {
        Date date = longToDate(lo);
        return dateToString(date, data);
    }

    //date to string
    public static String dateToString(Date date, String data) {
        try {
            // An invalid pattern throws IllegalArgumentException and a null date throws
            // NullPointerException; both are caught and end in the empty string below.
            SimpleDateFormat format = new SimpleDateFormat(data);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //不足11位视为秒级时间戳，转为毫秒
    public static Date longToDate(long l) {
        String s = "" + l;
        // The digit count decides the unit: 1234567890 has 10 digits and becomes 1234567890000 ms,
        // while a 13-digit millisecond value passes unchanged, and 0 stays 0.
        if (s.length() < 11) {
            l = l * 1000;
        }
        Date date2 = new Date(l);
        return date2;
    }

    //string to date，解析失败时返回当前时间
    public static Date strToDate(String str, String data) {
        SimpleDateFormat format = new SimpleDateFormat(data);
        Date d = null;
        try {
            d = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            d = new Date();
        }
        return d;
    }

    //string to long
    public static long strToLong(String str, String data) {
        Date date = strToDate(str, data);
        long lo = date.getTime();
        return lo;
    }

    //date to long
    public static long dateToLong(Date date) {
        long lo = 0;
        try {
            // A null date throws here and is caught, so the method returns 0 for null.
            lo = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lo;
    }

    //date加减多少天 正负
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar from getInstance is lenient, so an out-of-range day rolls over: day 30 plus 5
        // in a 31-day month gives day 4 of the next month, and negative values roll back the same
        // way.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    //date减去多少天 正负
    public static Date getDateBefore(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        return now.getTime();
    }

    //判断当前时间（时:分）是否在 start 与 end 之间（含两端）
    public static boolean isEffectiveDate(String start, String end) {
        // Only hours and minutes are compared: the current time is formatted to HH:mm and parsed
        // back, so it sits on the same base day as start and end.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String s = sdf.format(new Date());
        try {
            Date curTime = sdf.parse(s);//这个是现在的 时分
            Date beginTime = sdf.parse(start);
            Date endTime = sdf.parse(end);

            if (curTime.getTime() == beginTime.getTime() || curTime.getTime() == endTime.getTime()) {
                return true;
            }
            Calendar date = Calendar.getInstance();
            date.setTime(curTime);
            Calendar begin = Calendar.getInstance();
            begin.setTime(beginTime);
            Calendar end1 = Calendar.getInstance();
            end1.setTime(endTime);

            // This test is strict, with the endpoints handled above; when start is later than end,
            // as in 22:00 to 06:00, only the two endpoints match.
            if (date.after(begin) && date.before(end1)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so values 2 to 6, Monday through
     * Friday, count as working days in the default time zone.
     */
    public static boolean isWorkWeek() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // 获取星期几（注意：周日是第一天）
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 判断是否为工作日（周一到周五）
        return dayOfWeek > Calendar.SUNDAY && dayOfWeek < Calendar.SATURDAY;
    }

    //当前时间戳（毫秒）
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    // 计算指定日期距离当前时间的天数差值
    public static long daysUntil(String endDate) {
        // 指定日期
        LocalDate endDateLocal = LocalDate.parse(endDate);

        // 当前日期
        LocalDate currentDate = LocalDate.now();

        // 计算指定日期距离当前时间的天数差值
        return ChronoUnit.DAYS.between(currentDate, endDateLocal);
    }


}
