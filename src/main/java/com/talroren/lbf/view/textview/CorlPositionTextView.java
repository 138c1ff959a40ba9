/*
 * Colours text by sign without changing the text. A single leading minus or a leading "赎回" gives
 * one colour, a bare dash placeholder or a zero value gives a second, and all remaining text a
 * third; unlike the sibling views, no "+" is added.
 */
package com.talroren.lbf.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.util.ClickUtils;

/**
 * 按数值正负设置文字颜色，“赎回”开头按负数处理
 */
@SuppressLint("AppCompatCustomView")
public class CorlPositionTextView extends TextView {
    public CorlPositionTextView(Context context) {
        super(context);
    }

    public CorlPositionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorlPositionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence str, BufferType type) {
        if (TextUtils.isEmpty(str)) {
            super.setText("", type);
        } else {
            // "--" is excluded here so that it falls through to the placeholder branch below; for
            // example "-1.2" matches but "--" does not.
            if ((ClickUtils.toStringSafe(str).startsWith("-") && !ClickUtils.toStringSafe(str).startsWith("--"))
                    ||(ClickUtils.toStringSafe(str).startsWith("赎回"))) {
                setTextColor(getResources().getColor(2131100127));
            } else if ("－－".equals(ClickUtils.toStringSafe(str)) || "--".equals(ClickUtils.toStringSafe(str))) {
                setTextColor(getResources().getColor(2131100125));
            } else if ("0".equals(ClickUtils.toStringSafe(str)) || "0.0".equals(ClickUtils.toStringSafe(str))
                    || "0.00".equals(ClickUtils.toStringSafe(str)) || "0.00%".equals(ClickUtils.toStringSafe(str)) || "0%".equals(ClickUtils.toStringSafe(str))) {
                setTextColor(getResources().getColor(2131100125));
            } else {
                setTextColor(getResources().getColor(2131100104));
            }
            // The original CharSequence is passed on rather than a String copy, so any spans in it
            // are kept.
            super.setText(str, type);
        }

    }
}
