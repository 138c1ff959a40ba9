/*
 * Shows only a spinning ProgressBar in a Dialog whose window background is made transparent.
 * Outside touches don't close it, while back-key cancelling stays at the Dialog default.
 */
package com.talroren.lbf.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 加载中：透明背景上的转圈动画，点外部不关闭
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // getWindow can return null, so the background is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }
}
