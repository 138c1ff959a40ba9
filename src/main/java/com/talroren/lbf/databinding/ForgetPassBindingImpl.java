/*
 * Gives typed access to the ten views of a code-and-password form for data binding. mapBindings
 * places the id-tagged views in a 10-slot array, and the private constructor casts them into
 * superclass fields, with the root stored as formLayout. mDirtyFlags is the only binding state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it. The activity
 * variable, under id 1, is accepted but not kept.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.forgetpassword.ForgetPassActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ForgetPassBindingImpl extends LayoutCodeFormBinding  {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 come from these ids; slot 0 is the root RelativeLayout, hence the array
        // size of 10.
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131297315, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(2131296431, 5);
        sViewsWithIds.put(R.id.etPass, 6);
        sViewsWithIds.put(2131297584, 7);
        sViewsWithIds.put(2131296461, 8);
        sViewsWithIds.put(R.id.btnOk, 9);
    }

    public ForgetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The order follows the superclass parameters, not the slots;
        // for example, slot 5 is passed first as a ViewCountDownButton and the R.id.btnOk view
        // from slot 9 second as a ViewButtonRedSolid.
        super(bindingComponent, root, 0
            , (ViewCountDownButton) bindings[5]
            , (ViewButtonRedSolid) bindings[9]
            , (TextView) bindings[8]
            , (AdiEditText) bindings[6]
            , (AdiEditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (TextView) bindings[4]
            );
        // The root is a superclass field here, so its tag is cleared through formLayout.
        this.formLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is pending; they reach 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout uses id 1 for the activity, not 3. Other ids return false, and a value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            setActivity((ForgetPassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not stored, so binding it has no effect.
     */
    public void setActivity(@Nullable ForgetPassActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
