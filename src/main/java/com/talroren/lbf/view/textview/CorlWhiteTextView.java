/*
 * Colours numeric text by sign and puts a "+" in front of positive values. Any leading "-",
 * including "--", gets one colour, and exactly "0", "0.0" or "0.00" shows in white without a sign.
 * Anything else gets a third colour.
 */
package com.talroren.lbf.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenmeto.R;
import com.talroren.lbf.util.ResUtils;

/**
 * 按数值正负设置文字颜色，0显示白色，正数自动补“+”号
 */
@SuppressLint("AppCompatCustomView")
public class CorlWhiteTextView extends TextView {
    public CorlWhiteTextView(Context context) {
        super(context);
    }

    public CorlWhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorlWhiteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence str, BufferType type) {
        // Empty or null text clears the view and keeps whatever colour was last applied.
        if (TextUtils.isEmpty(str)) {
            super.setText("", type);
        } else {
            String result = str.toString();
            if (result.startsWith("-")) {
                setTextColor(getResources().getColor(2131100127));
            } else if (result.equals("0.00") || result.equals("0.0") || result.equals("0")) {
                setTextColor(getResources().getColor(R.color.white));
            } else {
                if (!result.startsWith("+")) {
                    result = "+" + result;
                }
                setTextColor(ResUtils.getColor(2131099870));
            }
            super.setText(result, type);
        }

    }
}
