/*
 * Declares typed handles for the views of FundDetailActivity's layout as an abstract binding that
 * a layout subclass fills. The constructor receives the views positionally and stores most under
 * descriptive names. It then stores some again under the names FundDetailActivity uses, so several
 * pairs of fields hold one view object. The included timer layout arrives as its own binding and
 * is linked as a child. Subclasses supply setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.funddetail.FundDetailActivity;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadQW;
import com.talroren.lbf.view.CharPadValuation;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.lbf.view.textviewtime.TimerLayout;
import com.talroren.widgets.leadexpandabletextview.ExpandableTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Abstract, so instances only come from a concrete subclass, which supplies setActivity and the
 * rebinding logic.
 */
public abstract class FundDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView fundNameText;

    @NonNull
    public final TextView fundCodeText;

    @NonNull
    public final CharPadValuation valuationPad;

    @NonNull
    public final CharPad amountPad;

    @NonNull
    public final CharPadQW qwPad;

    @NonNull
    public final CharPad ratePad;

    @NonNull
    public final ExpandableTextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Same object as topLayout; both are assigned from one constructor argument, so visibility or
     * child changes made through either name show in the other.
     */
    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final LinearLayout middleLayout;

    /**
     * Same object as bottomLeftLayout.
     */
    @NonNull
    public final LinearLayout yieldHintLayout;

    /**
     * Same object as bottomRightLayout.
     */
    @NonNull
    public final LinearLayout trendChartLayout;

    /**
     * Same object as topRightLayout.
     */
    @NonNull
    public final LinearLayout raisingLayout;

    /**
     * Same object as headerLayout.
     */
    @NonNull
    public final RelativeLayout diagnosisLayout;

    /**
     * Filled from the argument named sectionLayoutOne. In the same way bannerLayout,
     * raiseInfoLayout and navHintLayout take sectionLayoutTwo, Three and Four, and chartHintLayout
     * and fundInfoLayout take panelLayoutOne and Two. Those argument names therefore have no field
     * of their own.
     */
    @NonNull
    public final LinearLayout salesLayout;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout raiseInfoLayout;

    @NonNull
    public final RelativeLayout chartHintLayout;

    @NonNull
    public final RelativeLayout fundInfoLayout;

    @NonNull
    public final LinearLayout navHintLayout;

    @NonNull
    public final LinearLayout sectionLayoutFive;

    @NonNull
    public final LinearLayout sectionLayoutSix;

    @NonNull
    public final RelativeLayout panelLayoutThree;

    @NonNull
    public final RelativeLayout panelLayoutFour;

    @NonNull
    public final RelativeLayout panelLayoutFive;

    @NonNull
    public final LinearLayout sectionLayoutSeven;

    @NonNull
    public final LinearLayout sectionLayoutEight;

    @NonNull
    public final RelativeLayout panelLayoutSix;

    @NonNull
    public final TimerLayout countdownTimer;

    /**
     * A binding of an included layout, not a view. The constructor links it as a contained
     * binding, so its rebind requests go through this binding.
     */
    @NonNull
    public final BaseImageLayoutBinding includedTimer;

    @NonNull
    public final RelativeLayout panelLayoutSeven;

    @NonNull
    public final LinearLayout sectionLayoutNine;

    @NonNull
    public final LinearLayout sectionLayoutTen;

    @NonNull
    public final LinearLayout sectionLayoutEleven;

    @NonNull
    public final RelativeLayout panelLayoutEight;

    @NonNull
    public final LinearLayout sectionLayoutTwelve;

    @NonNull
    public final NoScrollListView firstList;

    @NonNull
    public final NoScrollListView secondList;

    @NonNull
    public final NoScrollListView thirdList;

    @NonNull
    public final RadioGroup firstRadioGroup;

    @NonNull
    public final RadioGroup secondRadioGroup;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final RadioButton fourthRadio;

    @NonNull
    public final RadioButton fifthRadio;

    @NonNull
    public final RadioButton sixthRadio;

    @NonNull
    public final RadioButton seventhRadio;

    @NonNull
    public final RadioButton eighthRadio;

    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TabLayout firstTabLayout;

    @NonNull
    public final TabLayout secondTabLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView captionOne;

    @NonNull
    public final TextView captionTwo;

    @NonNull
    public final TextView captionThree;

    @NonNull
    public final TextView captionFour;

    @NonNull
    public final TextView captionFive;

    @NonNull
    public final TextView captionSix;

    @NonNull
    public final TextView captionSeven;

    @NonNull
    public final TextView captionEight;

    @NonNull
    public final TextView captionNine;

    @NonNull
    public final TextView captionTen;

    @NonNull
    public final TextView captionEleven;

    @NonNull
    public final TextView captionTwelve;

    @NonNull
    public final TextView captionThirteen;

    @NonNull
    public final TextView captionFourteen;

    @NonNull
    public final TextView captionFifteen;

    @NonNull
    public final TextView captionSixteen;

    @NonNull
    public final TextView captionSeventeen;

    @NonNull
    public final TextView captionEighteen;

    @NonNull
    public final CustomizationTextView customTextOne;

    @NonNull
    public final TextView captionNineteen;

    @NonNull
    public final TextView captionTwenty;

    @NonNull
    public final TextView captionTwentyOne;

    @NonNull
    public final TextView captionTwentyTwo;

    @NonNull
    public final TextView captionTwentyThree;

    @NonNull
    public final TextView captionTwentyFour;

    @NonNull
    public final TextView captionTwentyFive;

    @NonNull
    public final TextView captionTwentySix;

    @NonNull
    public final CustomizationTextView customTextTwo;

    @NonNull
    public final CustomizationTextView customTextThree;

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
    public final TextView valueSix;

    @NonNull
    public final TextView valueSeven;

    @NonNull
    public final TextView valueEight;

    @NonNull
    public final TextView valueNine;

    @NonNull
    public final TextView valueTen;

    @NonNull
    public final TextView valueEleven;

    @NonNull
    public final TextView valueTwelve;

    @NonNull
    public final TextView valueThirteen;

    // FundDetailActivity 所用的名称 (与上面按 FundDetailPresenter2 命名的字段共用同一组视图)
    public final LinearLayout topLayout, bottomLeftLayout, bottomRightLayout, topRightLayout;
    /**
     * headerLayout is the same object as diagnosisLayout. relativeG holds the RelativeLayout
     * argument spare7, which has no descriptive field.
     */
    public final RelativeLayout headerLayout, relativeG;
    /**
     * Declared as TextView because it is filled from spare27, the TextView parameter between
     * captionSix and captionSeven. Only TextView methods are available on it without a cast.
     */
    public final TextView buyButton;
    /**
     * All twelve are typed as plain View, so layout-specific methods need a cast. Seven receive
     * RelativeLayout arguments. relativeT, relativeHeaderA and layoutHeaderC receive LinearLayout
     * ones, and layoutH and layoutI receive TextView ones.
     */
    public final View layoutHeaderB, layoutHeaderC, layoutH, layoutI, layoutQ, layoutV, layoutX,
            relativeHeaderA, relativeHeaderD, relativeT, relativeU, relativeZ;

    /**
     * Views are matched purely by position in the order the subclass reads its bindings array.
     * Inserting or reordering a parameter shifts every later view into the wrong field, and when
     * neighbouring types match the compiler will not notice. localFieldCount is passed through so
     * the superclass can size its observer slots.
     */
    protected FundDetailBinding3(Object bindingComponent, View root, int localFieldCount, TextView fundNameText, TextView fundCodeText, CharPadValuation valuationPad, CharPad amountPad, CharPadQW qwPad, CharPad ratePad, ExpandableTextView descriptionText, TextView priceText, TextView changeText, ImageView spare1, ImageView firstIcon, ImageView secondIcon, ImageView spare2, ImageView thirdIcon, TextView titleText, TextView subtitleText, ImageView spare3, ImageView spare4, ImageView spare5, ImageView spare6, LinearLayout topLayout, RelativeLayout spare7, LinearLayout middleLayout, LinearLayout bottomLeftLayout, RelativeLayout spare8, LinearLayout spare9, LinearLayout bottomRightLayout, RelativeLayout spare10, LinearLayout topRightLayout, LinearLayout spare11, RelativeLayout headerLayout, LinearLayout sectionLayoutOne, LinearLayout sectionLayoutTwo, LinearLayout sectionLayoutThree, RelativeLayout panelLayoutOne, RelativeLayout panelLayoutTwo, LinearLayout sectionLayoutFour, LinearLayout sectionLayoutFive, LinearLayout sectionLayoutSix, RelativeLayout spare12, RelativeLayout panelLayoutThree, RelativeLayout panelLayoutFour, RelativeLayout panelLayoutFive, LinearLayout sectionLayoutSeven, LinearLayout sectionLayoutEight, LinearLayout spare13, RelativeLayout panelLayoutSix, TimerLayout countdownTimer, BaseImageLayoutBinding includedTimer, RelativeLayout panelLayoutSeven, LinearLayout sectionLayoutNine, LinearLayout sectionLayoutTen, LinearLayout sectionLayoutEleven, RelativeLayout panelLayoutEight, LinearLayout sectionLayoutTwelve, NoScrollListView firstList, NoScrollListView secondList, NoScrollListView thirdList, RelativeLayout spare14, ImageView spare15, TextView spare16, RelativeLayout spare17, ImageView spare18, TextView spare19, RelativeLayout spare20, ImageView spare21, TextView spare22, RelativeLayout spare23, ImageView spare24, TextView spare25, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, RadioButton sixthRadio, RadioButton seventhRadio, RadioButton eighthRadio, PullAndRefreshLayout refreshLayout, NestedScrollView scrollContainer, TabLayout firstTabLayout, TabLayout secondTabLayout, ImageView headerImage, View dividerView, TextView captionOne, TextView captionTwo, TextView captionThree, TextView captionFour, TextView captionFive, TextView captionSix, TextView spare27, TextView captionSeven, TextView captionEight, TextView captionNine, TextView captionTen, TextView captionEleven, TextView captionTwelve, TextView captionThirteen, TextView captionFourteen, TextView captionFifteen, TextView captionSixteen, TextView captionSeventeen, TextView captionEighteen, CustomizationTextView customTextOne, TextView captionNineteen, TextView captionTwenty, TextView captionTwentyOne, TextView captionTwentyTwo, TextView captionTwentyThree, TextView captionTwentyFour, TextView captionTwentyFive, TextView captionTwentySix, CustomizationTextView customTextTwo, CustomizationTextView customTextThree, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView spare26, TextView valueSeven, TextView valueEight, TextView valueNine, TextView valueTen, TextView valueEleven, TextView valueTwelve, TextView valueThirteen) {
        // The component is accepted as Object and cast here; a non-null argument of another type
        // throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.fundNameText = fundNameText;
        this.fundCodeText = fundCodeText;
        this.valuationPad = valuationPad;
        this.amountPad = amountPad;
        this.qwPad = qwPad;
        this.ratePad = ratePad;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The topLayout argument is stored here as feeLayout and again near the end as topLayout.
        // It is the first of five arguments kept under two names.
        this.feeLayout = topLayout;
        this.middleLayout = middleLayout;
        this.yieldHintLayout = bottomLeftLayout;
        this.trendChartLayout = bottomRightLayout;
        this.raisingLayout = topRightLayout;
        // The headerLayout argument becomes diagnosisLayout here and headerLayout below.
        this.diagnosisLayout = headerLayout;
        // Six arguments are renamed from here on: sectionLayoutOne to Four and panelLayoutOne and
        // Two. Each is stored only under its descriptive field name.
        this.salesLayout = sectionLayoutOne;
        this.bannerLayout = sectionLayoutTwo;
        this.raiseInfoLayout = sectionLayoutThree;
        this.chartHintLayout = panelLayoutOne;
        this.fundInfoLayout = panelLayoutTwo;
        this.navHintLayout = sectionLayoutFour;
        this.sectionLayoutFive = sectionLayoutFive;
        this.sectionLayoutSix = sectionLayoutSix;
        this.panelLayoutThree = panelLayoutThree;
        this.panelLayoutFour = panelLayoutFour;
        this.panelLayoutFive = panelLayoutFive;
        this.sectionLayoutSeven = sectionLayoutSeven;
        this.sectionLayoutEight = sectionLayoutEight;
        this.panelLayoutSix = panelLayoutSix;
        this.countdownTimer = countdownTimer;
        this.includedTimer = includedTimer;
        // Links includedTimer to this binding so that its rebind requests are routed through this
        // binding. Without this call, the included layout's pending changes would not be applied
        // as part of this binding's rebind.
        setContainedBinding(this.includedTimer);
        this.panelLayoutSeven = panelLayoutSeven;
        this.sectionLayoutNine = sectionLayoutNine;
        this.sectionLayoutTen = sectionLayoutTen;
        this.sectionLayoutEleven = sectionLayoutEleven;
        this.panelLayoutEight = panelLayoutEight;
        this.sectionLayoutTwelve = sectionLayoutTwelve;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.seventhRadio = seventhRadio;
        this.eighthRadio = eighthRadio;
        this.refreshLayout = refreshLayout;
        this.scrollContainer = scrollContainer;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.headerImage = headerImage;
        this.dividerView = dividerView;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
        this.captionSeven = captionSeven;
        this.captionEight = captionEight;
        this.captionNine = captionNine;
        this.captionTen = captionTen;
        this.captionEleven = captionEleven;
        this.captionTwelve = captionTwelve;
        this.captionThirteen = captionThirteen;
        this.captionFourteen = captionFourteen;
        this.captionFifteen = captionFifteen;
        this.captionSixteen = captionSixteen;
        this.captionSeventeen = captionSeventeen;
        this.captionEighteen = captionEighteen;
        this.customTextOne = customTextOne;
        this.captionNineteen = captionNineteen;
        this.captionTwenty = captionTwenty;
        this.captionTwentyOne = captionTwentyOne;
        this.captionTwentyTwo = captionTwentyTwo;
        this.captionTwentyThree = captionTwentyThree;
        this.captionTwentyFour = captionTwentyFour;
        this.captionTwentyFive = captionTwentyFive;
        this.captionTwentySix = captionTwentySix;
        this.customTextTwo = customTextTwo;
        this.customTextThree = customTextThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        // Second names for FundDetailActivity. These first five reuse arguments already stored
        // above as feeLayout, yieldHintLayout, trendChartLayout, raisingLayout and
        // diagnosisLayout, so each pair is one view.
        this.topLayout = topLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.topRightLayout = topRightLayout;
        this.headerLayout = headerLayout;
        // From here the fields take spareN arguments that have no descriptive field. For example,
        // spare7 is the RelativeLayout that comes right after topLayout in the parameter list.
        this.relativeG = spare7;
        this.buyButton = spare27;
        this.layoutHeaderB = spare8;
        this.relativeT = spare9;
        this.relativeU = spare10;
        this.relativeHeaderA = spare11;
        this.relativeHeaderD = spare12;
        this.layoutHeaderC = spare13;
        // spare14, 17, 20 and 23 are each the RelativeLayout of a RelativeLayout, ImageView,
        // TextView triple in the parameter list. layoutX, layoutQ, layoutV and relativeZ take them
        // in that order.
        this.layoutX = spare14;
        this.layoutQ = spare17;
        this.layoutV = spare20;
        this.relativeZ = spare23;
        // layoutH and layoutI take spare16 and spare19, the TextViews of the first two of those
        // triples.
        this.layoutH = spare16;
        this.layoutI = spare19;
    }

    /**
     * Implemented by the layout subclass. Callers holding this abstract type reach that
     * implementation through this declaration.
     */
    public abstract void setActivity(@Nullable FundDetailActivity activity);

}
