/*
 * Gives typed access to the views of a detail screen under two naming schemes. The first set is
 * quote-style names such as open, close, bid, ask and the chart pads. The second set is content
 * names such as fund code, fee and disclaimer, listed after the existing comment. The constructor
 * fills both sets from one long argument list, and many content names point at the same view
 * objects as quote names. A write through either name therefore changes the same widget on screen.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CharPadValuation;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.CountView;
import com.talroren.widgets.leadexpandabletextview.ExpandableTextView;

public abstract class FundDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView bidText;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView sellCount;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final LinearLayout ninthLayout;
    @NonNull
    public final TextView amplitudeText;
    @NonNull
    public final TextView askText;
    /**
     * Same CountView object as benchmarkYieldText; both come from countView2.
     */
    @NonNull
    public final CountView followCount;
    @NonNull
    public final RelativeLayout eighthLayout;
    @NonNull
    public final TextView limitDownText;
    @NonNull
    public final LinearLayout tenthLayout;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TextView bidVolume;
    @NonNull
    public final TextView lowText;
    @NonNull
    public final TextView timeText;
    /**
     * Same ListView object as pdfList, which is assigned from this constructor's listView
     * argument.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView firstIcon;
    /**
     * Holds the same CharPad object as chartPad, since both come from the charPad argument.
     */
    @NonNull
    public final CharPad pad;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final TextView ratioText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RelativeLayout eleventhLayout;
    @NonNull
    public final TextView pbText;
    @NonNull
    public final TextView changeRateText;
    @NonNull
    public final TextView capText;
    @NonNull
    public final TextView dailyHighText;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RadioButton fourthTab;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final TextView latestText;
    @NonNull
    public final CorlTextView tagText;
    @NonNull
    public final RadioButton thirdTab;
    @NonNull
    public final RelativeLayout seventhLayout;
    @NonNull
    public final LinearLayout firstLayout;
    /**
     * Same CountView object as fundYieldText; both come from the countView argument.
     */
    @NonNull
    public final CountView buyCount;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final TextView turnoverText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView dailyLowText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ExpandableTextView descriptionText;
    @NonNull
    public final LinearLayout twelfthLayout;
    @NonNull
    public final TextView limitUpText;
    @NonNull
    public final CharPadValuation valuationPad;
    @NonNull
    public final LinearLayout thirteenthLayout;
    @NonNull
    public final LinearLayout fourteenthLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final LinearLayout contentLayout;

    // SecuritiesTraderDetailPresenter 通过 content.* 使用的名称 (同一布局, 与上面的行情字段不重叠)
    public final ListView pdfList;
    public final CharPad chartPad;
    /**
     * Set from imageView2, the second ImageView argument. No quote-side field uses that argument.
     */
    public final ImageView bannerImage;
    /**
     * These reuse the views already stored as buyCount and followCount. For example, setting a
     * value on fundYieldText changes what buyCount displays.
     */
    public final CountView fundYieldText, benchmarkYieldText;
    /**
     * Declared as plain View, so layouts and image views can sit in the same list. Code that needs
     * a narrower type must cast.
     */
    public final View originalFeeView, purchaseRuleLayout, imageCardLayout, noImageLayout, extraInfoLayout,
            benchmarkLayout, chartLayout, disclaimerLayout, disclaimerView;
    /**
     * Most of these share TextView objects with the quote fields. For example, fundCodeText is the
     * same object as codeText, and feeText is the same as peText.
     */
    public final TextView fundNameAbbrText, fundCodeText, fundNameText, fundAdminText, fundDateText, managerNameText, operDayText, operDayEndText, calendarDateText, openDateText, feeText, originalFeeText, buyConfirmLabel, redeemArrivalLabel, buyConfirmText, redeemArrivalText, minAmountText, famousWordText, famousNameText, fundTypeText, fundSectorText, incomeTypeText, yieldLabel, valueLabel, yieldText, valueText, disclaimerText, disclaimerExtraText;
    @NonNull
    public final View line;
    /**
     * Set from the third argument, the CharPadHq.
     */
    @NonNull
    public final CharPadHq hqPad;
    @NonNull
    public final TextView tabText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final TextView peText;
    @NonNull
    public final TextView askVolume;

    /**
     * The super call casts bindingComponent to DataBindingComponent, so a non-null object of
     * another type throws ClassCastException. The int i is forwarded to ViewDataBinding unchanged.
     * Arguments are typed by position, so reordering any parameter silently rebinds the fields
     * that use it.
     */
    protected FundDetailBinding(Object bindingComponent, View view, int i, TextView textView, TextView textView2, CharPadHq charPadHq, ExpandableTextView expandableTextView, ListView listView, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView4, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, RelativeLayout relativeLayout8, View view2, LinearLayout linearLayout10, LinearLayout linearLayout11, TextView textView5, LinearLayout linearLayout12, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, TextView textView6, ImageView imageView8, View view3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, CountView countView, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, CountView countView2, TextView textView35, CorlTextView corlTextView, TextView textView36, TextView textView37, TextView textView38, TextView textView39, CharPad charPad, CharPadValuation charPadValuation) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        // Quote-side names are assigned first, in parameter order. Some arguments skip ahead: for
        // example, secondIcon takes imageView7, because imageView2 through imageView6 feed
        // content-side names further down.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.hqPad = charPadHq;
        this.descriptionText = expandableTextView;
        this.listView = listView;
        this.nameText = textView3;
        this.firstIcon = imageView;
        this.codeText = textView4;
        this.secondIcon = imageView7;
        this.firstLayout = linearLayout;
        this.secondLayout = relativeLayout;
        this.thirdLayout = relativeLayout2;
        this.contentLayout = linearLayout2;
        this.fourthLayout = linearLayout3;
        this.fifthLayout = linearLayout4;
        this.sixthLayout = linearLayout5;
        this.seventhLayout = relativeLayout6;
        this.eighthLayout = relativeLayout7;
        this.ninthLayout = linearLayout8;
        this.tenthLayout = linearLayout9;
        this.eleventhLayout = relativeLayout8;
        this.twelfthLayout = linearLayout10;
        this.thirteenthLayout = linearLayout11;
        this.fourteenthLayout = linearLayout12;
        this.tabGroup = radioGroup;
        this.firstTab = radioButton;
        this.secondTab = radioButton2;
        this.thirdTab = radioButton3;
        this.fourthTab = radioButton4;
        // textView6 is also stored later as fundAdminText, so tab text and fund administrator text
        // share one view.
        this.tabText = textView6;
        this.tabIcon = imageView8;
        this.line = view3;
        this.openText = textView7;
        this.closeText = textView8;
        this.highText = textView9;
        this.lowText = textView10;
        this.volumeText = textView11;
        this.turnoverText = textView12;
        this.ratioText = textView13;
        this.peText = textView14;
        this.pbText = textView15;
        this.capText = textView16;
        this.buyCount = countView;
        this.sellCount = textView17;
        this.bidText = textView18;
        this.askText = textView19;
        // The bid and ask volumes take textView21 and textView22. textView20 goes only to
        // minAmountText below.
        this.bidVolume = textView21;
        this.askVolume = textView22;
        this.latestText = textView23;
        this.changeText = textView24;
        this.changeRateText = textView25;
        this.amplitudeText = textView26;
        this.limitUpText = textView27;
        this.limitDownText = textView28;
        this.dailyHighText = textView29;
        this.dailyLowText = textView30;
        this.followCount = countView2;
        this.hintText = textView35;
        this.tagText = corlTextView;
        this.noteText = textView36;
        this.timeText = textView37;
        this.sourceText = textView38;
        this.moreText = textView39;
        this.pad = charPad;
        this.valuationPad = charPadValuation;
        // Content-side names begin here and reuse arguments already assigned. listView goes to
        // both listView and pdfList, charPad to pad and chartPad, countView to buyCount and
        // fundYieldText, and countView2 to followCount and benchmarkYieldText.
        this.pdfList = listView;
        this.chartPad = charPad;
        this.bannerImage = imageView2;
        this.fundYieldText = countView;
        this.benchmarkYieldText = countView2;
        this.originalFeeView = imageView3;
        this.purchaseRuleLayout = relativeLayout3;
        this.imageCardLayout = relativeLayout4;
        this.noImageLayout = relativeLayout5;
        this.extraInfoLayout = linearLayout6;
        this.benchmarkLayout = linearLayout7;
        // chartLayout and disclaimerLayout receive ImageView arguments imageView5 and imageView6.
        // They are stored under the View type.
        this.chartLayout = imageView5;
        this.disclaimerLayout = imageView6;
        this.disclaimerView = view2;
        // Text names overlap the quote names. For example, textView7 is both openText and
        // fundDateText, textView18 is both bidText and buyConfirmText, and textView23 is both
        // latestText and famousNameText. Clearing one of these clears the other.
        this.fundNameAbbrText = textView3;
        this.fundCodeText = textView4;
        this.fundNameText = textView5;
        this.fundAdminText = textView6;
        this.fundDateText = textView7;
        this.managerNameText = textView8;
        this.operDayText = textView9;
        this.operDayEndText = textView11;
        this.calendarDateText = textView12;
        this.openDateText = textView13;
        this.feeText = textView14;
        this.originalFeeText = textView15;
        this.buyConfirmLabel = textView16;
        this.redeemArrivalLabel = textView17;
        this.buyConfirmText = textView18;
        this.redeemArrivalText = textView19;
        this.minAmountText = textView20;
        this.famousWordText = textView22;
        this.famousNameText = textView23;
        this.fundTypeText = textView24;
        this.fundSectorText = textView25;
        this.incomeTypeText = textView26;
        this.yieldLabel = textView27;
        this.valueLabel = textView28;
        this.yieldText = textView29;
        this.valueText = textView30;
        // textView31 and textView32 are stored only under these disclaimer names. No quote-side
        // field refers to them.
        this.disclaimerText = textView31;
        this.disclaimerExtraText = textView32;
    }
}
