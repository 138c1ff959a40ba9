/*
 * Extends BaseResponse with one text field for the next trade date and declares no constructor of
 * its own.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

public class FixInvestCycleBean  extends BaseResponse{

    private String nextDate;//下次成交日

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }
}
