/*
 * Shows one fund of a group being sold as a row with its name and an estimated amount. typePercent
 * is a public field with no constructor, so the caller assigns it before the row is bound.
 */
package com.talroren.lbf.activity.fundgroups.sell.sellGroup.item;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.FundTypePercentBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.NumberUtils;

public class SellProductItemVm extends BaseObservable implements ListItem, AdapterItem {
    /**
     * Must be set before binding; getText1 dereferences it with no null check.
     */
    public FundTypePercentBean typePercent;

    @Override
    public int getViewType() {
        return R.layout.item_sell_product;
    }

    @Override
    public String getText1() {
        return typePercent.getFundName();
    }

    @Override
    public String getText2() {
        try{
            // An amount of 1000 is formatted by NumberUtils.formatAmount and framed as "预计…元". Any
            // exception from the conversion, the formatting or a null typePercent gives "预计--元"
            // instead.
            return "预计" + NumberUtils.formatAmount(ClickUtils.toDecimal(typePercent.getAmount())) + "元";
        }catch (Exception e){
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
