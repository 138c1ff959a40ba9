/*
 * Connects a layout with a ScrollView root to ConFirmGuBinding. mapBindings resolves 21 views by
 * id into a 22-slot array, and the private constructor hands them to the base constructor cast to
 * their widget types. Variable id 3 goes to setActivity and other ids are refused. Pending state
 * lives only in mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the object's lock.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.confirmbuy.ConFirmGuActivity;

public class ConFirmGuActivityBinding extends ConFirmGuBinding  {


    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 21 with no gaps, and slot 0 is the ScrollView root, so the array
     * needs 22 entries. For example, R.id.confirmButton maps to slot 21, which becomes the
     * ViewButtonRedSolid passed as the first view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298642, 1);
        sViewsWithIds.put(2131298160, 2);
        sViewsWithIds.put(2131297205, 3);
        sViewsWithIds.put(2131298550, 4);
        sViewsWithIds.put(2131298651, 5);
        sViewsWithIds.put(2131298208, 6);
        sViewsWithIds.put(2131298626, 7);
        sViewsWithIds.put(2131298559, 8);
        sViewsWithIds.put(2131298202, 9);
        sViewsWithIds.put(2131298558, 10);
        sViewsWithIds.put(2131297749, 11);
        sViewsWithIds.put(2131297425, 12);
        sViewsWithIds.put(R.id.topLayout, 13);
        sViewsWithIds.put(2131298797, 14);
        sViewsWithIds.put(2131296958, 15);
        sViewsWithIds.put(2131298161, 16);
        sViewsWithIds.put(R.id.tv_left, 17);
        sViewsWithIds.put(R.id.detailLayout, 18);
        sViewsWithIds.put(2131296991, 19);
        sViewsWithIds.put(R.id.tvshifu, 20);
        sViewsWithIds.put(R.id.confirmButton, 21);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mScrollView;

    public ConFirmGuActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least the highest slot plus one, because bindings[21] is read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ConFirmGuActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ConFirmGuBinding's constructor, not slot order. Slot 11 is typed
        // only as View, so any widget fits there, while every other cast throws ClassCastException
        // if the layout's widget type differs.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.view.View) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                );
        // The root comes from slot 0 and is held only in this class. Its mapping tag is cleared.
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.ldb.confirmbuy.ConFirmGuActivity Activity) {

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only recognised variable id. The argument is cast to ConFirmGuActivity, so a
        // non-null object of another type throws ClassCastException.
        if (3 == variableId) {
            setActivity((ConFirmGuActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass just marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one dirty bit, so hasPendingBindings returns true until the scheduled pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so changes are never
        // treated as needing a rebind.
        return false;
    }

}
