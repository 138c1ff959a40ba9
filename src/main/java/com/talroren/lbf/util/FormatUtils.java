/*
 * Formats and parses amount text through one private BigDecimal conversion that strips commas and
 * turns anything unparseable into zero.
 */
package com.talroren.lbf.util;

import com.talroren.lbf.util.json.JsonUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额、份额与显示文本的格式化。
 */
public class FormatUtils {

    private static BigDecimal decimal(Object value) {
        try {
            return new BigDecimal(CommonUtils.toTrimmedString(value).replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** 千分位、两位小数 */
    public static String formatAmount(Object value) {
        // DecimalFormat rounds half-even by default: "1,234.5" gives "1,234.50", "0.125" gives
        // "0.12", and "abc" gives "0.00".
        return new DecimalFormat("#,##0.00").format(decimal(value));
    }

    public static String formatNumber(Object value) { return formatAmount(value); }

    public static double parseAmount(Object value) { return decimal(value).doubleValue(); }

    /** 文本中的数字部分加千分位，其余不变 */
    public static String formatAmountText(String text) {
        String value = CommonUtils.toTrimmedString(text);
        // Only the first number in the text is reformatted: "共12345.6元" gives "共12,345.60元"; text
        // without digits is returned trimmed.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(value);
        if (!m.find()) {
            return value;
        }
        return value.substring(0, m.start()) + formatAmount(m.group()) + value.substring(m.end());
    }

    /** a / b，两位小数 */
    public static String divide(Object a, Object b) {
        BigDecimal divisor = decimal(b);
        // A zero or unparseable divisor returns "0.00" instead of throwing; otherwise the result
        // is rounded half-up to two places, so 10 / 3 gives "3.33".
        if (divisor.signum() == 0) {
            return "0.00";
        }
        return decimal(a).divide(divisor, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 空值显示为 "--" */
    public static String toDisplayText(Object value) {
        return CommonUtils.isEmpty(value) ? "--" : CommonUtils.toTrimmedString(value);
    }

    public static String toJson(Object value) { return JsonUtils.toJson(value); }
}
