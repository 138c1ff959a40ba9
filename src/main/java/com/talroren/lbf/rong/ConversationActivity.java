/*
 * Chat conversation screen where both the close button and the back key open a confirm dialog
 * instead of leaving directly. The title comes from the "title" query parameter of the launching
 * intent's data Uri, so the screen must be started with a data Uri. Confirming finishes the screen
 * and, when the "rong_is_cancle" preference holds a non-empty value, also opens home tab 0.
 */
package com.talroren.lbf.rong;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.widget.ActionDialog;

public class ConversationActivity extends FragmentActivity implements View.OnClickListener {

    ActionDialog confirmDialog;

    private ImageView closeButton;
    private TextView actionText;
    private TextView titleView;
    Uri dataUri = null;

    @Override
    public void onClick(View v) {
        // Taps for which CommonUtils.isRapidClick returns true are ignored, so a repeated tap does
        // not re-show the dialog.
        if (v.getId() == R.id.rong_close && !CommonUtils.isRapidClick()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);

        dataUri = this.getIntent().getData();
        actionText = (TextView) findViewById(R.id.rong_action);
        actionText.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.rong_title);
        // getData() must be non-null here. A missing "title" parameter leaves the title empty.
        titleView.setText(dataUri.getQueryParameter("title"));
        closeButton = (ImageView) findViewById(R.id.rong_close);
        closeButton.setOnClickListener(this);

        confirmDialog = new ActionDialog(this, "是否结束会话？", "取消", "结束");
        confirmDialog.setCallback(new ActionDialog.ActionCallback() {

            @Override
            public void onRightClick() {
                confirmDialog.dismiss();
                // finish() only schedules the close, so the home tab route below still runs with
                // this activity as its context.
                finish();
                if (!StringUtils.isEmpty(CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("rong_is_cancle")))) {
                    PageRouter.openHomeTab(ConversationActivity.this, 0);
                }
            }

            @Override
            public void onLeftClick() {
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen only
        // closes through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
