/*
 * Holds public, non-final static keys and a limit of 5, together with two conversion helpers.
 * toInt relies on toTrimmedString, so the literal text "null" converts like an absent value.
 */
package app.util;

import java.math.BigDecimal;

public class LoginConstants {

    public static String loginBackCode = "LOGINBACK777";

    public static String loginBackKey = "LOGINBACK_KEY";
    public static String loginBackValue = "LOGINBACK_VALUE";

    public static String loginTabKey = "LOGINTAB_KEY";


    public static int maxAttempts = 5;

    /**
     * 将对象转换为字符串，不是空和null
     * @param obj 要转换对象
     * @return 字符串，null 时为 ""
     */
    public static String toTrimmedString(Object obj) {
        // The "null" test runs on untrimmed text, so " null " comes back as "null".
        if (obj == null|| "null".equals(obj.toString())) {
            return "";
        }
        return obj.toString().trim();
    }

    /**
     * 将 i 转为 int 类型
     *
      * @param i 要转化了对象
     * @return int 类型
     */
    public static int toInt(Object i) {
        int returnt = 0;
        try {
            if (i != null && !toTrimmedString(i).equals("")) {
                if (!toTrimmedString(i).equals("")) {
                    // Parses the untrimmed text and truncates, so "3.7" gives 3, while "abc" or "
                    // 3 " throws inside and gives 0.
                    returnt = new BigDecimal(i.toString()).intValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnt;
    }
}
