/*
 * Maps an open_ocr_confirm tree onto the FourEditTextBaseBinding fields. The public constructor
 * has mapBindings gather the root and seven ids into an eight-slot array. The private constructor
 * casts those slots in base-parameter order: the two buttons (slots 6 and 7), the four EditText
 * inputs (1, 3, 4, 5), the ImageView (2) and the root LinearLayout (0). No variable is accepted
 * and nothing is written to the views, so dirtyFlags alone tracks a pending pass.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

/**
 * Binding of open_ocr_confirm, the open-account page's check of the recognised ID: name (cleared
 * by btn_idChange), number, validity dates, back (button_back_open_ocr) and next
 * (button_next_open_ocr).
 */
public class OpenOcrConfirmBindingImpl extends FourEditTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public OpenOcrConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OpenOcrConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every base parameter receives a slot here and none is null, so all seven ids must exist
        // in the tree. An id that is not found leaves its slot, and the matching base field, null.
        // The root must be a LinearLayout for the last cast.
        super(bindingComponent, root, 0, (ViewButtonRedStroke) bindings[6], (ViewButtonRedSolid) bindings[7], (EditText) bindings[1], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * No variable id is recognised; every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These slot numbers are the indexes read in the constructor; for example, btn_idChange at
        // 2 becomes the ImageView parameter. Renumbering an entry means moving its cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 1);
        sViewsWithIds.put(R.id.btn_idChange, 2);
        sViewsWithIds.put(R.id.input_identity_id, 3);
        sViewsWithIds.put(R.id.input_bank_id, 4);
        sViewsWithIds.put(R.id.input_reserve_phone, 5);
        sViewsWithIds.put(R.id.button_back_open_ocr, 6);
        sViewsWithIds.put(R.id.button_next_open_ocr, 7);
    }
}
