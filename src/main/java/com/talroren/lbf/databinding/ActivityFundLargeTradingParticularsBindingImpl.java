/*
 * Wires a layout's views to typed fields through androidx data binding. The static table gives
 * each view id a slot, mapBindings fills a 30-slot array from the view tree, and the private
 * constructor casts each slot into a superclass field. The only settable variable is the activity,
 * and there are no binding expressions, so executeBindings just clears the dirty flags;
 * invalidateAll and hasPendingBindings therefore only track whether a rebind is pending.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFundLargeTradingParticularsBindingImpl extends ActivityFundLargeTradingParticularsBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 29
     * entries use slots 1 to 29.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings count as pending until the first pass; it is
     * read and written only under synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * The root view taken from slot 0; it is held here rather than passed to the superclass.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(2131362661, 1);
        viewIdMap.put(2131365286, 2);
        viewIdMap.put(2131365287, 3);
        viewIdMap.put(2131362721, 4);
        viewIdMap.put(2131365289, 5);
        viewIdMap.put(2131365290, 6);
        viewIdMap.put(2131364030, 7);
        viewIdMap.put(2131364857, 8);
        viewIdMap.put(2131363568, 9);
        viewIdMap.put(2131365461, 10);
        viewIdMap.put(2131362058, 11);
        viewIdMap.put(2131364393, 12);
        viewIdMap.put(2131364061, 13);
        viewIdMap.put(2131364333, 14);
        viewIdMap.put(2131364397, 15);
        viewIdMap.put(2131364424, 16);
        viewIdMap.put(2131364058, 17);
        viewIdMap.put(2131364330, 18);
        viewIdMap.put(2131364388, 19);
        viewIdMap.put(2131364389, 20);
        viewIdMap.put(2131364059, 21);
        viewIdMap.put(2131364331, 22);
        viewIdMap.put(2131364390, 23);
        viewIdMap.put(2131364391, 24);
        viewIdMap.put(2131364060, 25);
        viewIdMap.put(2131364394, 26);
        viewIdMap.put(2131361980, 27);
        viewIdMap.put(2131364460, 28);
        viewIdMap.put(2131364459, 29);
    }

    /**
     * The array size 30 is the root slot plus the 29 mapped ids; a slot number in viewIdMap of 30
     * or more would need this size raised.
     */
    public ActivityFundLargeTradingParticularsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    /**
     * Each superclass argument is a slot cast to its view type, e.g. slot 27 becomes the
     * ViewButtonRedSolid, and a view of another type would throw ClassCastException here. The 0
     * means no observable fields are tracked, which is why onFieldChange returns false.
     */
    private ActivityFundLargeTradingParticularsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[27]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once mapping is done, the root's tag is cleared, setRootTag stores this binding on the
        // root view, and invalidateAll schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bindings pending with a nonzero flag and requests a rebind; the lock keeps this write
     * ordered with executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while dirtyFlags is nonzero, that is, from invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and cast to the activity type; any other id returns false, so
     * callers know nothing was set. A value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.offline.ldb.transaction.particulars.FundLargeTradingParticularsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.talroren.lbf.activity.offline.ldb.transaction.particulars.FundLargeTradingParticularsActivity Activity) {
        mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
