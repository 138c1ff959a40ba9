/*
 * Puts an amount's Chinese capital form into a TextView, and sets input hints through
 * EditTextUtils.
 */
package com.talroren.lbf.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 金额大写显示与输入框提示
 */
public class ViewUtils {

    /** 金额的中文大写；金额为空或不是数字时隐藏 */
    public static void showAmountInWords(TextView textView, String amount) {
        try {
            // Commas are stripped first, so "1,234.50" is read as 1234.50. A null amount, bad text
            // or any exception from AmountToChinese lands in the catch, which clears the view and
            // removes it from layout.
            textView.setText(AmountToChinese.toChineseCapital(new BigDecimal(amount.trim().replace(",", ""))));
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    public static void setHint(EditText editText, String hint, int sizeSp) {
        EditTextUtils.setHint(editText, hint, sizeSp);
    }
}
