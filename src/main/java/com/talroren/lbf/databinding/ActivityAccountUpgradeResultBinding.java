/*
 * Declares the upgrade result layout's two submit buttons, two linear layouts and message text as
 * final fields that a subclass fills through the protected constructor, plus a protected activity
 * field with no setter declared at this level.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.account.AccountUpgradeResultActivity;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class ActivityAccountUpgradeResultBinding extends ViewDataBinding {
    @NonNull
    public final ViewSubmittButton firstSubmitButton;
    @NonNull
    public final ViewSubmittButton secondSubmitButton;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Starts null; the subclass assigns it through its own setActivity.
     */
    @Bindable
    protected AccountUpgradeResultActivity activity;

    /**
     * Arguments are stored in the order received; the two buttons share a type, so swapping them
     * would still compile.
     */
    protected ActivityAccountUpgradeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewSubmittButton firstSubmitButton
        , ViewSubmittButton secondSubmitButton
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSubmitButton = firstSubmitButton;
        this.secondSubmitButton = secondSubmitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.messageText = messageText;
    }
}
