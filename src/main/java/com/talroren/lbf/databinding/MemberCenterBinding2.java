/*
 * Binds an eight-slot layout whose root is a NestedScrollView at slot 0. The other seven views, a
 * RecyclerView, a CircleImageView, three TextViews, a ViewPagerClick and a ViewPager, are located
 * by view id and passed to the superclass. With no observed fields or expressions, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit. The activity,
 * variable id 3, goes to setActivity, whose body does nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

public class MemberCenterBinding2 extends MemberCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the mapBindings result. Slot 0 is the root and
        // has no entry.
        sViewsWithIds = new SparseIntArray();
        // the login and more texts carry the ids MemberCenterActivity's click handler compares
        sViewsWithIds.put(2131297043, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.vp_pager, 4);
        sViewsWithIds.put(2131298974, 5);
        sViewsWithIds.put(2131296678, 6);
        sViewsWithIds.put(R.id.view_banner, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mScrollRoot;

    public MemberCenterBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count (0 to 7). An id that is missing from the inflated tree leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberCenterBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no locally observed fields. Superclass order differs from slot order: slot 6
        // (the RecyclerView) comes first and slot 4 (the ViewPager) last. A new view needs an
        // entry both here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ViewPagerClick) bindings[7]
            , (ViewPager) bindings[4]
            );
        // The NestedScrollView root is held only here, and its lookup tag is cleared once
        // mapBindings has used it.
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so this is true from construction until the first
        // executeBindings clears it.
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
                // Replaces every bit with bit 1 (0x2L), then requestRebind schedules the pass that
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, and other ids return false so the caller can tell the variable was
        // not set here.
        if (3 == variableId) {
            setActivity((MemberCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MemberCenterActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
