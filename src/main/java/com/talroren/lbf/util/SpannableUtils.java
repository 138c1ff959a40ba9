/*
 * Builds a SpannableString that shows two pieces of text joined together at two different sizes,
 * such as a number followed by a unit, with the left part larger in the default helper.
 */
package com.talroren.lbf.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

import com.talroren.lbf.application.ZApplication;

public class SpannableUtils {

    /**
     * Fixed sizes of 18 for the left part and 12 for the right, passed on to createSizedText as dp
     * values.
     */
    public static SpannableString createTwoSizeText(String leftText, String rightText) {
        return createSizedText(leftText, rightText, 18, 12);
    }

    /**
     * 需要 createTwoSizeText() 类似的功能，可在此加
     *
     * @param leftText    左区域的文字,如 .28
     * @param rightText   右区域文字，如 %
     * @param leftTextSp  左区域文字大小 dp
     * @param rightTextSp 右区域文字大小 dp
     * @return result
     */
    public static SpannableString createSizedText(String leftText, String rightText, int leftTextSp, int rightTextSp) {
        // Both parts are required; if either is null or empty the caller gets null, not a
        // partially styled string.
        if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
            return null;
        }
        String text = leftText + rightText;
        SpannableString buttonText = new SpannableString(text);

        // Sizes are converted from dp to pixels with the app's display metrics, because
        // AbsoluteSizeSpan given a single int treats it as pixels; for example 18 dp at density
        // 2.0 becomes 36 px.
        int leftSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftTextSp, ZApplication.getInstance2().getResources().getDisplayMetrics());
        int rightSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightTextSp, ZApplication.getInstance2().getResources().getDisplayMetrics());
        AbsoluteSizeSpan leftAbsoluteSizeSpan = new AbsoluteSizeSpan(leftSize);
        AbsoluteSizeSpan rightAbsoluteSizeSpan = new AbsoluteSizeSpan(rightSize);
        // The spans split the combined text at leftText.length(): for ".28" plus "%" the left span
        // covers 0 to 3 and the right span covers 3 to 4.
        buttonText.setSpan(leftAbsoluteSizeSpan, 0, leftText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        buttonText.setSpan(rightAbsoluteSizeSpan, leftText.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return buttonText;
    }

}
