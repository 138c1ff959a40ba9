/*
 * Keeps final references to the TextViews, tab layout, non-scrolling list and content layout of a
 * deal-rules screen. It declares setActivity so a concrete subclass can bind a
 * FundGroupDealRulesActivity. The fields are filled once, in constructor order, from views a
 * subclass passes by position; the class itself does no binding work.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity;
import com.talroren.lbf.view.NoScrollListView;

public abstract class FundGroupDealRulesBinding extends ViewDataBinding {
    @NonNull
    public final TextView butProgressRateDescTxt2;
    @NonNull
    public final TextView buyProgressDecStep1;
    @NonNull
    public final TextView buyProgressDecStep2;
    @NonNull
    public final TextView buyProgressDecStep3;
    @NonNull
    public final TextView buyProgressStep1;
    @NonNull
    public final TextView buyProgressStep3;
    /**
     * Typed as NoScrollListView, so its own methods are available without a cast.
     */
    @NonNull
    public final NoScrollListView layoutListView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A TabLayout from the design support library, taken from the argument just after
     * contentLayout.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBuyRedeemFeeTitle;
    @NonNull
    public final TextView tvBuyRedeemSchedule;
    /**
     * textd (lower case) is a separate argument from buyProgressDecStep3 and is not stored; neither are the
     * RelativeLayouts, bottomLayout or portraitLayout.
     */
    protected FundGroupDealRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView butProgressRateDescTxt2, TextView buyProgressDecStep1, TextView buyProgressDecStep2, TextView buyProgressDecStep3,
                                        RelativeLayout headerLayout, RelativeLayout topLayout, TextView buyProgressStep1,
                                        TextView textd, TextView buyProgressStep3, LinearLayout bottomLayout,
                                        NoScrollListView layoutListView, LinearLayout contentLayout, TabLayout tabLayout,
                                        RelativeLayout portraitLayout, TextView tvBuyRedeemFeeTitle, TextView tvBuyRedeemSchedule) {
        // Runs before any field assignment, as Java requires, so every final field below is set
        // exactly once after the parent is built.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.butProgressRateDescTxt2 = butProgressRateDescTxt2;
        this.buyProgressDecStep1 = buyProgressDecStep1;
        this.buyProgressDecStep2 = buyProgressDecStep2;
        // These first four fields come from same-named parameters in argument order, so here the
        // name confirms which slot holds the view.
        this.buyProgressDecStep3 = buyProgressDecStep3;
        // buyProgressStep1 and buyProgressStep3 are stored, textd between them is skipped.
        this.buyProgressStep1 = buyProgressStep1;
        this.buyProgressStep3 = buyProgressStep3;
        // The list, content layout and tab layout sit after bottomLayout in the argument list and
        // are taken from their same-named parameters.
        this.layoutListView = layoutListView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        // These two come last, after portraitLayout, so they are the final two arguments a
        // subclass passes.
        this.tvBuyRedeemFeeTitle = tvBuyRedeemFeeTitle;
        this.tvBuyRedeemSchedule = tvBuyRedeemSchedule;
    }

    public abstract void setActivity(@Nullable FundGroupDealRulesActivity activity);
}
