/*
 * Binds the stock detail screen: a 28-slot view tree with two included layouts (a bottom subscribe
 * bar and a bottom company block) plus one bindable activity. Setting the activity marks a dirty
 * bit and schedules a rebind. executeBindings then hands the activity to the subscribe binding as
 * its bean and runs pending work in both included bindings. invalidateAll and hasPendingBindings
 * cover this binding and both included ones, and change events from the subscribe binding come
 * back through onFieldChange slot 0.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.BR;
import com.talroren.lbwealth.R;

public class StockDetailBinding extends StockDetailBindingBase  {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Include 0 puts the subscribe layout in slot 3 under the root (slot 0). Include 1 puts
        // the company layout in slot 2 under bottomLayout (slot 1). The array size 28 matches the
        // slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"lbw_activity_common_bottom_subscribe_in"}, new int[]{3}, new int[]{R.layout.lbw_activity_common_bottom_subscribe_in});
        sIncludes.setIncludes(1, new String[]{"lbw_view_bottom_company"}, new int[]{2}, new int[]{R.layout.lbw_view_bottom_company});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_scroll_view, 4);
        sViewsWithIds.put(R.id.lbw_layout_top, 5);
        sViewsWithIds.put(R.id.lbw_tv_bg, 6);
        sViewsWithIds.put(R.id.lbw_duration, 7);
        sViewsWithIds.put(R.id.lbw_duration_unit, 8);
        sViewsWithIds.put(R.id.lbw_amount, 9);
        sViewsWithIds.put(R.id.lbw_amount_unit, 10);
        sViewsWithIds.put(R.id.lbw_value_percent_layout, 11);
        sViewsWithIds.put(R.id.text_bg, 12);
        sViewsWithIds.put(R.id.lbw_area, 13);
        sViewsWithIds.put(R.id.lbw_unit_value_date, 14);
        sViewsWithIds.put(R.id.lbw_mark, 15);
        sViewsWithIds.put(R.id.lbw_layout_rist_check, 16);
        sViewsWithIds.put(R.id.lbw_risk, 17);
        sViewsWithIds.put(R.id.lbw_risk_notice_layout, 18);
        sViewsWithIds.put(R.id.lbw_risk_notice, 19);
        sViewsWithIds.put(R.id.lbw_condition, 20);
        sViewsWithIds.put(R.id.lbw_recheck, 21);
        sViewsWithIds.put(R.id.lbw_view_expand, 22);
        sViewsWithIds.put(R.id.lbw_title_bg, 23);
        sViewsWithIds.put(R.id.lbw_title_layout, 24);
        sViewsWithIds.put(R.id.lbw_title, 25);
        sViewsWithIds.put(R.id.lbw_back, 26);
        sViewsWithIds.put(R.id.lbw_back_right, 27);
    }
    // pending binding bits: 1 = included subscribe layout, 2 = activity, 4 = all; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Held here rather than in StockDetailBindingBase. It is registered as contained in the
     * constructor, so its rebind requests go through this binding.
     */
    @Nullable
    private final AbstractBottomCompanyBinding bottomCompany;
    /**
     * Receives change events from the subscribe binding. BR._all sets bit 1 and asks for a rebind
     * by returning true; other field ids return false.
     */
    private boolean onSubscribeChanged(SubscribeBindingBase _subscribe, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public StockDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, which onFieldChange routes to
        // onSubscribeChanged.
        super(bindingComponent, root, 1
            , (LBWTextViewLeftSmall) bindings[9]
            , (TextView) bindings[10]
            , (LBWTextViewLeftSmall) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (SubscribeBindingBase) bindings[3]
            , (TextView) bindings[20]
            , (LBWTextViewLeftSmall) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LbwLayoutListCommonHeard) bindings[15]
            , (LbwTextViewWithIconClick) bindings[21]
            , (TextView) bindings[17]
            , (LBWExpandableTextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (LBWMyScrollView) bindings[4]
            , (LBWTextViewQkbys) bindings[25]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LBWNoScrollExpandableListView) bindings[22]
            , (TextView) bindings[12]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 1 is not in sViewsWithIds; mapBindings fills it from the view's layout tag, which
        // is cleared here once read.
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.bottomCompany = (AbstractBottomCompanyBinding) bindings[2];
        setContainedBinding(bottomCompany);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 stands for everything. executeBindings tests it with mask 0x6, so a full
                // invalidate also resends the activity to the subscribe binding.
                mDirtyFlags = 0x4L;
        }
        bottomCompany.invalidateAll();
        subscribeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomCompany.hasPendingBindings()) {
            return true;
        }
        if (subscribeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                {
                    // The cast throws ClassCastException when the variable is non-null and not an
                    // LbwStockDetailActivity.
                    setActivity((LbwStockDetailActivity) variable);
                }
                break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Stores the activity in the base's bindable field, sets bit 2, notifies listeners of
     * BR.activity and schedules a rebind. Views see the new value only in the next executeBindings
     * pass.
     */
    public void setActivity(@Nullable LbwStockDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubscribeChanged((SubscribeBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter or change event that runs during the pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LbwStockDetailActivity activityJavaLangObjectNull = activity;
        // Mask 0x6 means bit 2 (activity set) or bit 4 (full invalidate). Example: after
        // setActivity alone, 0x2 & 0x6 = 0x2, so setBean runs. After only a subscribe change, 0x1
        // & 0x6 = 0, so it is skipped. A null activity is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            subscribeBinding.setBean((Object) (activityJavaLangObjectNull));
        }
        // setBean runs before the included bindings execute, so the subscribe binding's own pass
        // sees the new bean in the same pass.
        ViewDataBinding.executeBindingsOn(bottomCompany);
        ViewDataBinding.executeBindingsOn(subscribeBinding);
    }
}
