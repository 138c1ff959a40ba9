/*
 * Holds typed references to the views of a company detail screen, so the activity can reach them
 * without looking them up by id. A concrete subclass resolves the views and calls the protected
 * constructor. The constructor first passes the binding component, root view and observed-field
 * count to ViewDataBinding, then stores the chosen views in final fields. The activity is attached
 * afterwards through the abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.widget.LayoutFundTitle;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView logoImage;

    @NonNull
    public final CircleImageView managerImage;

    @NonNull
    public final LayoutFundTitle fundTitleOne;

    @NonNull
    public final LayoutFundTitle fundTitleTwo;

    @NonNull
    public final LayoutFundTitle fundTitleThree;

    @NonNull
    public final LayoutFundTitle fundTitleFour;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LayoutTextView4 leftInfoView;

    @NonNull
    public final LayoutTextView4 rightInfoView;

    /**
     * 列表
     */
    @NonNull
    public final NoScrollListView listOne;

    /**
     * 列表
     */
    @NonNull
    public final NoScrollListView listTwo;

    /**
     * 列表
     */
    @NonNull
    public final NoScrollListView listThree;

    /**
     * 滚动视图
     */
    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CorlTextView descriptionText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView noteText;

    /**
     * Nothing in this class assigns it; it is declared for the subclass that implements
     * setActivity.
     */
    protected CompanyDetailActivity mActivity;

    /**
     * Arguments are matched by position only, and many share a type such as TextView or
     * LayoutFundTitle. A reordered argument list would still compile but put the wrong view into a
     * field, so the caller's order and this signature must change together.
     */
    protected ActivityCompanyDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                           CircleImageView logoImage, CircleImageView managerImage, RelativeLayout headerRoot,
                                           LayoutFundTitle centerTextOne, LayoutFundTitle centerTextTwo, LayoutFundTitle centerTextThree,
                                           LayoutFundTitle centerTextFour, RelativeLayout headerLayout, LayoutTextView4 leftInfoView,
                                           LayoutTextView4 rightInfoView, NoScrollListView listOne, NoScrollListView listTwo,
                                           NoScrollListView listThree, ScrollView contentScrollView, TextView nameText,
                                           TextView codeText, TextView dateText, TextView valueText, TextView descriptionDate,
                                           TextView rateText, TextView descriptionRate, TextView holdTime, TextView holdTimeText,
                                           CorlTextView descriptionText, TextView summaryText, TextView summaryNumber, TextView noteText,
                                           View flagUp, View flagDown) {
        // bindingComponent is typed Object and cast here; a null passes the cast, while an object
        // of any other type throws ClassCastException before a field is set.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.managerImage = managerImage;
        // The four centerText parameters fill fundTitleOne to fundTitleFour in the same order.
        this.fundTitleOne = centerTextOne;
        this.fundTitleTwo = centerTextTwo;
        this.fundTitleThree = centerTextThree;
        this.fundTitleFour = centerTextFour;
        this.headerLayout = headerLayout;
        this.leftInfoView = leftInfoView;
        this.rightInfoView = rightInfoView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.contentScrollView = contentScrollView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.rateText = rateText;
        this.dateText = holdTime;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.noteText = noteText;
    }

    /**
     * Implemented by the concrete binding; the annotation permits a null activity.
     */
    public abstract void setActivity(@Nullable CompanyDetailActivity Activity);
}
