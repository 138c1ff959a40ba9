/*
 * Binds the views of a bank-binding form to the fields of ConfirmFormBinding. mapBindings fills a
 * 23-slot array: slots 2 to 22 come from the id table, and slots 0 and 1 have no entry there.
 * Unlike the other bindings in this package, slot 1 is kept as the LinearLayout root field, and
 * slot 0 is passed to the superclass as a RelativeLayout. After mapping, the constructor clears
 * the tags of rootLayout and rlAmount, attaches the binding to the root and requests a first
 * rebind; no expressions are bound.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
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
import com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class OpenBindBankBinding extends ConfirmFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slots in this table run from 2 to 22, and each must agree with the cast in the private
        // constructor; for example, slot 19 is a ViewButtonRedSolid, and slots 5 and 15 are
        // AdiEditText fields.
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(2131298608, 3);
        sViewsWithIds.put(2131298609, 4);
        sViewsWithIds.put(2131296680, 5);
        sViewsWithIds.put(2131298210, 6);
        sViewsWithIds.put(2131297480, 7);
        sViewsWithIds.put(2131297208, 8);
        sViewsWithIds.put(2131297345, 9);
        sViewsWithIds.put(2131297202, 10);
        sViewsWithIds.put(2131298553, 11);
        sViewsWithIds.put(2131298549, 12);
        sViewsWithIds.put(2131298208, 13);
        sViewsWithIds.put(2131298604, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.argeeTxt, 16);
        sViewsWithIds.put(2131297206, 17);
        sViewsWithIds.put(R.id.iv, 18);
        sViewsWithIds.put(R.id.btnOk, 19);
        sViewsWithIds.put(R.id.img_left, 20);
        sViewsWithIds.put(R.id.tv_left, 21);
        sViewsWithIds.put(R.id.tvPhone, 22);
    }

    public OpenBindBankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the two unlisted slots, 0 and 1, plus the mapped ids up to slot 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private OpenBindBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 appears in the middle of the argument list as a RelativeLayout, while the
        // ScrollView at slot 2 comes later, because the order follows the superclass constructor.
        // A mismatched cast fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[16], (ViewButtonRedSolid) bindings[19], (AdiEditText) bindings[5], (AdiEditText) bindings[15], (ImageView) bindings[20], (ImageView) bindings[18], (ImageView) bindings[10], (RelativeLayout) bindings[17], (ImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (RelativeLayout) bindings[0], (RelativeLayout) bindings[13], (RelativeLayout) bindings[6], (ScrollView) bindings[2], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[22]);
        // The root field reads slot 1, not slot 0 as the other bindings in this package do.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // rlAmount is a superclass field that the super call has already assigned, which is why
        // this line must come after that call.
        this.rlAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 3 is accepted, as an OpenBindBankActivity; any other id returns false.
        if (3 == variableId) {
            setActivity((OpenBindBankActivity) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setActivity(@Nullable OpenBindBankActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to.
        return false;
    }
}
