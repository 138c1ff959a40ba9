/*
 * Row with no content whose only job is to report the separator line layout as its view type; the
 * context argument is ignored.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

public class PlaceholderCell extends BaseObservable implements ViewTypeItem {

    public PlaceholderCell(Context context) {
    }

    @Override
    public int getViewType() {
        return R.layout.adapter_fund_group_adjust_line;
    }
}
