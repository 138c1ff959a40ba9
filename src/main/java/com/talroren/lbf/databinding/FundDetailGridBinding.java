package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle;

/**
 * Base for the fund detail grid layout; several arguments with near-duplicate names are dropped.
 */
public abstract class FundDetailGridBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedStrokeMiddle leftButton;
    @NonNull
    public final ViewButtonRedStrokeMiddle rightButton;
    @NonNull
    public final ImageView iconA;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ImageView iconC;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final RelativeLayout layoutB;
    @NonNull
    public final RelativeLayout layoutC;
    @NonNull
    public final RelativeLayout layoutD;
    @NonNull
    public final RelativeLayout layoutE;
    @NonNull
    public final RelativeLayout layoutF;
    @NonNull
    public final RelativeLayout layoutG;
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    @NonNull
    public final TextView textI;
    @NonNull
    public final TextView textJ;
    @NonNull
    public final TextView textK;
    @NonNull
    public final TextView textL;
    /**
     * Names differing only in case, such as iconb and iconB or textj and textJ, are distinct
     * arguments; only the capitalised ones are stored.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        // iconb and icona are dropped here; only iconA, iconB and iconC get fields.
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        // layoutH, layoutI, the three column layouts and layoutG1, layoutH1, layoutI1 are not
        // stored.
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.layoutG = layoutG;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.textA = textA;
        // textj, textk and textl are skipped; textJ, textK and textL are stored further down.
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
    }
}
