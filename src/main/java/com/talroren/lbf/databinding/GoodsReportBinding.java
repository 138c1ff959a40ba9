/*
 * Abstract binding base that exposes no views and only holds a bindable GoodsReportBean named
 * report for subclasses to fill.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.bean.wealth.GoodsReportBean;

public abstract class GoodsReportBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so subclasses control assignment.
     */
    @Bindable protected GoodsReportBean report;

    protected GoodsReportBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }

}
