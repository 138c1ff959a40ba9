/*
 * Turns a PortflDetailBean into a buy-scheme row with name, code and weight. getViewType selects
 * the buy_scheme_item layout, getText1 to getText3 supply the three columns, and getText4 to
 * getText7 stay null.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.NumberUtils;

public class BuySchemeItemVm extends BaseObservable implements ListItem, AdapterItem {

    private PortflDetailBean detail = null;

    public BuySchemeItemVm(Context context, PortflDetailBean detail) {
        if (detail == null) {
            detail = new PortflDetailBean();
        }
        this.detail = detail;
    }

    @Override
    public int getViewType() {
        return R.layout.buy_scheme_item;
    }

    @Override
    public String getText1() {
        return detail.getFundName();
    }


    @Override
    public String getText2() {
        // A fund code of "000000" is shown as an empty string, and any other code passes through
        // unchanged.
        return "000000".equals(ClickUtils.nonNull(detail.getFundCode())) ? "" : detail.getFundCode();
    }

    @Override
    public String getText3() {
        // Any % sign is removed so the number can be scaled. For "0.25" the product with 100 is
        // 25, which is printed through NumberUtils and followed by %.
        String value = ClickUtils.nonNull(detail.getPercent()).replace("%", "");
        return ClickUtils.nonNull(NumberUtils.multiply(value, "100")) + "%";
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
