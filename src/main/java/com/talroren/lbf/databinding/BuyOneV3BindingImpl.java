/*
 * Binds the buy-fund form layout, which has 34 id-mapped views plus a RelativeLayout root. One
 * mapBindings pass fills a 35-slot array, and the constructor passes every slot, root included, to
 * the base class. This class therefore keeps no root field and uses the inherited rootLayout. A
 * BuyFundActivity is the only variable it accepts, under id 2. The dirty flags only record whether
 * a pass is pending, and a pass just clears them.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

public class BuyOneV3BindingImpl extends BuyOneV3Binding {

    /**
     * There are no included layouts, so no child bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Ids map to indices 1 through 34, with slot 0 kept for the root; the array size of 35
        // given to mapBindings is one past index 34.
        sViewsWithIds.put(2131364246, 1);
        sViewsWithIds.put(2131364537, 2);
        sViewsWithIds.put(2131364668, 3);
        sViewsWithIds.put(2131364830, 4);
        sViewsWithIds.put(2131364108, 5);
        sViewsWithIds.put(2131365419, 6);
        sViewsWithIds.put(2131364570, 7);
        sViewsWithIds.put(2131362320, 8);
        sViewsWithIds.put(2131362525, 9);
        sViewsWithIds.put(2131361994, 10);
        sViewsWithIds.put(2131365156, 11);
        sViewsWithIds.put(2131365158, 12);
        sViewsWithIds.put(2131365160, 13);
        sViewsWithIds.put(2131365162, 14);
        sViewsWithIds.put(2131363855, 15);
        sViewsWithIds.put(2131365168, 16);
        sViewsWithIds.put(2131363800, 17);
        sViewsWithIds.put(2131362362, 18);
        sViewsWithIds.put(2131365120, 19);
        sViewsWithIds.put(2131363180, 20);
        sViewsWithIds.put(2131365048, 21);
        sViewsWithIds.put(2131362686, 22);
        sViewsWithIds.put(2131363629, 23);
        sViewsWithIds.put(2131363048, 24);
        sViewsWithIds.put(2131363598, 25);
        sViewsWithIds.put(2131362660, 26);
        sViewsWithIds.put(2131364605, 27);
        sViewsWithIds.put(2131365267, 28);
        sViewsWithIds.put(2131363627, 29);
        sViewsWithIds.put(2131362905, 30);
        sViewsWithIds.put(2131364588, 31);
        sViewsWithIds.put(2131361983, 32);
        sViewsWithIds.put(2131364458, 33);
        sViewsWithIds.put(2131363827, 34);
    }

    public BuyOneV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before the private constructor so that all 35 views can be
        // passed to the superclass together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private BuyOneV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the base class's parameters, not the slot order, so
        // slots are read out of order. For example, slot 10 comes first as a ViewButtonNobg and
        // slot 32 second as a ViewSubmittButton. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ViewButtonNobg) bindings[10]
            , (ViewSubmittButton) bindings[32]
            , (EditText) bindings[8]
            , (TextView) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[26]
            , (ImageView) bindings[22]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // rootLayout is already set by the superclass call above, so its binding tag can be
        // cleared here.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets bit 0x2 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact bit is not read anywhere; only zero or nonzero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setBuyFundActivity((BuyFundActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyFundActivity(@Nullable BuyFundActivity BuyFundActivity) {
        // Stores the activity in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.mBuyFundActivity = BuyFundActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding here is only a reset of the flags; no view property is assigned.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a rebind is pending from initialisation until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
