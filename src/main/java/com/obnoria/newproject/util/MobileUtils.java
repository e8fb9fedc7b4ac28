/*
 * Masks, truncates and validates 11-digit mobile numbers, returning display strings or, for
 * validation, an error message where null means the number passed.
 */
package com.obnoria.newproject.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileUtils {

    /**
     * 脱敏数据
     */
    public static String desensitizationData(String phone) {
        if (phone == null || "".equals(phone)) {
            return "";
        } else if (phone.length() != 11) {
            return "***********";
        }
        // Keeps the first three and last three digits around five asterisks, so the result stays
        // 11 characters, e.g. 13812345678 becomes 138*****678.
        return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3, phone.length());
    }

    /**
     * 截取电话号码后几位
     */
    public static String getLastNumber(String phone, int lastLength) {
        if (phone == null || "".equals(phone)) {
            return "****";
        } else if (phone.length() != 11) {
            return "****";
        }
        // Only 11-character input reaches here, so lastLength must lie between 0 and 11 or
        // substring throws.
        return phone.substring(phone.length() - lastLength, phone.length()) + "";
    }

    /**
     * 验证手机号
     *
     * @return 为空返回正确的，不为空返回错误原因
     */
    public static String verifyMobile(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            return "【手机号】不能为空！";
        } else if (mobile.length() != 11) {
            return "【手机号】应为11位";
        } else {
            // Requires 1, then a digit from 3 to 9, then nine more digits.
            Pattern pattern = Pattern.compile("[1][3456789][0-9]{9}");
            Matcher matcher = pattern.matcher(mobile);
            if (!matcher.matches()) {
                return "【手机号】格式错误！";
            }
        }
        return null;
    }
}
