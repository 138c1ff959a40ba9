/*
 * Exposes the views of a purchase form as final fields: an amount input, cancel and confirm
 * buttons, icons, layouts and many text views. It also declares setActivity, so a concrete
 * subclass can bind a BuyFundActivity to the layout. The constructor only copies its arguments
 * into fields. Because many field names differ from the parameter they come from, find a view's
 * field by tracing the assignment, not by matching names.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BuyFundBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonNobg cancelButton;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final AdiEditText amountEdit;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final RelativeLayout layoutA;
    @NonNull
    public final RelativeLayout layoutB;
    @NonNull
    public final TextView prdCodeText;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final RelativeLayout layoutC;
    @NonNull
    public final RelativeLayout layoutD;
    @NonNull
    public final ImageView icon;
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
    @NonNull
    public final TextView textM;
    /**
     * Thirty-six views arrive by position, and twenty-five of them are stored. Most arguments are
     * TextViews, so a wrong order compiles and then shows text in the wrong view.
     */
    protected BuyFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ViewButtonNobg cancelButton, ViewButtonRedSolid confirmButton,
                             AdiEditText adiEditText, TextView textInfo, TextView head, ImageView imageView,
                             ImageView arrow, RelativeLayout layoutA, RelativeLayout info, TextView assetName,
                             TextView available, TextView prompt, TextView login, RelativeLayout layoutC,
                             RelativeLayout layoutD, ImageView iv, LinearLayout layoutface, ScrollView scrollView,
                             TextView textE, TextView textF, TextView captionText, TextView detailText,
                             TextView remarkText, TextView textG, TextView tipText, TextView textH, TextView textI,
                             TextView textJ, TextView textK, TextView textL, TextView textM,
                             RelativeLayout layoutA1, RelativeLayout layoutB1) {
        // The super call has to come first, and each final field below is assigned exactly once
        // after it.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // From here the fields take new names. amountEdit comes from adiEditText, hintText from
        // textInfo, unitText from head, and iconLeft and iconRight from imageView and arrow.
        this.amountEdit = adiEditText;
        this.hintText = textInfo;
        this.unitText = head;
        this.iconLeft = imageView;
        this.iconRight = arrow;
        this.layoutA = layoutA;
        // layoutB is filled from the info argument. The next four fields come from assetName,
        // available, prompt and login, in that order.
        this.layoutB = info;
        this.prdCodeText = assetName;
        this.textB = available;
        this.textC = prompt;
        this.periodText = login;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        // icon is the iv argument. layoutface and scrollView come just after it in the argument
        // list and are not among the fields.
        this.icon = iv;
        // textE through textM keep their parameter names. captionText, detailText, remarkText and
        // tipText sit between them in the argument list but are not stored, so argument position
        // does not match field order.
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
    }

    public abstract void setActivity(@Nullable BuyFundActivity activity);
}
