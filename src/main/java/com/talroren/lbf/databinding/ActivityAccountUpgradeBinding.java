/*
 * Declares the account upgrade layout's views as public final fields. They are typed as the app's
 * SMS code button, submit button, empty-checking text fields and select layouts, plus images, text
 * views and a relative layout. A subclass finds those views and hands them to the protected
 * constructor, which only stores them. The activity variable sits in a protected field with no
 * setter declared here, so code holding this type sets it through the setVariable path.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.account.AccountUpgradeActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

public abstract class ActivityAccountUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final SendSMSCodeButton sendSmsButton;
    @NonNull
    public final ViewSubmittButton submitButton;
    @NonNull
    public final EmptyJudgeEditText firstEditText;
    @NonNull
    public final EmptyJudgeEditText secondEditText;
    @NonNull
    public final EmptyJudgeSelectLayout firstSelectLayout;
    @NonNull
    public final EmptyJudgeSelectLayout secondSelectLayout;
    @NonNull
    public final EmptyJudgeSelectLayout thirdSelectLayout;
    @NonNull
    public final EmptyJudgeEditText thirdEditText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    /**
     * Starts null; only code in this class family or package can assign it.
     */
    @Bindable
    protected AccountUpgradeActivity activity;

    /**
     * Stores the thirteen views in the order received; the subclass passes them by slot, so
     * swapping two arguments of the same type, such as the three edit texts, compiles but binds
     * the wrong view.
     */
    protected ActivityAccountUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talroren.lbf.view.textview.SendSMSCodeButton sendSmsButton
        , com.talroren.lbf.view.ViewSubmittButton submitButton
        , com.talroren.lbf.view.textview.EmptyJudgeEditText firstEditText
        , com.talroren.lbf.view.textview.EmptyJudgeEditText secondEditText
        , com.talroren.lbf.view.textview.EmptyJudgeSelectLayout firstSelectLayout
        , com.talroren.lbf.view.textview.EmptyJudgeSelectLayout secondSelectLayout
        , com.talroren.lbf.view.textview.EmptyJudgeSelectLayout thirdSelectLayout
        , com.talroren.lbf.view.textview.EmptyJudgeEditText thirdEditText
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        ) {
        // _localFieldCount is passed on to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendSmsButton = sendSmsButton;
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstSelectLayout = firstSelectLayout;
        this.secondSelectLayout = secondSelectLayout;
        this.thirdSelectLayout = thirdSelectLayout;
        this.thirdEditText = thirdEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
