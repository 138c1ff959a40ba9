/*
 * Holds typed references to four views of a code-entry screen: a countdown button, a send button,
 * a title text and an input field. Each reference is set once by the constructor that concrete
 * subclasses call.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;

public abstract class CountDownCodeBinding extends ViewDataBinding {

    @NonNull
    public final ViewCountDownButton countDownButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AdiEditText codeInput;

    /**
     * Of the eight view arguments only four are kept. buttonCode, buttonLogin, bankTurnoverValue
     * and bankTurnoverInput become the public fields, and the account text, both layouts and the
     * scroll view are not stored.
     */
    protected CountDownCodeBinding(Object bindingComponent, View root, int localFieldCount, ViewCountDownButton buttonCode, Button buttonLogin, TextView textOpenAccount, LinearLayout textAgreementContainer, LinearLayout bankLayout, ScrollView scrollView, TextView bankTurnoverValue, AdiEditText bankTurnoverInput) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.countDownButton = buttonCode;
        this.sendButton = buttonLogin;
        this.titleText = bankTurnoverValue;
        this.codeInput = bankTurnoverInput;
    }

}
