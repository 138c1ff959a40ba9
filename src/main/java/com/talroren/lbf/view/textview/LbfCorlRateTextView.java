/*
 * Displays signed percentage values. setText replaces empty, "--" or "%" input with "--" in the
 * default color, turns text red when it starts with a single minus, and sizes a leading sign at 20
 * dp and a trailing percent at 12 dp. applySpanSizes applies the same sign and percent sizing to
 * the current text with sizes the caller chooses. setTextSize always treats its argument as sp.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

public class LbfCorlRateTextView extends AppCompatTextView{

    public LbfCorlRateTextView(Context context) {
        super(context);
    }

    public LbfCorlRateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LbfCorlRateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void applySpanSizes(int firsYearRateSize, int lastYearRateSize) {
        CharSequence mSource = getText();
        String text = mSource.toString();
        SpannableString spannableStr = new SpannableString(text);
        // The checks use the trimmed text, while the spans sit at index 0 and at the last index of
        // the raw string, so the input is expected to have no surrounding spaces.
        if (CommonUtils.toTrimmedString(text).startsWith("-")
                ||  CommonUtils.toTrimmedString(text).startsWith("+")) {
            spannableStr.setSpan(new AbsoluteSizeSpan(firsYearRateSize, true), 0, 1, Spannable
                    .SPAN_INCLUSIVE_INCLUSIVE); //符号
        }

        if (CommonUtils.toTrimmedString(text).endsWith("%")) {
            spannableStr.setSpan(new AbsoluteSizeSpan(lastYearRateSize, true), text.length() - 1,
                    text.length(), Spannable
                    .SPAN_INCLUSIVE_INCLUSIVE); //后缀%
        }
        // Calls super directly so the override's coloring and fixed 20/12 dp sizes are not applied
        // over the caller's sizes.
        super.setText(spannableStr, BufferType.NORMAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            // Empty input, the placeholder "--" and a bare "%" all render as "--" in blacktxt.
            if (CommonUtils.isEmpty(text) || CommonUtils.toTrimmedString(text).equals("--")
                    || CommonUtils.toTrimmedString(text).equals("%")) {
                text = "--"; //出错时也显示 --
                setTextColor(getResources().getColor(R.color.blacktxt));
                super.setText("--", type);
                return;
            }
            if (CommonUtils.toTrimmedString(text).startsWith("-")
                    && !CommonUtils.toTrimmedString(text).startsWith("--")) {
                setTextColor(getResources().getColor(R.color.red));
            } else {
                setTextColor(getResources().getColor(R.color.blacktxt));
            }

            SpannableString spannableStr = new SpannableString(text);
            if (CommonUtils.toTrimmedString(text).startsWith("-")
                    ||CommonUtils.toTrimmedString(text).startsWith("+")) {
                // The true flag makes these sizes dp, independent of the view's own text size.
                spannableStr.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE); //符号
            }

            if (CommonUtils.toTrimmedString(text).endsWith("%")) {
                spannableStr.setSpan(new AbsoluteSizeSpan(12, true), text.length() - 1,
                        text.length(), Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE); //后缀%
            }
            super.setText(spannableStr, type);
        } catch (Exception e) {
            e.printStackTrace();
            super.setText(text, type);
        }
    }


    @Override
    public void setTextSize(float size) {
        // Routes the one-argument form through the unit-taking overload with COMPLEX_UNIT_SP.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }


}
