/*
 * Binds the buy-fund screen's views to fields. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 40-slot array, with the root at slot 0 and
 * slots 1 to 39 found through the id table below. The private constructor then casts each slot
 * into the superclass fields. No variables or expressions are bound, so a binding pass only clears
 * dirtyFlags. dirtyFlags is the one piece of state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and every access holds this object's lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

public class ActivityBuyFundBindingImpl extends ActivityBuyFundBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long  dirtyFlags = -1L;
    static {
        // Each entry keys a view id to its slot in the bindings array. The slot numbers 1 to 39
        // must line up with the indices the private constructor casts, or a field gets the wrong
        // view or the cast throws a ClassCastException.
        sViewsWithIds.put(2131363946, 1);
        sViewsWithIds.put(2131364491, 2);
        sViewsWithIds.put(2131364333, 3);
        sViewsWithIds.put(2131364502, 4);
        sViewsWithIds.put(2131363235, 5);
        sViewsWithIds.put(2131364248, 6);
        sViewsWithIds.put(2131362228, 7);
        sViewsWithIds.put(2131362405, 8);
        sViewsWithIds.put(2131361965, 9);
        sViewsWithIds.put(2131363745, 10);
        sViewsWithIds.put(2131363370, 11);
        sViewsWithIds.put(2131364778, 12);
        sViewsWithIds.put(2131363580, 13);
        sViewsWithIds.put(2131364732, 14);
        sViewsWithIds.put(2131364719, 15);
        sViewsWithIds.put(2131365217, 16);
        sViewsWithIds.put(2131364879, 17);
        sViewsWithIds.put(2131363231, 18);
        sViewsWithIds.put(2131362458, 19);
        sViewsWithIds.put(2131364215, 20);
        sViewsWithIds.put(2131364217, 21);
        sViewsWithIds.put(2131364216, 22);
        sViewsWithIds.put(2131365015, 23);
        sViewsWithIds.put(2131362853, 24);
        sViewsWithIds.put(2131362472, 25);
        sViewsWithIds.put(2131364272, 26);
        sViewsWithIds.put(2131364851, 27);
        sViewsWithIds.put(2131364600, 28);
        sViewsWithIds.put(2131364783, 29);
        sViewsWithIds.put(2131364233, 30);
        sViewsWithIds.put(2131363341, 31);
        sViewsWithIds.put(2131362124, 32);
        sViewsWithIds.put(2131364137, 33);
        sViewsWithIds.put(2131363247, 34);
        sViewsWithIds.put(2131363429, 35);
        sViewsWithIds.put(2131362759, 36);
        sViewsWithIds.put(2131364264, 37);
        sViewsWithIds.put(2131361956, 38);
        sViewsWithIds.put(2131363600, 39);
    }

    public ActivityBuyFundBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slot 0 for the root plus the highest mapped slot, 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityBuyFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 9
        // comes first as the ViewButtonNobg, and slot 0 is the RelativeLayout root. The 0 third
        // argument means no observable fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (ViewButtonNobg) bindings[9], (ViewSubmittButton) bindings[38], (ImageView) bindings[32],
                (EditText) bindings[7], (ImageView) bindings[8], (ImageView) bindings[25], (ImageView) bindings[19], (ImageView) bindings[36],
                (RelativeLayout) bindings[24], (LinearLayout) bindings[5], (LinearLayout) bindings[34], (LinearLayout) bindings[31],
                (LinearLayout) bindings[11], (LinearLayout) bindings[18], (RelativeLayout) bindings[35], (TextView) bindings[13],
                (TextView) bindings[39], (RecyclerView) bindings[10], (RelativeLayout) bindings[0], (ScrollView) bindings[1], (TextView) bindings[30],
                (ExcludeFontPaddingTextView) bindings[6], (TextView) bindings[37], (TextView) bindings[26], (TextView) bindings[3],
                (TextView) bindings[33], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[15],
                (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[29], (TextView) bindings[20], (TextView) bindings[22],
                (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[23], (View) bindings[16]);
        // rootLayout is inherited; its tag is cleared once mapping is done, then setRootTag stores
        // this binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass sees every field set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted and keeps nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one invalidateAll and executeBindings write under. Because the
        // field starts at -1, the binding already reads as pending before the constructor's
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 1 is the only bit this class sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass just marks the binding clean; hasPendingBindings
            // then returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
