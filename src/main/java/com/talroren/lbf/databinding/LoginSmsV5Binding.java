/*
 * Declares typed handles to nineteen views of the SMS login layout, plus an abstract setter for
 * its fragment variable. The constructor passes the binding component, the root and the local
 * field count to ViewDataBinding. It then copies each view parameter into a public final field,
 * giving callers direct access to views such as the code-sending button, the agreement checkbox
 * and the three edit texts. A concrete subclass fills the parameters from its bindings array, so
 * its argument order must match the order declared here.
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

import com.talroren.lbf.activity.login.sms.LoginSMSFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

public abstract class LoginSmsV5Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ViewSubmittButton btnLogin;
    @NonNull
    public final LinearLayout tvPasswordLogin;
    @NonNull
    public final SendSMSCodeButton btnGetCode;
    @NonNull
    public final AdiEditText etCode;
    @NonNull
    public final AdiEditText etPhone;
    @NonNull
    public final AdiEditText etImageCode;
    @NonNull
    public final ImageView ivImageCode;
    @NonNull
    public final ImageView codeIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final CheckBoxLayout checkAgreement;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout thirdPartyLayout;
    @NonNull
    public final LinearLayout otherLoginLayout;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Each parameter is stored in the field at the same position, whatever its name. titleText
     * fills tvAgreement, phoneEditText fills etCode, codeEditText fills etPhone and formLayout
     * fills tvPasswordLogin. Three AdiEditText parameters sit side by side, so reordering them
     * compiles and silently swaps the edit texts.
     */
    protected LoginSmsV5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView backImage, ViewSubmittButton submitButton, LinearLayout formLayout, SendSMSCodeButton sendCodeButton, AdiEditText phoneEditText, AdiEditText codeEditText, AdiEditText inputEditText, ImageView phoneIcon, ImageView codeIcon, ImageView helpIcon, CheckBoxLayout agreementCheckBox, RelativeLayout topLayout, RelativeLayout phoneLayout, RelativeLayout codeLayout, LinearLayout bottomLayout, LinearLayout thirdPartyLayout, LinearLayout otherLoginLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = titleText;
        this.ivClose = backImage;
        this.btnLogin = submitButton;
        this.tvPasswordLogin = formLayout;
        this.btnGetCode = sendCodeButton;
        this.etCode = phoneEditText;
        this.etPhone = codeEditText;
        this.etImageCode = inputEditText;
        this.ivImageCode = phoneIcon;
        this.codeIcon = codeIcon;
        this.helpIcon = helpIcon;
        this.checkAgreement = agreementCheckBox;
        this.topLayout = topLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.bottomLayout = bottomLayout;
        this.thirdPartyLayout = thirdPartyLayout;
        this.otherLoginLayout = otherLoginLayout;
        this.scrollView = scrollView;
    }

    /**
     * A concrete binding receives the fragment through this method when setVariable is called with
     * the fragment's id, and null is allowed.
     */
    public abstract void setFragment(@Nullable LoginSMSFragment fragment);

}
