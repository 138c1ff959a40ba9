/*
 * Gives a fund manager screen typed access to its grid, avatar, list, horizontal tab scroller and
 * text views. A concrete subclass resolves the views and passes them by position to the protected
 * constructor. The constructor initialises ViewDataBinding first and then fills the final fields.
 * The activity is supplied later through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;

public abstract class ActivityFundManagerBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * 列表
     */
    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final HorizontalScrollView tabScrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CorlTextView descriptionText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    /**
     * Several parameters share the TextView or View type, so arguments bind purely by position. A
     * reordered call still compiles but puts a different view into titleText, valueText or
     * labelText.
     */
    protected ActivityFundManagerBinding(Object bindingComponent, View root, int localFieldCount,
                                         GridView gridView, CircleImageView rootHead, NoScrollListView mLv,
                                         HorizontalScrollView mCdvManger, TextView mCTvCircDeviation,
                                         TextView mTvFundManagerTenureFundName, TextView mCTvFundProfit,
                                         CorlTextView mCTvManagerInfo, TextView mTvFundManagerTenureProfit, TextView mCTvManagerAmount,
                                         TextView mCTvManagerInfoTime, View space, View adp0, View adpManager) {
        // The component is cast from Object; a null passes, while another type throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        // The names change in the mapping: rootHead fills avatarImage, mLv fills listView,
        // mCdvManger fills tabScrollView and mCTvCircDeviation fills titleText.
        this.avatarImage = rootHead;
        this.listView = mLv;
        this.tabScrollView = mCdvManger;
        this.titleText = mCTvCircDeviation;
        // descriptionText, valueText and labelText take mCTvManagerInfo, mCTvManagerAmount and
        // mCTvManagerInfoTime in that order.
        this.descriptionText = mCTvManagerInfo;
        this.valueText = mCTvManagerAmount;
        this.labelText = mCTvManagerInfoTime;

    }

    public abstract void setActivity(@Nullable FundManagerActivity Activity);
}
