/*
 * Binds a linear-layout detail screen by collecting its child views into a 40-slot array and
 * handing them, cast to concrete types, to the parent binding. The constructor ends by marking
 * everything dirty through invalidateAll. invalidateAll then requests a rebind, and
 * executeBindings clears the dirty flag it set. Both of these share a single flag guarded by this
 * object's lock. Variable id 2 is the only one setVariable accepts.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CurrencyFirstDetailBindingImpl extends CurrencyFirstDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included layouts need resolving for this screen.
        sIncludes = null;
        // This table maps view ids to bindings-array slots and covers slots 1 through 39. Slot 0
        // is left to mapBindings' tag lookup for the root. For example, the id put with value 39
        // lands in bindings[39], which the private constructor casts to ViewButtonRedSolid.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363134, 1);
        sViewsWithIds.put(2131362735, 2);
        sViewsWithIds.put(2131362628, 3);
        sViewsWithIds.put(2131363083, 4);
        sViewsWithIds.put(2131364735, 5);
        sViewsWithIds.put(2131364988, 6);
        sViewsWithIds.put(2131363096, 7);
        sViewsWithIds.put(2131362701, 8);
        sViewsWithIds.put(2131365120, 9);
        sViewsWithIds.put(2131365121, 10);
        sViewsWithIds.put(2131362719, 11);
        sViewsWithIds.put(2131365205, 12);
        sViewsWithIds.put(2131365206, 13);
        sViewsWithIds.put(2131362729, 14);
        sViewsWithIds.put(2131365250, 15);
        sViewsWithIds.put(2131365251, 16);
        sViewsWithIds.put(2131363435, 17);
        sViewsWithIds.put(2131365180, 18);
        sViewsWithIds.put(androidx.media.R.id.line1, 19);
        sViewsWithIds.put(2131363869, 20);
        sViewsWithIds.put(2131363871, 21);
        sViewsWithIds.put(2131363190, 22);
        sViewsWithIds.put(2131364688, 23);
        sViewsWithIds.put(2131364825, 24);
        sViewsWithIds.put(2131363191, 25);
        sViewsWithIds.put(2131364687, 26);
        sViewsWithIds.put(2131363870, 27);
        sViewsWithIds.put(2131363189, 28);
        sViewsWithIds.put(2131363862, 29);
        sViewsWithIds.put(2131363864, 30);
        sViewsWithIds.put(2131363187, 31);
        sViewsWithIds.put(2131364598, 32);
        sViewsWithIds.put(2131363865, 33);
        sViewsWithIds.put(2131363188, 34);
        sViewsWithIds.put(2131363863, 35);
        sViewsWithIds.put(2131365085, 36);
        sViewsWithIds.put(2131365086, 37);
        sViewsWithIds.put(2131365079, 38);
        sViewsWithIds.put(2131361981, 39);
    }

    /**
     * An initial value of -1 makes the binding read as pending before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CurrencyFirstDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 40 gives slots 0 through 39, which matches the highest index in the table.
        // Any new entry above 39 needs this length raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CurrencyFirstDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered (the 0). Slot 0 is passed in as a
        // LinearLayout. Each cast must match both the parent's parameter at that position and the
        // real view class, or binding fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.talroren.lbf.view.CorlTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (com.talroren.lbf.view.CorlTextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // rootLayout is a field of the parent binding. Its tag is cleared now that mapBindings has
        // finished locating views by tag.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view. This runs before invalidateAll so the binding
        // is reachable from the view before a rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. Callers only test for non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use when writing
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is recognized, with a cast to FirstRechargeFragment. Any other id yields
            // false so the caller knows the variable is not part of this layout.
            if (2 == variableId) {
                setFragment((com.talroren.lbf.activity.currency.recharge.firstrecharge.FirstRechargeFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Overrides the parent's declaration. setVariable reaches this method only for id 2.
     */
    @Override
    public void setFragment(@Nullable com.talroren.lbf.activity.currency.recharge.firstrecharge.FirstRechargeFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observable fields to react to, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
