/*
 * Holds final references to eight views of the account verification screen, plus a bindable
 * VerifyAccountActivity. A subclass resolves the views and passes them to the constructor, which
 * stores each one once. The subclass writes activity through its own setter.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;

public abstract class ActivityVerifyAccountBinding extends ViewDataBinding {

    /**
     * Bindable variable that a subclass assigns; protected, so only the binding hierarchy can
     * write it.
     */
    @Bindable
    protected VerifyAccountActivity activity;
    @NonNull
    public final ViewCountDownButton countDownButton;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AdiEditText inputEditText;

    /**
     * _localFieldCount is the number of observables the subclass will watch and goes straight to
     * ViewDataBinding. The views are stored in argument order, so callers must pass them in
     * exactly this sequence.
     */
    protected ActivityVerifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCountDownButton countDownButton, Button button, TextView titleText, LinearLayout contentLayout, LinearLayout footerLayout, ScrollView scrollView, TextView hintText, AdiEditText inputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownButton = countDownButton;
        this.button = button;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.inputEditText = inputEditText;
    }
}
