/*
 * Groups the binding types used by the first step of portfolio creation as nested classes.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

import com.talroren.lbf.bean.FundGroup.FundSearchBean;

/**
 * 创建组合第一步列表的绑定模型（group_create_one 各布局的变量类型）
 */
public class GroupCreateOneViewModel {

    /**
     * 现金一行（adapter_fund_group_adjust_head）：绑定类读的是 nameVal/namePercent/doDeleteItem，即 name/percent/clickListener
     */
    public static class FundSearchCell extends com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.FundSearchCell {
        /**
         * These fields refer to the same ObservableField objects as name and percent, so a value
         * set through either name reaches the bound view.
         */
        public final ObservableField<String> nameVal = name;
        public final ObservableField<String> namePercent = percent;
        /**
         * Copied once when the cell is built, so it holds the listener clickListener referred to
         * after the superclass constructor.
         */
        public View.OnClickListener doDeleteItem = clickListener;

        public FundSearchCell(Context context, FundSearchBean row) {
            super(context, row);
        }
    }

    /**
     * 基金大类一行
     */
    public static class GroupCategoryCell extends BaseObservable {
    }
}
