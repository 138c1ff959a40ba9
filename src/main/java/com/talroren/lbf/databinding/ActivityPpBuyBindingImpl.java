/*
 * Holds typed references to the views of one layout and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the view tree once and fill a 41-slot array, and the
 * private constructor casts each slot into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under this object's lock. invalidateAll
 * sets the flags and requests a rebind, hasPendingBindings reports them, and executeBindings
 * clears them without writing to any view.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.privateplacement.PPlacementBuyActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

public class ActivityPpBuyBindingImpl extends ActivityPpBuyBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each key to a slot in the bindings array. Slots 1 to 40 are filled this way and slot 0
     * is the root, so mapBindings is asked for 41 slots.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131363410, 1);
        VIEW_ID_MAP.put(2131364728, 2);
        VIEW_ID_MAP.put(2131364723, 3);
        VIEW_ID_MAP.put(2131364216, 4);
        VIEW_ID_MAP.put(2131364248, 5);
        VIEW_ID_MAP.put(2131362228, 6);
        VIEW_ID_MAP.put(2131361956, 7);
        VIEW_ID_MAP.put(2131362458, 8);
        VIEW_ID_MAP.put(2131363745, 9);
        VIEW_ID_MAP.put(2131363378, 10);
        VIEW_ID_MAP.put(2131364778, 11);
        VIEW_ID_MAP.put(2131362270, 12);
        VIEW_ID_MAP.put(2131363580, 13);
        VIEW_ID_MAP.put(2131364264, 14);
        VIEW_ID_MAP.put(2131363624, 15);
        VIEW_ID_MAP.put(2131363363, 16);
        VIEW_ID_MAP.put(2131363822, 17);
        VIEW_ID_MAP.put(2131363370, 18);
        VIEW_ID_MAP.put(2131365217, 19);
        VIEW_ID_MAP.put(2131364879, 20);
        VIEW_ID_MAP.put(2131363231, 21);
        VIEW_ID_MAP.put(2131362405, 22);
        VIEW_ID_MAP.put(2131364215, 23);
        VIEW_ID_MAP.put(2131364217, 24);
        VIEW_ID_MAP.put(2131364822, 25);
        VIEW_ID_MAP.put(2131362808, 26);
        VIEW_ID_MAP.put(2131363247, 27);
        VIEW_ID_MAP.put(2131362759, 28);
        VIEW_ID_MAP.put(2131364272, 29);
        VIEW_ID_MAP.put(2131364851, 30);
        VIEW_ID_MAP.put(2131364600, 31);
        VIEW_ID_MAP.put(2131361965, 32);
        VIEW_ID_MAP.put(2131364233, 33);
        VIEW_ID_MAP.put(2131363341, 34);
        VIEW_ID_MAP.put(2131362124, 35);
        VIEW_ID_MAP.put(2131362853, 36);
        VIEW_ID_MAP.put(2131363429, 37);
        VIEW_ID_MAP.put(2131362472, 38);
        VIEW_ID_MAP.put(2131364731, 39);
        VIEW_ID_MAP.put(2131364783, 40);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityPpBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 41 entries, and a slot stays null when no matching view
        // is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityPpBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot 7
        // must hold a ViewButtonNobg, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ViewButtonNobg) bindings[7]
            , (PPViewButton) bindings[40]
            , (ImageView) bindings[35]
            , (EditText) bindings[6]
            , (TextView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[28]
            , (ImageView) bindings[22]
            , (ImageView) bindings[38]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[37]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[33]
            , (TextView) bindings[5]
            , (TextView) bindings[39]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (View) bindings[19]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Leaves the binding pending from construction until the first executeBindings clears the
        // flags.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x2L;
            }
            // The flags are set before the rebind is scheduled, so a hasPendingBindings call made
            // in between already returns true.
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

        /**
         * Only variable id 2 is accepted, and its value is cast to PPlacementBuyActivity. Every
         * other id returns false and stores nothing.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (2 == variableId) {
                    setActivity((PPlacementBuyActivity) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
         * never reads it.
         */
        public void setActivity(@Nullable PPlacementBuyActivity Activity) {
                this.activity = Activity;
        }

    /**
     * Always returns false because the local field count is 0, so no observed field can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
