/*
 * Ties a layout whose root is a PullAndRefreshLayout to an AssetsFundGroupActivity holder, using
 * the androidx ViewDataBinding base class. The public constructor collects the views into an array
 * with mapBindings. The private constructor casts each slot into the base class's view fields,
 * then registers the binding on the root and invalidates it. The only state that changes after
 * construction is mDirtyFlags and the activity reference. invalidateAll sets the flags,
 * hasPendingBindings reads them and executeBindings zeroes them, each under the object's lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityAllTradingFundGroupBindingImpl extends ActivityAllTradingFundGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a slot in the array mapBindings returns. For example, the view with id
        // 2131363259 lands in bindings[1], which the constructor casts to LinearLayout. Slot 0 is
        // not listed because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363259, 1);
        sViewsWithIds.put(2131362699, 2);
        sViewsWithIds.put(2131365367, 3);
        sViewsWithIds.put(2131365002, 4);
        sViewsWithIds.put(2131364720, 5);
        sViewsWithIds.put(2131364719, 6);
        sViewsWithIds.put(2131364754, 7);
        sViewsWithIds.put(2131364697, 8);
        sViewsWithIds.put(2131364689, 9);
        sViewsWithIds.put(2131363647, 10);
        sViewsWithIds.put(2131363649, 11);
        sViewsWithIds.put(2131363648, 12);
        sViewsWithIds.put(2131364744, 13);
        sViewsWithIds.put(2131363024, 14);
        sViewsWithIds.put(2131364393, 15);
        sViewsWithIds.put(2131363466, 16);
        sViewsWithIds.put(2131363442, 17);
        sViewsWithIds.put(2131363106, 18);
    }
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityAllTradingFundGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus the 18 id entries. sIncludes is null
        // because no included layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAllTradingFundGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class that no local fields are observed. The casts must follow the base
        // constructor's parameter order, and a view of another type at one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (View) bindings[17]
            , (NoScrollListView) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[15]
            , (CorlTextView) bindings[9]
            , (CorlTextView) bindings[8]
            , (CorlTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (PullAndRefreshLayout) bindings[0]
            );
        // The root is slot 0 here, so refreshLayout is the root. Its mapping tag is dropped, and
        // setRootTag then records this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Comes last so that the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a flag set here cannot
        // be lost to a concurrent reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as the 0x2 from invalidateAll, means a rebind was requested
            // and executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id accepted; any other id returns false. A value of another type throws
        // ClassCastException, and null is stored as is.
        if (2 == variableId) {
            setActivity((AssetsFundGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind.
     */
    public void setActivity(@Nullable AssetsFundGroupActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all this pass does, because no view is written here.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
