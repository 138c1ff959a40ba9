/*
 * Sets up a gesture pattern, or checks one in login mode, using drawings that NinePointLineView
 * passes to onPatternComplete. Drawings of 4 to 9 points are accepted. In login mode a match
 * finishes the screen, and each miss from the fifth on sends the user through
 * AppUtil.requireLogin. Otherwise the first drawing is held in ninePass and shown on a thumbnail,
 * and a matching second drawing saves it and returns RESULT_OK. A reset link throws away the
 * pending first drawing, and the mode flags, pending drawing and miss count are saved and restored
 * across recreation.
 */
package com.talroren.lbf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.GestureThumbnail;
import com.talroren.lbf.view.LoginDialog;
import com.talroren.lbf.view.NinePointLineView;
import com.squareup.picasso.Picasso;

public class NineSetActivity extends ViewActivity implements NinePointLineView.PatternCompleteListener {
    /**
     * Shows the pending first drawing from the path built by CommonUtils.encodeChars; a null path
     * clears it on reset.
     */
    private GestureThumbnail thumbnail;
    NinePointLineView gestureView;
    CircleImageView avatarView;
    boolean isLoginMode;
    boolean isFinishMode;
    TextView tipText;
    TextView loginLink;
    TextView forgetLink;
    TextView resetLink;
    /**
     * The empty string means the next valid drawing is taken as the first of the pair.
     */
    String ninePass = "";
    int errorCount = 0;
    boolean canBack = true;
    boolean isExit = false;

    @Override
    protected void initData() {
        // This view also routes its clicks here; onClickWidget then returns RESULT_OK with the
        // launching intent and finishes.
        findViewById(2131298502).setOnClickListener(this);
        this.loginLink.setOnClickListener(this);
        this.forgetLink.setOnClickListener(this);
        this.resetLink.setOnClickListener(this);
    }

    @Override
    public void onPatternComplete(final String pass) {
        int length = pass.length();
        // Fewer than 4 points only changes the tip text, and more than 9 is ignored without any
        // message; for example, 3 points shows the hint and 10 does nothing.
        if (length < 4) {
            this.tipText.setText(ResourceUtils.getString2(2131755258));
            return;
        }
        if (length > 9) {
            return;
        }
        if (this.isLoginMode) {
            if (pass.equals(UserSession.getMemberIdValue())) {
                if (this.isFinishMode) {
                    finish();
                } else {
                    PageRouter.startPage(this, "HomeActivity");
                    finish();
                    // The fade transition applies only on the path that also opens HomeActivity.
                    overridePendingTransition(R.anim.alpha_none, R.anim.alpha_out);
                }
            } else {
                // Each miss is counted and shown as a toast; the five-miss check below uses this
                // count.
                this.errorCount++;
                AppUtil.showToast(this, ResourceUtils.getString2(2131755228));
            }
            // Reached on the fifth miss and every miss after it. The login callback finishes this
            // screen in both branches, and returns home only when the stack is shallow.
            if (this.errorCount >= 5 && !pass.equals(UserSession.getMemberIdValue())) {
                AppUtil.showToast(this, ResourceUtils.getString2(2131755229));
                AppUtil.requireLogin(this, new Refreshable() {
                    @Override
                    public void refresh() {
                        if (AppUtil.activityStack.size() < 3) {
                            AppUtil.finishActivityStack();
                            PageRouter.startPage(NineSetActivity.this, "HomeActivity");
                            NineSetActivity.this.finish();
                        } else {
                            NineSetActivity.this.finish();
                        }
                    }
                });
                return;
            }
            return;
        }
        // The first drawing is held, the reset link appears, the avatar is hidden and the
        // thumbnail draws the held pattern.
        if ("".equals(this.ninePass)) {
            this.ninePass = pass;
            this.resetLink.setVisibility(View.VISIBLE);
            this.tipText.setText("再次绘制手势密码");
            this.avatarView.setVisibility(View.GONE);
            this.thumbnail.setVisibility(View.VISIBLE);
            this.thumbnail.setPath(CommonUtils.encodeChars(this.ninePass));
            return;
        }
        // A matching second drawing stores the pattern, the "need" flag "1" and the current member
        // value, then finishes with RESULT_OK and an empty Intent.
        if (this.ninePass.equals(pass)) {
            UserSession.setNinepass(this.ninePass);
            UserSession.setNeedNine("1");
            UserSession.setCurrentMemberValue(this.ninePass);
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.pattern_set_success));
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        // Unlike NineActivity, a mismatch keeps ninePass, so later drawings are still compared
        // with the same first one until the reset link clears it.
        this.tipText.setText(ResourceUtils.getString2(R.string.pattern_set_error));
    }

    @Override
    public void onClickWidget(View v) {
        int id = v.getId();
        // The login link opens LoginActivity and leaves this screen open underneath it.
        if (id == 2131296698) {
            PageRouter.startPage(this, "login.LoginActivity");
        } else if (id == 2131298502) {
            // Finishes with RESULT_OK but passes back the launching intent instead of the empty
            // one used after a successful setup.
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (id == R.id.btn_nine_forget) {
            new LoginDialog(this).show();
        } else if (id == R.id.btn_nine_reset) {
            // Returns to the waiting-for-first-drawing state: the reset link is hidden until the
            // next first drawing and the thumbnail is cleared.
            this.ninePass = "";
            this.resetLink.setVisibility(View.GONE);
            this.tipText.setText("请绘制手势密码，至少连接4个点");
            this.avatarView.setVisibility(View.GONE);
            this.thumbnail.setVisibility(View.VISIBLE);
            this.thumbnail.setPath(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, goes to the base class; NineActivity instead returns early on
        // back.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys mirror onSaveInstanceState; unlike NineActivity, no success or fix flags are
        // kept.
        this.ninePass = savedInstanceState.getString("ninePass");
        this.errorCount = savedInstanceState.getInt("count");
        this.isLoginMode = savedInstanceState.getBoolean("login");
        this.isFinishMode = savedInstanceState.getBoolean("finish");
        this.canBack = savedInstanceState.getBoolean("canback");
        this.isExit = savedInstanceState.getBoolean("exit");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("ninePass", this.ninePass);
        outState.putInt("count", this.errorCount);
        outState.putBoolean("login", this.isLoginMode);
        outState.putBoolean("finish", this.isFinishMode);
        outState.putBoolean("canback", this.canBack);
        outState.putBoolean("exit", this.isExit);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        // Same intent defaults as NineActivity, except that no "fix" extra is read here.
        this.isFinishMode = getIntent().getBooleanExtra("finish", false);
        this.isLoginMode = getIntent().getBooleanExtra("login", false);
        this.canBack = getIntent().getBooleanExtra("canback", true);
        this.isExit = getIntent().getBooleanExtra("exit", false);
        this.avatarView = (CircleImageView) findViewById(R.id.civ_fragment_userinfo_avatar);
        this.tipText = (TextView) findViewById(R.id.tv_nine_text);
        this.loginLink = (TextView) findViewById(2131296698);
        this.forgetLink = (TextView) findViewById(R.id.btn_nine_forget);
        this.resetLink = (TextView) findViewById(R.id.btn_nine_reset);
        this.thumbnail = (GestureThumbnail) findViewById(R.id.thumbnail);
        // The thumbnail replaces the avatar from the start, even though the avatar image is still
        // loaded below.
        this.avatarView.setVisibility(View.GONE);
        this.thumbnail.setVisibility(View.VISIBLE);
        this.avatarView.setBackgroundResource(2131231902);
        String userHeader = AppUtil.getUserHeader(this);
        // TextUtils.isEmpty skips loading for both a null header and an empty one.
        if (!TextUtils.isEmpty(userHeader)) {
            Picasso.with(this).load(userHeader).into(this.avatarView);
        }
        this.gestureView = (NinePointLineView) findViewById(R.id.gesture_view);
        this.gestureView.setOndrawFinish(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_set_view;
    }
}
