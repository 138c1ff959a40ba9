/*
 * Binds the buy screen's layout, which has no bound expressions. The public constructor has
 * ViewDataBinding.mapBindings collect 34 views into an array by slot. The private constructor
 * casts each slot to its widget type and passes them to the ActivityBuyGuBinding constructor. Only
 * variable id 3 is accepted, and setActivity stores nothing, so executeBindings just clears the
 * dirty flags. invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings
 * reports that state until executeBindings runs.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BuyGuActivityBinding extends ActivityBuyGuBinding {

    /**
     * Null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills. Slot 0 is
     * not in the table; the private constructor reads it as the root ScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start. invalidateAll in the
     * constructor then overwrites it with 2.
     */
    private long dirtyFlags = -1L;

    // maps view ids to their slots in the bindings array
    static {
        // The slots run from 1 to 33 without gaps. Together with slot 0 for the root, that makes
        // the count of 34 passed to mapBindings.
        sViewsWithIds.put(2131299002, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(2131297562, 3);
        sViewsWithIds.put(2131297352, 4);
        sViewsWithIds.put(2131297452, 5);
        sViewsWithIds.put(R.id.tenthInfoView, 6);
        sViewsWithIds.put(2131297344, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(2131296937, 9);
        sViewsWithIds.put(2131298690, 10);
        sViewsWithIds.put(2131298692, 11);
        sViewsWithIds.put(R.id.tv_xiane, 12);
        sViewsWithIds.put(R.id.firstLayout, 13);
        sViewsWithIds.put(2131298965, 14);
        sViewsWithIds.put(2131298963, 15);
        sViewsWithIds.put(2131297572, 16);
        sViewsWithIds.put(2131298921, 17);
        sViewsWithIds.put(2131297353, 18);
        sViewsWithIds.put(2131298986, 19);
        sViewsWithIds.put(2131296660, 20);
        sViewsWithIds.put(2131298032, 21);
        sViewsWithIds.put(2131297541, 22);
        sViewsWithIds.put(2131298989, 23);
        sViewsWithIds.put(R.id.tv_shouyi, 24);
        sViewsWithIds.put(R.id.offlineBuy, 25);
        sViewsWithIds.put(2131299032, 26);
        sViewsWithIds.put(2131297825, 27);
        sViewsWithIds.put(R.id.bottomLayout, 28);
        sViewsWithIds.put(2131297203, 29);
        sViewsWithIds.put(R.id.argeeTxt, 30);
        sViewsWithIds.put(R.id.confirmButton, 31);
        sViewsWithIds.put(2131298566, 32);
        sViewsWithIds.put(2131298567, 33);
    }

    /**
     * mapBindings walks the views under root and returns an Object array of 34 entries indexed by
     * the slots in sViewsWithIds. The private constructor then casts those entries.
     */
    public BuyGuActivityBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for id 3, which is routed to setActivity. Any other id returns false and
     * changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSucc = true;
        if (3 == variableId) {
            setActivity((BuyGuActivity) variable);
        } else {
            isSucc = false;
        }
        return isSucc;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0. After that,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 2 instead of OR-ing it in, which replaces any earlier bits. requestRebind is called
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The arguments follow the order of the superclass constructor's parameters, not slot order;
     * slot 30 is passed first, for example. Each cast must match the widget in the layout, or
     * construction throws ClassCastException. A local field count of 0 means no observables can be
     * registered.
     */
    private BuyGuActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[30]
                , (ViewButtonRedSolid) bindings[31]
                , (AdiEditText) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[29]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[18]
                , (LinearLayout) bindings[28]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[21]
                , (ScrollView) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[12]);
        // Clears the binding tag that mapBindings used to locate the root view.
        this.contentScroll.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Accepts the activity but stores nothing and sets no dirty bit.
     */
    @Override
    public void setActivity(@Nullable BuyGuActivity activity) {

    }

    /**
     * No observables are registered, so every change reports false and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
