/*
 * Shows trimmed text, null as empty, and always sets a color resource after removing '%', '+' and
 * ','. Numbers above zero get red, below zero green, and anything else the deep text color.
 */
package com.talroren.lbf.util.text;

import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 收益文字按正负着色：正数红色，负数绿色，其它默认色
 */
public class TextColorHelper {

    public static void setColoredText(TextView textView, String text) {
        String value = text == null ? "" : text.trim();
        textView.setText(value);
        int color = R.color.textcolor_deep;
        try {
            double number = Double.parseDouble(value.replace("%", "").replace("+", "").replace(",", ""));
            // A plain double comparison treats '-0' as zero, so it keeps the default color.
            if (number > 0) {
                color = R.color.red_normal;
            } else if (number < 0) {
                color = R.color.green_normal;
            }
        } catch (NumberFormatException e) {
            // 非数值按默认颜色显示
        }
        textView.setTextColor(textView.getResources().getColor(color));
    }
}
