/*
 * Binds the views of an advanced menu layout that has no layout variables. The public constructor
 * has mapBindings fill a 41-slot array from the root and the id map. The private constructor casts
 * forty of those slots and passes them to the parent constructor, among them six ExpandableLayout
 * instances, six plain View instances and two GridViews. The root RelativeLayout in slot 0 is kept
 * in a private field. The dirty flag only records and clears pending work, because executeBindings
 * writes to no view.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

public class MenuLianghuaAdvancedBindingImpl extends MenuLianghuaAdvancedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363498, 1);
        sViewsWithIds.put(2131362036, 2);
        sViewsWithIds.put(2131365304, 3);
        sViewsWithIds.put(2131365303, 4);
        sViewsWithIds.put(2131362622, 5);
        sViewsWithIds.put(2131363036, 6);
        sViewsWithIds.put(2131365276, 7);
        sViewsWithIds.put(2131362030, 8);
        sViewsWithIds.put(2131362404, 9);
        sViewsWithIds.put(2131362403, 10);
        sViewsWithIds.put(2131362530, 11);
        sViewsWithIds.put(2131362917, 12);
        sViewsWithIds.put(2131365200, 13);
        sViewsWithIds.put(2131362035, 14);
        sViewsWithIds.put(2131365287, 15);
        sViewsWithIds.put(2131365286, 16);
        sViewsWithIds.put(2131362618, 17);
        sViewsWithIds.put(2131363034, 18);
        sViewsWithIds.put(2131365275, 19);
        sViewsWithIds.put(2131362033, 20);
        sViewsWithIds.put(2131363934, 21);
        sViewsWithIds.put(2131363933, 22);
        sViewsWithIds.put(2131362593, 23);
        sViewsWithIds.put(2131362995, 24);
        sViewsWithIds.put(2131365250, 25);
        sViewsWithIds.put(2131362037, 26);
        sViewsWithIds.put(2131365306, 27);
        sViewsWithIds.put(2131365305, 28);
        sViewsWithIds.put(2131362623, 29);
        sViewsWithIds.put(2131363038, 30);
        sViewsWithIds.put(2131365277, 31);
        sViewsWithIds.put(2131362038, 32);
        sViewsWithIds.put(2131365308, 33);
        sViewsWithIds.put(2131365307, 34);
        sViewsWithIds.put(2131362624, 35);
        sViewsWithIds.put(2131363039, 36);
        sViewsWithIds.put(2131365278, 37);
        sViewsWithIds.put(2131365166, 38);
        sViewsWithIds.put(2131362028, 39);
        sViewsWithIds.put(2131362032, 40);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MenuLianghuaAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private MenuLianghuaAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots jump, starting with 39,
        // 8, 40 and 20. The ExpandableLayout slots are 12, 24, 18, 6, 30 and 36, and the View
        // slots that follow them in the same order are 13, 25, 19, 7, 31 and 37, each one above
        // its ExpandableLayout. The ImageView slots 11, 23, 17, 5, 29 and 35 each sit one below
        // their ExpandableLayout, so keep these triples aligned when editing.
        super(bindingComponent, root, 0
            , (TextView) bindings[39]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[40]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[29]
            , (ImageView) bindings[35]
            , (ExpandableLayout) bindings[12]
            , (ExpandableLayout) bindings[24]
            , (ExpandableLayout) bindings[18]
            , (ExpandableLayout) bindings[6]
            , (ExpandableLayout) bindings[30]
            , (ExpandableLayout) bindings[36]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[38]
            , (View) bindings[13]
            , (View) bindings[25]
            , (View) bindings[19]
            , (View) bindings[7]
            , (View) bindings[31]
            , (View) bindings[37]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (GridView) bindings[28]
            , (TextView) bindings[27]
            , (GridView) bindings[34]
            , (TextView) bindings[33]
            );
        // The root RelativeLayout in slot 0 has no parent field and is held here. Clearing its tag
        // drops the marker mapBindings used to find it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already set all ones, so this leaves only 0x1 set and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the method returns true for every id and ignores the value.
        // The return value therefore cannot reveal an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 as its local field count, so no observable field is watched and
        // this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock, so a rebind leaves every view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
