/*
 * A full-width dialog built from the dialog_loading layout whose close icon cancels it.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talroren.lbf.R;

/**
 * 基础弹框
 */

public class LoadingDialog extends BaseDialog implements View.OnClickListener {

    private ImageView imageView = null;


    public LoadingDialog(Context context) {
        super(context, R.style.DialogBaseStyle);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        this.context = context;

        // initViews must come first because bindListeners dereferences the close icon it looks up.
        initViews();
        bindListeners();
    }
    private void bindListeners() {
        imageView.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        imageView = findViewById(R.id.ImageView_close);
        ImageView imageView2 = findViewById(R.id.ImageView2);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close icon is registered, so other ids never arrive here.
        if (id == R.id.ImageView_close) {
            cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }



}
