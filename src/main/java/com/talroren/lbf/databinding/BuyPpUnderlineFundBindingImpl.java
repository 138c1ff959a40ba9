/*
 * Binds the buy form of the private-placement flow, with 34 id-mapped views under a RelativeLayout
 * root. A single mapBindings pass fills a 35-slot array. The views in slots 1 to 34 go to the base
 * class's fields, while slot 0, the root, is kept in a local field. A PPUnderlineBuyActivity is
 * the only variable it accepts, under id 2. The flags mark whether a pass is pending, and a pass
 * only clears them.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.privateplacement.PPUnderlineBuyActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

public class BuyPpUnderlineFundBindingImpl extends BuyPpUnderlineFundBinding {

    /**
     * With no included layouts, mapping creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 to 34 are taken by the ids below, and slot 0 holds the root, so 35 slots are
        // requested.
        sViewsWithIds.put(2131363615, 1);
        sViewsWithIds.put(2131365111, 2);
        sViewsWithIds.put(2131365106, 3);
        sViewsWithIds.put(2131365206, 4);
        sViewsWithIds.put(2131364570, 5);
        sViewsWithIds.put(2131362320, 6);
        sViewsWithIds.put(2131361994, 7);
        sViewsWithIds.put(2131362525, 8);
        sViewsWithIds.put(2131363588, 9);
        sViewsWithIds.put(2131365156, 10);
        sViewsWithIds.put(2131365158, 11);
        sViewsWithIds.put(2131365160, 12);
        sViewsWithIds.put(2131365162, 13);
        sViewsWithIds.put(2131363589, 14);
        sViewsWithIds.put(2131365168, 15);
        sViewsWithIds.put(2131362362, 16);
        sViewsWithIds.put(2131363800, 17);
        sViewsWithIds.put(2131365119, 18);
        sViewsWithIds.put(2131364073, 19);
        sViewsWithIds.put(2131363855, 20);
        sViewsWithIds.put(2131363571, 21);
        sViewsWithIds.put(2131364899, 22);
        sViewsWithIds.put(2131363591, 23);
        sViewsWithIds.put(2131363629, 24);
        sViewsWithIds.put(2131363048, 25);
        sViewsWithIds.put(2131363598, 26);
        sViewsWithIds.put(2131362660, 27);
        sViewsWithIds.put(2131364605, 28);
        sViewsWithIds.put(2131365267, 29);
        sViewsWithIds.put(2131363498, 30);
        sViewsWithIds.put(2131363627, 31);
        sViewsWithIds.put(2131362905, 32);
        sViewsWithIds.put(2131364588, 33);
        sViewsWithIds.put(2131361983, 34);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public BuyPpUnderlineFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs the one tree walk that finds every view, before the private constructor receives
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private BuyPpUnderlineFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters; for example, slot 7
        // comes first as a ViewButtonNobg and slot 34 second as a PPViewButton. Slot 0 is not
        // passed at all, because the root is held in this class instead.
        super(bindingComponent, root, 0
            , (ViewButtonNobg) bindings[7]
            , (PPViewButton) bindings[34]
            , (EditText) bindings[6]
            , (TextView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[27]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            );
        // Slot 0 is the only slot not handed to the superclass, so this is where the root is
        // captured.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root was found through its tag rather than an id, and that tag is cleared once the
        // root is stored here.
        this.rootLayout.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the pending bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero is ever checked; 0x2 is the full-invalidation
                // mark.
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
        // Accepts only id 2; for any other id the method returns false and stores nothing.
        if (2 == variableId) {
            setPPUnderlineBuyActivity((PPUnderlineBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPPUnderlineBuyActivity(@Nullable PPUnderlineBuyActivity PPUnderlineBuyActivity) {
        // No @Override here, and only the field is assigned; no dirty flag is set and no rebind is
        // scheduled.
        this.mPPUnderlineBuyActivity = PPUnderlineBuyActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set from initialisation, so a rebind is pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
