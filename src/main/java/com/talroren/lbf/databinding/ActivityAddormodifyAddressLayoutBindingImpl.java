/*
 * Builds the address add-or-modify binding by scanning the root view tree once, putting each view
 * whose id is in the static table into its slot, and passing the slots to the parent in
 * constructor order. The activity, set with variable id 2, is stored but read by no binding, so a
 * rebind only clears the pending flags.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddormodifyAddressLayoutBindingImpl extends ActivityAddormodifyAddressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 1 to 8; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362179, 1);
        sViewsWithIds.put(2131362180, 2);
        sViewsWithIds.put(2131362871, 3);
        sViewsWithIds.put(2131362177, 4);
        sViewsWithIds.put(2131362172, 5);
        sViewsWithIds.put(2131362930, 6);
        sViewsWithIds.put(2131362748, 7);
        sViewsWithIds.put(2131361956, 8);
    }
    // Dirty flags of pending bindings; all set until the first rebind
    private long pendingFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddormodifyAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddormodifyAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor; for example the submit button is slot 8 and the
        // second edit text argument is slot 1, so the edit texts do not follow slot order.
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.ViewSubmittButton) bindings[8]
            , (com.talroren.lbf.view.AdiEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.talroren.lbf.view.AdiEditText) bindings[1]
            , (com.talroren.lbf.view.AdiEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root linear layout, held only by this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false without touching the activity.
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity Activity) {
        // Stores the reference without marking flags dirty or requesting a rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
