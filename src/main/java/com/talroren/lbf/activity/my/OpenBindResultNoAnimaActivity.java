/*
 * Shows the result of opening an account, chosen by the "openAccountResult" extra: "T" means
 * success, "I" means the result is pending, and any other value means an error whose text comes
 * from the "errorMessage" extra. initViews takes the binding and extras, hides the confirm button
 * and calls initListeners, which sets the icon, texts and button action for the chosen case. Each
 * button action resets the "register_toopen" preference to "0", and on success that preference
 * first decides whether to jump to tab 0 or to send a bind broadcast.
 */
package com.talroren.lbf.activity.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.broadcastreceiver.BroadcastSender;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.databinding.RedSolidButtonBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

public class OpenBindResultNoAnimaActivity extends ViewActivity {
    Bundle extras;
    RedSolidButtonBinding resultBinding;
    /**
     * Replaced in initViews by the "errorMessage" extra when extras exist, and shown only in the
     * error case.
     */
    String errorMessage = "";

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // The extra is trimmed before being compared, and only "T" and "I" get their own case.
        String trimmedString = CommonUtils.toTrimmedString(this.extras.get("openAccountResult"));
        if ("T".equals(trimmedString)) {
            // Stores the trimmed form of the saved name back under the same key.
            ZApplication.getPreferenceHelper().put("open_name", CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().get("open_name")));
            String trimmedString2 = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().get("card_no"));
            // Masks the saved card number, keeping the first 3 and last 4 characters around ten
            // asterisks; for example, "ABCDEFGHIJKLMNOPQR" becomes "ABC**********OPQR". The value
            // needs at least 4 characters for both substring calls to succeed.
            UserSession.setCertificateNumber(trimmedString2.substring(0, 3) + "**********" + trimmedString2.substring(trimmedString2.length() - 4));
            UserSession.setAuthnameStatus("0");
            this.resultBinding.iconImage.setBackgroundResource(2131231200);
            this.resultBinding.titleText.setText("恭喜您");
            this.resultBinding.subtitleText.setText("恭喜，您已开户成功");
            this.resultBinding.confirmButton.setText(R.string.go_to_bind);
            this.resultBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" is set by RegisterSuccessActivity's quick-open button. In that case this
                    // selects tab 0 and finishes; otherwise it sends the bind broadcast and
                    // refreshes state while this screen stays open.
                    if ("1".equals(ZApplication.getPreferenceHelper().get("register_toopen"))) {
                        OpenBindResultNoAnimaActivity.this.selectTab(0);
                        OpenBindResultNoAnimaActivity.this.finish();
                    } else {
                        BroadcastSender.sendBindBroadcast();
                        AppUtil.refreshState();
                    }
                    // Resets the flag after either branch, so a later visit does not take the
                    // tab-0 path again.
                    ZApplication.getPreferenceHelper().put("register_toopen", "0");
                }
            });
            this.resultBinding.confirmButton.setVisibility(View.VISIBLE);
        } else if ("I".equals(trimmedString)) {
            this.resultBinding.iconImage.setBackgroundResource(2131231217);
            this.resultBinding.titleText.setText("很抱歉");
            this.resultBinding.subtitleText.setText("开户结果待银行确认...");
            this.resultBinding.confirmButton.setText(R.string.go_to_acount_center);
            // The pending and error cases share one action: reset the flag, select tab 4, open
            // MyMainActivity and finish.
            this.resultBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZApplication.getPreferenceHelper().put("register_toopen", "0");
                    OpenBindResultNoAnimaActivity.this.selectTab(4);
                    OpenBindResultNoAnimaActivity.this.startPage(MyMainActivity.class.getName());
                    OpenBindResultNoAnimaActivity.this.finish();
                }
            });
            this.resultBinding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            this.resultBinding.iconImage.setBackgroundResource(2131231135);
            this.resultBinding.titleText.setText("出错啦");
            this.resultBinding.subtitleText.setText(this.errorMessage);
            this.resultBinding.confirmButton.setText(R.string.consider_again);
            this.resultBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZApplication.getPreferenceHelper().put("register_toopen", "0");
                    OpenBindResultNoAnimaActivity.this.selectTab(4);
                    OpenBindResultNoAnimaActivity.this.startPage(MyMainActivity.class.getName());
                    OpenBindResultNoAnimaActivity.this.finish();
                }
            });
            this.resultBinding.confirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key (4) returns to the first tab
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            selectTab(0);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        // The base class supplies dataBinding; it is cast here to the binding for the
        // open_bind_result layout.
        this.resultBinding = (RedSolidButtonBinding) this.dataBinding;
        setTitleText("开户");
        setBackVisible(true);
        // Adds this screen to the secondary stack under the key "0".
        AppUtil.addToSecondaryStack("0", this);
        this.extras = getIntent().getExtras();
        Bundle bundle = this.extras;
        if (bundle != null) {
            bundle.getString("orderId");
            this.extras.getString("productType");
            // getString returns null for a missing key, so errorMessage can end up null when the
            // extras exist but lack it.
            this.errorMessage = this.extras.getString("errorMessage");
        }
        // Hidden until initListeners picks a case; each of its three cases makes the button
        // visible again.
        this.resultBinding.confirmButton.setVisibility(View.GONE);
        // initListeners is called here, after the binding and extras are set, because it reads
        // both.
        initListeners();
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_bind_result;
    }
}
