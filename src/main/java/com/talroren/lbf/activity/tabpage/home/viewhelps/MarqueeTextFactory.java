/*
 * Builds one single-line TextView per string, centered vertically and cut off with an ellipsis at
 * the end, using whatever colors the factory holds when setData runs.
 */
package com.talroren.lbf.activity.tabpage.home.viewhelps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 单行文字的跑马灯条目；颜色取设置 setData 之前的值。
 */
public class MarqueeTextFactory extends MarqueeFactory<TextView, String> {

    public MarqueeTextFactory(Context context) {
        super(context);
    }

    @Override
    public TextView createView(String data) {
        TextView textView = new TextView(mContext);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(data);
        // A color of 0 counts as unset. Pressed text uses the selected color and falls back to the
        // normal color. The empty state set matches every other state.
        if (textColor != 0) {
            int pressed = selectedTextColor != 0 ? selectedTextColor : textColor;
            textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{pressed, textColor}));
        }
        if (backgroundColor != 0) {
            textView.setBackgroundColor(backgroundColor);
        }
        return textView;
    }
}
