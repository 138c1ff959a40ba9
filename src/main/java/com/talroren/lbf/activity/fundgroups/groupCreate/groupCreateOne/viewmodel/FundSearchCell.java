/*
 * Header row model for the fund group list. It copies a search bean's percent and fund name into
 * observable fields for binding, and its click listener opens a dialog explaining the cash
 * holding. When no bean is given, both fields stay null.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.util.CommonUtils;

public class FundSearchCell extends BaseObservable implements ViewTypeItem {
    public final ObservableField<String> percent = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Kept for the click handler, which casts it to Activity, so callers must pass an Activity
     * context.
     */
    public Context context = null;

    public FundSearchCell(Context context, FundSearchBean row) {
        this.context = context;
        if(null!=row) {
            // The two literal strings are the fallbacks handed to CommonUtils.valueOrDefault for a
            // missing percent or a missing name.
            percent.set(CommonUtils.valueOrDefault(row.getPercent(), "100.00%"));
            name.set(CommonUtils.valueOrDefault(row.getFundname(), "现金"));
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonUtils.showMessageDialog((Activity) context, "现金", "真实交易中组合将指定一只货币基金或利活宝作为现金，以提升交易效率", "", false);
        }
    };

    @Override
    public int getViewType() {
        return R.layout.adapter_fund_group_adjust_head;
    }
}
