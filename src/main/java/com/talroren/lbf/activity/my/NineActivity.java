/*
 * Runs the gesture-pattern screen, which either checks a drawn pattern or records a new one drawn
 * twice. initViews reads the mode flags from the intent, finds the views and registers this
 * activity with NinePointLineView, which passes each finished drawing to onPatternComplete. In
 * login mode a match finishes the screen, and the fifth miss clears the user info and opens a
 * relogin dialog. Otherwise the first drawing waits in ninePass until a matching second one saves
 * it. The forget and relogin dialogs both reset the login-tab preferences and leave through
 * exitToHome, and the mode flags, pending drawing and miss count are saved and restored across
 * recreation.
 */
package com.talroren.lbf.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.NinePointLineView;
import com.squareup.picasso.Picasso;

public class NineActivity extends ViewActivity implements NinePointLineView.PatternCompleteListener {
    TextView forgetText;
    NinePointLineView gestureView;
    CircleImageView avatarView;
    /**
     * Read from the "login" extra; when true, onPatternComplete only checks drawings against the
     * stored value and never records a new one.
     */
    boolean isLoginMode;
    /**
     * When true, a correct login-mode drawing just finishes this screen instead of also opening
     * HomeActivity.
     */
    boolean isFinishMode;
    TextView tipText;
    TextView skipText;
    /**
     * First drawing of the set flow; the empty string means no first drawing is waiting, so the
     * next valid drawing becomes the first one.
     */
    String ninePass = "";
    /**
     * Set in initViews when UserSession.getMemberIdValue() is non-empty, and after a confirmed
     * pair; while true and isFix is false, drawings outside login mode are ignored.
     */
    boolean isSuccess = false;
    /**
     * From the "fix" extra; when true the set flow runs even though isSuccess is already true.
     */
    boolean isFix = false;
    /**
     * Wrong login-mode drawings so far; the fifth one triggers the relogin dialog.
     */
    int errorCount = 0;
    boolean canBack = true;
    boolean isExit = false;

    /**
     * Leaves toward home through AppUtil.requireLogin. Only when its callback runs with fewer than
     * 3 entries in AppUtil.activityStack does it close the whole stack and open HomeActivity, so
     * with 3 or more entries the callback does nothing. The callers in this class finish the
     * screen themselves right after calling this.
     */
    public void exitToHome() {
        AppUtil.requireLogin(this, new Refreshable() {
            @Override
            public void refresh() {
                if (AppUtil.activityStack.size() < 3) {
                    AppUtil.finishActivityStack();
                    PageRouter.startPage(NineActivity.this, "HomeActivity");
                    NineActivity.this.finish();
                }
            }
        });
    }

    private void showForgetPasswordDialog() {
        // The flag is written as soon as the dialog opens, so it stays "true" even if the user
        // then taps cancel.
        ZApplication.getPreferenceHelper().put("ismain_nine", "true");
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_twobutton, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.btnCancel);
        textView.setText("取消");
        final TextView textView2 = (TextView) inflate.findViewById(R.id.btnRight);
        textView2.setText("确定");
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("忘记密码是否重新登录");
        final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
        dialog.getWindow().setContentView(inflate);
        // The dialog is three quarters of the display width and as tall as its content; for
        // example, a 1080 px wide display gives (1080 * 3) / 4 = 810 px.
        dialog.setContentView(inflate, new LinearLayout.LayoutParams((((WindowManager) getSystemService("window")).getDefaultDisplay().getWidth() * 3) / 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With outside touches ignored and the key listener below, only the two buttons can close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // swallow the back key (4) so the dialog stays open
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops fast repeated taps so the sign-out steps below run once per deliberate
                // tap.
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                Logger.log("--1111->", AnalyticsUtil.getLogInfo() + "<>" + ZApplication.getPreferenceHelper().get("LOGINTAB_KEY"));
                // Clears the session value that login mode compares against, then the stored user
                // info, then points the login tab preferences back to their start values before
                // leaving.
                UserSession.setCurrentMemberValue("");
                AppUtil.clearUserInfo((Context) NineActivity.this);
                ZApplication.getPreferenceHelper().put("loginBackTab", (Object) 0);
                ZApplication.getPreferenceHelper().put("LOGINTAB_KEY", "LOGINTAB_VALUE");
                dialog.dismiss();
                Logger.log("--22222->", AnalyticsUtil.getLogInfo() + "<>" + ZApplication.getPreferenceHelper().get("LOGINTAB_KEY"));
                // finish() is called right after exitToHome, so this screen closes whether or not
                // the login callback ever runs.
                NineActivity.this.exitToHome();
                NineActivity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Shown by onPatternComplete on the fifth miss, after that method has already cleared the user
     * info. It has one button, which only resets the login-tab preferences and leaves through
     * exitToHome.
     */
    private void showReloginDialog() {
        ZApplication.getPreferenceHelper().put("ismain_nine", "true");
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_onebutton, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.btnOk);
        textView.setText("重新登录");
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("手势密码已失效");
        ((TextView) inflate.findViewById(R.id.tvSubTitle)).setText("请重新登录");
        final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
        dialog.getWindow().setContentView(inflate);
        dialog.setContentView(inflate, new LinearLayout.LayoutParams((((WindowManager) getSystemService("window")).getDefaultDisplay().getWidth() * 3) / 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // swallow the back key (4) so the dialog stays open
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                ZApplication.getPreferenceHelper().put("loginBackTab", (Object) 0);
                ZApplication.getPreferenceHelper().put("LOGINTAB_KEY", "LOGINTAB_VALUE");
                dialog.dismiss();
                NineActivity.this.exitToHome();
                NineActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        // skipText and forgetText are only assigned in initViews, so they must already be found
        // before these listeners can be set.
        this.skipText.setOnClickListener(this);
        this.forgetText.setOnClickListener(this);
    }

    @Override
    public void onPatternComplete(String pass) {
        // A drawing of fewer than 4 points only shows a hint. It is not counted as a miss and is
        // not taken as a first drawing.
        if (pass.length() < 4) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.set_watch_password_hint));
            return;
        }
        if (this.isLoginMode) {
            // The drawing is compared with UserSession.getMemberIdValue(); the set flow below
            // stores a confirmed pattern with setCurrentMemberValue.
            if (pass.equals(UserSession.getMemberIdValue())) {
                if (this.isFinishMode) {
                    finish();
                } else {
                    PageRouter.startPage(this, "HomeActivity");
                    finish();
                }
            } else {
                this.errorCount++;
                // The remaining count is 5 minus the misses so far; for example, after the second
                // miss the text offers 3 more tries.
                this.tipText.setText("密码错误,您还可以再输入" + (5 - this.errorCount) + "次");
            }
            // The fifth miss replaces the tip, clears the session value and user info, and opens
            // the relogin dialog, which cannot be dismissed with back or an outside touch.
            if (this.errorCount == 5) {
                this.tipText.setText("手势密码已失效，请需重新登录");
                UserSession.setCurrentMemberValue("");
                AppUtil.clearUserInfo((Context) this);
                showReloginDialog();
                return;
            }
            if (this.errorCount > 5) {
                return;
            }
            return;
        }
        // The set flow runs when nothing was stored at initViews time, or when the "fix" extra
        // asked to replace the stored pattern.
        if (!this.isSuccess || this.isFix) {
            // An empty ninePass means this is the first drawing, so it is held and a toast asks
            // for it again.
            if ("".equals(this.ninePass)) {
                this.ninePass = pass;
                AppUtil.showToast(this, ResourceUtils.getString2(2131755059));
            } else if (this.ninePass.equals(pass)) {
                UserSession.setNinepass(this.ninePass);
                UserSession.setNeedNine("1");
                AppUtil.showToast(this, ResourceUtils.getString2(R.string.pattern_set_success));
                this.isSuccess = true;
                finish();
                // finish() only schedules the close and does not end this method, so the current
                // member value is still written after it.
                UserSession.setCurrentMemberValue(this.ninePass);
            } else {
                // A mismatch drops the first drawing, so the next drawing starts the pair over.
                this.ninePass = "";
                AppUtil.showToast(this, ResourceUtils.getString2(R.string.pattern_set_error));
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        int id = v.getId();
        // A click on the view that initViews looked up as skipText leads to exitToHome without
        // finishing here. A click on the forget button, after the rapid-click guard, opens the
        // forget dialog. Other ids do nothing.
        if (id != 2131296698) {
            if (id == R.id.btn_nine_forget) {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                showForgetPasswordDialog();
            }
        } else {
            exitToHome();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes 999 on every creation; both dialogs overwrite it with 0 before leaving.
        ZApplication.getPreferenceHelper().put("loginBackTab", (Object) 999);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key (4) is ignored on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys mirror onSaveInstanceState, so the pending first drawing and the miss count
        // survive recreation, and a rotation does not reset the five-try limit.
        this.ninePass = savedInstanceState.getString("ninePass");
        this.errorCount = savedInstanceState.getInt("count");
        this.isSuccess = savedInstanceState.getBoolean("isSuccess");
        this.isFix = savedInstanceState.getBoolean("fix");
        this.isLoginMode = savedInstanceState.getBoolean("login");
        this.isFinishMode = savedInstanceState.getBoolean("finish");
        this.canBack = savedInstanceState.getBoolean("canback");
        this.isExit = savedInstanceState.getBoolean("exit");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every key written here must match the one read back in onRestoreInstanceState.
        outState.putString("ninePass", this.ninePass);
        outState.putInt("count", this.errorCount);
        outState.putBoolean("isSuccess", this.isSuccess);
        outState.putBoolean("fix", this.isFix);
        outState.putBoolean("login", this.isLoginMode);
        outState.putBoolean("finish", this.isFinishMode);
        outState.putBoolean("canback", this.canBack);
        outState.putBoolean("exit", this.isExit);
        super.onSaveInstanceState(outState);
        // image display options are built here, but the result is not used
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(2131231902);
        builder.showImageForEmptyUri(2131231902);
        builder.showImageOnFail(2131231902);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.build();
    }

    @Override
    protected void initViews() {
        // Defaults when an extra is missing: finish false, fix false, login false, canback true,
        // exit false.
        this.isFinishMode = getIntent().getBooleanExtra("finish", false);
        this.isFix = getIntent().getBooleanExtra("fix", false);
        this.isLoginMode = getIntent().getBooleanExtra("login", false);
        this.canBack = getIntent().getBooleanExtra("canback", true);
        this.isExit = getIntent().getBooleanExtra("exit", false);
        this.avatarView = (CircleImageView) findViewById(R.id.civ_fragment_userinfo_avatar);
        this.tipText = (TextView) findViewById(R.id.tv_nine_text);
        this.skipText = (TextView) findViewById(2131296698);
        this.forgetText = (TextView) findViewById(R.id.btn_nine_forget);
        // The miss count starts from zero each time initViews runs.
        this.errorCount = 0;
        this.avatarView.setBackgroundResource(2131231902);
        // A non-empty stored value means a pattern already exists, which turns off the set flow
        // unless isFix is true.
        if (!"".equals(UserSession.getMemberIdValue())) {
            this.isSuccess = true;
        }
        String userHeader = AppUtil.getUserHeader(this);
        // Only null is treated as no header: then the nickname goes into the tip text, and any
        // other value is loaded into the avatar with Picasso.
        if (userHeader == null) {
            this.tipText.setText(UserSession.getNickname());
        } else {
            Picasso.with(this).load(userHeader).into(this.avatarView);
        }
        this.gestureView = (NinePointLineView) findViewById(R.id.gesture_view);
        // From here on, each finished drawing arrives in onPatternComplete.
        this.gestureView.setOndrawFinish(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_view;
    }
}
