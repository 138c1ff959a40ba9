/*
 * Declares typed references to a long list of views plus one bindable variable, as an abstract
 * ViewDataBinding whose subclass supplies the views. Every view field is public and final and is
 * set exactly once by the constructor, in parameter order, after the superclass constructor has
 * run. The one included layout, actionbar, is both stored and registered with setContainedBinding
 * so it is tied to this binding. The FundDetailActivity variable lives in mActivity, which is
 * declared here but assigned by subclasses, and those subclasses must implement setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syreno.libs.view.textview.JustifyTextView;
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
 * Only a subclass can create this binding, through the protected constructor, and that subclass
 * must also implement setActivity.
 */
public abstract class FunddetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fundLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    /**
     * valuationPad, charPadOne, charPadQw and charPadTwo are typed as the app's own
     * CharPadValuation, CharPad and CharPadQW views, so callers can use those classes' methods
     * without casting.
     */
    @NonNull
    public final CharPadValuation valuationPad;
    @NonNull
    public final CharPad charPadOne;
    @NonNull
    public final CharPadQW charPadQw;
    @NonNull
    public final CharPad charPadTwo;
    /**
     * Held as ExpandableTextView from the widgets package, so its own methods are reachable
     * without a cast. It is a separate field from justifiedDescriptionText further down.
     */
    @NonNull
    public final ExpandableTextView descriptionText;
    /**
     * fundCodeText and fundNameText are plain TextView fields, and this class sets no text on
     * them.
     */
    @NonNull
    public final TextView fundCodeText;
    @NonNull
    public final TextView fundNameText;
    /**
     * The three arrow fields and four icon fields are plain ImageView references, and nothing here
     * sets their images.
     */
    @NonNull
    public final ImageView arrowOne;
    @NonNull
    public final ImageView arrowTwo;
    @NonNull
    public final ImageView arrowThree;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    /**
     * The section and item fields alternate between LinearLayout and RelativeLayout in the same
     * sequence as the constructor parameters. Adding or removing one means changing the field
     * list, the constructor signature and the subclass's call together.
     */
    @NonNull
    public final LinearLayout sectionOneLayout;
    @NonNull
    public final RelativeLayout itemOneLayout;
    @NonNull
    public final LinearLayout sectionTwoLayout;
    @NonNull
    public final LinearLayout sectionThreeLayout;
    @NonNull
    public final RelativeLayout itemTwoLayout;
    @NonNull
    public final LinearLayout sectionFourLayout;
    @NonNull
    public final LinearLayout sectionFiveLayout;
    @NonNull
    public final RelativeLayout itemThreeLayout;
    @NonNull
    public final LinearLayout sectionSixLayout;
    @NonNull
    public final LinearLayout sectionSevenLayout;
    @NonNull
    public final RelativeLayout itemFourLayout;
    @NonNull
    public final LinearLayout sectionEightLayout;
    @NonNull
    public final LinearLayout sectionNineLayout;
    /**
     * From here the alternation loosens: itemFiveLayout and itemSixLayout are adjacent, and so are
     * itemSevenLayout through itemTenLayout.
     */
    @NonNull
    public final RelativeLayout itemFiveLayout;
    @NonNull
    public final RelativeLayout itemSixLayout;
    @NonNull
    public final LinearLayout sectionTenLayout;
    @NonNull
    public final LinearLayout sectionElevenLayout;
    @NonNull
    public final LinearLayout sectionTwelveLayout;
    @NonNull
    public final RelativeLayout itemSevenLayout;
    @NonNull
    public final RelativeLayout itemEightLayout;
    @NonNull
    public final RelativeLayout itemNineLayout;
    @NonNull
    public final RelativeLayout itemTenLayout;
    @NonNull
    public final LinearLayout sectionThirteenLayout;
    @NonNull
    public final LinearLayout sectionFourteenLayout;
    @NonNull
    public final LinearLayout sectionFifteenLayout;
    @NonNull
    public final RelativeLayout itemElevenLayout;
    /**
     * Typed as TimerLayout from the app's view package, the only field of that type.
     */
    @NonNull
    public final TimerLayout timerLayout;
    /**
     * Unlike the other fields, this one holds a binding rather than a view: the included layout's
     * LayoutActionbarFunddetailBinding, whose views are reached through its own fields.
     */
    @NonNull
    public final LayoutActionbarFunddetailBinding actionbar;
    /**
     * itemTwelveLayout follows the action bar binding both here and in the parameter list, so the
     * included binding sits in the middle of the view parameters rather than at either end.
     */
    @NonNull
    public final RelativeLayout itemTwelveLayout;
    @NonNull
    public final LinearLayout tradeTabOneLayout;
    @NonNull
    public final LinearLayout tradeTabTwoLayout;
    @NonNull
    public final LinearLayout tradeTabThreeLayout;
    @NonNull
    public final RelativeLayout itemThirteenLayout;
    @NonNull
    public final LinearLayout listContainerLayout;
    /**
     * The three list fields use NoScrollListView, an app view class, and this binding sets no
     * adapter on any of them.
     */
    @NonNull
    public final NoScrollListView firstListView;
    @NonNull
    public final NoScrollListView secondListView;
    @NonNull
    public final NoScrollListView thirdListView;
    /**
     * noticeLayout and tagLayout are LinearLayout containers, and this class adds no children to
     * them.
     */
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout tagLayout;
    /**
     * Each of the four option groups follows the same RelativeLayout, ImageView, TextView pattern,
     * and the constructor takes them in that triple order.
     */
    @NonNull
    public final RelativeLayout optionOneLayout;
    @NonNull
    public final ImageView optionOneIcon;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final RelativeLayout optionTwoLayout;
    @NonNull
    public final ImageView optionTwoIcon;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final RelativeLayout optionThreeLayout;
    @NonNull
    public final ImageView optionThreeIcon;
    @NonNull
    public final TextView optionThreeText;
    @NonNull
    public final RelativeLayout optionFourLayout;
    @NonNull
    public final ImageView optionFourIcon;
    @NonNull
    public final TextView optionFourText;
    /**
     * Two RadioGroup fields come before ten RadioButton fields. Which buttons sit in which group
     * is set by the view hierarchy, not by this class.
     */
    @NonNull
    public final RadioGroup periodRadioGroup;
    @NonNull
    public final RadioGroup typeRadioGroup;
    /**
     * radioOne to radioTen are assigned in numeric order right after the two groups.
     */
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final RadioButton radioSix;
    @NonNull
    public final RadioButton radioSeven;
    @NonNull
    public final RadioButton radioEight;
    @NonNull
    public final RadioButton radioNine;
    @NonNull
    public final RadioButton radioTen;
    /**
     * Held as PullAndRefreshLayout from the widgets package, so its own methods need no cast.
     */
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    /**
     * contentLayout is a RelativeLayout distinct from fundLayout, tradeLayout and the item
     * layouts; being final, none of them can be swapped after construction.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * dividerOne and dividerTwo are typed as bare View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View dividerOne;
    /**
     * Held as the androidx NestedScrollView type, so callers can scroll it or read its position
     * directly.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Two Material TabLayout fields, and no tabs are added to them by this class.
     */
    @NonNull
    public final TabLayout firstTabLayout;
    @NonNull
    public final TabLayout secondTabLayout;
    /**
     * tradeLayout is a RelativeLayout separate from the three tradeTab LinearLayouts declared
     * earlier.
     */
    @NonNull
    public final RelativeLayout tradeLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final View dividerTwo;
    /**
     * infoTextOne to infoTextTwelve are twelve plain TextView fields assigned in numeric order.
     */
    @NonNull
    public final TextView infoTextOne;
    @NonNull
    public final TextView infoTextTwo;
    @NonNull
    public final TextView infoTextThree;
    @NonNull
    public final TextView infoTextFour;
    @NonNull
    public final TextView infoTextFive;
    @NonNull
    public final TextView infoTextSix;
    @NonNull
    public final TextView infoTextSeven;
    @NonNull
    public final TextView infoTextEight;
    @NonNull
    public final TextView infoTextNine;
    @NonNull
    public final TextView infoTextTen;
    @NonNull
    public final TextView infoTextEleven;
    @NonNull
    public final TextView infoTextTwelve;
    /**
     * The detailText run is broken by fields of other types: justifiedDescriptionText after
     * detailTextTwo, customTextOne after detailTextEleven, and customTextTwo and customTextThree
     * after detailTextTwenty. The constructor parameters keep the same interleaving.
     */
    @NonNull
    public final TextView detailTextOne;
    @NonNull
    public final TextView detailTextTwo;
    /**
     * Typed as the JustifyTextView class imported from an external view library, distinct from the
     * ExpandableTextView held in descriptionText.
     */
    @NonNull
    public final JustifyTextView justifiedDescriptionText;
    @NonNull
    public final TextView detailTextThree;
    @NonNull
    public final TextView detailTextFour;
    @NonNull
    public final TextView detailTextFive;
    @NonNull
    public final TextView detailTextSix;
    @NonNull
    public final TextView detailTextSeven;
    @NonNull
    public final TextView detailTextEight;
    @NonNull
    public final TextView detailTextNine;
    @NonNull
    public final TextView detailTextTen;
    @NonNull
    public final TextView detailTextEleven;
    /**
     * CustomizationTextView comes from the app's view package, and three fields use it.
     */
    @NonNull
    public final CustomizationTextView customTextOne;
    @NonNull
    public final TextView detailTextTwelve;
    @NonNull
    public final TextView detailTextThirteen;
    @NonNull
    public final TextView detailTextFourteen;
    @NonNull
    public final TextView detailTextFifteen;
    @NonNull
    public final TextView detailTextSixteen;
    @NonNull
    public final TextView detailTextSeventeen;
    @NonNull
    public final TextView detailTextEighteen;
    @NonNull
    public final TextView detailTextNineteen;
    @NonNull
    public final TextView detailTextTwenty;
    /**
     * customTextTwo and customTextThree are adjacent and share a type, so swapping their arguments
     * in the subclass call would compile and go unnoticed.
     */
    @NonNull
    public final CustomizationTextView customTextTwo;
    @NonNull
    public final CustomizationTextView customTextThree;
    @NonNull
    public final TextView detailTextTwentyOne;
    @NonNull
    public final TextView detailTextTwentyTwo;
    /**
     * extraTextOne to extraTextTwelve close the list and are the constructor's last twelve
     * parameters.
     */
    @NonNull
    public final TextView extraTextOne;
    @NonNull
    public final TextView extraTextTwo;
    @NonNull
    public final TextView extraTextThree;
    @NonNull
    public final TextView extraTextFour;
    @NonNull
    public final TextView extraTextFive;
    @NonNull
    public final TextView extraTextSix;
    @NonNull
    public final TextView extraTextSeven;
    @NonNull
    public final TextView extraTextEight;
    @NonNull
    public final TextView extraTextNine;
    @NonNull
    public final TextView extraTextTen;
    @NonNull
    public final TextView extraTextEleven;
    @NonNull
    public final TextView extraTextTwelve;
    @Bindable
    protected FundDetailActivity mActivity;

    /**
     * The subclass calls this with views already pulled from its bindings array and cast. Many
     * neighbouring parameters share a type, so an argument out of order would compile but wire the
     * wrong view into a field.
     */
    protected FunddetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout fundLayout, TextView labelOne, TextView labelTwo, CharPadValuation valuationPad,
                                      CharPad charPadOne, CharPadQW charPadQw, CharPad charPadTwo, ExpandableTextView descriptionText,
                                      TextView fundCodeText, TextView fundNameText, ImageView arrowOne, ImageView arrowTwo,
                                      ImageView arrowThree, TextView rateText, TextView valueText, ImageView iconOne, ImageView iconTwo,
                                      ImageView iconThree, ImageView iconFour, LinearLayout sectionOneLayout, RelativeLayout itemOneLayout,
                                      LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout, RelativeLayout itemTwoLayout,
                                      LinearLayout sectionFourLayout, LinearLayout sectionFiveLayout, RelativeLayout itemThreeLayout,
                                      LinearLayout sectionSixLayout, LinearLayout sectionSevenLayout, RelativeLayout itemFourLayout,
                                      LinearLayout sectionEightLayout, LinearLayout sectionNineLayout, RelativeLayout itemFiveLayout,
                                      RelativeLayout itemSixLayout, LinearLayout sectionTenLayout, LinearLayout sectionElevenLayout,
                                      LinearLayout sectionTwelveLayout, RelativeLayout itemSevenLayout, RelativeLayout itemEightLayout,
                                      RelativeLayout itemNineLayout, RelativeLayout itemTenLayout, LinearLayout sectionThirteenLayout,
                                      LinearLayout sectionFourteenLayout, LinearLayout sectionFifteenLayout, RelativeLayout itemElevenLayout,
                                      TimerLayout timerLayout, LayoutActionbarFunddetailBinding actionbar, RelativeLayout itemTwelveLayout,
                                      LinearLayout tradeTabOneLayout, LinearLayout tradeTabTwoLayout, LinearLayout tradeTabThreeLayout,
                                      RelativeLayout itemThirteenLayout, LinearLayout listContainerLayout, NoScrollListView firstListView,
                                      NoScrollListView secondListView, NoScrollListView thirdListView, LinearLayout noticeLayout,
                                      LinearLayout tagLayout, RelativeLayout optionOneLayout, ImageView optionOneIcon, TextView optionOneText,
                                      RelativeLayout optionTwoLayout, ImageView optionTwoIcon, TextView optionTwoText,
                                      RelativeLayout optionThreeLayout, ImageView optionThreeIcon, TextView optionThreeText,
                                      RelativeLayout optionFourLayout, ImageView optionFourIcon, TextView optionFourText,
                                      RadioGroup periodRadioGroup, RadioGroup typeRadioGroup, RadioButton radioOne, RadioButton radioTwo,
                                      RadioButton radioThree, RadioButton radioFour, RadioButton radioFive, RadioButton radioSix,
                                      RadioButton radioSeven, RadioButton radioEight, RadioButton radioNine, RadioButton radioTen,
                                      PullAndRefreshLayout refreshLayout, RelativeLayout contentLayout, View dividerOne,
                                      NestedScrollView scrollView, TabLayout firstTabLayout, TabLayout secondTabLayout,
                                      RelativeLayout tradeLayout, ImageView shareIcon, View dividerTwo, TextView infoTextOne,
                                      TextView infoTextTwo, TextView infoTextThree, TextView infoTextFour, TextView infoTextFive,
                                      TextView infoTextSix, TextView infoTextSeven, TextView infoTextEight, TextView infoTextNine,
                                      TextView infoTextTen, TextView infoTextEleven, TextView infoTextTwelve, TextView detailTextOne,
                                      TextView detailTextTwo, JustifyTextView justifiedDescriptionText, TextView detailTextThree,
                                      TextView detailTextFour, TextView detailTextFive, TextView detailTextSix, TextView detailTextSeven,
                                      TextView detailTextEight, TextView detailTextNine, TextView detailTextTen, TextView detailTextEleven,
                                      CustomizationTextView customTextOne, TextView detailTextTwelve, TextView detailTextThirteen,
                                      TextView detailTextFourteen, TextView detailTextFifteen, TextView detailTextSixteen,
                                      TextView detailTextSeventeen, TextView detailTextEighteen, TextView detailTextNineteen,
                                      TextView detailTextTwenty, CustomizationTextView customTextTwo, CustomizationTextView customTextThree,
                                      TextView detailTextTwentyOne, TextView detailTextTwentyTwo, TextView extraTextOne,
                                      TextView extraTextTwo, TextView extraTextThree, TextView extraTextFour, TextView extraTextFive,
                                      TextView extraTextSix, TextView extraTextSeven, TextView extraTextEight, TextView extraTextNine,
                                      TextView extraTextTen, TextView extraTextEleven, TextView extraTextTwelve) {
        // Runs before any field below is assigned, so during this call every view field is still
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name, in declaration
        // order.
        this.fundLayout = fundLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valuationPad = valuationPad;
        this.charPadOne = charPadOne;
        this.charPadQw = charPadQw;
        this.charPadTwo = charPadTwo;
        this.descriptionText = descriptionText;
        this.fundCodeText = fundCodeText;
        this.fundNameText = fundNameText;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.arrowThree = arrowThree;
        this.rateText = rateText;
        this.valueText = valueText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.sectionOneLayout = sectionOneLayout;
        this.itemOneLayout = itemOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.itemTwoLayout = itemTwoLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.itemThreeLayout = itemThreeLayout;
        this.sectionSixLayout = sectionSixLayout;
        this.sectionSevenLayout = sectionSevenLayout;
        this.itemFourLayout = itemFourLayout;
        this.sectionEightLayout = sectionEightLayout;
        this.sectionNineLayout = sectionNineLayout;
        this.itemFiveLayout = itemFiveLayout;
        this.itemSixLayout = itemSixLayout;
        this.sectionTenLayout = sectionTenLayout;
        this.sectionElevenLayout = sectionElevenLayout;
        this.sectionTwelveLayout = sectionTwelveLayout;
        this.itemSevenLayout = itemSevenLayout;
        this.itemEightLayout = itemEightLayout;
        this.itemNineLayout = itemNineLayout;
        this.itemTenLayout = itemTenLayout;
        this.sectionThirteenLayout = sectionThirteenLayout;
        this.sectionFourteenLayout = sectionFourteenLayout;
        this.sectionFifteenLayout = sectionFifteenLayout;
        this.itemElevenLayout = itemElevenLayout;
        this.timerLayout = timerLayout;
        this.actionbar = actionbar;
        // Registers the included binding with this one as its container, so rebind requests from
        // the included binding are forwarded to this binding.
        setContainedBinding(actionbar);
        this.itemTwelveLayout = itemTwelveLayout;
        this.tradeTabOneLayout = tradeTabOneLayout;
        this.tradeTabTwoLayout = tradeTabTwoLayout;
        this.tradeTabThreeLayout = tradeTabThreeLayout;
        this.itemThirteenLayout = itemThirteenLayout;
        this.listContainerLayout = listContainerLayout;
        this.firstListView = firstListView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.noticeLayout = noticeLayout;
        this.tagLayout = tagLayout;
        this.optionOneLayout = optionOneLayout;
        this.optionOneIcon = optionOneIcon;
        this.optionOneText = optionOneText;
        this.optionTwoLayout = optionTwoLayout;
        this.optionTwoIcon = optionTwoIcon;
        this.optionTwoText = optionTwoText;
        this.optionThreeLayout = optionThreeLayout;
        this.optionThreeIcon = optionThreeIcon;
        this.optionThreeText = optionThreeText;
        this.optionFourLayout = optionFourLayout;
        this.optionFourIcon = optionFourIcon;
        this.optionFourText = optionFourText;
        this.periodRadioGroup = periodRadioGroup;
        this.typeRadioGroup = typeRadioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.dividerOne = dividerOne;
        this.scrollView = scrollView;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.tradeLayout = tradeLayout;
        this.shareIcon = shareIcon;
        this.dividerTwo = dividerTwo;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.infoTextFive = infoTextFive;
        this.infoTextSix = infoTextSix;
        this.infoTextSeven = infoTextSeven;
        this.infoTextEight = infoTextEight;
        this.infoTextNine = infoTextNine;
        this.infoTextTen = infoTextTen;
        this.infoTextEleven = infoTextEleven;
        this.infoTextTwelve = infoTextTwelve;
        this.detailTextOne = detailTextOne;
        this.detailTextTwo = detailTextTwo;
        this.justifiedDescriptionText = justifiedDescriptionText;
        this.detailTextThree = detailTextThree;
        this.detailTextFour = detailTextFour;
        this.detailTextFive = detailTextFive;
        this.detailTextSix = detailTextSix;
        this.detailTextSeven = detailTextSeven;
        this.detailTextEight = detailTextEight;
        this.detailTextNine = detailTextNine;
        this.detailTextTen = detailTextTen;
        this.detailTextEleven = detailTextEleven;
        this.customTextOne = customTextOne;
        this.detailTextTwelve = detailTextTwelve;
        this.detailTextThirteen = detailTextThirteen;
        this.detailTextFourteen = detailTextFourteen;
        this.detailTextFifteen = detailTextFifteen;
        this.detailTextSixteen = detailTextSixteen;
        this.detailTextSeventeen = detailTextSeventeen;
        this.detailTextEighteen = detailTextEighteen;
        this.detailTextNineteen = detailTextNineteen;
        this.detailTextTwenty = detailTextTwenty;
        this.customTextTwo = customTextTwo;
        this.customTextThree = customTextThree;
        this.detailTextTwentyOne = detailTextTwentyOne;
        this.detailTextTwentyTwo = detailTextTwentyTwo;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.extraTextThree = extraTextThree;
        this.extraTextFour = extraTextFour;
        this.extraTextFive = extraTextFive;
        this.extraTextSix = extraTextSix;
        this.extraTextSeven = extraTextSeven;
        this.extraTextEight = extraTextEight;
        this.extraTextNine = extraTextNine;
        this.extraTextTen = extraTextTen;
        this.extraTextEleven = extraTextEleven;
        // This is the last assignment, and since every field is final none is written again after
        // the constructor.
        this.extraTextTwelve = extraTextTwelve;
    }

    public abstract void setActivity(@Nullable FundDetailActivity activity);
}
