/*
 * Copies the five text getters of a TradeListItem view model into five TextViews. setViewModel
 * registers the item in observable slot 0 and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings reads and writes all five texts whenever either bit is set.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.vip.tradelist.item.TradeListItem;

public class VipTradeListItemBinding extends VipTradeListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, the six slots are the root and five tagged views, in the order the private
     * constructor casts them.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView detailText;
    private final TextView valueText;
    private final TextView extraText;
    /**
     * Bit 0x1 tracks a new or changed view model and 0x2 a full invalidation; starting at -1 makes
     * the first check report pending work.
     */
    private long mDirtyFlags = -1L;

    public VipTradeListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setViewModel((TradeListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during the pass set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String textViewModelText1 = null;
        java.lang.String textViewModelText2 = null;
        java.lang.String textViewModelText3 = null;
        java.lang.String textViewModelText4 = null;
        com.talroren.lbf.activity.vip.tradelist.item.TradeListItem viewModel = this.viewModel;
        java.lang.String textViewModelText5 = null;

        // A null view model skips the reads, so null is passed as the text of all five views.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.getText5()
                textViewModelText5 = viewModel.getText5();
                // read viewModel.getText1()
                textViewModelText1 = viewModel.getText1();
                // read viewModel.getText2()
                textViewModelText2 = viewModel.getText2();
                // read viewModel.getText3()
                textViewModelText3 = viewModel.getText3();
                // read viewModel.getText4()
                textViewModelText4 = viewModel.getText4();
        }
        // Text1 to Text5 go to the views at slots 1 to 5, in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textViewModelText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textViewModelText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, textViewModelText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, textViewModelText4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, textViewModelText5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private VipTradeListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.extraText = (android.widget.TextView) bindings[5];
        this.extraText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view is captured.
        invalidateAll();
    }

    public void setViewModel(@Nullable TradeListItem ViewModel) {
        // Moves the change listener to the new item so its notifications arrive as local field 0
        // in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TradeListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TradeListItem ViewModel, int fieldId) {
        // Only a change to all properties (field id 0) marks the views dirty; a change to one
        // named property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
