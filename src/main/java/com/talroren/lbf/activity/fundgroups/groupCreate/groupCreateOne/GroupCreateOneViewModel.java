package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

/**
 * 创建组合第一步列表的绑定模型（group_create_one 各布局的变量类型）
 */
public class GroupCreateOneViewModel {

    /**
     * 已选基金一行：名称、占比与删除按钮
     */
    public static class FundSearchCell extends BaseObservable {
        public final ObservableField<String> nameVal = new ObservableField<>();
        public final ObservableField<String> namePercent = new ObservableField<>();
        public View.OnClickListener doDeleteItem = null;
    }

    /**
     * 基金大类一行
     */
    public static class GroupCategoryCell extends BaseObservable {
    }
}
