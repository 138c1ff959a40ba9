/*
 * Adapts one VipMemberOrderBean into the text fields of a list row drawn with trade_list_item.
 * getText1 to getText5 give the order's type, amount with a yuan suffix, status description, bank
 * with card tail, and time. getText6 and getText7 return null, and the layout id doubles as the
 * view type.
 */
package com.talroren.lbf.activity.vip.tradelist.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.vip.VipMemberOrderBean;

public class TradeListItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {

    private VipMemberOrderBean order = null;

    public TradeListItem(Context context, VipMemberOrderBean m) {
        // A null order is replaced by an empty bean, so the getters below can read fields without
        // a null check.
        this.order = m == null ? new VipMemberOrderBean() : m;
    }

    @Override
    public String getText1() {
        return order.getTransType();
    }

    @Override
    public String getText2() {
        return order.getTransAmt() + "元";
    }

    @Override
    public String getText3() {
        return order.getTransStatusDes();
    }

    @Override
    public String getText4() {
        // This joins the bank name and tail with a fixed label, so a bank "Bank" with tail "1234"
        // yields "Bank 尾号1234".
        return order.getBankName() + " 尾号" + order.getBankTail();
    }

    @Override
    public String getText5() {
        return order.getTransTime();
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
        // The layout resource id serves as the view-type key, so rows with the same layout share
        // one type.
        return R.layout.trade_list_item;
    }


}
