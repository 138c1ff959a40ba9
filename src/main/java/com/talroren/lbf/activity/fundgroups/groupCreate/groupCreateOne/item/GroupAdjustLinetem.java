/*
 * A list item with no data that only supplies the item_line_sp2dp divider layout to the adapter;
 * the constructor ignores its Context.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;

public class GroupAdjustLinetem extends BaseObservable implements AdapterItem {
    public GroupAdjustLinetem(Context context){
    }

    @Override
    public int getViewType() {
        return R.layout.item_line_sp2dp;
    }
}
