/*
 * Binds the notice layout: a root RelativeLayout plus twelve views found by id, mapped into a
 * 13-slot array and handed to LbwNoticeBaseBinding in its constructor order. setVariable routes
 * variable id ConstantsHolder.ONE to setData. No view is driven by data here, so the binding cycle
 * only sets the dirty flags on invalidateAll and clears them on executeBindings. The lock on this
 * guards every read and write of mDirtyFlags.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

import pl.droidsonroids.gif.GifImageView;

public class LbwNoticeBinding extends LbwNoticeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 12; slot 0 is kept for the root RelativeLayout read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_tv_bg, 1);
        sViewsWithIds.put(R.id.lbw_layout_left, 2);
        sViewsWithIds.put(R.id.lbw_tv_custom, 3);
        sViewsWithIds.put(R.id.lbw_layout_notice, 4);
        sViewsWithIds.put(R.id.lbw_notice, 5);
        sViewsWithIds.put(R.id.lbw_notice_gif, 6);
        sViewsWithIds.put(R.id.lbw_tv_note, 7);
        sViewsWithIds.put(R.id.lbw_layout_right, 8);
        sViewsWithIds.put(R.id.lbw_self_choose_layout, 9);
        sViewsWithIds.put(R.id.lbw_self_choose, 10);
        sViewsWithIds.put(R.id.lbw_appointment, 11);
        sViewsWithIds.put(R.id.lbw_tv_line, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public LbwNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve ids above; with sIncludes null, no child binding
        // is created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LbwNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match LbwNoticeBaseBinding's parameters, not slot order; for
        // example slot 11 goes first as the appointment view, and slot 1 fills the background view
        // parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[5]
                , (GifImageView) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag carried the layout marker used for mapping; clearing it and calling
        // setRootTag leaves this binding stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with the single bit 2, and requestRebind then
            // schedules executeBindings to clear it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ConstantsHolder.ONE is claimed; other ids return false, so a caller can tell the
        // variable is not part of this layout.
        if (ConstantsHolder.ONE == variableId) {
            setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Object Data) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields, since 0 was passed as the local field count,
        // so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole execution step, because no view takes a
        // bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
