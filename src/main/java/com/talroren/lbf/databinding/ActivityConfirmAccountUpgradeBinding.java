/*
 * Declares the account-upgrade confirmation screen's binding: seven views exposed as final fields
 * and a bindable ConfirmAccountUpgradeActivity field for subclasses to assign. The constructor
 * forwards the binding setup to ViewDataBinding and stores the views in the order given. No
 * activity setter is declared here, so callers holding only this type set the activity through
 * setVariable.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.my.account.ConfirmAccountUpgradeActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;

public abstract class ActivityConfirmAccountUpgradeBinding  extends ViewDataBinding {
    // variables
    @Bindable
    protected ConfirmAccountUpgradeActivity mActivity;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewSubmittButton submitButton;
    @NonNull
    public final CheckBoxLayout checkBoxLayout;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    /**
     * Parameter order is what ties each field to its slot in the subclass. Swapping two arguments
     * of the same type, such as the three TextViews, would swap those fields' views with no error.
     */
    protected ActivityConfirmAccountUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ViewSubmittButton submitButton, CheckBoxLayout checkBoxLayout, RelativeLayout listContainer, RecyclerView recyclerView, TextView descriptionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.checkBoxLayout = checkBoxLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
