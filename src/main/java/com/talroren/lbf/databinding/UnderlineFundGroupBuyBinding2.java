/*
 * Binds a fund group purchase layout into 25 slots: the root ScrollView at 0, a LinearLayout at 1
 * holding the included buy_underline_ldb_top, that include's SingleTextBaseBinding at 2, and 22
 * views found by id at 3 to 24. The nested binding, which executeBindings reaches as titleBar, is
 * the one watched local field, and its changes OR 0x1 into mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings each cover titleBar after this binding's own flags.
 * setVariable accepts only id 3, for setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;

public class UnderlineFundGroupBuyBinding2 extends UnderlineFundGroupBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            25);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1, so the LinearLayout kept as mContentLayout is its parent,
        // and slot 2 receives its binding.
        sIncludes.setIncludes(1, new String[]{"buy_underline_ldb_top"},
                new int[]{2}, new int[]{R.layout.buy_underline_ldb_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299002, 3);
        // layout_a fills slot 4, passed on as a RelativeLayout; layout_b at slot 12 is handled the
        // same way.
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_a, 4);
        sViewsWithIds.put(2131297452, 5);
        sViewsWithIds.put(2131297344, 6);
        sViewsWithIds.put(2131297340, 7);
        sViewsWithIds.put(2131296937, 8);
        sViewsWithIds.put(2131298690, 9);
        sViewsWithIds.put(2131298692, 10);
        sViewsWithIds.put(2131298921, 11);
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_b, 12);
        sViewsWithIds.put(2131298986, 13);
        sViewsWithIds.put(2131296660, 14);
        // yfamt fills slot 15, the last constructor argument, cast to RelativeLayout.
        sViewsWithIds.put(R.id.yfamt, 15);
        sViewsWithIds.put(2131298821, 16);
        sViewsWithIds.put(2131296711, 17);
        sViewsWithIds.put(2131297825, 18);
        sViewsWithIds.put(2131297448, 19);
        sViewsWithIds.put(2131297203, 20);
        sViewsWithIds.put(R.id.argeeTxt, 21);
        // btn_ok fills slot 22, the second constructor argument, cast to ViewButtonRedSolid.
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_ok, 22);
        sViewsWithIds.put(2131298566, 23);
        sViewsWithIds.put(2131298003, 24);
    }

    // views
    @NonNull
    private final LinearLayout mContentLayout;
    // bindings
    private long mDirtyFlags = -1L;
    public UnderlineFundGroupBuyBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UnderlineFundGroupBuyBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include; slot 0, the root, is passed to the
        // superclass as a ScrollView rather than kept here.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[21]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[22], (com.talroren.lbf.view.AdiEditText) bindings[14]
                , (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[20]
                , (SingleTextBaseBinding) bindings[2], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[12], (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[18], (android.widget.TextView) bindings[24]
                , (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[15]
        );
        // Slot 1 is not a superclass argument, so it is held here, and its tag is cleared.
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Clears the tag mapBindings used to locate this view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flags to 4, invalidates titleBar and queues the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Brings titleBar's views up to date in the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in titleBar alone also keeps this true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, hence the cast to SingleTextBaseBinding.
                return onChangeIncludedLayout((SingleTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(SingleTextBaseBinding includedLayout, int fieldId) {
        switch (fieldId) {
            // e.g. flags 0 after a pass become 1; returning true lets the library schedule a
            // rebind, while other field ids return false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of the bound activity variable
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity
                    ) variable);
        }
        else {
            // Ids other than 3 are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity Activity) {
    }
}
