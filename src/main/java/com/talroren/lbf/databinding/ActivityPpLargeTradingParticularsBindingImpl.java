/*
 * Binds a long layout, a LinearLayout root containing a ScrollView and many rows, by collecting 42
 * views into superclass fields. mapBindings fills a 43-slot array from the id map, and the private
 * constructor casts each slot in superclass parameter order. dirtyFlags, guarded by this object's
 * lock, links invalidateAll, hasPendingBindings and executeBindings: the first sets it and
 * schedules a rebind, the second reports it, and the third clears it without touching any view.
 * The activity variable is stored through setVariable or setActivity and is never read while
 * binding.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmeto.R;
import com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity;

public class ActivityPpLargeTradingParticularsBindingImpl extends ActivityPpLargeTradingParticularsBinding   {

    /**
     * No included layouts, so every slot except the root comes from the id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot 1 is keyed by the named scrollView id and is cast to ScrollView in the constructor.
        // The remaining keys fill slots 2 to 42.
        VIEW_ID_MAP.put(com.talroren.lbf.R.id.scrollView, 1);
        VIEW_ID_MAP.put(2131363832, 2);
        VIEW_ID_MAP.put(2131365261, 3);
        VIEW_ID_MAP.put(2131363833, 4);
        VIEW_ID_MAP.put(2131362548, 5);
        VIEW_ID_MAP.put(2131364956, 6);
        VIEW_ID_MAP.put(2131364957, 7);
        VIEW_ID_MAP.put(2131362605, 8);
        VIEW_ID_MAP.put(2131364958, 9);
        VIEW_ID_MAP.put(2131364959, 10);
        VIEW_ID_MAP.put(2131364273, 11);
        VIEW_ID_MAP.put(2131363284, 12);
        VIEW_ID_MAP.put(2131363828, 13);
        VIEW_ID_MAP.put(2131364582, 14);
        VIEW_ID_MAP.put(2131363297, 15);
        VIEW_ID_MAP.put(2131363405, 16);
        VIEW_ID_MAP.put(2131365138, 17);
        VIEW_ID_MAP.put(2131363858, 18);
        VIEW_ID_MAP.put(2131364124, 19);
        VIEW_ID_MAP.put(2131362023, 20);
        VIEW_ID_MAP.put(2131364070, 21);
        VIEW_ID_MAP.put(2131364128, 22);
        VIEW_ID_MAP.put(2131364606, 23);
        VIEW_ID_MAP.put(2131364986, 24);
        VIEW_ID_MAP.put(2131363855, 25);
        VIEW_ID_MAP.put(2131361956, 26);
        VIEW_ID_MAP.put(2131364123, 27);
        VIEW_ID_MAP.put(2131363247, 28);
        VIEW_ID_MAP.put(2131364148, 29);
        VIEW_ID_MAP.put(2131364068, 30);
        VIEW_ID_MAP.put(2131364122, 31);
        VIEW_ID_MAP.put(2131364120, 32);
        VIEW_ID_MAP.put(2131363857, 33);
        VIEW_ID_MAP.put(2131364125, 34);
        VIEW_ID_MAP.put(2131364176, 35);
        VIEW_ID_MAP.put(2131364175, 36);
        VIEW_ID_MAP.put(2131365184, 37);
        VIEW_ID_MAP.put(2131364121, 38);
        VIEW_ID_MAP.put(2131363956, 39);
        VIEW_ID_MAP.put(2131363382, 40);
        VIEW_ID_MAP.put(2131363856, 41);
        VIEW_ID_MAP.put(2131364067, 42);
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPpLargeTradingParticularsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: 42 from the id map plus the root at slot 0. Slots whose view is missing stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityPpLargeTradingParticularsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, bindings[42] becomes the first
        // field, and bindings[37] and bindings[3] become the two plain View fields. Any slot whose
        // view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[42]
            , (TextView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[33]
            , (RelativeLayout) bindings[20]
            , (ScrollView) bindings[1]
            , (TextView) bindings[39]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[19]
            , (TextView) bindings[34]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[41]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (View) bindings[37]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the binding pending from construction until the first executeBindings runs.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Set inside the lock before requestRebind, so a concurrent hasPendingBindings
                    // already sees the pending state.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Reads the flags under the same lock used by invalidateAll and executeBindings.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 2 is accepted, and its value is cast to PPLargeTradingParticularsActivity.
            // Every other id returns false and stores nothing.
            if (2 == variableId) {
                    setActivity((PPLargeTradingParticularsActivity) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setActivity(@Nullable PPLargeTradingParticularsActivity Activity) {
                // Stores the reference only. No dirty bit is set and no rebind is requested.
                this.activity = Activity;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0, so no observed field can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire binding step, and no view value is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
