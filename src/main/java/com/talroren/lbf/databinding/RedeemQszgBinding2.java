/*
 * Binds a redeem screen layout into 18 slots: the root RelativeLayout at 0, a LinearLayout at 1
 * that hosts the included layout_redeem_view, that include's nested binding at 2, and 15 views
 * found by id at 3 to 17. The nested binding is passed to RedeemQszgBinding as a
 * ContentLayoutBinding and is the single watched local field, so its changes set bit 0x1.
 * invalidateAll sets the flags to 4, and it, hasPendingBindings and executeBindings each cascade
 * to contentBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.talroren.lbf.R;

public class RedeemQszgBinding2 extends RedeemQszgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            18);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 1, not the root, so mapBindings looks for it inside
        // the LinearLayout kept as mContentLayout.
        sIncludes.setIncludes(1, new String[]{"layout_redeem_view"},
                new int[]{2}, new int[]{R.layout.layout_redeem_view});
        sViewsWithIds = new SparseIntArray();
        // Example: id sc fills slot 3, which the superclass receives as a ScrollView.
        sViewsWithIds.put(R.id.sc, 3);
        sViewsWithIds.put(2131298848, 4);
        sViewsWithIds.put(R.id.linear_today_redeem_expand, 5);
        sViewsWithIds.put(2131298142, 6);
        sViewsWithIds.put(2131298412, 7);
        sViewsWithIds.put(2131297883, 8);
        sViewsWithIds.put(2131297434, 9);
        sViewsWithIds.put(R.id.linear_bespeak_redeem_expand, 10);
        sViewsWithIds.put(2131296666, 11);
        sViewsWithIds.put(2131296667, 12);
        sViewsWithIds.put(2131296665, 13);
        sViewsWithIds.put(2131298986, 14);
        sViewsWithIds.put(R.id.text_all, 15);
        sViewsWithIds.put(2131296369, 16);
        // btn_exact_redeem fills slot 17, the highest index, passed on as ViewButtonRedSolid.
        sViewsWithIds.put(R.id.btn_exact_redeem, 17);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    // bindings
    private long mDirtyFlags = -1L;
    public RedeemQszgBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RedeemQszgBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include; arguments follow the superclass parameter
        // order, starting with bindings[16].
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[16]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[17], (com.talroren.lbf.view.button.ViewButtonNobg) bindings[15]
                , (android.widget.LinearLayout) bindings[5], (com.talroren.lbf.view.AdiEditText) bindings[13]
                , (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[10], (ContentLayoutBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[9], (com.talroren.lbf.view.NoScrollListView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6], (android.widget.ScrollView) bindings[3]
                , (android.support.design.widget.TabLayout) bindings[7], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is not among the superclass arguments, so it is held here, and its tag is cleared
        // like the root's.
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 4 and invalidates contentBinding before queueing the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs contentBinding's pending bindings in this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout alone also keeps this true.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; the cast fails if another type is
                // registered there.
                return onChangeIncludedLayout((ContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ContentLayoutBinding includedLayout, int fieldId) {
        switch (fieldId) {
            // e.g. flags 4 become 5; returning true asks the library to schedule a rebind.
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
            setActivity((com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity
                    ) variable);
        }
        else {
            // Ids other than 3 are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity Activity) {
    }
}
