/*
 * Binds the fund-position detail layout, which embeds a header layout as a nested binding held in
 * slot 3. Bindings of this object run executeBindingsOn on the header. Checking for pending work
 * checks the header too, and invalidateAll invalidates the header as well, so the outer binding
 * and the header refresh together. A change reported on observer slot 0 is handled as a header
 * change, and the outer binding has no expressions of its own to evaluate.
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
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public class FundPositionDetailBinding2 extends FundPositionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 2, the view that holds the included header, is found by tag and kept here so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout contentLayout2;
    /**
     * Bits: 0x1 means a header change was reported on slot 0, and 0x4 means a full refresh. It
     * starts at -1L, meaning everything is pending.
     */
    private long pendingFlags = -1L;

    static {
        // the header layout is included into the view at index 2 and bound at index 3
        sIncludes = new IncludedLayouts(11);
        // The 11 passed to IncludedLayouts equals the slot count given to mapBindings. The header
        // layout is included inside the view in slot 2, and its binding is stored in slot 3.
        sIncludes.setIncludes(2
            , new String[] {"activity_fund_position_detail_header"}, new int[] {3}, new int[] {R.layout.activity_fund_position_detail_header});
        // Slots 4 to 10 come from ids. Slots 1 and 2 are located by tag, and slot 3 is filled by
        // the include.
        sViewsWithIds = new SparseIntArray();sViewsWithIds.put(R.id.view, 4);sViewsWithIds.put(R.id.tv_update, 5);sViewsWithIds.put(2131297562, 6);
        sViewsWithIds.put(2131297395, 7);sViewsWithIds.put(2131296448, 8);sViewsWithIds.put(2131296429, 9);
        sViewsWithIds.put(2131296413, 10);
    }

    public FundPositionDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, two tagged views, the included header, and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is routed to setActivity; any other id returns false.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // The header binding is run from here, so it updates during the same pass as the outer
        // layout.
        executeBindingsOn(headerInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending header work makes this binding report pending work too, even when its own flags
        // are 0.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 4;
        }
        // The header is invalidated together with this binding, so a full refresh also reaches the
        // included layout.
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observer slot (local field count 1), and its object is
                // treated as the header binding.
                return onChangeHeaderInfo((FundPositionDetailBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInfo(FundPositionDetailBinding3 headerInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private FundPositionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 10 comes first and
        // the header binding from slot 3 comes last.
        super(bindingComponent, root, 1
            , (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[6], (PullToRefreshLayoutLbf) bindings[1],
             (TextView) bindings[5], (NoScrollListView) bindings[4], (FundPositionDetailBinding3) bindings[3])
            ;
        this.rootLayout = (LinearLayout) bindings[0];this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[2];this.contentLayout2.setTag(null);
        // refreshLayout is a superclass field filled from slot 1. That view was found by tag, so
        // the tag is cleared only after super has assigned the field.
        this.refreshLayout.setTag(null);
        setRootTag(root);invalidateAll();
    }
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity activity) {
    }
}
