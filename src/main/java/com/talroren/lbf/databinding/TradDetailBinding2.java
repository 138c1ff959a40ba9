/*
 * Concrete binding for a layout that nests three included layouts, each with its own binding,
 * inside a content LinearLayout. Guided by sIncludes and sViewsWithIds, mapBindings fills eleven
 * slots: the root layout at 0, the content layout at 1, the included bindings at 2 to 4, and
 * id-mapped views at 5 to 10. mDirtyFlags keeps one bit per included binding (0x1, 0x2, 0x4) plus
 * 0x10 for a full refresh, all under synchronized(this). invalidateAll, hasPendingBindings and
 * executeBindings each forward to the three child bindings, so refreshing this binding also
 * refreshes and runs the includes.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.umeng.umcrash.R;

public class TradDetailBinding2 extends TradDetailBinding {

    @Override
    public void setActivity(@Nullable TradDetailActivity activity) {
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same eleven slots that mapBindings allocates below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the view that holds the includes; the three layouts' bindings go to slots 2, 3
        // and 4 in the order listed.
        sIncludes.setIncludes(1,
            new String[]{"activity_traddetail_one", "activity_traddetail_two", "activity_traddetail_three"},
            new int[]{2, 3, 4},
            new int[]{R.layout.activity_traddetail_one, R.layout.activity_traddetail_two, R.layout.activity_traddetail_three});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are plain views found by id.
        sViewsWithIds.put(2131297346, 5);
        sViewsWithIds.put(2131296940, 6);
        sViewsWithIds.put(2131297392, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(2131297887, 9);
        sViewsWithIds.put(2131296746, 10);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final RelativeLayout mRootLayout;

    public TradDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the child bindings for slots 2 to 4 while it
        // walks the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observation slot per included binding. Slot 2
        // (activity_traddetail_one) is passed as CorlTextBinding, slot 4
        // (activity_traddetail_three) as LayoutButtonsBinding, and slot 3
        // (activity_traddetail_two) as FundDetailGridBinding.
        super(bindingComponent, root, 3
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (com.talroren.lbf.databinding.CorlTextBinding) bindings[2]
            , (com.talroren.lbf.databinding.LayoutButtonsBinding) bindings[4]
            , (com.talroren.lbf.databinding.FundDetailGridBinding) bindings[3]
            , (View) bindings[8]
            , (NoScrollListView) bindings[9]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, kept apart from the three include bits 0x1, 0x2
                // and 0x4.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so its own views refresh on the next pass.
        headerInfo.invalidateAll();
        footerInfo.invalidateAll();
        chartInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, even when this binding's own flags
        // are 0.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        if (footerInfo.hasPendingBindings()) {
            return true;
        }
        if (chartInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setActivity; any other id returns false.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.assets.traddetail.TradDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order: 0 is headerInfo (activity_traddetail_one), 1 is
        // footerInfo (activity_traddetail_two), 2 is chartInfo (activity_traddetail_three).
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOne((com.talroren.lbf.databinding.CorlTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTwo((com.talroren.lbf.databinding.FundDetailGridBinding) object, fieldId);
            case 2 :
                return onChangeIncludeThree((com.talroren.lbf.databinding.LayoutButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) from observation slot 0 sets bit 0x1 and returns true, so
     * the library requests a rebind; other field ids are ignored.
     */
    private boolean onChangeIncludeOne(CorlTextBinding IncludeOne, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
                }
        }
        return false;
    }
    /**
     * Same rule for observation slot 1, using bit 0x2.
     */
    private boolean onChangeIncludeTwo(FundDetailGridBinding IncludeTwo, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
                }
        }
        return false;
    }
    /**
     * Same rule for observation slot 2, using bit 0x4.
     */
    private boolean onChangeIncludeThree(LayoutButtonsBinding IncludeThree, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared before the includes run, so afterwards hasPendingBindings depends
        // only on the child bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // executeBindingsOn runs each included binding's pending work now, on this thread,
            // instead of waiting for that binding's own scheduled pass.
            android.databinding.ViewDataBinding.executeBindingsOn(headerInfo);
            android.databinding.ViewDataBinding.executeBindingsOn(footerInfo);
            android.databinding.ViewDataBinding.executeBindingsOn(chartInfo);
    }
}
