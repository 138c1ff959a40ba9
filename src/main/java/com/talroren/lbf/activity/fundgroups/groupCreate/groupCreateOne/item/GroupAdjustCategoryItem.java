/*
 * Wraps one GroupCategoryVO in an observable field so the item_group_adjust_category row can bind
 * to it.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupCategoryVO;
import com.talroren.lbf.adapter.base.AdapterItem;

public class GroupAdjustCategoryItem extends BaseObservable implements AdapterItem {
    public final ObservableField<GroupCategoryVO> category = new ObservableField<>();

    public GroupAdjustCategoryItem(Context context, GroupCategoryVO categoryVO){
        // A null category becomes an empty GroupCategoryVO, so bindings reading category.get()
        // never see null.
        if(categoryVO == null){
            this.category.set(new GroupCategoryVO());
        }else {
            this.category.set(categoryVO);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_group_adjust_category;
    }
}
