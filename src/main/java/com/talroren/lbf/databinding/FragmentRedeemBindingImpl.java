/*
 * Maps the redeem layout's views into fields. mapBindings fills a 41-slot array from the inflated
 * tree: slot 0 is the root LinearLayout and slots 1 to 40 are the views keyed by id in
 * sViewsWithIds. The private constructor casts each slot and hands the views to
 * FragmentRedeemBinding in its parameter order. No variables or expressions exist, so the dirty
 * flag only records that a pass is owed: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.talroren.lbf.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRedeemBindingImpl extends FragmentRedeemBinding {

    /**
     * No included layouts, so no nested binding objects are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Indices 1 to 40 each appear once, slot 0 is left for the root, and every index must stay
        // under the 41 passed to mapBindings.
        sViewsWithIds.put(2131363905, 1);
        sViewsWithIds.put(2131364504, 2);
        sViewsWithIds.put(2131364503, 3);
        sViewsWithIds.put(2131364507, 4);
        sViewsWithIds.put(2131363264, 5);
        sViewsWithIds.put(2131364262, 6);
        sViewsWithIds.put(2131364858, 7);
        sViewsWithIds.put(2131363475, 8);
        sViewsWithIds.put(2131364261, 9);
        sViewsWithIds.put(2131364798, 10);
        sViewsWithIds.put(2131364797, 11);
        sViewsWithIds.put(2131364248, 12);
        sViewsWithIds.put(2131362196, 13);
        sViewsWithIds.put(2131362405, 14);
        sViewsWithIds.put(2131364765, 15);
        sViewsWithIds.put(2131364767, 16);
        sViewsWithIds.put(2131364769, 17);
        sViewsWithIds.put(2131364771, 18);
        sViewsWithIds.put(2131364774, 19);
        sViewsWithIds.put(2131363388, 20);
        sViewsWithIds.put(2131364856, 21);
        sViewsWithIds.put(2131363292, 22);
        sViewsWithIds.put(2131364432, 23);
        sViewsWithIds.put(2131362512, 24);
        sViewsWithIds.put(2131363431, 25);
        sViewsWithIds.put(2131362533, 26);
        sViewsWithIds.put(2131362853, 27);
        sViewsWithIds.put(2131363386, 28);
        sViewsWithIds.put(2131364276, 29);
        sViewsWithIds.put(2131364599, 30);
        sViewsWithIds.put(2131364882, 31);
        sViewsWithIds.put(2131362474, 32);
        sViewsWithIds.put(2131363245, 33);
        sViewsWithIds.put(2131361925, 34);
        sViewsWithIds.put(2131365184, 35);
        sViewsWithIds.put(2131364260, 36);
        sViewsWithIds.put(2131363429, 37);
        sViewsWithIds.put(2131362759, 38);
        sViewsWithIds.put(2131364264, 39);
        sViewsWithIds.put(2131361998, 40);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout0;

    /**
     * All bits are set at construction, so the binding reports pending work from the start.
     */
    private long dirtyFlags = -1L;

    public FragmentRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 41 slots: the root plus the 40 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Cast order follows the superclass
        // parameters rather than slot order, which is why slot 34 comes first. A cast to the wrong
        // view class fails with ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[34]
                , (com.talroren.lbf.view.ViewSubmittButton) bindings[40]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[25]
                , (com.talroren.lbf.view.NoScrollListView) bindings[8]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.talroren.widgets.customertextview.ExcludeFontPaddingTextView) bindings[30]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[35]
        );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag with a reference back to this
        // binding.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; any nonzero value means a rebind is
            // pending.
            dirtyFlags = 0x1L;
        }
        // Called only after the synchronized block has been left.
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
        // Returns true for every id and stores nothing, since the class defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never reported as dirtying the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no expressions to evaluate, the views keep whatever
            // values other code gives them.
            this.dirtyFlags = 0;
        }
    }
}
