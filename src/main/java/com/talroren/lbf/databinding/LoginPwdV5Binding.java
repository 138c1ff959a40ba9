/*
 * Declares typed handles to eighteen views of the password login layout, plus an abstract setter
 * for its fragment variable. The constructor forwards the binding component, the root and the
 * local field count to ViewDataBinding. It then copies each view parameter into a public final
 * field, so callers use these fields instead of looking views up by id. A concrete subclass
 * chooses which slot of its bindings array feeds each parameter, so the parameter order here and
 * the argument order there must agree.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.login.pwd.LoginPWDFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class LoginPwdV5Binding extends ViewDataBinding {

    @NonNull
    public final ImageView missPwd;
    @NonNull
    public final ViewSubmittButton btnLogin;
    @NonNull
    public final TextView btnCaptcha;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final PwdEditText loginSMSButton;
    @NonNull
    public final AdiEditText etPassword;
    @NonNull
    public final AdiEditText etPhone;
    @NonNull
    public final TextView etCaptcha;
    @NonNull
    public final ImageView ivCaptcha;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout accountLayout;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final TextView tvCaptchaTip;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView agreementText;

    /**
     * Each parameter goes to the field in the same position, not to a field of the same name. For
     * example, logoImage becomes missPwd, formLayout becomes rlRoot, accountEditText becomes
     * etPassword and secondEditText becomes etPhone. Because etPassword and etPhone have the same
     * type, swapping two arguments compiles and silently exchanges the views. _localFieldCount is
     * the number of observable fields the base class tracks.
     */
    protected LoginPwdV5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, ViewSubmittButton submitButton, TextView titleText, LinearLayout formLayout, PwdEditText passwordEditText, AdiEditText accountEditText, AdiEditText secondEditText, TextView forgotPasswordText, ImageView eyeIcon, ImageView clearIcon, ImageView helpIcon, RelativeLayout topLayout, RelativeLayout accountLayout, LinearLayout passwordLayout, TextView registerText, LinearLayout bottomLayout, ScrollView scrollView, TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.missPwd = logoImage;
        this.btnLogin = submitButton;
        this.btnCaptcha = titleText;
        this.rlRoot = formLayout;
        this.loginSMSButton = passwordEditText;
        this.etPassword = accountEditText;
        this.etPhone = secondEditText;
        this.etCaptcha = forgotPasswordText;
        this.ivCaptcha = eyeIcon;
        this.clearIcon = clearIcon;
        this.helpIcon = helpIcon;
        this.topLayout = topLayout;
        this.accountLayout = accountLayout;
        this.passwordLayout = passwordLayout;
        this.tvCaptchaTip = registerText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.agreementText = agreementText;
    }

    /**
     * A concrete binding receives the fragment here when setVariable is called with the id it
     * routes to the fragment, and the annotation allows null.
     */
    public abstract void setFragment(@Nullable LoginPWDFragment fragment);

}
