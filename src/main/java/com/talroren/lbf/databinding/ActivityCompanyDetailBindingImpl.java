/*
 * Holds the company detail screen's views, unpacked from a 29-slot array that mapBindings fills
 * with a ScrollView root at slot 0 and 28 views found through the id table. A
 * CompanyDetailActivity can be passed in through setVariable with id 1. setActivity only stores
 * it, and executeBindings binds nothing. dirtyFlags, read and written under this object's lock, is
 * the only state the lifecycle methods share. Annotations and ViewDataBinding here come from the
 * android.support and android.databinding packages, not androidx.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.widget.LayoutFundTitle;

public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long  dirtyFlags = -1L;
    static {
        // Slot numbers must match the casts in the private constructor; for example, slots 1 and
        // 15 become the two CircleImageView fields and slots 22, 25 and 28 the NoScrollListView
        // fields.
        sViewsWithIds.put(2131364495, 1);
        sViewsWithIds.put(2131364647, 2);
        sViewsWithIds.put(2131364935, 3);
        sViewsWithIds.put(2131365116, 4);
        sViewsWithIds.put(2131364929, 5);
        sViewsWithIds.put(2131364930, 6);
        sViewsWithIds.put(2131362870, 7);
        sViewsWithIds.put(2131364925, 8);
        sViewsWithIds.put(2131364926, 9);
        sViewsWithIds.put(2131364927, 10);
        sViewsWithIds.put(2131364928, 11);
        sViewsWithIds.put(2131362907, 12);
        sViewsWithIds.put(2131362944, 13);
        sViewsWithIds.put(2131365117, 14);
        sViewsWithIds.put(2131362547, 15);
        sViewsWithIds.put(2131364609, 16);
        sViewsWithIds.put(2131364932, 17);
        sViewsWithIds.put(2131364933, 18);
        sViewsWithIds.put(2131364937, 19);
        sViewsWithIds.put(2131364936, 20);
        sViewsWithIds.put(2131362908, 21);
        sViewsWithIds.put(2131363227, 22);
        sViewsWithIds.put(2131362906, 23);
        sViewsWithIds.put(2131363014, 24);
        sViewsWithIds.put(2131363228, 25);
        sViewsWithIds.put(2131362909, 26);
        sViewsWithIds.put(2131363015, 27);
        sViewsWithIds.put(2131363229, 28);
    }

    public ActivityCompanyDetailBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slot 0 for the root and slots 1 to 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable CompanyDetailActivity activity) {
        // No dirty bit and no rebind request, so setting the activity does not by itself schedule
        // a pass.
        mActivity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to evaluate and only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 start value, means a pass is still due.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; any nonzero value keeps hasPendingBindings true until
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(1, activity) stores the activity and returns true; any other id returns
        // false and leaves mActivity as it was.
        if (1 == variableId) {
            setActivity((CompanyDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityCompanyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root here is a ScrollView in slot 0, which is why the tag is cleared on
        // contentScrollView instead of rootLayout.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (CircleImageView) bindings[15], (RelativeLayout) bindings[7], (LayoutFundTitle) bindings[23],
                (LayoutFundTitle) bindings[12], (LayoutFundTitle) bindings[21], (LayoutFundTitle) bindings[26], (RelativeLayout) bindings[13],
                (LayoutTextView4) bindings[24], (LayoutTextView4) bindings[27], (NoScrollListView) bindings[22],
                (NoScrollListView) bindings[25], (NoScrollListView) bindings[28], (ScrollView) bindings[0],
                (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[17], (CorlTextView) bindings[18],
                (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[19], (View) bindings[4], (View) bindings[14]);
        this.contentScrollView.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll comes last so the
        // scheduled pass sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor passes a field count of 0, so there are no observables and this always
        // reports no change.
        return false;
    }
}
