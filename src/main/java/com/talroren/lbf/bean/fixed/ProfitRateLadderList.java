/*
 * Despite the name, one instance holds a single set of three strings: a holding start day, a
 * holding end day and an interest rate.
 */
package com.talroren.lbf.bean.fixed;

public class ProfitRateLadderList {
    /**
     * No check ties holdStartDay to holdEndDay; their order is left to whoever fills them.
     */
    private String holdEndDay;
    private String holdStartDay;
    private String interestRate;

    public String getHoldEndDay() {
        return holdEndDay;
    }

    public String getHoldStartDay() {
        return holdStartDay;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setHoldEndDay(String holdEndDay) {
        this.holdEndDay = holdEndDay;
    }

    public void setHoldStartDay(String holdStartDay) {
        this.holdStartDay = holdStartDay;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }
}
