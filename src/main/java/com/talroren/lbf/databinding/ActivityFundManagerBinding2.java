/*
 * Connects a fund-manager screen's view tree to ActivityFundManagerBinding, keeping the root
 * ScrollView in its own field. mapBindings fills a 15-slot array from the id-to-slot table, and
 * the constructor passes the slots to the superclass in that constructor's parameter order. With
 * no observed fields, the dirty flags only track whether a pass is owed: invalidateAll sets them
 * to 2 and executeBindings resets them to 0.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;

public class ActivityFundManagerBinding2 extends ActivityFundManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes run from 1 to 14. Slot 0 is the root ScrollView, which is held in svRoot rather
        // than in the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298513, 1);
        sViewsWithIds.put(2131296780, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(2131299002, 4);
        // For example, tv_text_fm_return_value goes to bindings[5], which the constructor casts to
        // CorlTextView.
        sViewsWithIds.put(R.id.tv_text_fm_return_value, 5);
        sViewsWithIds.put(R.id.tv_text_fm_return, 6);
        sViewsWithIds.put(R.id.tv_text_fm_start_date, 7);
        sViewsWithIds.put(R.id.tv_text_fm_start_date_value, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_text_profile, 10);
        sViewsWithIds.put(R.id.tv_text_experience, 11);
        sViewsWithIds.put(R.id.v_line2, 12);
        sViewsWithIds.put(R.id.v_line3, 13);
        sViewsWithIds.put(2131297391, 14);
    }

    /**
     * -1 marks the binding pending until invalidateAll sets it to 2; 0 means no pass is owed.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final ScrollView svRoot;

    public ActivityFundManagerBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must be one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityFundManagerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, so the casts jump between slots.
        // Changing a view's class in the layout requires matching the cast here.
        super(bindingComponent, root, 0
                , (GridView) bindings[2]
                , (CircleImageView) bindings[3]
                , (NoScrollListView) bindings[14]
                , (HorizontalScrollView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (CorlTextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[13]);
        this.svRoot = (ScrollView) bindings[0];
        // Clears the root's marker tag once the view is in slot 0; setRootTag then attaches this
        // binding to it.
        this.svRoot.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1 and returns false for any other id, so the caller can tell
        // the value was not applied.
        if (1 == variableId) {
            setActivity((FundManagerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundManagerActivity activity) {
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so the pass only clears the flags, and hasPendingBindings
        // becomes false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
