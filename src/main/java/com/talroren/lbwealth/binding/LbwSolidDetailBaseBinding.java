/*
 * Abstract base for the solid product detail layout binding. It stores eighteen of the views and
 * the one included binding its long constructor receives as final public fields, and it holds the
 * bindable activity that a subclass sets. The included subscribe binding is registered as a
 * contained binding during construction, so rebinds of this layout also reach it. The remaining
 * constructor parameters, such as the radio group, title layout and back views, are accepted for
 * ordering but not kept.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;

public abstract class LbwSolidDetailBaseBinding extends ViewDataBinding {
    /**
     * 布局种的控件
     */
    @NonNull
    public final LBWTextViewLeftSmall amountView;
    @NonNull
    public final TextView amountUnitView;
    @NonNull
    public final LBWTextViewLeftSmall benchmarkView;
    /**
     * Binding of an included layout rather than a view; subclasses forward activity updates to it
     * and execute it alongside their own bindings.
     */
    @NonNull
    public final SubscribeBindingBase bottomSubscribeInclude;
    @NonNull
    public final TextView conditionView;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LbwLayoutListCommonHeard markView;
    @NonNull
    public final RadioButton radioDetailButton;
    @NonNull
    public final LbwTextViewWithIconClick recheckView;
    @NonNull
    public final TextView riskView;
    @NonNull
    public final LBWExpandableTextView riskNoticeView;
    @NonNull
    public final LinearLayout riskNoticeLayout;
    @NonNull
    public final LBWMyScrollView scrollView;
    @NonNull
    public final LBWTextViewLeftSmall termView;
    @NonNull
    public final TextView termUnitView;
    @NonNull
    public final LBWTextViewQkbys titleView;
    @NonNull
    public final TextView titleBgView;
    @NonNull
    public final LBWNoScrollExpandableListView expandView;

    @Bindable
    protected LbwSolidDetailActivity activity;

    /**
     * Parameters follow a fixed order that a subclass's cast array must match exactly; a view of
     * the wrong type fails in the subclass's cast before this runs.
     */
    protected LbwSolidDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LBWTextViewLeftSmall amountView, TextView amountUnitView, TextView backView,
                                        TextView backRightView, LBWTextViewLeftSmall benchmarkView, SubscribeBindingBase bottomSubscribeInclude,
                                        TextView conditionView, LinearLayout layoutRistCheck, LinearLayout layoutTop,
                                        LbwLayoutListCommonHeard markView, RadioButton radioDetailButton, RadioButton radioFileAboutButton,
                                        RadioGroup radioGroup, RadioButton radioNoticeButton, LbwTextViewWithIconClick recheckView,
                                        TextView riskView, LBWExpandableTextView riskNoticeView, LinearLayout riskNoticeLayout,
                                        LBWMyScrollView scrollView, LBWTextViewLeftSmall termView, TextView termUnitView, LBWTextViewQkbys titleView,
                                        TextView titleBgView, RelativeLayout titleLayout, LinearLayout valuePercentLayout, LBWNoScrollExpandableListView expandView) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.amountUnitView = backView;
        this.benchmarkView = benchmarkView;
        this.bottomSubscribeInclude = bottomSubscribeInclude;
        // Registering the include as contained ties it to this binding, so a rebind request from
        // the include is passed up to this binding rather than scheduled on its own.
        setContainedBinding(this.bottomSubscribeInclude);
        this.conditionView = conditionView;
        this.layoutTop = layoutTop;
        this.markView = markView;
        this.radioDetailButton = radioDetailButton;
        this.recheckView = recheckView;
        this.riskView = riskView;
        this.riskNoticeView = riskNoticeView;
        this.riskNoticeLayout = riskNoticeLayout;
        this.scrollView = scrollView;
        this.termView = termView;
        this.termUnitView = termUnitView;
        this.titleView = titleView;
        this.titleBgView = titleBgView;
        this.expandView = expandView;
    }

}
