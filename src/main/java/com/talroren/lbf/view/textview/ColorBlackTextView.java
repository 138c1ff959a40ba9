/*
 * Colours a numeric string by its sign as it is set. Text starting with "--" and zero values such
 * as "0.00" or "0%" share one colour, and other text starting with "-" gets a second. Everything
 * else gets a third colour and a leading "+".
 */
package com.talroren.lbf.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.util.ResUtils;

/**
 * 按数值正负设置文字颜色，正数自动补“+”号
 */
@SuppressLint("AppCompatCustomView")
public class ColorBlackTextView extends TextView {
    public ColorBlackTextView(Context context) {
        super(context);
    }

    public ColorBlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorBlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence str, BufferType type) {
        // Null or empty text is shown as empty and leaves the current colour unchanged.
        if (TextUtils.isEmpty(str)) {
            super.setText("", type);
        } else {
            String result = str.toString();
            // Checked before the single "-" case, since "--" also starts with "-".
            if (result.startsWith("--")) {
                setTextColor(getResources().getColor(2131100393));
            } else if (result.startsWith("-")) {
                setTextColor(getResources().getColor(2131100127));
            } else if (result.equals("0.00") || result.equals("0.0") || result.equals("0") || result.equals("0.00%") || result.equals("0.0%") || result.equals("0%")) {
                setTextColor(getResources().getColor(2131100393));
            } else {
                // For example "12.5" becomes "+12.5", while "+3" is kept as it is.
                if (!result.startsWith("+")) {
                    result = "+" + result;
                }
                setTextColor(ResUtils.getColor(2131099870));
            }
            super.setText(result, type);
        }

    }
}
