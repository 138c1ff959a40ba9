/*
 * Response carrying what the first-recharge reward page shows: the fund's code, name and returns,
 * a page switch, an image, an introduction text with its link, and the previous day's gain with
 * its date. Every value is plain text set through the setters and is null until set, so no rate or
 * date is checked or converted. Either constructor may be used: the no-argument one fills code and
 * message with empty strings, and the other passes given values on to BaseResponse.
 */
package com.talroren.lbf.bean.recharge;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 零活宝用户首次充值奖励的信息详情
 */
public class RespLhbFirstTimeRechargeDetail extends BaseResponse {

    /**
     * 返回的基金号码
     */
    private String fundCode;

    /**
     * 基金名称
     */
    private String fundName;

    /**
     * 基金年化收益率
     */
    private String annualYieldRate;

    /**
     * 活动页面开关
     */
    private String lhbSwitch;

    /**
     * 活动图片地址
     */
    private String activeImageUrl;

    /**
     * 零活宝介绍
     */
    private String lhbIntroduce;
    /**
     * 零活宝介绍链接
     */
    private String lhbIntroduceUrl;

    /**
     * 基金前一周回报率
     */
    private String returnPreWeekRate;

    /**
     * 昨日收益
     */
    private String dayGain;

    /**
     * 昨日收益的时间
     */
    private String dayGainDate;

    /**
     * Passes empty strings rather than null as code and message, so a response built this way has
     * blank, non-null values for both.
     */
    public RespLhbFirstTimeRechargeDetail() {
        super("", "");
    }

    public String getActiveImageUrl() {
        return activeImageUrl;
    }

    public String getAnnualYieldRate() {
        return annualYieldRate;
    }

    public String getDayGain() {
        return dayGain;
    }

    public String getDayGainDate() {
        return dayGainDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getLhbIntroduce() {
        return lhbIntroduce;
    }

    public String getLhbIntroduceUrl() {
        return lhbIntroduceUrl;
    }

    /**
     * The switch is returned as stored, and this class does not decide which values turn the page
     * on or off.
     */
    public String getLhbSwitch() {
        return lhbSwitch;
    }

    /**
     * The previous week's return is a separate field from annualYieldRate, and neither one is
     * derived from the other.
     */
    public String getReturnPreWeekRate() {
        return returnPreWeekRate;
    }

    public void setActiveImageUrl(String activeImageUrl) {
        this.activeImageUrl = activeImageUrl;
    }

    public void setAnnualYieldRate(String annualYieldRate) {
        this.annualYieldRate = annualYieldRate;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public void setDayGainDate(String dayGainDate) {
        this.dayGainDate = dayGainDate;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setLhbIntroduce(String lhbIntroduce) {
        this.lhbIntroduce = lhbIntroduce;
    }

    public void setLhbIntroduceUrl(String lhbIntroduceUrl) {
        this.lhbIntroduceUrl = lhbIntroduceUrl;
    }

    public void setLhbSwitch(String lhbSwitch) {
        this.lhbSwitch = lhbSwitch;
    }

    public void setReturnPreWeekRate(String returnPreWeekRate) {
        this.returnPreWeekRate = returnPreWeekRate;
    }

    /**
     * Used when the response must carry a real code and message, such as a result to report.
     */
    public RespLhbFirstTimeRechargeDetail(String code, String message) {
        super(code, message);
    }
}
