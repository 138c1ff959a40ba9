/*
 * Wraps one GroupCategoryVO as a list row drawn with the category layout. A null row is replaced
 * by an empty VO, so bindings on category never see null.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupCategoryVO;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

public class GroupCategoryCell extends BaseObservable implements ViewTypeItem {

    public final ObservableField<GroupCategoryVO> category = new ObservableField<>();



    public GroupCategoryCell(Context context, GroupCategoryVO row) {
        if(null==row){
            row = new GroupCategoryVO();
        }
        category.set(row);
    }

    @Override
    public int getViewType() {
        // The layout id itself serves as the view type value, so each cell class maps to one row
        // layout.
        return R.layout.adapter_fund_group_adjust_category;
    }
}
