/*
 * Declares the abstract view holder for a fund position detail screen. A subclass passes every
 * view in as a constructor argument in a fixed positional order. The constructor hands the
 * component and root to ViewDataBinding first, then stores views into public final fields that
 * screen code reads directly.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.MyTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public abstract class FundPositionDetailBinding3 extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so a binding's views never change
     * after construction.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout chartLayout;

    @NonNull
    public final RelativeLayout detailLayout;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Typed as NoScrollListView, so the subclass must supply that class or a subclass of it at
     * this parameter position.
     */
    @NonNull
    public final NoScrollListView holdingList;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * summaryText and pager use MyTextView and CustomScrollViewPager from the position-detail
     * package, so those views must be of those classes in the layout.
     */
    @NonNull
    public final MyTextView summaryText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView profitText;

    /**
     * valueText, marketValueText, totalProfitText and netValueText are CustomizationTextView,
     * while the other text fields are plain TextView. Changing a view's type in the layout means
     * changing it here too.
     */
    @NonNull
    public final CustomizationTextView valueText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView costText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView yieldText;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final CustomizationTextView marketValueText;

    @NonNull
    public final TextView dailyText;

    @NonNull
    public final CustomizationTextView totalProfitText;

    @NonNull
    public final TextView holdDaysText;

    @NonNull
    public final CustomizationTextView netValueText;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomScrollViewPager pager;

    /**
     * Arguments are matched by position only. Many neighbouring parameters share the type
     * TextView, so swapping two of them in a subclass call still compiles but puts each view in
     * the wrong field. The component arrives as Object and is cast to DataBindingComponent: null
     * passes, and any other type throws ClassCastException.
     */
    protected FundPositionDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RelativeLayout headerLayout, ImageView arrowImage, RelativeLayout chartLayout, TextView dateSelText, RelativeLayout detailLayout, LinearLayout tabContainer, NoScrollListView holdingList, LinearLayout bottomLayout, LinearLayout actionLayout, MyTextView summaryText, TabLayout tabLayout, RelativeLayout linearLayout, RelativeLayout contentLayout, TextView profitText, CustomizationTextView valueText, TextView rateText, TextView stateTel, TextView incomeTel, TextView dateText, TextView amountText, TextView shareText, TextView costText, TextView nameText, TextView codeText, TextView priceText, TextView labelText, TextView statusText, TextView yieldText, TextView incomeText, CustomizationTextView marketValueText, TextView dailyText, CustomizationTextView totalProfitText, TextView holdDaysText, CustomizationTextView netValueText, View divider, CustomScrollViewPager pager) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // Assignments run after super, since Java requires the superclass constructor first. Their
        // order among themselves does not matter because no field reads another.
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.chartLayout = chartLayout;
        this.detailLayout = detailLayout;
        this.tabContainer = tabContainer;
        this.holdingList = holdingList;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.summaryText = summaryText;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.profitText = profitText;
        this.valueText = valueText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.shareText = shareText;
        this.costText = costText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.yieldText = yieldText;
        this.incomeText = incomeText;
        this.marketValueText = marketValueText;
        this.dailyText = dailyText;
        this.totalProfitText = totalProfitText;
        this.holdDaysText = holdDaysText;
        this.netValueText = netValueText;
        this.divider = divider;
        this.pager = pager;
    }
}
