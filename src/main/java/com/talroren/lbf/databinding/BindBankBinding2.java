/*
 * Exposes the views of an inflated layout as the typed fields of BindBankBinding and has no bound
 * expressions to evaluate. The public constructor has mapBindings scan the root into a 22-slot
 * array using the static id table, and the private constructor casts those slots into the
 * superclass fields. mDirtyFlags only records whether a rebind is due: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.talroren.lbf.databinding;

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
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BindBankBinding2 extends BindBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
        // tagged root fills it. A slot whose view is not found stays null, and the casts in the
        // constructor pass that null through.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131298608, 2);
        sViewsWithIds.put(2131298609, 3);
        sViewsWithIds.put(2131296680, 4);
        sViewsWithIds.put(2131298210, 5);
        sViewsWithIds.put(2131297480, 6);
        sViewsWithIds.put(2131297208, 7);
        sViewsWithIds.put(2131297345, 8);
        sViewsWithIds.put(2131297202, 9);
        sViewsWithIds.put(2131298553, 10);
        sViewsWithIds.put(2131298549, 11);
        sViewsWithIds.put(2131298208, 12);
        sViewsWithIds.put(2131298604, 13);
        sViewsWithIds.put(R.id.etPhone, 14);
        sViewsWithIds.put(R.id.argeeTxt, 15);
        sViewsWithIds.put(2131297206, 16);
        sViewsWithIds.put(R.id.iv, 17);
        sViewsWithIds.put(R.id.btnOk, 18);
        sViewsWithIds.put(R.id.img_left, 19);
        sViewsWithIds.put(R.id.tv_left, 20);
        sViewsWithIds.put(R.id.tvPhone, 21);
    }

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public BindBankBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus slots 1 to 21 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BindBankBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order. For
        // example, slot 15 comes first and slot 0, the root, is passed as a RelativeLayout. The 0
        // means no local fields are observed.
        super(bindingComponent, root, 0, (TextView) bindings[15], (ViewButtonRedSolid) bindings[18], (AdiEditText) bindings[4], (AdiEditText) bindings[14],
                (ImageView) bindings[19], (ImageView) bindings[17], (ImageView) bindings[9], (RelativeLayout) bindings[16], (ImageView) bindings[7],
                (LinearLayout) bindings[8], (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[5], (ScrollView) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[20],
                (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[21]);
        // Clears the tag that mapBindings used to locate this view.
        this.passwordLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "everything dirty". requestRebind schedules the executeBindings pass
            // that clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void setActivity(@Nullable BindBankActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            // The cast throws ClassCastException for a value of another type, while null passes
            // through.
            setActivity((BindBankActivity) variable);
        } else {
            variableSet = false;
        }
        // false tells the caller that this binding has no variable with that id.
        return variableSet;
    }
}
