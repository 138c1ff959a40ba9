/*
 * Fills the view fields of CountDownCodeBinding from an account-verification layout without
 * binding any values. mapBindings finds eight views by id, the constructor hands them to the
 * parent, and executeBindings only clears the dirty flags. setVariable takes a
 * VerifyAccountActivity under id 1, but setActivity keeps no reference to it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;

public class VerifyAccountBinding extends CountDownCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root slot, 1 through 8, comes from these ids. No view is found by tag, so only the
     * root's tag is reset.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(R.id.view_number, 2);
        sViewsWithIds.put(2131297315, 3);
        sViewsWithIds.put(R.id.view_pass, 4);
        sViewsWithIds.put(2131296430, 5);
        sViewsWithIds.put(2131297584, 6);
        sViewsWithIds.put(2131296461, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public VerifyAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at index 0 and the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VerifyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts assume each slot holds the listed type, for example a
        // ViewCountDownButton in slot 5 and a Button in slot 8.
        super(bindingComponent, root, 0
                , (ViewCountDownButton) bindings[5]
                , (Button) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (ScrollView) bindings[1]
                , (TextView) bindings[2]
                , (AdiEditText) bindings[4]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(@Nullable VerifyAccountActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Anything else returns false without a cast.
        if (1 == variableId) {
            setActivity((VerifyAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no bound values there is nothing to write. The flags are cleared so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since executeBindings ignores the bits and only
            // hasPendingBindings tests them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
}
