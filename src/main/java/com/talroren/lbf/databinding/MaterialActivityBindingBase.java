/*
 * Declares the views that an activity_material binding exposes, together with the MaterialActivity
 * variable it carries. A concrete subclass passes the mapped views into the constructor, which
 * stores each one in a final public field so callers reach views without findViewById. The views
 * are fixed once construction ends. The activity is the only mutable part and is set through the
 * abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import com.talroren.lbf.activity.fund.material.MaterialActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

/**
 * Base of the activity_material binding (MaterialActivityBinding): the views it exposes and its variables.
 */
public abstract class MaterialActivityBindingBase extends ViewDataBinding {
    public final PullToRefreshLayoutLbf investmentPropEmpty;
    public final PullableScrollView refreshLayout;
    public final TextView entrustText;
    public final TextView foundDateText;
    public final TextView fundTypeText;
    public final TextView fundCodeText;
    public final TextView investmentPropText;
    public final TextView fundNameText;
    public final TextView investmentStratEmpty;
    public final TextView managerText;
    public final TextView investmentStratText;
    public final TextView fundManagerText;
    public final TextView shareText;
    public final TextView reportDateText;
    public final TextView tv_type;
    /**
     * The bound activity, left protected so the subclass's setActivity can store it and its
     * binding pass can read it.
     */
    protected MaterialActivity activity;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
     * arguments are stored exactly as given, in field order, with no null checks.
     */
    protected MaterialActivityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, PullToRefreshLayoutLbf investmentPropEmpty, PullableScrollView refreshLayout, TextView entrustText, TextView foundDateText, TextView fundTypeText, TextView fundCodeText, TextView investmentPropText, TextView fundNameText, TextView investmentStratEmpty, TextView managerText, TextView investmentStratText, TextView fundManagerText, TextView shareText, TextView reportDateText, TextView tv_type) {
        super(bindingComponent, root, localFieldCount);
        this.investmentPropEmpty = investmentPropEmpty;
        this.refreshLayout = refreshLayout;
        this.entrustText = entrustText;
        this.foundDateText = foundDateText;
        this.fundTypeText = fundTypeText;
        this.fundCodeText = fundCodeText;
        this.investmentPropText = investmentPropText;
        this.fundNameText = fundNameText;
        this.investmentStratEmpty = investmentStratEmpty;
        this.managerText = managerText;
        this.investmentStratText = investmentStratText;
        this.fundManagerText = fundManagerText;
        this.shareText = shareText;
        this.reportDateText = reportDateText;
        this.tv_type = tv_type;
    }

    /**
     * Implemented by the concrete binding, which decides whether to keep the activity and request
     * a rebind.
     */
    public abstract void setActivity(MaterialActivity activity);
}
