/*
 * List row model for one fund in the scheme detail. It exposes the name, code and percentage as
 * text slots for the product-item layout and leaves the other slots null.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme.item;

import android.content.Context;
import android.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

public class FundDetailItem extends BaseObservable implements ListItem, ViewTypeItem {

    public FundDetailItem(Context context, PortflDetailBean bean) {
        // A null bean is replaced by an empty one, so the getters never call into null.
        this.bean = null == bean ? new PortflDetailBean() : bean;
    }

    private PortflDetailBean bean = null;

    @Override
    public String getText1() {
        return bean.getFundName();
    }

    @Override
    public String getText2() {
        // A trimmed fund code of "000000" is shown as an empty string; any other code is returned
        // untrimmed.
        return "000000".equals(CommonUtils.toTrimmedString(bean.getFundCode())) ? "" : bean.getFundCode();
    }

    @Override
    public String getText3() {
        // Removes any % from the percent, multiplies the rest by 100 with NumberFormatUtils, and
        // appends %. For example, a stored 0.35 gives 35 in that utility's format followed by %.
        return
                CommonUtils.toTrimmedString(
                        NumberFormatUtils.multiplyAmounts(
                                CommonUtils.toTrimmedString(bean.getPercent()).replace("%", ""), "100"
                        ) )+"%";
    }

    @Override
    public String getText4() {
        return null;
    }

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

    @Override
    public int getViewType() {
        return R.layout.adapter_portfolio_buy_scheme_product_item;
    }
}
