/*
 * Attaches a binding object to a form layout with edit fields, select layouts, an SMS code button,
 * a check box layout and a submit button, and binds no data. Seventeen views are routed through
 * viewIds and the root fills slot 0. All eighteen are passed to the superclass in its parameter
 * order. setActivity keeps the BindBankActivity without marking anything dirty, and
 * executeBindings only clears mDirtyFlags, so the rebind cycle runs but leaves the views as the
 * layout set them.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

public class BindBankV3BindingImpl extends BindBankV3Binding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The values run from 1 to 17, one key each, so only slot 0 is left to be filled from the
     * root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131363894, 1);
        viewIds.put(2131362206, 2);
        viewIds.put(2131362204, 3);
        viewIds.put(2131362174, 4);
        viewIds.put(2131363349, 5);
        viewIds.put(2131364709, 6);
        viewIds.put(2131362473, 7);
        viewIds.put(2131364682, 8);
        viewIds.put(2131362763, 9);
        viewIds.put(2131362201, 10);
        viewIds.put(2131362180, 11);
        viewIds.put(2131362247, 12);
        viewIds.put(2131362012, 13);
        viewIds.put(2131362748, 14);
        viewIds.put(2131361900, 15);
        viewIds.put(2131362014, 16);
        viewIds.put(2131362539, 17);
    }
    private long mDirtyFlags = -1L;

    public BindBankV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 and the seventeen routed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }
    private BindBankV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast is checked at
        // run time, so a view of another class at a slot throws ClassCastException, while two
        // same-class slots swapped would pass silently into the wrong fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (SendSMSCodeButton) bindings[13]
            , (ViewSubmittButton) bindings[16]
            , (EmptyJudgeEditText) bindings[4]
            , (EmptyJudgeEditText) bindings[11]
            , (EmptyJudgeSelectLayout) bindings[10]
            , (EmptyJudgeSelectLayout) bindings[3]
            , (EmptyJudgeSelectLayout) bindings[2]
            , (EmptyJudgeEditText) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (CheckBoxLayout) bindings[14]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // rootLayout is inherited, and it is readable here only because the super call above has
        // already run.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, whose executeBindings just clears it again.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false. A value that is not a BindBankActivity
        // makes the cast throw.
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.my.bindbank.BindBankActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.my.bindbank.BindBankActivity Activity) {
        // No dirty bit or rebind request follows, and executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, so hasPendingBindings turns false after the first
            // bind.
            mDirtyFlags = 0;
        }
    }
}
