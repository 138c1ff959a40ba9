/*
 * Holds one fund's name, code, current share and target share as observable strings. It is built
 * from a held-position bean, where the current share is known and the target starts at 0.00, or
 * from a search result, where current is 0.00 and the target comes from the bean. A null bean
 * leaves all four fields unset.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.vo;

import android.databinding.ObservableField;

import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

public class FundGroupChangeVO extends BaseBean {

    public final ObservableField<String> fundName = new ObservableField<>();

    public final ObservableField<String> fundCode = new ObservableField<>();

    public final ObservableField<String> currentPercent = new ObservableField<>();

    public final ObservableField<String> targetPercent = new ObservableField<>();

    public FundGroupChangeVO(PortflDetailBean bean) {
        if (bean == null) {
            return;
        }
        fundName.set(bean.getFundName());
        fundCode.set(bean.getFundCode());
        // The "%" is stripped and the value multiplied by 100, so a stored fraction such as 0.25
        // becomes a percentage of 25.
        currentPercent.set(CommonUtils.toTrimmedString(NumberFormatUtils.multiplyAmounts(CommonUtils.toTrimmedString(bean.getPercent()).replace("%",""),"100")));
        targetPercent.set("0.00");
    }

    public FundGroupChangeVO(FundSearchBean bean) {
        if (bean == null) {
            return;
        }
        fundName.set(bean.getFundname());
        fundCode.set(bean.getFundcode());
        currentPercent.set("0.00");
        // Unlike the held-position path, the percent is not scaled by 100; it is only stripped of
        // "%" and passed through the two-decimal formatter.
        targetPercent.set(NumberFormatUtils.formatStringTwoDecimalsSafe(CommonUtils.toTrimmedString(bean.getPercent()).replace("%", "")));

    }

    /**
     * Leaves every field null; GroupChangeItem uses this when it is given no value object.
     */
    public FundGroupChangeVO() {
    }
}
