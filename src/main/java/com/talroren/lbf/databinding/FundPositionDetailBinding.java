/*
 * Gives typed access to a position detail screen: title, date and amount texts, a content area, a
 * refresh layout and an empty-state view. It also holds a nested binding for the header. The
 * constructor registers that nested binding with this one, so the two are tied together from
 * construction on.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class FundPositionDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView dateText;
    /**
     * Typed as TextView, not a layout.
     */
    @NonNull
    public final TextView emptyLayout;
    /**
     * A nested binding for an included part of the layout. It is registered as contained in the
     * constructor.
     */
    @NonNull
    public final FundPositionDetailBinding3 headerInfo;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    /**
     * Texts arrive first: title, then date, then amount. The nested header binding arrives as the
     * last argument.
     */
    protected FundPositionDetailBinding(Object bindingComponent, View view, int i, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout, LinearLayout linearLayout, PullToRefreshLayoutLbf pullToRefreshLayoutLbf, TextView textView4, NoScrollListView noScrollListView, FundPositionDetailBinding3 FundPositionDetailBinding3) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.titleText = textView;
        this.dateText = textView2;
        this.amountText = textView3;
        this.contentLayout = relativeLayout;
        this.refreshLayout = pullToRefreshLayoutLbf;
        this.emptyLayout = textView4;
        // The field must hold the nested binding before setContainedBinding runs, because that
        // call reads this.headerInfo.
        this.headerInfo = FundPositionDetailBinding3;
        //初始化设置
        setContainedBinding(this.headerInfo);
    }

    /**
     * Supplied by a subclass.
     */
    public abstract void setActivity(@Nullable FundPositionDetailActivity fundpositiondetailactivity);
}
