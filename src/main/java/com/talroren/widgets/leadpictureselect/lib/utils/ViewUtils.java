/*
 * Small helpers for TextView and EditText: placing a compound drawable on one side, showing an
 * amount through AmountToChinese, and setting a hint with its own text size.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.util.AmountToChinese;

import java.math.BigDecimal;

/**
 * 文字控件的小工具
 */
public class ViewUtils {

    /**
     * @param index 0 左、1 上、2 右、3 下
     */
    public static void setTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (drawable != null) {
            // setCompoundDrawables draws with whatever bounds the drawable has, so they are set to
            // its intrinsic size first; with empty bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = new Drawable[4];
        // The other three sides stay null, so any drawable already on them is removed; an index
        // outside 0 to 3 throws.
        drawables[index] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setCompoundDrawable(TextView textView, Drawable drawable, int index) {
        setTextViewDrawable(textView, drawable, index);
    }

    /**
     * 显示金额的中文大写，金额为空或不是数字时隐藏
     */
    public static void showAmountInWords(TextView textView, String amount) {
        try {
            // A null or non-numeric amount throws here, and any exception hides the view instead
            // of leaving stale text.
            textView.setText(AmountToChinese.toChineseCapital(new BigDecimal(amount.replace(",", "").trim())));
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置指定字号(sp)的提示文字
     */
    public static void setHint(EditText editText, String hint, int textSizeSp) {
        if (TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
            return;
        }
        SpannableString span = new SpannableString(hint);
        // The true flag makes the size count in density-independent pixels; only the hint is
        // resized, not the typed text.
        span.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(span);
    }
}
