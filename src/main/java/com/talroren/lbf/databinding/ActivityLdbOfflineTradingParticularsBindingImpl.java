/*
 * Connects a 40-slot layout to the view fields of its base binding. The static table tells
 * mapBindings where each view with an id lands, the constructor hands those views to the base
 * class, and setVariable can store one optional LdbTradingParticularsActivity. No expression in
 * this layout is evaluated, so a pass only clears dirtyFlags. invalidateAll marks the binding
 * dirty, requestRebind schedules executeBindings, and hasPendingBindings reports true until that
 * pass runs.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.TimerLayout;

public class ActivityLdbOfflineTradingParticularsBindingImpl extends ActivityLdbOfflineTradingParticularsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, so these 39 entries fill slots 1 to 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363439, 1);
        sViewsWithIds.put(2131363182, 2);
        sViewsWithIds.put(2131363183, 3);
        sViewsWithIds.put(2131364057, 4);
        sViewsWithIds.put(2131363011, 5);
        sViewsWithIds.put(2131363441, 6);
        sViewsWithIds.put(2131364199, 7);
        sViewsWithIds.put(2131364582, 8);
        sViewsWithIds.put(2131364840, 9);
        sViewsWithIds.put(2131363437, 10);
        sViewsWithIds.put(2131364110, 11);
        sViewsWithIds.put(2131365138, 12);
        sViewsWithIds.put(2131362023, 13);
        sViewsWithIds.put(2131363861, 14);
        sViewsWithIds.put(2131364066, 15);
        sViewsWithIds.put(2131364147, 16);
        sViewsWithIds.put(2131364148, 17);
        sViewsWithIds.put(2131362440, 18);
        sViewsWithIds.put(2131364124, 19);
        sViewsWithIds.put(2131363858, 20);
        sViewsWithIds.put(2131364070, 21);
        sViewsWithIds.put(2131364128, 22);
        sViewsWithIds.put(2131363863, 23);
        sViewsWithIds.put(2131364073, 24);
        sViewsWithIds.put(2131364181, 25);
        sViewsWithIds.put(2131363855, 26);
        sViewsWithIds.put(2131364067, 27);
        sViewsWithIds.put(2131364120, 28);
        sViewsWithIds.put(2131364121, 29);
        sViewsWithIds.put(2131363856, 30);
        sViewsWithIds.put(2131364068, 31);
        sViewsWithIds.put(2131364122, 32);
        sViewsWithIds.put(2131364123, 33);
        sViewsWithIds.put(2131363857, 34);
        sViewsWithIds.put(2131364069, 35);
        sViewsWithIds.put(2131364125, 36);
        sViewsWithIds.put(2131364126, 37);
        sViewsWithIds.put(2131364174, 38);
        sViewsWithIds.put(2131364175, 39);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings. Every read and write below holds the lock on this binding.
     */
    private long dirtyFlags = -1L;

    public ActivityLdbOfflineTradingParticularsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 40 must be one more than the highest slot index used, here the root at
        // 0 plus id slots up to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityLdbOfflineTradingParticularsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position, so the
        // argument order must match it exactly. If a view in the layout changes type, its cast
        // throws ClassCastException when the layout is inflated. The 0 is the count of observable
        // local fields, and this layout has none.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ImageView) bindings[18]
                , (TimerLayout) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (TextView) bindings[35]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[19]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (Button) bindings[8]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                );
        this.rootLayout =  (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so any earlier bits are
                // replaced by this single nonzero marker. Any nonzero value is enough for
                // hasPendingBindings to return true.
                dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts, and it is for its activity. Any other id
        // leaves the value unstored and returns false.
        if (2 == variableId) {
            setActivity((LdbTradingParticularsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable LdbTradingParticularsActivity Activity) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags. For example, after
            // invalidateAll sets 0x2, this sets 0, and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
