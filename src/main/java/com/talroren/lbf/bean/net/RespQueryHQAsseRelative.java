/*
 * Holds a response with three figures, positionGain, sumAsset and yesterdayIncome, each kept as a
 * String that starts null. None is derived from another here, and callers must parse them before
 * doing arithmetic.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryHQAsseRelative extends BaseResponse {
    private String positionGain;//	持仓收益  = 当前持仓收益
    private String sumAsset;//	参考市值
    private String yesterdayIncome;//	昨日收益=前一天收益

    /**
     * The only constructor; the three figures must be set afterwards through their setters.
     */
    public RespQueryHQAsseRelative(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getPositionGain() {
        return positionGain;
    }

    public String getSumAsset() {
        return sumAsset;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setPositionGain(String positionGain) {
        this.positionGain = positionGain;
    }

    public void setSumAsset(String sumAsset) {
        this.sumAsset = sumAsset;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

}
