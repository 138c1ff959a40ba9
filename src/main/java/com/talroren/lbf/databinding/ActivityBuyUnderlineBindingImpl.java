/*
 * Ties a layout rooted at a ScrollView to an UnderlineBuyActivity holder, and nests a second
 * binding, ldbTop, for a layout included inside the LinearLayout in slot 1. Construction maps the
 * view tree into a 26-slot array, casts the slots into base fields and invalidates both this
 * binding and ldbTop. ldbTop is handled as observed local field 0: its change events set bit 0x1
 * in mDirtyFlags. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to it, so parent and child refresh together.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talroren.lbf.activity.fund.underlinefund.UnderlineBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityBuyUnderlineBindingImpl extends ActivityBuyUnderlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 matches the array length later given to mapBindings. setIncludes says that inside
        // slot 1 one included layout, identified by the name and layout id in these arrays, is
        // bound and stored at slot 2. The constructor casts that slot to
        // BuyUnderlineLdbTopBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"buy_underline_ldb_top"},
            new int[] {2},
            new int[] {2131558694});
        // Only slots 3 to 25 come from ids. Slot 0 is the root, slot 1 is the LinearLayout holding
        // the include, and slot 2 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365015, 3);
        sViewsWithIds.put(2131364668, 4);
        sViewsWithIds.put(2131363058, 5);
        sViewsWithIds.put(2131363153, 6);
        sViewsWithIds.put(2131363052, 7);
        sViewsWithIds.put(2131363048, 8);
        sViewsWithIds.put(2131362602, 9);
        sViewsWithIds.put(2131364605, 10);
        sViewsWithIds.put(2131364608, 11);
        sViewsWithIds.put(2131364926, 12);
        sViewsWithIds.put(2131363059, 13);
        sViewsWithIds.put(2131365000, 14);
        sViewsWithIds.put(2131362280, 15);
        sViewsWithIds.put(2131365746, 16);
        sViewsWithIds.put(2131364783, 17);
        sViewsWithIds.put(2131363800, 18);
        sViewsWithIds.put(2131362362, 19);
        sViewsWithIds.put(2131363627, 20);
        sViewsWithIds.put(2131362905, 21);
        sViewsWithIds.put(2131364588, 22);
        sViewsWithIds.put(2131361983, 23);
        sViewsWithIds.put(2131364458, 24);
        sViewsWithIds.put(2131363827, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityBuyUnderlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 26-slot array from both tables: views by id and the included layout by the
        // sIncludes entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBuyUnderlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, which arrives in onFieldChange as localFieldId 0
        // carrying ldbTop.
        super(bindingComponent, root, 1
            , (ViewButtonRedSolid) bindings[23]
            , (AdiEditText) bindings[15]
            , (TextView) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (BuyUnderlineLdbTopBinding) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (ScrollView) bindings[0]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[16]
            );
        // bindings[1] is not passed to the base constructor, so it is held here so that its
        // mapping tag can be dropped.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a different bit from the 0x1 that onChangeLdbTop sets, so a full
                // invalidation and a child change are tracked separately. The child is invalidated
                // too so that its own views are refreshed.
                mDirtyFlags = 0x4L;
        }
        ldbTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child is, even with mDirtyFlags at 0. An
        // example is after only ldbTop.invalidateAll has run.
        if (ldbTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setActivity((UnderlineBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag bit is set and no rebind is requested.
     */
    @Override
    public void setActivity(@Nullable UnderlineBuyActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only one handled. Any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLdbTop((BuyUnderlineLdbTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdbTop(BuyUnderlineLdbTopBinding LdbTop, int fieldId) {
        // Only field id 0 of the child marks this binding dirty and returns true, which asks the
        // base class for a rebind. Other field ids of the child return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so one rebind of the parent also
        // completes the included layout.
        executeBindingsOn(ldbTop);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the child so that its rebind scheduling follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ldbTop.setLifecycleOwner(lifecycleOwner);
    }
}
