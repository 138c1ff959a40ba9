/*
 * Wraps one membership order so a list row can read it through fixed text slots: slots 1 to 5 give
 * the transaction type, the amount with a currency suffix, the status description, the bank name
 * with the card tail, and the time. Slots 6 and 7 are always null.
 */
package com.talroren.lbf.activity.vip.tradelist.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.vip.VipMemberOrderBean;

public class VipTradeItemVm extends BaseObservable implements ListItem, AdapterItem {
    private VipMemberOrderBean order = null;

    public VipTradeItemVm(Context context, VipMemberOrderBean order) {
        // A null order is replaced with an empty one, so getText1 to getText5 never dereference
        // null. The Context argument is not stored.
        this.order = order == null ? new VipMemberOrderBean() : order;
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
        // Joins the bank name and the tail with a space and the tail label; for example, a tail of
        // 1234 gives the bank name followed by " 尾号1234".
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
        return 2131558654;
    }
}
