/*
 * Gives typed, final references to the views of a data-bound layout, including the binding of one
 * included layout, and declares setActivity for a concrete subclass. The constructor stores the
 * view arguments and registers the included binding, then fills a second set of fields. Most of
 * that second set reuse view objects already stored under another name, while seven texts are
 * looked up under the root by id. Because aliased fields point at one widget, a change made
 * through either name shows on the same view.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle;

public abstract class FundGroupTransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedStrokeMiddle redStrokeButton;
    @NonNull
    public final ImageView ivEventFloat;
    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final ImageView ivActionIcon;
    @NonNull
    public final LinearLayout layoutTradeInfo;
    /**
     * A binding object for an included layout rather than a view; the widgets of that layout are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutButtonsBinding fundGroupInclude;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final RelativeLayout layoutDetailPanel;
    @NonNull
    public final LinearLayout layoutTradeDetail;
    @NonNull
    public final RelativeLayout tvActionLink;
    @NonNull
    public final RelativeLayout layoutEventBanner;
    @NonNull
    public final RelativeLayout detailRow;
    @NonNull
    public final RelativeLayout statusRow;
    @NonNull
    public final ImageView ivEventBanner;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NoScrollListView lvOrderList;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView layoutFingerprintTip;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView costText;
    @NonNull
    public final TextView tvEquityDetail;
    @Bindable
    protected FundGroupTransactionDetailActivity mActivity;

    // FundGroupTransactionDetailActivity / TransactionDetailPresenter2 所用的名称
    public final RecyclerView rvTradeDetail;
    public final ImageView stepOneIcon, stepTwoIcon, stepThreeIcon, lineOne, lineTwo, lineThree, lineFour;
    /**
     * Typed as plain View although the arguments behind them are layouts, so only View methods are
     * available without a cast.
     */
    public final View progressLayout, tradeDetailsLayout, statusLayout, revokeLayout;
    /**
     * Filled by findViewById on the root, not from constructor arguments.
     */
    public final TextView stepOneTitle, stepOneDate, stepTwoTitle, stepTwoDate, stepThreeTitle, stepThreeDate, statusLinkText;

    protected FundGroupTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewButtonRedStrokeMiddle redStrokeButton, ImageView iconImage, ImageView titleImage, ImageView closeImage, ImageView arrowImage, LinearLayout topLayout, LayoutButtonsBinding fundGroupInclude, LinearLayout contentLayout, RelativeLayout headerLayout, LinearLayout footerLayout, RelativeLayout buyRow, RelativeLayout sellRow, RelativeLayout detailRow, RelativeLayout statusRow, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, LinearLayout listContainer, RecyclerView recyclerView, NoScrollListView listView, ImageView leftIcon, ImageView rightIcon, ImageView shareIcon, NestedScrollView scrollView, TextView amountText, TextView dateText, TextView nameText, TextView codeText, TextView statusText, TextView typeText, TextView rateText, TextView valueText, TextView detailText, TextView costText, TextView profitText) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.redStrokeButton = redStrokeButton;
        // Argument order decides the wiring: ivEventFloat takes iconImage, ivToggle takes
        // titleImage and ivActionIcon takes arrowImage.
        this.ivEventFloat = iconImage;
        this.ivToggle = titleImage;
        this.ivActionIcon = arrowImage;
        this.layoutTradeInfo = topLayout;
        this.fundGroupInclude = fundGroupInclude;
        // Registers the included binding with this one, so rebind requests from fundGroupInclude
        // are routed through this outer binding.
        setContainedBinding(this.fundGroupInclude);
        this.layoutHeader = contentLayout;
        this.layoutDetailPanel = headerLayout;
        this.layoutTradeDetail = footerLayout;
        // tvActionLink and layoutEventBanner are RelativeLayouts taken from buyRow and sellRow,
        // and ivEventBanner below takes firstIcon.
        this.tvActionLink = buyRow;
        this.layoutEventBanner = sellRow;
        this.detailRow = detailRow;
        this.statusRow = statusRow;
        this.ivEventBanner = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.lvOrderList = listView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = shareIcon;
        this.scrollView = scrollView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.valueText = valueText;
        this.costText = costText;
        this.layoutFingerprintTip = rateText;
        this.tvEquityDetail = profitText;
        // From here the extra names alias views stored above: rvTradeDetail is recyclerView,
        // stepOneIcon is leftIcon, stepTwoIcon is rightIcon, stepThreeIcon is closeIcon, lineOne
        // is ivEventBanner, and lineTwo to lineFour are secondIcon to fourthIcon.
        this.rvTradeDetail = recyclerView;
        this.stepOneIcon = leftIcon;
        this.stepTwoIcon = rightIcon;
        this.stepThreeIcon = shareIcon;
        this.lineOne = firstIcon;
        this.lineTwo = secondIcon;
        this.lineThree = thirdIcon;
        this.lineFour = fourthIcon;
        // progressLayout is listContainer, tradeDetailsLayout is layoutTradeDetail, statusLayout
        // is statusRow and revokeLayout is detailRow, so changing the visibility through one name
        // changes it for the other as well.
        this.progressLayout = listContainer;
        this.tradeDetailsLayout = footerLayout;
        this.statusLayout = statusRow;
        this.revokeLayout = detailRow;
        // These texts are found by id under the root instead of being passed in. findViewById
        // returns null when no descendant has the id, so these fields can be null and carry no
        // @NonNull mark.
        this.stepOneTitle = (TextView) _root.findViewById(R.id.step_one_title);
        this.stepOneDate = (TextView) _root.findViewById(R.id.step_one_date);
        this.stepTwoTitle = (TextView) _root.findViewById(R.id.step_two_title);
        this.stepTwoDate = (TextView) _root.findViewById(R.id.step_two_date);
        this.stepThreeTitle = (TextView) _root.findViewById(R.id.step_three_title);
        this.stepThreeDate = (TextView) _root.findViewById(R.id.step_three_date);
        this.statusLinkText = (TextView) _root.findViewById(R.id.status_link_text);
    }

    public abstract void setActivity(@Nullable FundGroupTransactionDetailActivity activity);
}
