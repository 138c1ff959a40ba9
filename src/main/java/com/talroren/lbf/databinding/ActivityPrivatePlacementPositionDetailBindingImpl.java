/*
 * Binds a 46-slot position-detail layout. A static table places 45 views at slots 1 to 45 of the
 * array mapBindings fills, with the root at 0. The private constructor casts those slots to
 * frames, linear and relative layouts, text and image views, a RecyclerView, a TabLayout and a
 * custom pager, then passes them to the superclass. There are no include tags and no observed
 * fields, so binding reduces to setting and clearing dirtyFlags under this object's lock. The
 * activity, set through variable id 2, is stored but no expression reads it.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ActivityPrivatePlacementPositionDetailBindingImpl extends ActivityPrivatePlacementPositionDetailBinding {

    /**
     * Null because this layout declares no include tags, so no slot holds a child binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read by mapBindings while it walks the view tree. A view whose id is not a key here, and
     * which has no binding tag, is not captured in any slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their binding indices
    static {
        // Slot numbers run from 1 to 45, one per entry. They must match the indexes read in the
        // private constructor, or that constructor casts the wrong view.
        sViewsWithIds.put(com.talroren.lbf.R.id.Ll_protocol_list, 1);
        sViewsWithIds.put(2131364728, 2);
        sViewsWithIds.put(2131364723, 3);
        sViewsWithIds.put(2131364822, 4);
        sViewsWithIds.put(2131364724, 5);
        sViewsWithIds.put(2131364245, 6);
        sViewsWithIds.put(com.talroren.lbf.R.id.Iv_buy, 7);
        sViewsWithIds.put(2131364411, 8);
        sViewsWithIds.put(2131364954, 9);
        sViewsWithIds.put(2131363817, 10);
        sViewsWithIds.put(com.talroren.lbf.R.id.Tv_details, 11);
        sViewsWithIds.put(2131362410, 12);
        sViewsWithIds.put(2131364714, 13);
        sViewsWithIds.put(2131363822, 14);
        sViewsWithIds.put(2131364547, 15);
        sViewsWithIds.put(com.talroren.lbf.R.id.topAddicon, 16);
        sViewsWithIds.put(2131363408, 17);
        sViewsWithIds.put(2131364955, 18);
        sViewsWithIds.put(2131364587, 19);
        sViewsWithIds.put(2131364541, 20);
        sViewsWithIds.put(2131364962, 21);
        sViewsWithIds.put(com.talroren.lbf.R.id.Iv_reSubscription, 22);
        sViewsWithIds.put(2131364255, 23);
        sViewsWithIds.put(2131362313, 24);
        sViewsWithIds.put(com.talroren.lbf.R.id.Bt_tradeable, 25);
        sViewsWithIds.put(2131363993, 26);
        sViewsWithIds.put(2131364653, 27);
        sViewsWithIds.put(2131365153, 28);
        sViewsWithIds.put(com.talroren.lbf.R.id.Tv_cost_profit_statement_dr, 29);
        sViewsWithIds.put(com.talroren.lbf.R.id.Bt_reports, 30);
        sViewsWithIds.put(2131363726, 31);
        sViewsWithIds.put(2131363834, 32);
        sViewsWithIds.put(2131363821, 33);
        sViewsWithIds.put(2131363836, 34);
        sViewsWithIds.put(2131364412, 35);
        sViewsWithIds.put(2131362610, 36);
        sViewsWithIds.put(2131363829, 37);
        sViewsWithIds.put(2131363314, 38);
        sViewsWithIds.put(2131364516, 39);
        sViewsWithIds.put(2131363247, 40);
        sViewsWithIds.put(2131364854, 41);
        sViewsWithIds.put(2131363249, 42);
        sViewsWithIds.put(2131364297, 43);
        sViewsWithIds.put(com.talroren.lbf.R.id.iv_add_when_hold_share_tips, 44);
        sViewsWithIds.put(com.talroren.lbf.R.id.Iv_more, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor calls invalidateAll, which narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityPrivatePlacementPositionDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 46 slots: slot 0 for the root plus 45 mapped views. A new entry with slot 46
        // would also need this count raised to 47.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private ActivityPrivatePlacementPositionDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order here follows the superclass constructor's parameter list, not slot order. For
        // example, the first argument is slot 24 cast to FrameLayout and the second is slot 12. If
        // a view's type changes in the layout, its cast here must change with it.
        super(bindingComponent, view, 0
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[34]
                , (android.support.design.widget.TabLayout) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager) bindings[28]);
        // Slot 0 is the root. Its tag is cleared, and setRootTag then records this binding on the
        // root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so a bind pass is queued as soon as the
        // object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only nonzero value this class stores. hasPendingBindings treats any
            // nonzero value as pending.
            dirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later frame, so repeated invalidations close together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized with the writers in invalidateAll and executeBindings, so the check and
            // the writes do not interleave.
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
            setActivity((com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty, since no expression in executeBindings
     * reads it.
     */
    public void setActivity(@Nullable com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity Activity) {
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
