/*
 * Binds a layout that contains two included layouts and has no data of its own to copy into views.
 * INCLUDES places layout_actionbar_funddetail inside slot 0 at index 4 and
 * content_securities_trader inside slot 2 at index 3. mapBindings fills seven slots and the
 * private constructor casts them into the superclass. Execution, pending checks and invalidation
 * are all forwarded to the two included bindings.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;

public class SecuritiesTraderDetailBinding extends SecuritiesTraderBaseBinding {

    /**
     * 7 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_actionbar_funddetail"},
                new int[]{4}, new int[]{R.layout.layout_actionbar_funddetail});
        INCLUDES.setIncludes(2, new String[]{"content_securities_trader"},
                new int[]{3}, new int[]{R.layout.content_securities_trader});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refresh_layout, 5);
        VIEW_IDS.put(R.id.btn_next, 6);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 is set by a change in the FundDetailBinding observable, 0x2 by the
     * BaseImageLayoutBinding one, and 0x8 by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SecuritiesTraderDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; other ids return false.
        if (3 == variableId) {
            setSecuritiesTraderActivity((SecuritiesTraderActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Running the included bindings here flushes their pending changes in the same pass as
        // this one.
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the includes too makes a full rebind reach their views.
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    private SecuritiesTraderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots; onFieldChange numbers them 0 for the
        // FundDetailBinding and 1 for the BaseImageLayoutBinding.
        super(bindingComponent, root, 2
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[6]
                , (com.talroren.lbf.databinding.FundDetailBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.talroren.lbf.databinding.BaseImageLayoutBinding) bindings[4]
                , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
                , (com.talroren.lbf.view.pullable.PullableScrollView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags on the root and on the two containers held by the superclass once
        // they are captured.
        this.refreshLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecuritiesTraderActivity(@Nullable SecuritiesTraderActivity SecuritiesTraderActivity) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((com.talroren.lbf.databinding.FundDetailBinding) object, fieldId);
            case 1:
                return onChangeActionBar((com.talroren.lbf.databinding.BaseImageLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(com.talroren.lbf.databinding.FundDetailBinding Content, int fieldId) {
        // Field id 0 means the included binding reported a change to all its properties; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionBar(com.talroren.lbf.databinding.BaseImageLayoutBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
