/*
 * Binds the trade detail screen, whose LinearLayout at slot 1 includes three sub-layouts bound
 * into slots 2, 3 and 4. Invalidating, pending checks, bind passes and lifecycle-owner changes are
 * each passed on to the three child bindings after this binding's own step. Three local fields let
 * a change in a child binding set this binding's dirty bits 0x1, 0x2 and 0x4. invalidateAll sets
 * bit 0x10 instead.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media.R;

import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.view.NoScrollListView;

public class ActivityTraddetailBindingImpl extends ActivityTraddetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 in IncludedLayouts matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes live under the view in slot 1. The layouts named one, two and three are
        // bound into slots 2, 3 and 4, in the same order as their layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"activity_traddetail_one", "activity_traddetail_two", "activity_traddetail_three"},
            new int[] {2, 3, 4},
            new int[] {2131558588, 2131558590, 2131558589});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 10. Slots 0 to 4 come from the root, the tagged LinearLayout
        // and the three includes.
        sViewsWithIds.put(2131362858, 5);
        sViewsWithIds.put(2131362475, 6);
        sViewsWithIds.put(2131362897, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(2131363479, 9);
        sViewsWithIds.put(2131362300, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityTraddetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, include parent, three includes and six views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTraddetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observable local field per included binding. includedThree (slot 4) is
        // passed before includedTwo (slot 3) to follow the base parameter order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (ActivityTraddetailOneBinding) bindings[2]
            , (ActivityTraddetailThreeBinding) bindings[4]
            , (ActivityTraddetailTwoBinding) bindings[3]
            , (View) bindings[8]
            , (NoScrollListView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Slot 1 parents the includes and has no base field, so it is kept here and its tag is
        // cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits apart from the child-change bits 0x1, 0x2 and 0x4, so it marks an
                // invalidation of the whole binding.
                mDirtyFlags = 0x10L;
        }
        // Invalidates each child too, so the next pass rebinds the included layouts as well.
        includedOne.invalidateAll();
        includedTwo.invalidateAll();
        includedThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the parent pending even when its own flags are zero.
        if (includedOne.hasPendingBindings()) {
            return true;
        }
        if (includedTwo.hasPendingBindings()) {
            return true;
        }
        if (includedThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the activity, is stored; other ids return false.
        if (2 == variableId) {
            setActivity((TradDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TradDetailActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent clears its own flags first, then runs each child's pending bindings in turn.
        executeBindingsOn(includedOne);
        executeBindingsOn(includedTwo);
        executeBindingsOn(includedThree);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to includedOne, includedTwo and includedThree. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedOne((ActivityTraddetailOneBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTwo((ActivityTraddetailTwoBinding) object, fieldId);
            case 2 :
                return onChangeIncludedThree((ActivityTraddetailThreeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedOne(ActivityTraddetailOneBinding IncludedOne, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's catch-all "all properties changed" id, the only one that
            // sets a dirty bit here. It ORs in a bit so earlier pending bits are kept.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedTwo(ActivityTraddetailTwoBinding IncludedTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedThree(ActivityTraddetailThreeBinding IncludedThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, so the children share this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedOne.setLifecycleOwner(lifecycleOwner);
        includedTwo.setLifecycleOwner(lifecycleOwner);
        includedThree.setLifecycleOwner(lifecycleOwner);
    }
}
