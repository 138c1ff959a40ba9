/*
 * Builds the header row of the group-adjust list from the chosen fund. It shows that fund's
 * percent and name, and a tip button opens an explanatory dialog about the cash position.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.util.ClickUtils;

public class GroupAdjustHeadItem extends BaseObservable implements AdapterItem {
    public final ObservableField<String> percent = new ObservableField<>();
    public final ObservableField<String> fundName = new ObservableField<>();

    public Context context = null;
    public GroupAdjustHeadItem(Context context, FundSearchBean chosenFund){
        this.context = context;
        // With a null chosenFund both fields stay null; otherwise missing values fall back to
        // "100.00%" and "现金" through ClickUtils.orDefault.
        if(null != chosenFund){
            percent.set(ClickUtils.orDefault(chosenFund.getPercent(), "100.00%"));
            fundName.set(ClickUtils.orDefault(chosenFund.getFundname(), "现金"));
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_group_adjust_head;
    }

    public View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casts context to Activity, so the item must be built with an Activity context or
            // this tap throws ClassCastException.
            ClickUtils.showDialog((Activity) context, "现金", "真实交易中组合将指定一只货币基金或利活宝作为现金，以提升交易效率", "", false);
        }
    };
}
