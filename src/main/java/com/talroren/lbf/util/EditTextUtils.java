package com.talroren.lbf.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 输入框提示文字与长度。
 */
public class EditTextUtils {

    /** 提示文字，字号 sizeSp */
    public static void setHint(EditText editText, String hint, int sizeSp) {
        SpannableString text = new SpannableString(hint == null ? "" : hint);
        text.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(text);
    }

    public static void setHintWithSize(EditText editText, String hint, int sizeSp) { setHint(editText, hint, sizeSp); }
    public static void setStyledText(EditText editText, String hint, int sizeSp) { setHint(editText, hint, sizeSp); }

    public static void setHintText(EditText editText, String hint) { editText.setHint(hint); }

    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
