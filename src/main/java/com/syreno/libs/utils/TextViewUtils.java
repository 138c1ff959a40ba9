/*
 * Small helpers for text views and view sizes: null-safe text, line-limited text with an end
 * ellipsis, amount tips and hint sizing through EditTextUtils. It also has a width lookup that
 * falls back to measuring and then to a default.
 */
package com.syreno.libs.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.util.EditTextUtils;

/**
 * 文本控件与视图尺寸的小工具。
 */
public class TextViewUtils {

    public static void setText(TextView textView, String text) {
        // A null text becomes empty text, so the view is cleared rather than passed null.
        textView.setText(text == null ? "" : text);
    }

    /** 设置文字，最多显示 maxLines 行，超出以省略号结尾 */
    public static void setText(TextView textView, String text, int maxLines) {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        setText(textView, text);
    }

    /** 金额位数提示 */
    public static void showAmountTip(TextView tipView, String amount) {
        EditTextUtils.setAmountTip(tipView, amount);
    }

    public static void setHintWithSize(EditText editText, String hint, int sizeSp) {
        // The hint and its size in sp are both handled by EditTextUtils.setHint.
        EditTextUtils.setHint(editText, hint, sizeSp);
    }

    /** 视图宽度；尚未布局时按内容测量，仍为 0 则取 defaultWidth */
    public static int getViewWidth(View view, int defaultWidth) {
        int width = view.getWidth();
        if (width == 0) {
            // Before layout, getWidth is 0; measuring with UNSPECIFIED asks for the content's
            // natural width.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = view.getMeasuredWidth();
        }
        // Example: an unlaid view whose content measures 120 px returns 120, while an empty view
        // that measures 0 returns defaultWidth.
        return width == 0 ? defaultWidth : width;
    }

    /**
     * measureWidth and measureView are aliases of getViewWidth with the same fallbacks.
     */
    public static int measureWidth(View view, int defaultWidth) { return getViewWidth(view, defaultWidth); }
    public static int measureView(View view, int defaultWidth) { return getViewWidth(view, defaultWidth); }
}
