/*
 * Binding for a radio group layout with five radio buttons. The group in slot 0 and the buttons
 * found by id in slots 1 to 5 are passed to the base. setVariable routes the variable id held in
 * ConstantsHolder.ONE to setBean. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class RadioGroupBinding extends RadioBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_radio_btn_first, 1);
        sViewsWithIds.put(R.id.lbw_radio_btn_second, 2);
        sViewsWithIds.put(R.id.lbw_radio_btn_third, 3);
        sViewsWithIds.put(R.id.lbw_radio_btn_fouth, 4);
        sViewsWithIds.put(R.id.lbw_radio_btn_fifth, 5);
    }

	private long mDirtyFlags = -1L;

	public RadioGroupBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private RadioGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the buttons in slot order 5, 1, 4, 2, 3, followed by the group, so these
        // casts must match its parameter order.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (RadioButton) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[0]);
		this.radioGroup.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids other than ConstantsHolder.ONE return false without reaching setBean.
		if (ConstantsHolder.ONE == variableId) {
			setBean(variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBean(@Nullable Object bean) {

	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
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
			// Bit 0x2 marks a full invalidation. Any nonzero value makes hasPendingBindings return
			// true until executeBindings resets the flag.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
