/*
 * Each method forwards its arguments, in the same order, to EditTextUtils. resetScrollContent maps
 * to adjustFillHeight, and the other two map to methods of the same name. ViewUtils.setHint
 * reaches the same EditTextUtils.setHint.
 */
package com.talroren.lbf.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框提示、金额位数提示与底部留白（见 EditTextUtils）
 */
public class ViewStateUtils {

    public static void showInputTip(TextView tipView, String text) {
        EditTextUtils.showInputTip(tipView, text);
    }

    public static void resetScrollContent(View scrollView, View fillView, View bottomView) {
        EditTextUtils.adjustFillHeight(scrollView, fillView, bottomView);
    }

    public static void setHint(EditText editText, String hint, int sizeSp) {
        EditTextUtils.setHint(editText, hint, sizeSp);
    }
}
