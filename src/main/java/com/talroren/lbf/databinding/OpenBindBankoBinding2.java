/*
 * Concrete binding for a form layout that only locates views and binds no expressions. mapBindings
 * fills a twelve-slot array: ten slots from the id map, and slots 0 and 1 from binding tags. The
 * private constructor passes ten views to OpenBindBankoBinding and keeps the root and footer
 * layouts itself. mDirtyFlags, guarded by synchronized(this), is set to 0x2 by invalidateAll and
 * cleared by executeBindings; hasPendingBindings reports only on that value.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.openbindbanko.OpenBindBankoActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class OpenBindBankoBinding2 extends OpenBindBankoBinding {

    @Override
    public void setActivity(@Nullable OpenBindBankoActivity activity) {
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are id-mapped; slot 1 is not listed, so the footer layout kept in
        // mFooterLayout is found by its binding tag.
        sViewsWithIds.put(2131297562, 2);
        sViewsWithIds.put(2131297155, 3);
        sViewsWithIds.put(2131297488, 4);
        sViewsWithIds.put(2131296664, 5);
        sViewsWithIds.put(2131296431, 6);
        sViewsWithIds.put(2131296658, 7);
        sViewsWithIds.put(2131297553, 8);
        sViewsWithIds.put(R.id.tv_voice_code, 9);
        sViewsWithIds.put(2131297462, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final RelativeLayout mFooterLayout;

    public OpenBindBankoBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OpenBindBankoBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order decides which view each parent field receives. Slot 11 (R.id.btn_next) is
        // passed second as a ViewButtonRedSolid, and slot 9 (R.id.tv_voice_code) is passed last as
        // a TextView.
        super(bindingComponent, root, 0
            , (ViewCountDownButton) bindings[6]
            , (ViewButtonRedSolid) bindings[11]
            , (AdiEditText) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (View) bindings[2]
            , (TextView) bindings[9]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The footer's binding tag is cleared after mapping, just as the root's tag is above.
        this.mFooterLayout = (android.widget.RelativeLayout) bindings[1];
        this.mFooterLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is passed to setActivity; any other id returns false.
        if (3 == variableId) {
            setActivity((OpenBindBankoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: after a full refresh, exactly bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial -1 and 0x2, so a new binding reports pending work
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed object that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
