/*
 * View model for one row of a trading list. It wraps a HighEndTradeBean and exposes transaction
 * type, amount, time and product name through ListItem text slots 1 to 4, leaving slots 5 to 7
 * null. getViewType returns one fixed number, so all these rows share a view type. isAmountShown
 * decides from the transaction type code whether the amount is shown.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.library.util.log.LogUtils;

public class AllTradingItemVm extends BaseObservable implements ListItem, AdapterItem {
    private HighEndTradeBean bean = null;

    public AllTradingItemVm(Context context, HighEndTradeBean bean) {
        // A null bean is replaced by an empty one, so the getters below never dereference null.
        this.bean = bean == null ? new HighEndTradeBean() : bean;
    }

    @Override
    public int getViewType() {
        return 2131558625;
    }

    public boolean isAmountShown() {
        // Only the two codes in the second branch hide the amount. The four listed codes and any
        // other code, including a null code, show it, because equals on a literal returns false
        // for null and falls through to the last branch.
        if ("151600000001".equals(bean.getTransTypeCode())
                || "151600000002".equals(bean.getTransTypeCode())
                || "151600000003".equals(bean.getTransTypeCode())
                || "151600000007".equals(bean.getTransTypeCode())) {
            return true;
        } else if ("151600000004".equals(bean.getTransTypeCode())
                || "151600000006".equals(bean.getTransTypeCode())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getText1() {
        // 交易类型
        return bean.getTransType();
    }

    @Override
    public String getText2() {
        // 交易金额
        LogUtils.print(bean.getProductName() + "==" + bean.getTransAmt());
        return bean.getTransAmt();
    }

    @Override
    public String getText3() {
        // 交易时间
        return bean.getTransTime();
    }

    @Override
    public String getText4() {
        // 产品名称
        return bean.getProductName();
    }

    /**
     * Slots 5 to 7 carry nothing for this row type and return null.
     */
    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }
}
