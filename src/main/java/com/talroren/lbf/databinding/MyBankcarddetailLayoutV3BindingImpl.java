/*
 * Binds the nine child views of this layout and holds an optional activity variable. The public
 * constructor has mapBindings fill a ten-slot array from the root and the id map. The private
 * constructor casts the slots into the parent's fields and keeps the root LinearLayout privately.
 * setVariable routes one id to setActivity, which only stores the activity. The dirty flag is set
 * by invalidateAll and cleared by executeBindings, which writes to no view.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;

public class MyBankcarddetailLayoutV3BindingImpl extends MyBankcarddetailLayoutV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363805, 1);
        sViewsWithIds.put(2131362471, 2);
        sViewsWithIds.put(2131364284, 3);
        sViewsWithIds.put(2131364323, 4);
        sViewsWithIds.put(2131364278, 5);
        sViewsWithIds.put(2131364683, 6);
        sViewsWithIds.put(2131364698, 7);
        sViewsWithIds.put(2131364320, 8);
        sViewsWithIds.put(2131364989, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MyBankcarddetailLayoutV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyBankcarddetailLayoutV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item layouts do not follow slot order: firstItemLayout is slot 5, secondItemLayout
        // slot 8, thirdItemLayout slot 4, fourthItemLayout slot 6 and fifthItemLayout slot 7.
        // These indexes must match the slots sViewsWithIds gives their ids.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (EmptyJudgeSelectLayout) bindings[5]
            , (TextView) bindings[3]
            , (EmptyJudgeSelectLayout) bindings[8]
            , (EmptyJudgeSelectLayout) bindings[4]
            , (EmptyJudgeSelectLayout) bindings[6]
            , (EmptyJudgeSelectLayout) bindings[7]
            , (TextView) bindings[9]
            );
        // The root here is a LinearLayout in slot 0. Clearing its tag drops the marker mapBindings
        // used to place it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so this replaces the all-ones flag with 0x2 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending. hasPendingBindings reads the flag under the same lock.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 4 reaches setActivity, with an unchecked cast, so an object of another type
        // under that id throws ClassCastException. Any other id returns false.
        if (4 == variableId) {
            setActivity((PPAllTransactionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and does nothing else: it sets no dirty bit and requests no rebind.
     * executeBindings never reads mActivity either.
     */
    public void setActivity(@Nullable PPAllTransactionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 as its local field count, so no observable field is tracked and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag and writes to no view, so the activity set through
            // setActivity has no effect on any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
