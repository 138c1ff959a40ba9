/*
 * Shows a transaction-password dialog pinned to the bottom of the screen. It has two pages, a
 * password entry page and a verification-code page, both in one inflated layout and switched by
 * changing their visibility. The constructor does all setup: it sizes the window, inflates the
 * layout, makes the dialog non-cancelable, looks up the views, sizes the keyboard area and binds
 * listeners. All of this is done before show. Callers register three OnPasswordSubmitListener
 * callbacks, for password submit, code verify and code sending, and choose the starting page with
 * setMode before calling show. show resets both inputs and the error, then disables both action
 * buttons; text watchers turn them back on once a field has text. dismiss stops the countdown and
 * hides the soft keyboard.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.library.util.log.Logger;

/** 交易密码输入对话框 */
public class PwdInputDialog extends Dialog {
    /**
     * The inflated root; every view lookup in findViews goes through it.
     */
    View contentView;

    /**
     * Its text is watched so that Next is enabled only while it is non-empty.
     */
    PwdEditText pwdEdit;
    AdiEditText inputEdit;

    /**
     * Given emptyClick, so taps on this area are consumed and do nothing.
     */
    LinearLayout keyboardCover;
    /**
     * Its height is set by adjustKeyboardHeight.
     */
    RelativeLayout keyboardContainer;

    TextView tipText;
    TextView errorText;
    TextView forgetText;
    TextView nextText;
    TextView verifyText;
    TextView cancelText;
    TextView closeText;
    ViewCountDownButtonRed sendCodeButton;

    /** 密码输入页和验证码页 */
    LinearLayout pageInput, pageResult;
    /** 回调 */
    OnPasswordSubmitListener submitListener, verifyListener, sendCodeListener;

    Context context;
    Window window;

    /**
     * The window is set to full width with content-wrapping height, and initView runs last, so
     * every view field is filled once the constructor returns.
     */
    public PwdInputDialog(Context context) {
        super(context, R.style.photo);
        this.context = context;

        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Because setup runs here and not in onCreate, methods such as showError and setTipVisible
        // work even before the first show.
        initView();
    }

    /** 绑定事件 */
    private void bindListeners() {
        forgetText.setOnClickListener(forgetClick);
        nextText.setOnClickListener(nextClick);
        cancelText.setOnClickListener(dismissClick);
        closeText.setOnClickListener(dismissClick);
        keyboardCover.setOnClickListener(emptyClick);
        verifyText.setOnClickListener(verifyClick);
        sendCodeButton.setOnClickListener(sendCodeClick);
        // Only onTextChanged acts: Next is enabled exactly when the password field is non-empty.
        pwdEdit.addNonNullTextWatcher(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        if (TextUtils.isEmpty(pwdEdit.getText())) {
                            setNextEnabled(false);
                        } else {
                            setNextEnabled(true);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });

        // Clearing the code field disables Verify and also clears any error text, so an old
        // message does not stay on an empty field.
        inputEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (TextUtils.isEmpty(inputEdit.getText())) {
                            setVerifyEnabled(false);
                            clearError();
                        } else {
                            setVerifyEnabled(true);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
    }

    /** 下一步点击, 提交密码 */
    public View.OnClickListener nextClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeated fast taps are ignored, so one tap sends the password only once.
                    if (CommonUtils.isRapidClick()) {
                        return;
                    }

                    // The password is trimmed first, so whitespace-only input counts as empty and
                    // shows a toast; with no submit listener, a non-empty password is dropped.
                    String pwd = CommonUtils.toTrimmedString((Object) pwdEdit.getText());
                    if (CommonUtils.isEmpty((Object) pwd)) {
                        AppUtil.showToastMessage(context, context.getResources().getString(2131755224));
                        return;
                    } else if (submitListener != null) {
                        submitListener.onSubmit(pwd);
                    }
                }
            };
    /** 忘记密码点击事件 */
    View.OnClickListener forgetClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the forgot-password page through PageRouter using its route name; the
                    // dialog stays open.
                    PageRouter.startPage(context, "forgetpasstrad.ForgetPassTradActivity");
                }
            };
    /** 关闭当前对话框 */
    View.OnClickListener dismissClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the overridden dismiss, so the countdown and keyboard cleanup
                    // run.
                    dismiss();
                }
            };
    /** 屏蔽按键点击 */
    View.OnClickListener emptyClick =
            new View.OnClickListener() {
                // Consumes the click so that it does not reach views behind the cover.
                @Override
                public void onClick(View view) {}
            };

    /** 验证验证码 */
    View.OnClickListener verifyClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isRapidClick()) {
                        return;
                    }

                    // Unlike nextClick, an empty trimmed code shows no toast and is silently
                    // ignored.
                    String code = CommonUtils.toTrimmedString(inputEdit.getText());
                    if (!CommonUtils.isEmpty((Object) code) && verifyListener != null) {
                        verifyListener.onSubmit(code);
                    }
                }
            };

    /** 发送验证码 */
    View.OnClickListener sendCodeClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires setSendCodeListener to have been called; the empty string only
                    // fills the callback's single parameter.
                    sendCodeListener.onSubmit("");
                }
            };

    /**
     * Every lookup must finish before adjustKeyboardHeight and bindListeners, which use these
     * fields.
     */
    private void findViews() {
        pwdEdit = contentView.findViewById(R.id.pwd);
        keyboardContainer = contentView.findViewById(R.id.fl_keyboard_container);
        keyboardCover = contentView.findViewById(R.id.ll_top_status);

        forgetText = contentView.findViewById(R.id.btn_feedback);
        nextText = contentView.findViewById(R.id.btnNext);
        verifyText = contentView.findViewById(R.id.btnVerify);
        cancelText = contentView.findViewById(R.id.btnCancel);
        closeText = contentView.findViewById(R.id.btnClose);
        inputEdit = contentView.findViewById(R.id.inputEdit);
        errorText = contentView.findViewById(R.id.tv_error);
        sendCodeButton = contentView.findViewById(R.id.sendCodeButton);
        // The label is wrapped in <u> tags so that Html.fromHtml renders it underlined.
        forgetText.setText(Html.fromHtml("<u>" + this.getContext().getResources().getString(2131755257) + "</u>"));

        // 页面选择
        pageInput = contentView.findViewById(R.id.layout_checkpwd);
        pageResult = contentView.findViewById(R.id.layout_checkcode);
        verifyText = contentView.findViewById(R.id.btnVerify);
        // Shown or hidden later through setTipVisible.
        tipText = contentView.findViewById(R.id.validCodeTips);

        // 设置高度
        adjustKeyboardHeight();
        // 绑定事件
        bindListeners();
    }

    private void initView() {
        // Inflated with a null parent; the window parameters set in the constructor govern the
        // size.
        contentView = LayoutInflater.from(this.getContext()).inflate(2131493150, null);
        super.setContentView(contentView);
        // With cancelable false, the back key does not close the dialog; the cancel and close
        // buttons, which call dismiss, are the in-dialog way out.
        setCancelable(false);
        findViews();
    }

    /** 根据页面自适应软键盘高度 */
    private void adjustKeyboardHeight() {
        try {
            ViewGroup.LayoutParams lp = keyboardContainer.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Half of the second entry from getScreenSize minus 25 times the density, cast to int:
            // for 2000 and density 3.0 that is 1000 - 75 = 925 px.
            lp.height = (int) (CommonUtils.getScreenSize(context)[1] / 2 - CommonUtils.getDensity(context) * 25.0F);
            keyboardContainer.setLayoutParams(lp);
        } catch (Exception e) {
            // If sizing fails, the error is logged and the container keeps its layout height.
            Logger.logError("ImportPwdDialog", "设置交易密码底部高度错误-/-软键盘高度", e);
        }
    }

    public void setSubmitListener(OnPasswordSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setVerifyListener(OnPasswordSubmitListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public void setSendCodeListener(OnPasswordSubmitListener sendCodeListener) {
        this.sendCodeListener = sendCodeListener;
    }

    /**
     * The code page slides left by its own width over 500 ms while the password page slides in
     * from the right. When the slide ends, the code page is hidden and the password page shown.
     */
    public void playSwitchAnimation() {
        AnimationSet moveOut = new AnimationSet(true);

        // RELATIVE_TO_SELF values are fractions of the view's own size: x moves from 0 to -1 width
        // and y stays fixed.
        TranslateAnimation offLeft =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        -1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f);
        offLeft.setDuration(500);

        // Final because the anonymous listener starts it; x moves from +1 width to 0.
        final TranslateAnimation offRight =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f);
        offRight.setDuration(500);

        moveOut.addAnimation(offLeft);
        moveOut.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        try {
                            Thread.sleep(100);
                            pageInput.startAnimation(offRight);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pageResult.setVisibility(View.GONE);
                        pageInput.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

        // Started on pageResult, so this is meant for when the code page is showing.
        pageResult.startAnimation(moveOut);
    }

    @Override
    public void dismiss() {
        // The cleanup is in a try so that a failure there still lets super.dismiss run.
        try {
            sendCodeButton.finishCountDown();
            KeyboardUtils.hideSoftInput(pwdEdit.getWindowToken(), this.getContext());
        } catch (Exception e) {
            Logger.logError("--ImportPwdDialog --", "输入交易密码对话框", e);
        }

        super.dismiss();
    }

    /** 开始倒数按钮倒数 */
    public void startCountdown() {
        sendCodeButton.startCountDown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // Every show starts clean: the password, the code and the error are cleared after the
        // window appears.
        super.show();

        clearPassword();
        clearInput();
        clearError();

        // Mode 0 opens the password page; any other value opens the code page and starts the
        // countdown at once.
        if (mode == 0) {
            pageInput.setVisibility(View.VISIBLE);
            pageResult.setVisibility(View.GONE);
        } else {
            sendCodeButton.startCountDown();
            pageInput.setVisibility(View.GONE);
            pageResult.setVisibility(View.VISIBLE);
        }

        // Both buttons start disabled on each show, whatever the watchers did during the clears.
        setNextEnabled(false);
        setVerifyEnabled(false);
    }

    /**
     * Read only in show, so setMode must come before show to take effect.
     */
    private int mode = 0;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** 回调 */
    public interface OnPasswordSubmitListener {
        void onSubmit(String password);
    }

    public void setVerifyEnabled(boolean enable) {
        if (enable) {
            // Focus and enabled state are always changed together.
            verifyText.setFocusable(true);
            verifyText.setEnabled(true);
        } else {
            verifyText.setFocusable(false);
            verifyText.setEnabled(false);
        }
    }

    /**
     * The null check covers calls made before the view lookup has run.
     */
    public void clearInput() {
        if (inputEdit != null) {
            inputEdit.setText("");
        }

        clearError();
    }

    /**
     * The text stays until clearError runs, either from show, clearInput, or when the code field
     * is emptied.
     */
    public void showError(String error) {
        errorText.setText(error);
    }

    public void clearError() {
        errorText.setText("");
    }

    public void setNextEnabled(boolean enable) {
        if (enable) {
            nextText.setFocusable(true);
            nextText.setEnabled(true);
        } else {
            nextText.setFocusable(false);
            nextText.setEnabled(false);
        }
    }

    public void setTipVisible(boolean isTipEnabled) {
        if (isTipEnabled) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    public void clearPassword() {
        if (pwdEdit != null) {
            pwdEdit.setText("");
        }
    }
}
