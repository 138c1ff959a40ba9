/*
 * Binds the detail screen and keeps its included header in step with it. The static tables tell
 * mapBindings where the included header binding and the mapped views land, and the constructor
 * passes them to the base class. setData stores the variable and sets bit 0x2, invalidateAll sets
 * 0x4 and also invalidates the header, and a header change reported through onFieldChange sets
 * 0x1. executeBindings forwards data to the header when 0x2 or 0x4 is set, then runs the header's
 * own pending bindings.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class PlacementDetailBindingImpl3 extends PlacementDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // include
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includeLayouts1 = new String[]{"lbw_adapter_placement_detail_item_net_heard"};
        int[] includeLayouts2 = new int[]{2};
        int[] includeLayouts4 = new int[]{R.layout.lbw_adapter_placement_detail_item_net_heard};
        sIncludes.setIncludes(0, includeLayouts1, includeLayouts2 ,includeLayouts4);
        // views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutView, 3);
        // Slot 1 is not listed here; mapBindings fills it from the view's tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.list_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PlacementDetailBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlacementDetailBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the header the local field id 0 that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (com.talroren.lbwealth.binding.FourTextViewsBinding) bindings[2]
                , (LBWPullableListView) bindings[4]
                , (LBWPullToRefreshLayoutLbf) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header counts too, so callers see work left even when this
        // binding's own flags are clear.
        if (netHeardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ConstantsHolder.ONE == variableId) {
            setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Object Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 marks a new data value; OR-ing keeps a pending 0x4 or 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ConstantsHolder.ONE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the header as well means a full rebind refreshes both bindings, not just
        // this one.
        netHeardItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeNetHeardItem((com.talroren.lbwealth.binding.FourTextViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetHeardItem(com.talroren.lbwealth.binding.FourTextViewsBinding NetHeardItem, int fieldId) {
        // Only the field id in ConstantsHolder.ZERO marks this binding dirty; any other change
        // from the header returns false.
        if (fieldId == ConstantsHolder.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bind variable values
        Object data = this.data;
        // bind field values
        if ((dirtyFlags & 0x6L) != 0) {
            this.netHeardItem.setData(data);
        }
        // feed invalidation notification to mixed components
        ViewDataBinding.executeBindingsOn(netHeardItem);
    }
}
