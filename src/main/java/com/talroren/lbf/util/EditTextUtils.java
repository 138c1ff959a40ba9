/*
 * Sets hint text, hint size and length limits on input fields, derives a magnitude label from the
 * integer digits of an amount and shows it in a tip view, and sizes a filler view after layout so
 * short content still reaches the bottom of a scroll view. The amount label flows from
 * getAmountUnit to setAmountTip to showAmountTip, each step adding one more view update.
 */
package com.talroren.lbf.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框提示文字与长度。
 */
public class EditTextUtils {

    /** 提示文字，字号 sizeSp */
    public static void setHint(EditText editText, String hint, int sizeSp) {
        SpannableString text = new SpannableString(hint == null ? "" : hint);
        // The true flag makes AbsoluteSizeSpan treat the size as dip; the span covers the whole
        // hint text.
        text.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(text);
    }

    public static void setHintWithSize(EditText editText, String hint, int sizeSp) { setHint(editText, hint, sizeSp); }
    public static void setStyledText(EditText editText, String hint, int sizeSp) { setHint(editText, hint, sizeSp); }

    public static void setHintText(EditText editText, String hint) { editText.setHint(hint); }

    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces every filter already set on the field, not only an earlier length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    // ========================== 金额位数提示 ==========================

    private static final String[] UNITS = {"百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿"};

    /** 输入金额（或份额）整数部分的位数单位：123 为"百"，12345 为"万"；不足三位为 "" */
    public static String getAmountUnit(String amount) {
        if (amount == null) {
            return "";
        }
        String integer = amount.trim().replace(",", "");
        int dot = integer.indexOf('.');
        if (dot >= 0) {
            integer = integer.substring(0, dot);
        }
        // Leading zeros are dropped but one digit is always kept, so "0" stays "0" and maps to no
        // unit.
        while (integer.length() > 1 && integer.startsWith("0")) {
            integer = integer.substring(1);
        }
        // Example: "012,345.6" becomes "12345", length 5, index 2, giving "万"; 13 or more integer
        // digits also give "".
        int index = integer.length() - 3;
        return index < 0 || index >= UNITS.length ? "" : UNITS[index];
    }

    /** 在 tipView 显示位数单位，没有时隐藏 */
    public static void setAmountTip(TextView tipView, String amount) {
        String unit = getAmountUnit(amount);
        tipView.setText(unit);
        // GONE rather than INVISIBLE, so the tip takes no space when there is no unit.
        tipView.setVisibility(unit.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public static void showAmountTip(View tipLayout, TextView tipView, String amount) {
        setAmountTip(tipView, amount);
        // Copies the tip's visibility to its container so the whole tip block hides and shows with
        // it.
        tipLayout.setVisibility(tipView.getVisibility());
    }

    public static void updateAmountTip(TextView tipView, String amount) { setAmountTip(tipView, amount); }
    public static void showInputTip(TextView tipView, String share) { setAmountTip(tipView, share); }
    public static void updateInputTip(TextView tipView, String share) { setAmountTip(tipView, share); }

    // ========================== 底部留白 ==========================

    /** 内容不满一屏时调整 fillView 高度，使 scrollView 里的内容正好铺满（bottomView 留在底部） */
    public static void adjustFillHeight(final View scrollView, final View fillView, final View bottomView) {
        // Posted so heights are read on a later pass of the UI thread, after layout; read
        // immediately they could still be 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // scrollView must be a ViewGroup whose first child holds all content, fillView
                // included.
                View content = ((ViewGroup) scrollView).getChildAt(0);
                if (content == null) {
                    return;
                }
                // Content height minus the current fill gives the height without filler: scroll
                // 1000 and content 900 with fill 100 give 1000 - 800 = 200; overflowing content
                // makes this negative and the filler is clamped to 0.
                int fill = scrollView.getHeight() - (content.getHeight() - fillView.getHeight());
                ViewGroup.LayoutParams params = fillView.getLayoutParams();
                params.height = Math.max(0, fill);
                fillView.setLayoutParams(params);
            }
        });
    }

    /** 内容不满一屏时调整 fillView 高度，使 contentView 以下的部分留在屏幕底部 */
    public static void adjustScroll(final View scrollView, final View fillView, final View contentView) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = fillView.getLayoutParams();
                // contentView's height is used as is, with nothing subtracted: scroll 1000 and
                // content 700 give a 300 filler.
                params.height = Math.max(0, scrollView.getHeight() - contentView.getHeight());
                fillView.setLayoutParams(params);
            }
        });
    }
}
