/*
 * Keeps one TextView in step with the picker view model's valuePick text. setViewModel stores the
 * model and sets dirty bit 0x2. Changes to the observed valuePick field arrive through
 * onFieldChange and onTextChanged and set 0x1, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the lock, re-registers the current valuePick in slot 0,
 * reads its string and writes it to valueText.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talroren.lbf.BR;
import com.talroren.lbf.R;

public class ViewTwoWheelPickerBindingImpl extends ViewTwoWheelPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bit meanings are in the flag-mapping note at the end; the all-ones start keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTwoWheelPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: slot 0 for the root LinearLayout, slot 1 for the tagged value view,
        // and slots 2–5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTwoWheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) uses for
        // valuePick.
        super(bindingComponent, root, 1
            , (com.talroren.lbf.view.leadwheelpicker.WheelPicker) bindings[4]
            , (com.talroren.lbf.view.leadwheelpicker.WheelPicker) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null bit, and it alone is enough to make executeBindings redo every
                // read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.talroren.lbf.view.leadwheelpicker.PickerViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talroren.lbf.view.leadwheelpicker.PickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about the new model first, then requestRebind schedules executeBindings
        // to pick up the 0x2 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the valuePick field registered in executeBindings, which
                // makes this cast hold.
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        switch (fieldId) {
            // BR._all is the id sent when an ObservableField's value is set. Any other id returns
            // false and marks nothing dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during evaluation sets
            // fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuePickGet = null;
        com.talroren.lbf.view.leadwheelpicker.PickerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValuePick = null;

        // 0x7 covers all three bits, so any cause redoes the whole read; for example, setViewModel
        // alone leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.valuePick
                    viewModelValuePick = viewModel.valuePick;
                }
                // Registering on every pass moves the listener onto the current model's field;
                // with no model the slot is unregistered.
                updateRegistration(0, viewModelValuePick);


                if (viewModelValuePick != null) {
                    // read viewModel.valuePick.get()
                    valuePickGet = viewModelValuePick.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // valuePickGet is null here when the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valuePickGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.valuePick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
