/*
 * Observable view data for one fund holding, copied from a PortflDetailBean. Label is never set
 * here, and a null bean or the no-argument constructor leaves every field null.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo;

import android.databinding.ObservableField;

import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

public class GroupDetailVO extends BaseBean {
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> percent = new ObservableField<>();


    public GroupDetailVO(PortflDetailBean portflDetailBean){

        if(null==portflDetailBean){
            return;
        }

        code.set(portflDetailBean.getFundCode());
        name.set(portflDetailBean.getFundName());
        // The sign is removed before formatting, so a value like "33.339%" reaches the truncating
        // formatter as "33.339" and percent holds a bare number; GroupDetailCell adds the sign
        // back for display.
        percent.set(NumberFormatUtils.formatTwoDecimalsTruncate(CommonUtils.toTrimmedString(portflDetailBean.getPercent()).replace("%", "")));
    }

    public GroupDetailVO(){

    }
}
