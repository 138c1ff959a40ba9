/*
 * Binds a 31-slot layout: a ScrollView root at slot 0, a LinearLayout at slot 1 holding one
 * included layout whose child binding sits in slot 2, and 28 views found by id in slots 3 to 30.
 * The child binding is the only local observed field, so its change reports, invalidation and
 * pending work all pass through this class. invalidateAll and hasPendingBindings forward to it,
 * and executeBindings flushes it. No expression is evaluated here, and the activity variable, id
 * 3, is accepted and dropped.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class UnderlineLdbConfirmbuyBinding2 extends UnderlineLdbConfirmbuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(31) must match the 31 slots. setIncludes(1, ...) says the include tagged
        // buy_underline_ldb_top lives inside the slot-1 view, is stored in slot 2 and is inflated
        // from R.layout.buy_underline_ldb_top.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[] {"buy_underline_ldb_top"}, new int[] {2}, new int[] {R.layout.buy_underline_ldb_top});
        // One entry per slot from 3 through 30. Slots 0 to 2 are found by tag or through the
        // include table, so they have none.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298642, 3);
        sViewsWithIds.put(2131298560, 4);
        sViewsWithIds.put(2131298160, 5);
        sViewsWithIds.put(2131297205, 6);
        sViewsWithIds.put(2131298550, 7);
        sViewsWithIds.put(2131298651, 8);
        sViewsWithIds.put(2131298208, 9);
        sViewsWithIds.put(2131298626, 10);
        sViewsWithIds.put(2131298202, 11);
        sViewsWithIds.put(2131298558, 12);
        sViewsWithIds.put(2131298201, 13);
        sViewsWithIds.put(R.id.tvfee, 14);
        sViewsWithIds.put(2131298163, 15);
        sViewsWithIds.put(2131298821, 16);
        sViewsWithIds.put(2131297977, 17);
        sViewsWithIds.put(2131296711, 18);
        sViewsWithIds.put(2131297749, 19);
        sViewsWithIds.put(2131297425, 20);
        sViewsWithIds.put(2131297384, 21);
        sViewsWithIds.put(2131298797, 22);
        sViewsWithIds.put(2131296958, 23);
        sViewsWithIds.put(2131298161, 24);
        sViewsWithIds.put(R.id.tv_left, 25);
        sViewsWithIds.put(2131297466, 26);
        sViewsWithIds.put(2131296991, 27);
        sViewsWithIds.put(R.id.tvshifu, 28);
        sViewsWithIds.put(com.talroren.lbf.R.id.button_confirm, 29);
        sViewsWithIds.put(2131298207, 30);
    }
    // views
    @NonNull
    private final ScrollView mScrollRoot;
    @NonNull
    private final LinearLayout mContentLayout;

    public UnderlineLdbConfirmbuyBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 bounds every index used in the constructor (0 to 30).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private UnderlineLdbConfirmbuyBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field, the include. The superclass takes 29 objects (28 views plus the
        // include binding) in its own order, so slot numbers are scattered: slot 29 is the first
        // argument and the include from slot 2 is the sixth. Moving a view to another slot means
        // changing both sViewsWithIds and this list.
        super(bindingComponent, root, 1
            , (ViewButtonRedSolid) bindings[29]
            , (TextView) bindings[18]
            , (ImageView) bindings[23]
            , (ImageView) bindings[27]
            , (ImageView) bindings[6]
            , (SingleTextBaseBinding) bindings[2]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[26]
            , (View) bindings[19]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[30]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            );
        // The root and the include container are held only here. Clearing their tags removes the
        // markers that mapBindings read.
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or the included header still has unflushed
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 2 (0x4L) marks a full refresh, and the header is invalidated too so it rebinds in
        // the same pass.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 counts, and other ids return false.
        if (3 == variableId) {
            setActivity((UnderlineLdbConfirmbuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable UnderlineLdbConfirmbuyActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, and the cast assumes that is the object reported.
        // Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((SingleTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(SingleTextBaseBinding IncludedLayout, int fieldId) {
        // Field id 0 sets bit 0x1L and returns true so a rebind is requested. Other property ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, then flushes the header's pending bindings. The flush happens on every
        // pass, whether or not bit 0x1L was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
