/*
 * Exposes the views of a transaction rules screen as final fields: a header, four non-scrolling
 * rule lists, rows of labels and values, a block of six reminder texts, left and right containers,
 * and a tab bar. A concrete subclass resolves the views and passes them by position to the
 * protected constructor. The constructor initialises ViewDataBinding and then copies selected
 * arguments into the fields. The screen's activity is supplied afterwards through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity;
import com.talroren.lbf.view.NoScrollListView;

public abstract class ActivityTransactionRulesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * 列表1
     */
    @NonNull
    public final NoScrollListView ruleListOne;

    /**
     * 列表2
     */
    @NonNull
    public final NoScrollListView ruleListTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final RelativeLayout rowOneLayout;

    @NonNull
    public final RelativeLayout rowTwoLayout;

    @NonNull
    public final RelativeLayout rowThreeLayout;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    /**
     * 列表3
     */
    @NonNull
    public final NoScrollListView ruleListThree;

    @NonNull
    public final LinearLayout sectionLayout;

    /**
     * 列表4
     */
    @NonNull
    public final NoScrollListView ruleListFour;

    @NonNull
    public final TextView noteOne;

    @NonNull
    public final TextView noteTwo;

    @NonNull
    public final RelativeLayout rowFourLayout;

    @NonNull
    public final TextView itemOne;

    @NonNull
    public final TextView itemTwo;

    @NonNull
    public final TextView itemThree;

    @NonNull
    public final TextView itemFour;

    @NonNull
    public final TextView itemFive;

    @NonNull
    public final TextView itemSix;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * 交易规则Tab布局
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView extraText;

    /**
     * With this many parameters, most of them TextView or RelativeLayout, arguments bind purely by
     * position. Inserting or reordering one still compiles but shifts every later view into the
     * wrong field, so the caller and this signature must change together.
     */
    protected ActivityTransactionRulesBinding(Object bindingComponent, View root, int localFieldCount,
                                              LinearLayout mLLHeader, TextView mTvTitle, NoScrollListView mLvDetailFund,
                                              NoScrollListView mLvDetailTradingPlace, TextView mTvTime, TextView addLess,
                                              TextView maxRemainNumber, TextView mTvRowOne, TextView mTvRowTwoTitle,
                                              RelativeLayout mRlTwo, RelativeLayout mRLOrderDateLabel, RelativeLayout mRlOrderDate,
                                              RelativeLayout mRlPurchaseDetail, TextView mTvOrderDate, TextView mTvTimeHour,
                                              TextView mTvBuyFundTime, TextView mTvPurchaseMins, TextView mTvOrderDateValue,
                                              LinearLayout mLLOrderDate, ImageView mImgTypeLine, TextView mTvTag,
                                              NoScrollListView mCTyLv, LinearLayout mLLInvest, NoScrollListView mIlListManager,
                                              TextView mTvWindControl, TextView mTvSpace, TextView mRlOne,
                                              RelativeLayout mRlThree, RelativeLayout mRlFour, RelativeLayout mRlFive,
                                              RelativeLayout mRlSix, TextView mCTvSpecialReminderFundName, TextView mCTvSpecialReminderCode,
                                              TextView mITvSpecialReminderTime, TextView mCTvSpecialReminderType, TextView mITvSpecialReminderMoney,
                                              TextView mCTvSpecialReminderTime, LinearLayout rootHead, LinearLayout rootRight,
                                              TabLayout mFbTab, RelativeLayout mRLSeven, TextView mTvUnderline, TextView extraTitle) {
        // The Object component is cast; a null passes, while another type throws
        // ClassCastException before any field is set.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.headerLayout = mLLHeader;
        this.titleText = mTvTitle;
        // The first two rule lists come from mLvDetailFund and mLvDetailTradingPlace;
        // ruleListThree and ruleListFour are filled later from mCTyLv and mIlListManager.
        this.ruleListOne = mLvDetailFund;
        this.ruleListTwo = mLvDetailTradingPlace;
        // labelOne and labelTwo come from mTvRowOne and mTvRowTwoTitle.
        this.labelOne = mTvRowOne;
        this.labelTwo = mTvRowTwoTitle;
        // Three row layouts map in order from mRLOrderDateLabel, mRlOrderDate and
        // mRlPurchaseDetail; rowFourLayout is filled separately from mRlFour.
        this.rowOneLayout = mRLOrderDateLabel;
        this.rowTwoLayout = mRlOrderDate;
        this.rowThreeLayout = mRlPurchaseDetail;
        // valueOne to valueFive take, in declaration order, the five TextView arguments from
        // mTvOrderDate to mTvOrderDateValue.
        this.valueOne = mTvOrderDate;
        this.valueTwo = mTvTimeHour;
        this.valueThree = mTvBuyFundTime;
        this.valueFour = mTvPurchaseMins;
        this.valueFive = mTvOrderDateValue;
        // footerLayout is mLLOrderDate, and footerText is mTvTag.
        this.footerLayout = mLLOrderDate;
        this.footerText = mTvTag;
        this.ruleListThree = mCTyLv;
        // sectionLayout is mLLInvest, the LinearLayout declared just before mIlListManager.
        this.sectionLayout = mLLInvest;
        this.ruleListFour = mIlListManager;
        // noteOne and noteTwo take mTvSpace and mRlOne; mRlOne is declared as a TextView, so
        // noteTwo is a TextView too.
        this.noteOne = mTvSpace;
        this.noteTwo = mRlOne;
        // Only mRlFour of the later RelativeLayout arguments becomes a field.
        this.rowFourLayout = mRlFour;
        // itemOne to itemSix take the six special-reminder TextViews in the order they are
        // declared.
        this.itemOne = mCTvSpecialReminderFundName;
        this.itemTwo = mCTvSpecialReminderCode;
        this.itemThree = mITvSpecialReminderTime;
        this.itemFour = mCTvSpecialReminderType;
        this.itemFive = mITvSpecialReminderMoney;
        this.itemSix = mCTvSpecialReminderTime;
        // leftLayout is the rootHead argument, and rightLayout is the rootRight argument.
        this.leftLayout = rootHead;
        this.rightLayout = rootRight;
        // tabLayout is mFbTab; bottomText and extraText take mTvUnderline and extraTitle.
        this.tabLayout = mFbTab;
        this.bottomText = mTvUnderline;
        this.extraText = extraTitle;
    }

    /**
     * Implemented by the concrete binding; the annotation permits a null activity.
     */
    public abstract void setActivity(@Nullable TransactionRulesActivity activity);
}
