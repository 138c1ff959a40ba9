/*
 * Binds the transaction rules layout to a TransactionRulesActivity without evaluating any
 * expressions. It finds 42 views by id plus the root and passes them to the parent as typed
 * references. Beyond that it only tracks whether a rebind is pending. The public constructor runs
 * mapBindings over the root; the private one casts each array slot, hands the views up, tags the
 * root and calls invalidateAll. The methods share one piece of state, the mDirtyFlags word, always
 * touched while synchronized on this: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;

import com.talroren.lbf.R;

/**
 * Concrete binding for this layout; the typed view fields filled through the private constructor
 * live in the parent it extends.
 */
public class ActivityTransactionRulesBindingImpl extends ActivityTransactionRulesBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and treats every view as
     * part of the one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids fill slots 1 to 42, and slot 0 is
     * left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.rl_date, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_iteration, 7);
        sViewsWithIds.put(R.id.tv_purchases, 8);
        sViewsWithIds.put(R.id.tv_purchasesTime, 9);
        sViewsWithIds.put(R.id.tv_purchasesTimeIntroduce, 10);
        sViewsWithIds.put(R.id.ll_purchasesTimeIntroduce, 11);
        sViewsWithIds.put(R.id.ll_purchasesDateIntroduce, 12);
        sViewsWithIds.put(R.id.dateWheelview, 13);
        sViewsWithIds.put(R.id.ll_purchasesDate, 14);
        sViewsWithIds.put(R.id.ll_iterationTimeIntroduce, 15);
        sViewsWithIds.put(R.id.ll_iterationTime, 16);
        sViewsWithIds.put(R.id.ll_purchasesTimeType, 17);
        sViewsWithIds.put(R.id.tv_purchasesBuyTime, 18);
        sViewsWithIds.put(R.id.ll_purchasesBuyTime, 19);
        sViewsWithIds.put(R.id.tv_purchasesDateType, 20);
        sViewsWithIds.put(R.id.ll_purchasesDateType, 21);
        sViewsWithIds.put(R.id.tv_LEC, 22);
        sViewsWithIds.put(R.id.tv_PC, 23);
        sViewsWithIds.put(R.id.ll_ransomTitle, 24);
        sViewsWithIds.put(R.id.tv_ransomName, 25);
        sViewsWithIds.put(R.id.tv_ransomValue, 26);
        sViewsWithIds.put(R.id.tv_ransomIteration, 27);
        sViewsWithIds.put(R.id.rl_ransom1, 28);
        sViewsWithIds.put(R.id.rl_ransom2, 29);
        sViewsWithIds.put(R.id.tv_ransomValue1, 30);
        sViewsWithIds.put(R.id.tv_ransomValue3, 31);
        sViewsWithIds.put(R.id.tv_ransomIteration1, 32);
        sViewsWithIds.put(R.id.tv_ransomValue2, 33);
        sViewsWithIds.put(R.id.rl_ransom3, 34);
        sViewsWithIds.put(R.id.tv_ransomIteration2, 35);
        sViewsWithIds.put(R.id.ll_ransomIterationMonth, 36);
        sViewsWithIds.put(R.id.tv_ransomIterationMonth, 37);
        sViewsWithIds.put(R.id.download, 38);
        sViewsWithIds.put(R.id.lv_funddata, 39);
        sViewsWithIds.put(R.id.ll_check, 40);
        sViewsWithIds.put(R.id.btn_activity, 41);
        sViewsWithIds.put(R.id.tv_country, 42);
    }

    /**
     * Entry point after inflation: mapBindings walks root and returns an Object array of 43 slots,
     * which the private constructor consumes. That count is the 42 id-mapped views plus the root
     * at index 0.
     */
    public ActivityTransactionRulesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout declares for that slot, or a
     * ClassCastException is thrown here. The parent takes the references by position, so
     * reordering these arguments would put the wrong views in its fields. The 0 is the number of
     * observable fields this binding watches.
     */
    private ActivityTransactionRulesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (com.talroren.lbf.view.NoScrollListView) bindings[20]
            , (com.talroren.lbf.view.NoScrollListView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.talroren.lbf.view.NoScrollListView) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talroren.lbf.view.NoScrollListView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the layout root; its tag is cleared, and setRootTag then records this binding
        // on the root view.
        this.flRoot = (View) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x2, which still counts as pending and schedules a first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags; any nonzero value counts as pending, and requestRebind
     * schedules a pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so a value set by invalidateAll on another thread
     * is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and cast to TransactionRulesActivity; an object of another
     * type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested, and
     * executeBindings in this class never reads it.
     */
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity Activity) {
        this.activity = Activity;
    }

    /**
     * Returns false for every id, matching the zero observed fields given to the parent, so no
     * change notification marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a rebind pass only clears the flags, which makes
     * hasPendingBindings return false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view taken from slot 0 of the bindings array.
     */
    private View flRoot;
    /**
     * Written by setActivity, which setVariable calls for id 2.
     */
    private com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity activity;
}
