/*
 * Formats a fraction as a percent: for example, 0.1234f gives "12.34%". Locale.US keeps a dot as
 * the decimal separator.
 */
package com.talroren.lbf.util.format;

import java.util.Locale;

/**
 * 百分比显示：保留两位小数加 "%"
 */
public class PercentFormatUtils {

    public static String format(float percent) {
        return String.format(Locale.US, "%.2f%%", percent * 100);
    }
}
