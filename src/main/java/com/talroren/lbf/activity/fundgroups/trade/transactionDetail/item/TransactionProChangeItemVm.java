/*
 * Turns one portfolio trade-detail record of the change kind into a row with fund names, trade
 * type, status text and work day. Each key/value map in the record's trade detail list becomes a
 * TransactionProItemChangeMapVm child, which is built only when a record is supplied. isSuccess
 * reads the status code.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransactionProChangeItemVm extends BaseObservable implements ListItem, AdapterItem {
    public PortfolioTradeDetailBean detail = null;
    public int displayType = 2;
    public Context context = null;
    public List<AdapterItem> childItems = new ArrayList<>();

    public TransactionProChangeItemVm(Context context, PortfolioTradeDetailBean detail){
        this.context = context;
        // A null record becomes an empty bean and childItems stays empty, since loadChildItems is
        // skipped.
        if(null == detail){
            this.detail = new PortfolioTradeDetailBean();
        }else{
            this.detail = detail;
            loadChildItems();
        }
    }

    private void loadChildItems(){
        // Cleared first so a repeated load rebuilds the children and does not append duplicates.
        childItems.clear();
        for(Map<String, String> entry : detail.getTradeDetailList()){
            childItems.add(new TransactionProItemChangeMapVm(context, entry));
        }
    }

    public boolean isSuccess(){
        // Only the status "0" counts as success; null reads as empty and gives false.
        if("0".equals(ClickUtils.nullToEmpty(detail.getTransStatus()))){
            return true;
        }
        return  false;
    }

    @Override
    public int getViewType() {
        return R.layout.item_transactionpro_change;
    }

    @Override
    public String getText1() {
        return detail.getFundName();
    }

    @Override
    public String getText2() {
        // The trade type is framed by bars, and a missing type shows as "|--|".
        return "|" + ClickUtils.orDefault(detail.getTradeType(), "--") + "|";
    }

    @Override
    public String getText3() {
        return detail.getTargetFundName();
    }

    @Override
    public String getText4() {
        return detail.getTransStatusDesc();
    }

    @Override
    public String getText5() {
        return detail.getExFundName();
    }

    @Override
    public String getText6() {
        return detail.getWorkDay();
    }

    @Override
    public String getText7() {
        return null;
    }
}
