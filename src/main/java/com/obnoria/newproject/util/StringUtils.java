/*
 * Collects static string helpers for truncation, money formatting, account and password rules,
 * empty checks and a 万-unit number format; apart from the shared isEmpty check the methods are
 * independent.
 */
package com.obnoria.newproject.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 截取子串
     *
     * @param originStr
     * @param num
     * @return
     */
    public static String ellipsizeText(String originStr, int num) {
        if (!isEmpty(originStr) && originStr.length() > num) {
            // The cut keeps num - 3 characters so that with the dots the result is exactly num
            // long, e.g. "abcdefghij" with num 6 gives "abc..."; num below 3 makes substring
            // throw.
            String tempStr = originStr.substring(0, num - 3) + "...";
            return tempStr;
        }
        return originStr;
    }

    /**
     * double类型保留两位小数
     *
     * @param aDouble
     * @return
     */
    public static String setMoney(double aDouble) {
        // Always prints two decimals, e.g. 3 gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(aDouble);
    }

    /**
     * 账号需大于等于4位，以英文字母开头并且包含数字，不能包含特殊字符
     *
     * @param account
     * @return
     */
    public static boolean checkAccount(String account) {
        boolean valid = false;
        if (null != account && account.length() >= 4) {
            // 验证规则
            int type = 0;
            // Each rule adds one point and a listed special character resets the score to zero, so
            // only a letter-first account that contains a digit and none of those symbols reaches
            // 2.
            if (account.matches(".*\\d+.*")) {
                // 包含数字
                type++;
            }
            // matches tests the whole string, so this only checks that the first character is a
            // letter.
            if (account.matches("[a-zA-Z]+.*")) {
                // 以字母开头
                type++;
            }
            if (account.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) {
                // 包含特殊符号则不合法
                type = 0;
            }

            // 大于等于2说明以字母开头并且包含数字
            if (type >= 2) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * 密码需大于等于8位，必须包含至少两种组合（字母+数字+特殊字符~!@#+=_$%^-&*.）
     *
     * @param password
     * @return
     */
    public static boolean checkPassword(String password) {
        boolean valid = false;
        if (null != password && password.length() >= 8) {
            // 验证规则
            int type = 0;
            // Digits, letters and listed symbols each count once and any two of the three pass,
            // e.g. "abcd1234" scores 2 and passes while "abcdefgh" scores 1 and fails.
            if (password.matches(".*\\d+.*")) {
                // 包含数字
                type++;
            }
            if (password.matches(".*[a-zA-Z]+.*")) {
                // 包含字母
                type++;
            }
            if (password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) {
                // 包含特殊符号
                type++;
            }

            // 大于等于2说明符合两种组合
            if (type >= 2) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * 字符串判空
     */
    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty.
        return str == null || "".equals(str) || "null".equals(str);
    }

    /**
     * Null判空
     */
    public static boolean isNull(Object obj) {
        return obj == null || "".equals(obj.toString()) || "null".equals(obj.toString());
    }

    /**
     * 是否只包含数字和字母
     *
     * @param s
     * @return
     */
    public static boolean onlyIntChar(String s) {
        if (s == null) {
            return false;
        }
        String regex = "^[0-9a-zA-Z]+$";
        // The ^ and $ anchors make find check the whole string, and + requires at least one
        // character, so an empty string returns false.
        boolean matches = Pattern.compile(regex).matcher(s).find();
        return matches;
    }

    /**
     * 设置小数点后位数变小
     *
     * @param balance  要处理金额
     * @param textSize 小数点后位数显示大小
     * @return
     */
    public static SpannableString setMoney(Double balance, int textSize) {
        if (balance == null)
            balance = 0.00;
        // %.2f always yields two decimals, so the last three characters are the separator and both
        // digits, e.g. 12.5 gives "12.50" and the span covers ".50".
        String money = String.format("%.2f", balance);
        int i = money.length() - 3;
        SpannableString ss = new SpannableString(money);
        ss.setSpan(new AbsoluteSizeSpan(textSize), i, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 格式化数字，万
     *
     * @param num
     * @return
     */
    public static String getNumDiff(double num) {
        String string = "";
        // Values below 10000 keep Double's text form, e.g. 123 gives "123.0"; negative numbers and
        // values from 100000000 up fall through both ranges and return an empty string.
        if (num >= 0 && num < 10000) {
            string = num + "";
        }
        if (num >= 10000 && num < 100000000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Dividing by 10000 expresses the number in 万 with two decimals, e.g. 12345 gives
            // "1.23万".
            String format = decimalFormat.format(num / 10000);
            string = format.concat("万");
        }
        return string;
    }

}
