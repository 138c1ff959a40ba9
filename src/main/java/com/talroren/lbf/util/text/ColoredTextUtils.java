/*
 * Colors rise and fall values. trend strips thousands separators, '%' and '+' and compares the
 * number with zero, and color applies the rise or fall color only for a nonzero result. The many
 * public setters all end in setColoredText or applyColors, which show the trimmed text and then
 * color it.
 */
package com.talroren.lbf.util.text;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.talroren.lbf.util.CommonUtils;

/**
 * 涨跌着色：正数红色、负数绿色，0 或非数字不着色。
 */
public class ColoredTextUtils {

    private static final int RISE_COLOR = Color.parseColor("#DC2828");
    private static final int FALL_COLOR = Color.parseColor("#32BE96");

    /** 1 涨、-1 跌、0 其他 */
    private static int trend(String text) {
        String value = CommonUtils.toTrimmedString(text).replace(",", "").replace("%", "").replace("+", "");
        try {
            // Double.compare gives -1, 0 or 1; '+1,234.5%' becomes 1234.5 and gives 1. It ranks
            // -0.0 below 0.0, so '-0.00' gives -1, and unparsable text lands in the catch as 0.
            return Double.compare(Double.parseDouble(value), 0d);
        } catch (Exception e) {
            return 0;
        }
    }

    private static void color(TextView view, String text) {
        int trend = trend(text);
        // A zero trend sets no color, so the view keeps whatever color it already had.
        if (trend > 0) {
            view.setTextColor(RISE_COLOR);
        } else if (trend < 0) {
            view.setTextColor(FALL_COLOR);
        }
    }

    public static void setColoredText(TextView view, String text) {
        view.setText(CommonUtils.toTrimmedString(text));
        color(view, text);
    }

    public static void setColorText(TextView view, String text) { setColoredText(view, text); }
    public static void setColoredText(Context context, TextView valueView, TextView unitView, String text) { applyColors(context, valueView, unitView, text); }
    public static void setColoredRate(TextView view, String text) { setColoredText(view, text); }
    public static void setHeadValue(TextView view, String text) { setColoredText(view, text); }
    public static void setSecondHeadValue(TextView view, String text) { setColoredText(view, text); }
    public static void setRoseValue(TextView view, String text) { setColoredText(view, text); }
    public static void setRoseText(TextView view, String text) { setColoredText(view, text); }
    public static void setCumulativeRoseText(TextView view, String text) { setColoredText(view, text); }

    /** 数值与单位（%）分开显示，两者同色 */
    public static void applyColors(Context context, TextView valueView, TextView unitView, String text) {
        String value = CommonUtils.toTrimmedString(text);
        // Only a trailing '%' is split off: '-3.2%' shows '-3.2' in valueView and '%' in unitView,
        // both in the fall color.
        boolean percent = value.endsWith("%");
        valueView.setText(percent ? value.substring(0, value.length() - 1) : value);
        // unitView may be null; the unit view is colored from the full text so it matches the
        // value view.
        if (unitView != null) {
            unitView.setText(percent ? "%" : "");
            color(unitView, value);
        }
        color(valueView, value);
    }

    public static void setRateText(Context context, TextView valueView, TextView unitView, String text) {
        applyColors(context, valueView, unitView, text);
    }
}
