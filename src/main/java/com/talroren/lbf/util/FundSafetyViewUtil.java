/*
 * Shows the safety section with its text collapsed and wires the button to toggle that text;
 * calling setup again collapses the text and replaces the listener.
 */
package com.talroren.lbf.util;

import android.view.View;
import android.widget.TextView;

/**
 * "资金安全"说明：默认收起，点按钮展开或收起说明文字
 */
public class FundSafetyViewUtil {

    public static void setup(View layout, final TextView textView, View button) {
        layout.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setVisibility(textView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }
}
