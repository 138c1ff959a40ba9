/*
 * Turns one portfolio trade-detail record of the default kind into a row. For a non-null record it
 * builds one TransactionProItemDefaultMapVm child per map in the trade detail list, so the nested
 * list can show each key/value line.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransactionProDefaultItemVm extends BaseObservable implements AdapterItem {
    public PortfolioTradeDetailBean detail = null;
    public Context context = null;
    public List<AdapterItem> childItems = new ArrayList<>();

    public TransactionProDefaultItemVm(Context context, PortfolioTradeDetailBean detail){
        this.context = context;
        if(null == detail){
            this.detail = new PortfolioTradeDetailBean();
        }else{
            this.detail = detail;
            loadChildItems();
        }
    }

    private void loadChildItems(){
        childItems.clear();
        for(Map<String, String> entry : detail.getTradeDetailList()){
            // The record's status is handed to each child so that child can decide whether its
            // line is a failure line.
            childItems.add(new TransactionProItemDefaultMapVm(context, entry, detail.getTransStatus()));
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_transactionpro_default;
    }


}
