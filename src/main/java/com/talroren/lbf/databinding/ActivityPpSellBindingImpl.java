/*
 * Maps an activity layout's views onto typed fields. A static table pairs 38 view ids with slots 1
 * to 38 of a 39-entry array, which mapBindings fills by walking the inflated view tree; slot 0 is
 * the root. The private constructor casts slots to their view types and hands them to the
 * superclass. The only variable is the activity, accepted through setVariable or setActivity. No
 * expression writes to a view, so executeBindings only clears the dirtyFlags that invalidateAll
 * sets and hasPendingBindings reads, and each access to those flags is synchronized on this
 * binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPpSellBindingImpl extends ActivityPpSellBinding {

    /**
     * Null because this layout pulls in no other layouts with include tags, so mapBindings has no
     * child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Looked up by mapBindings. Each key is a view id and each value is the array slot that view
     * must land in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their binding indices
    static {
        // Slot numbers have to stay in step with the indexes the private constructor reads. If a
        // view moves to another slot here but not there, the constructor casts the wrong view and
        // throws ClassCastException, or passes null.
        sViewsWithIds.put(2131363410, 1);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_redeem_ratio_33, 2);
        sViewsWithIds.put(2131364723, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_redeem_ratio_all, 4);
        sViewsWithIds.put(2131363333, 5);
        sViewsWithIds.put(2131364258, 6);
        sViewsWithIds.put(2131363727, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_checkDetter, 8);
        sViewsWithIds.put(2131364248, 9);
        sViewsWithIds.put(2131362228, 10);
        sViewsWithIds.put(2131361965, 11);
        sViewsWithIds.put(com.talroren.lbf.R.id.rate_info, 12);
        sViewsWithIds.put(2131364765, 13);
        sViewsWithIds.put(com.talroren.lbf.R.id.tvDetailsAppointRedemption, 14);
        sViewsWithIds.put(2131364769, 15);
        sViewsWithIds.put(2131364771, 16);
        sViewsWithIds.put(2131364774, 17);
        sViewsWithIds.put(2131363388, 18);
        sViewsWithIds.put(2131364856, 19);
        sViewsWithIds.put(2131363292, 20);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_redeem_ratio_50, 21);
        sViewsWithIds.put(2131362512, 22);
        sViewsWithIds.put(2131362956, 23);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_redeem_custom, 24);
        sViewsWithIds.put(2131362557, 25);
        sViewsWithIds.put(2131363431, 26);
        sViewsWithIds.put(com.talroren.lbf.R.id.iv_cancel, 27);
        sViewsWithIds.put(2131362853, 28);
        sViewsWithIds.put(2131363386, 29);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_redeem_ratio_25, 30);
        sViewsWithIds.put(2131364599, 31);
        sViewsWithIds.put(2131364882, 32);
        sViewsWithIds.put(com.talroren.lbf.R.id.redeem_select_card, 33);
        sViewsWithIds.put(com.talroren.lbf.R.id.rate_tips, 34);
        sViewsWithIds.put(2131363429, 35);
        sViewsWithIds.put(2131362759, 36);
        sViewsWithIds.put(2131364264, 37);
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_buy, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2 before any
     * bind can run.
     */
    private long dirtyFlags = -1L;

    /**
     * Asks mapBindings for 39 slots: the root at index 0 plus the 38 mapped views. This count must
     * stay one above the highest slot in sViewsWithIds, or that view has no room in the array.
     */
    public ActivityPpSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
    }

    private ActivityPpSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast must match the
        // real class of the view at that slot, and the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, view, 0
                , (com.talroren.lbf.view.button.ViewButtonNobg) bindings[11]
                , (com.talroren.lbf.view.button.PPViewButton) bindings[38]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (com.talroren.widgets.customertextview.ExcludeFontPaddingTextView) bindings[31]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[32]);
        // Slot 0 is the root view. Its tag is cleared so the view ends up with no layout tag, and
        // setRootTag then records this binding on the root view so it can be found from the view
        // later.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. executeBindings is the only place here that
            // sets the flags back to 0.
            dirtyFlags = 0x2L;
        }
        // Posts executeBindings for a later frame instead of running it now, so calls made close
        // together lead to a single bind.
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
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.privateplacement.PPlacementSellActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It does not touch dirtyFlags or request a rebind.
     */
    public void setActivity(@Nullable com.talroren.lbf.activity.privateplacement.PPlacementSellActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
