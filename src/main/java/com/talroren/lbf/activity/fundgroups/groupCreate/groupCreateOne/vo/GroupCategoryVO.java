/*
 * Observable view data for a fund type category, filled from a PortflItemBean. A null bean, or the
 * no-argument constructor, leaves all three fields null.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo;

import android.databinding.ObservableField;

import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.bean.base.BaseBean;

public class GroupCategoryVO extends BaseBean {
    public final ObservableField<String> typeName = new ObservableField<>();
    public final ObservableField<String> typeCode = new ObservableField<>();
    public final ObservableField<String> percent = new ObservableField<>();



    public GroupCategoryVO(PortflItemBean portflItemBean){
        if(null==portflItemBean){
            return;
        }

        typeName.set(portflItemBean.getFundTypeName());
        typeCode.set(portflItemBean.getFundTypeCode());
        // Any existing percent sign is stripped and exactly one is appended, so "40%" and "40"
        // both become "40%".
        percent.set(CommonUtils.toTrimmedString(portflItemBean.getFundTypePercent()).replace("%", "") + "%");
    }
    public GroupCategoryVO(){

    }
}
