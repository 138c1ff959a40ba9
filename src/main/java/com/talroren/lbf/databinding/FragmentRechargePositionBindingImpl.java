/*
 * Wires the recharge-position layout's views to fields. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 39-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 38 hold the views whose ids appear in sViewsWithIds. The private
 * constructor then casts each slot to its view type and passes the views to the superclass in its
 * parameter order. Pending-work state is a single long guarded by the instance lock: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings only clears it,
 * so no view property is written from here.
 */
package com.talroren.lbf.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRechargePositionBindingImpl extends FragmentRechargePositionBinding {

    /**
     * Null because no included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Each index from 1 to 38 is used once and must stay below the slot count passed to
        // mapBindings. Adding a view means adding an entry here, raising that count, and casting
        // the new slot in the private constructor.
        sViewsWithIds.put(2131362468, 1);
        sViewsWithIds.put(2131363778, 2);
        sViewsWithIds.put(2131365014, 3);
        sViewsWithIds.put(2131364782, 4);
        sViewsWithIds.put(2131363331, 5);
        sViewsWithIds.put(2131363794, 6);
        sViewsWithIds.put(2131364351, 7);
        sViewsWithIds.put(2131363312, 8);
        sViewsWithIds.put(2131364537, 9);
        sViewsWithIds.put(2131364385, 10);
        sViewsWithIds.put(2131365033, 11);
        sViewsWithIds.put(2131364243, 12);
        sViewsWithIds.put(2131364863, 13);
        sViewsWithIds.put(2131363422, 14);
        sViewsWithIds.put(2131362613, 15);
        sViewsWithIds.put(2131365004, 16);
        sViewsWithIds.put(2131363241, 17);
        sViewsWithIds.put(2131362466, 18);
        sViewsWithIds.put(2131364268, 19);
        sViewsWithIds.put(2131363308, 20);
        sViewsWithIds.put(2131362524, 21);
        sViewsWithIds.put(2131364488, 22);
        sViewsWithIds.put(2131364788, 23);
        sViewsWithIds.put(2131364297, 24);
        sViewsWithIds.put(2131362611, 25);
        sViewsWithIds.put(2131362313, 26);
        sViewsWithIds.put(2131363250, 27);
        sViewsWithIds.put(2131363362, 28);
        sViewsWithIds.put(2131363301, 29);
        sViewsWithIds.put(2131363300, 30);
        sViewsWithIds.put(2131363413, 31);
        sViewsWithIds.put(2131365148, 32);
        sViewsWithIds.put(2131363361, 33);
        sViewsWithIds.put(2131363743, 34);
        sViewsWithIds.put(2131363367, 35);
        sViewsWithIds.put(2131363258, 36);
        sViewsWithIds.put(2131362486, 37);
        sViewsWithIds.put(2131363744, 38);
    }
    /**
     * Filled from slot 0 of the mapped array and kept private, outside the superclass fields.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout0;

    /**
     * Starts with every bit set, so hasPendingBindings already answers true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentRechargePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 39 is the root in slot 0 plus the 38 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentRechargePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of zero means nothing observable is registered, which matches
        // onFieldChange returning false. Each cast must line up with the superclass parameter in
        // the same position. A type mismatch throws ClassCastException at inflation, while
        // swapping two slots of the same type silently binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (com.alex.textview.view.LinkTextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[11]
                , (com.talroren.widgets.customerbanner.MBannerView) bindings[32]
        );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared first, then setRootTag stores this binding on the root
        // view so it can be looked up from that view.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Runs only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write, so a reset in executeBindings and a
        // set in invalidateAll are seen consistently.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and drops to false for any id other than 1, telling the caller the variable
        // was not consumed.
        boolean variableSet = true;
        // variable id 1 is the fragment
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here; null passes the
            // cast.
            setFragment((com.talroren.lbf.activity.currency.recharge.RechargePositionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty, so the fragment is neither stored nor marked dirty, and setting it
     * triggers no rebind.
     */
    public void setFragment(@Nullable com.talroren.lbf.activity.currency.recharge.RechargePositionFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; with no binding expressions, nothing is pushed
            // to the views.
            this.dirtyFlags = 0;
        }
    }
}
