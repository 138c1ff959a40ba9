/*
 * Builds a menu screen whose rows open feedback, about, nickname and recommender pages, close the
 * screen, or place a phone call. initViews binds the rows, shows the number from UserSession and
 * builds the confirm dialog around it; initData attaches click handling to the rows and the close
 * icon, and onClickWidget routes each click by view id. Confirming the dialog runs showEmptyState,
 * which places the call directly or first asks for CALL_PHONE, finishing in
 * onRequestPermissionsResult when the grant arrives.
 */
package com.talroren.lbf.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ActionDialog;

@SuppressLint("ClickableViewAccessibility")
public class MoreActivity extends ViewActivity {
    private RelativeLayout recommendLayout;
    private RelativeLayout nicknameLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout callLayout;
    private TextView phoneText;
    /**
     * Confirmation dialog for the call row; built once in initViews with the displayed number as
     * its text.
     */
    ActionDialog callDialog;

    @Override
    protected void initData() {
        nicknameLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        findViewById(R.id.close_imageView).setOnClickListener(this);
    }

    @Override
    public void showEmptyState() {
        // Below Android M, CALL_PHONE is granted at install time, so the call starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MoreActivity.this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 9 must match the check in onRequestPermissionsResult, which places
                // the call once the user grants it.
                ActivityCompat.requestPermissions(MoreActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        9);
            } else {
                String phone = CommonUtils.toTrimmedString(phoneText.getText());
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else {
            String phone = CommonUtils.toTrimmedString(phoneText.getText());
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Login state is read once per click; only the nickname and recommender rows use it.
        boolean loginStatus = UserSession.isLogin();
        switch (v.getId()) {
            case R.id.feedback_layout:
                startPage("SuggestionFeedbackActivity");
                break;
            case R.id.about_layout:
                startPage("about.AboutAsActivity");
                break;
            case R.id.call_layout:
                callDialog.show();
                break;
            case R.id.nickname_layout:
                if (loginStatus) {
                    startPage("nickname.UpdateNicknameActivity");
                } else {
                    // When not logged in, AppUtil.requireLogin is given a Refreshable whose
                    // refresh opens the same nickname page.
                    AppUtil.requireLogin(this, new Refreshable() {
                        @Override
                        public void refresh() {
                            startPage("nickname.UpdateNicknameActivity");
                        }
                    });
                }
                break;
            case R.id.recommendLayout:
                if (loginStatus) {
                    startPage("recommend.MyRrecommenderActivity");
                } else {
                    AppUtil.requireLogin(this, new Refreshable() {
                        @Override
                        public void refresh() {
                            startPage("recommend.MyRrecommenderActivity");
                        }
                    });
                }
                break;
            case R.id.close_imageView:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only a grant for request 9 places the call; a denial, an empty result array or any other
        // request code is passed to the superclass.
        if (requestCode == 9 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String phone = phoneText.getText().toString();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "更多", null);
        nicknameLayout = (RelativeLayout) findViewById(R.id.nickname_layout);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedback_layout);
        aboutLayout = (RelativeLayout) findViewById(R.id.about_layout);
        callLayout = (RelativeLayout) findViewById(R.id.call_layout);
        recommendLayout = (RelativeLayout) findViewById(R.id.recommendLayout);
        phoneText = (TextView) findViewById(R.id.phone_text);
        // The number must be set before the dialog is built, because the dialog takes the text as
        // it is at construction; the call paths read phoneText again when they dial.
        phoneText.setText(UserSession.getCallPhone());
        callDialog = new ActionDialog(this, phoneText.getText().toString(), "取消", "确定",
                R.color.green);
        callDialog.setCallback(new ActionDialog.ActionCallback() {
            @Override
            public void onRightClick() {
                // Taps that CommonUtils.isRapidClick flags are ignored before the dialog is
                // dismissed and the call is attempted.
                if (CommonUtils.isRapidClick()) return;
                callDialog.dismiss();
                showEmptyState();
            }

            @Override
            public void onLeftClick() {
                callDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
