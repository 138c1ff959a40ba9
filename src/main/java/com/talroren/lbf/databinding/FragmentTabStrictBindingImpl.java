/*
 * Connects the strict-tab layout to its binding. mapBindings fills 14 slots from the inflated
 * tree: the root RelativeLayout in slot 0 and thirteen id-keyed views in 1 to 13. The private
 * constructor casts each slot into FragmentTabStrictBinding's fields in parameter order. With no
 * variables or observables, the dirty flag only marks that a pass is due: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;

public class FragmentTabStrictBindingImpl extends FragmentTabStrictBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view id -> index in the bindings array (the top image, the type switch and the browser row's button carry the ids TabStrictFragment compares)
    static {
        // Three keys use R.id constants and the rest are literal ints. Both are plain int keys, so
        // lookup behaves the same, but a literal must equal the id the layout's view actually
        // carries or that slot is never filled.
        sViewsWithIds.put(com.talroren.lbf.R.id.img_strict_top, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(2131363778, 3);
        sViewsWithIds.put(2131362129, 4);
        sViewsWithIds.put(2131362709, 5);
        sViewsWithIds.put(2131362398, 6);
        sViewsWithIds.put(2131363991, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.ll_change_type, 8);
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_logo, 9);
        sViewsWithIds.put(2131362427, 10);
        sViewsWithIds.put(2131363728, 11);
        sViewsWithIds.put(2131363775, 12);
        sViewsWithIds.put(2131364142, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout0;

    /**
     * Starts fully set, so pending work is reported before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentTabStrictBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots: the root plus the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTabStrictBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot-to-field pairing follows the parameter list, so slot 4 goes to customViewpager and
        // slot 9 to btnLogo. Moving one cast shifts every later field.
        super(bindingComponent, root, 0
                , (android.support.v4.view.ViewPager) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.talroren.lbf.view.indicator.RectangleCuteIndicator) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only bit 0x1 is used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing any view values.
            this.dirtyFlags = 0;
        }
    }
}
