/*
 * Holds final references to a detail screen's views: three step icons, line segments, status
 * layouts, many TextViews and two ViewButtonRedStrokeMiddle buttons. The fields are filled once in
 * the constructor from views a subclass passes by position. Forty-one views arrive and thirty-one
 * are stored, often under names unrelated to the parameter. The argument order is therefore the
 * only link between a layout view and its field, and the assignment lines are the map to read
 * before changing either side.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle;

public abstract class FundDetailGridBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedStrokeMiddle revokeButton;
    @NonNull
    public final ViewButtonRedStrokeMiddle reserveCancelButton;
    @NonNull
    public final ImageView stepOneIcon;
    @NonNull
    public final ImageView lastStepIcon;
    @NonNull
    public final ImageView stepTwoIcon;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final RelativeLayout firstLineStart;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout processingLayout;
    @NonNull
    public final RelativeLayout failedLayout;
    @NonNull
    public final RelativeLayout scheduleLayout;
    @NonNull
    public final RelativeLayout thirdStepLayout;
    @NonNull
    public final View secondLineEnd;
    @NonNull
    public final View firstLineEnd;
    @NonNull
    public final View secondLineStart;
    /**
     * Typed as View and filled from the dividerD argument.
     */
    @NonNull
    public final View footerFirstButton;
    @NonNull
    public final TextView stepOneTitle;
    @NonNull
    public final TextView lastStepDate;
    @NonNull
    public final TextView processingLinkText;
    @NonNull
    public final TextView failedLinkText;
    @NonNull
    public final TextView stepTwoTitle;
    @NonNull
    public final TextView stepTwoDate;
    @NonNull
    public final TextView stepOneDate;
    @NonNull
    public final TextView lastStepTitle;
    @NonNull
    public final TextView lastStepNote;
    @NonNull
    public final TextView processingStatusText;
    @NonNull
    public final TextView failedStatusText;
    @NonNull
    public final TextView processingDescText;
    /**
     * Declared as View, but these three receive the left, center and right column LinearLayout
     * arguments; LinearLayout methods need a cast.
     */
    @NonNull
    public final View footerSecondButton, footerThirdButton, footerFourthButton;
    /**
     * Several parameter names differ only by case: iconA/icona, iconB/iconb, textJ/textj,
     * textK/textk, textL/textl. The fields use only the upper-case ones.
     */
    protected FundDetailGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ViewButtonRedStrokeMiddle leftButton, ViewButtonRedStrokeMiddle rightButton,
                                    ImageView iconb, ImageView iconA, ImageView icona, ImageView iconB,
                                    ImageView iconC, LinearLayout layoutA, RelativeLayout layoutH,
                                    RelativeLayout layoutI, RelativeLayout layoutB, RelativeLayout layoutC,
                                    RelativeLayout layoutD, LinearLayout leftColumnLayout,
                                    LinearLayout centerColumnLayout, LinearLayout rightColumnLayout,
                                    RelativeLayout layoutE, RelativeLayout layoutF, RelativeLayout layoutG,
                                    RelativeLayout layoutG1, RelativeLayout layoutH1, RelativeLayout layoutI1,
                                    View dividerA, View dividerB, View dividerC,
                                    View dividerD, TextView textA, TextView textB, TextView textj, TextView textk,
                                    TextView textl, TextView textC, TextView textD, TextView textE,
                                    TextView textF, TextView textG, TextView textH, TextView textI, TextView textJ,
                                    TextView textK, TextView textL) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.revokeButton = leftButton;
        this.reserveCancelButton = rightButton;
        // Step one and step two icons come from iconA and iconC, while iconB becomes the last-step
        // icon, so icon letters do not follow step order.
        this.stepOneIcon = iconA;
        this.lastStepIcon = iconB;
        this.stepTwoIcon = iconC;
        this.layoutA = layoutA;
        // layoutB through layoutG map in letter order to firstLineStart, footerLayout,
        // processingLayout, failedLayout, scheduleLayout and thirdStepLayout. layoutH, layoutI and
        // the G1/H1/I1 layouts are not among the fields.
        this.firstLineStart = layoutB;
        this.footerLayout = layoutC;
        this.processingLayout = layoutD;
        this.failedLayout = layoutE;
        this.scheduleLayout = layoutF;
        this.thirdStepLayout = layoutG;
        // dividerA is the second line's end and dividerB the first line's end, so the first two
        // dividers run opposite to line order.
        this.secondLineEnd = dividerA;
        this.firstLineEnd = dividerB;
        this.secondLineStart = dividerC;
        this.footerFirstButton = dividerD;
        // Text letters do not follow screen order. For example, textB is the last step's date and
        // textG is step one's date.
        this.stepOneTitle = textA;
        this.lastStepDate = textB;
        this.processingLinkText = textC;
        this.failedLinkText = textD;
        this.stepTwoTitle = textE;
        this.stepTwoDate = textF;
        this.stepOneDate = textG;
        this.lastStepTitle = textH;
        this.lastStepNote = textI;
        this.processingStatusText = textJ;
        this.failedStatusText = textK;
        this.processingDescText = textL;
        // The column layouts fill the footer fields left to right: left to second, center to
        // third, right to fourth.
        this.footerSecondButton = leftColumnLayout;
        this.footerThirdButton = centerColumnLayout;
        this.footerFourthButton = rightColumnLayout;
    }
}
