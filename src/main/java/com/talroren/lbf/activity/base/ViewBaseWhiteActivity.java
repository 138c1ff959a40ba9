/*
 * Base activity whose onCreate first runs the parent setup, then calls StatusBarUtil.c with
 * itself, true and the white color resource.
 */
package com.talroren.lbf.activity.base;

import android.os.Bundle;

import com.zenmeto.R;
import com.jaeger.library.StatusBarUtil;

public abstract class ViewBaseWhiteActivity extends ViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.c(this, true, R.color.white);
    }
}
