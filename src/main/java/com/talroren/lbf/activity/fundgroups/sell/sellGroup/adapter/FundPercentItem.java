/*
 * A list row for one FundTypePercentBean, drawn with the fund percent item layout: the first text
 * is the fund name, the second is the amount with thousands separators shown as an estimated yuan
 * figure, and text slots three to seven stay null.
 */
package com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter;

import android.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundTypePercentBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

public class FundPercentItem extends BaseObservable implements ListItem, ViewTypeItem {

    /**
     * Must be assigned before the row is bound; getText1 reads it without a null check.
     */
    public FundTypePercentBean fundType;

    public FundPercentItem() {
    }

    @Override
    public int getViewType() {
        return R.layout.base_fund_percent_item;
    }

    @Override
    public String getText1() {
        return fundType.getFundName();
    }

    @Override
    public String getText2() {
        // If reading, converting or formatting the amount throws, the row shows "预计--元" instead of
        // failing the bind.
        try {
            String investAmount = fundType.getAmount();
            String amount = NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble(investAmount).doubleValue());
            return "预计" + amount + "元";
        } catch (Exception e) {
            e.printStackTrace();
            return "预计--元";
        }
    }

    @Override
    public String getText3() {
        return null;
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

}
