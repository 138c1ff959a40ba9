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

/**
 * Abstract binding for the fund detail screen: quote fields, tabs, charts and an expandable
 * description. It holds no bindable variable.
 */
public abstract class FundDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueTwelve;
    @NonNull
    public final ImageView relativeT;
    @NonNull
    public final TextView secondRadio;
    @NonNull
    public final TextView valueNine;
    @NonNull
    public final LinearLayout bottomLeftLayout;
    @NonNull
    public final TextView fifthRadio;
    @NonNull
    public final TextView customTextThree;
    @NonNull
    public final CountView followCount;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView captionTwelve;
    @NonNull
    public final LinearLayout topRightLayout;
    @NonNull
    public final TextView fundCodeText;
    @NonNull
    public final TextView captionEleven;
    @NonNull
    public final TextView layoutV;
    @NonNull
    public final TextView customTextOne;
    @NonNull
    public final ListView firstList;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final CharPad qwPad;
    @NonNull
    public final LinearLayout layoutX;
    @NonNull
    public final TextView captionTen;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RelativeLayout relativeG;
    @NonNull
    public final TextView bottomRightLayout;
    @NonNull
    public final TextView relativeHeaderA;
    @NonNull
    public final TextView customTextTwo;
    @NonNull
    public final TextView dailyHighText;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final RelativeLayout layoutHeaderB;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final LinearLayout layoutH;
    @NonNull
    public final TextView sixthRadio;
    @NonNull
    public final CorlTextView captionTwentyFour;
    @NonNull
    public final RadioButton eighthRadio;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout scrollContainer;
    @NonNull
    public final CountView layoutI;
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final TextView thirdRadio;
    @NonNull
    public final LinearLayout layoutQ;
    @NonNull
    public final TextView relativeZ;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView relativeHeaderD;
    @NonNull
    public final TextView valueTen;
    @NonNull
    public final TextView valueEleven;
    @NonNull
    public final RadioButton seventhRadio;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ExpandableTextView descriptionText;
    @NonNull
    public final LinearLayout twelfthLayout;
    @NonNull
    public final TextView captionNineteen;
    @NonNull
    public final CharPadValuation valuationPad;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout fourteenthLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView relativeU;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final View layoutHeaderC;
    @NonNull
    public final CharPadHq ratePad;
    @NonNull
    public final TextView tabText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final TextView peText;
    @NonNull
    public final TextView askVolume;

    /**
     * This constructor takes a very long positional argument list, with dozens of TextViews and
     * several ImageViews, RelativeLayouts and LinearLayouts. A shift by one still compiles but
     * puts each value into the next view. Keep the order exactly in step with the subclass call.
     */
    protected FundDetailBinding(Object bindingComponent, View view, int i, TextView textView, TextView textView2, CharPadHq charPadHq, ExpandableTextView expandableTextView, ListView listView, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView4, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, RelativeLayout relativeLayout8, View view2, LinearLayout linearLayout10, LinearLayout linearLayout11, TextView textView5, LinearLayout linearLayout12, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, TextView textView6, ImageView imageView8, View view3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, CountView countView, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, CountView countView2, TextView textView35, CorlTextView corlTextView, TextView textView36, TextView textView37, TextView textView38, TextView textView39, CharPad charPad, CharPadValuation charPadValuation) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.titleText = textView;
        this.thirdRadio = textView2;
        this.ratePad = charPadHq;
        this.descriptionText = expandableTextView;
        this.firstList = listView;
        this.buyButton = textView3;
        this.thirdIcon = imageView;
        // codeText is textView4, which appears between the ImageView arguments in the list.
        this.codeText = textView4;
        // secondIcon is imageView7. The ImageView arguments between imageView and imageView7 feed
        // no field.
        this.secondIcon = imageView7;
        this.scrollContainer = linearLayout;
        this.secondLayout = relativeLayout;
        // Layout numbering follows field order, not argument order. For example, fourthLayout is
        // linearLayout3 and seventhLayout is relativeLayout6.
        this.layoutHeaderB = relativeLayout2;
        this.layoutH = linearLayout3;
        this.layoutX = linearLayout4;
        this.layoutQ = linearLayout5;
        this.headerLayout = relativeLayout6;
        this.contentLayout = relativeLayout7;
        this.bottomLeftLayout = linearLayout8;
        this.topRightLayout = linearLayout9;
        this.relativeG = relativeLayout8;
        this.twelfthLayout = linearLayout10;
        this.topLayout = linearLayout11;
        this.fourteenthLayout = linearLayout12;
        this.secondRadioGroup = radioGroup;
        this.seventhRadio = radioButton;
        this.firstRadio = radioButton2;
        this.eighthRadio = radioButton3;
        this.fourthRadio = radioButton4;
        this.tabText = textView6;
        this.relativeT = imageView8;
        // line takes view3, the second plain View argument, not view2.
        this.layoutHeaderC = view3;
        this.fundCodeText = textView7;
        this.valueNine = textView8;
        this.highText = textView9;
        this.layoutV = textView10;
        this.valueEleven = textView11;
        this.relativeZ = textView12;
        this.captionTen = textView13;
        this.peText = textView14;
        this.bottomRightLayout = textView15;
        this.customTextTwo = textView16;
        // buyCount is the first CountView. followCount below is the second, countView2.
        this.layoutI = countView;
        // Despite its name, sellCount is a TextView (textView17), not a CountView.
        this.secondRadio = textView17;
        this.valueTwelve = textView18;
        this.customTextThree = textView19;
        // bidVolume is textView21; textView20 feeds no field, so the quote fields below are offset
        // by one.
        this.captionEleven = textView21;
        this.askVolume = textView22;
        this.sixthRadio = textView23;
        this.changeText = textView24;
        this.relativeHeaderA = textView25;
        this.fifthRadio = textView26;
        this.captionNineteen = textView27;
        this.captionTwelve = textView28;
        this.dailyHighText = textView29;
        this.valueTen = textView30;
        this.followCount = countView2;
        // hintText jumps to textView35; the TextView arguments from textView31 to textView34 feed
        // no field.
        this.relativeHeaderD = textView35;
        this.captionTwentyFour = corlTextView;
        this.noteText = textView36;
        this.customTextOne = textView37;
        this.relativeU = textView38;
        this.moreText = textView39;
        this.qwPad = charPad;
        this.valuationPad = charPadValuation;
    }
}
