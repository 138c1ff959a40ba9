/*
 * Abstract base binding for a form layout, including eleven numbered info text views. A generated
 * subclass finds every view and passes them by position to the constructor, which keeps the
 * exposed ones as public final fields. setActivity is declared for the subclass to implement, and
 * this class holds no data and runs no binding logic itself.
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

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityBuyGuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final AdiEditText amountEdit;
    /**
     * Both icons share one declaration but are assigned separately, from the fourth and fifth view
     * arguments.
     */
    @NonNull
    public final ImageView firstIcon, secondIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout firstLayout, secondLayout;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final ScrollView contentScroll;
    /**
     * These are numbered in parameter order. For example, thirdInfoView is the view passed right
     * after amountView.
     */
    @NonNull
    public final TextView firstInfoView, secondInfoView, thirdInfoView, fourthInfoView, fifthInfoView,
            sixthInfoView, seventhInfoView, eighthInfoView, ninthInfoView, tenthInfoView, eleventhInfoView;

    /**
     * Thirty-four views follow the three common arguments, and all of them are positional.
     * Inserting or reordering a parameter shifts every later view into the wrong field, which the
     * compiler only catches when the types differ.
     */
    protected ActivityBuyGuBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.TextView titleView
            , com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton
            , com.talroren.lbf.view.AdiEditText amountEdit
            , android.widget.ImageView firstIcon
            , android.widget.ImageView secondIcon
            , android.widget.RelativeLayout rootLayout
            , android.widget.RelativeLayout firstRow
            , android.widget.RelativeLayout header
            , android.widget.RelativeLayout infoLayout
            , android.widget.LinearLayout bottomLayout
            , android.widget.RelativeLayout secondRow
            , android.widget.RelativeLayout firstLayout
            , android.widget.RelativeLayout secondLayout
            , android.widget.RelativeLayout thirdRow
            , android.widget.RelativeLayout fourthRow
            , android.widget.RelativeLayout fifthRow
            , android.widget.RelativeLayout sixthRow
            , android.widget.TextView headerView
            , android.widget.ScrollView contentScroll
            , android.widget.TextView firstInfoView
            , android.widget.TextView secondInfoView
            , android.widget.TextView amountView
            , android.widget.TextView thirdInfoView
            , android.widget.TextView feeView
            , android.widget.TextView fourthInfoView
            , android.widget.TextView fifthInfoView
            , android.widget.TextView rateView
            , android.widget.TextView dateView
            , android.widget.TextView sixthInfoView
            , android.widget.TextView seventhInfoView
            , android.widget.TextView eighthInfoView
            , android.widget.TextView ninthInfoView
            , android.widget.TextView tenthInfoView
            , android.widget.TextView eleventhInfoView
    ) {
        // The component is cast from Object. Null stays null, while a non-null value of another
        // type throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.amountEdit = amountEdit;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        // rootLayout is the sixth view argument, placed between the icons and the row layouts.
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        // firstLayout and secondLayout are the twelfth and thirteenth view arguments, right after
        // secondRow.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.headerView = headerView;
        this.contentScroll = contentScroll;
        // The info views are assigned in the same first-to-eleventh order they are declared in.
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.thirdInfoView = thirdInfoView;
        this.fourthInfoView = fourthInfoView;
        this.fifthInfoView = fifthInfoView;
        this.sixthInfoView = sixthInfoView;
        this.seventhInfoView = seventhInfoView;
        this.eighthInfoView = eighthInfoView;
        this.ninthInfoView = ninthInfoView;
        this.tenthInfoView = tenthInfoView;
        this.eleventhInfoView = eleventhInfoView;
    }

    public abstract void setActivity(@Nullable com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity Activity);
}
