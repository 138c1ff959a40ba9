/*
 * Casts a three-view layout into NormalSettingBinding's fields: a ScrollView root, a
 * RelativeLayout and a CheckBox. mapBindings fills three slots from the root tag and two ids. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, which binds no values.
 * setVariable accepts the activity under id 3.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.kotlin.setting.NormalSettingActivity;

public class NormalSettingBinding2 extends NormalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two ids map to slots 1 and 2. Slot 0 is the tagged root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297325, 1);
        sViewsWithIds.put(2131296554, 2);
    }

    /**
     * Starts fully set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public NormalSettingBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NormalSettingBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 2, the CheckBox, comes first and the
        // root comes last. Mismatched view types throw ClassCastException. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (RelativeLayout) bindings[1], (ScrollView) bindings[0]);
        // Clears the tag on the root ScrollView after mapping.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push, so only the flags are reset.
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
            // 0x2 is this layout's "all dirty" bit, cleared by the requested pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable NormalSettingActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            // Null is allowed by the cast. Any other non-activity object throws
            // ClassCastException.
            setActivity((NormalSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
