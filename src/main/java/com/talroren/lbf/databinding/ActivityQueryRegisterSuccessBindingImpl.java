/*
 * Builds the query-register-success screen binding by letting mapBindings collect four views. The
 * button comes by id, and the image and layout come by their binding tags. The dirty-flag word
 * tracks whether a binding pass is pending. The constructor's invalidateAll starts one pass, and
 * executeBindings ends it by clearing the flags without touching any view. The activity variable
 * can be set but feeds no expression.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.account.QueryRegisterSuccessActivity;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * 开户查询成功页的绑定：按钮按 id（btnSubmit）取，图片和成功布局按 binding_2/binding_3 标记取，
 * 页面变量 activity 不参与任何表达式
 */
public class ActivityQueryRegisterSuccessBindingImpl extends ActivityQueryRegisterSuccessBinding {

    /**
     * Null because the layout has no include tags whose bindings need to be created alongside this
     * one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the btnSubmit id to slot 1 of the bindings array. That is why the constructor can
        // read bindings[1] as the button, which mapBindings finds by id rather than by tag.
        sViewsWithIds.put(R.id.btnSubmit, 1);
    }

    /**
     * Starts as all bits set. The constructor's invalidateAll then narrows it to 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityQueryRegisterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots. Slot 0 is taken by the root, slot 1 by the id-mapped button, and
        // slots 2 and 3 by the two tagged views the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityQueryRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because nothing observable is tracked, which also explains
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ViewSubmittButton) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3]);
        // Clearing the binding tags on the root, the image and the layout keeps them from being
        // matched again. setRootTag then registers this binding on the root view.
        root.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted, as the activity. Any other id returns false, which signals that
        // this binding has no such variable.
        if (1 == variableId) {
            setActivity((QueryRegisterSuccessActivity) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable QueryRegisterSuccessActivity activity) {
        // Stores the activity but does not set a dirty bit or request a rebind, since no
        // expression reads it.
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the pass's only effect, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
