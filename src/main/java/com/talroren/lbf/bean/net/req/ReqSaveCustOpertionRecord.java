/*
 * Request bean that uploads one user operation log entry: a JSON content string, a fund code and
 * two type codes that describe the action. The constructor only forwards the channel and
 * transaction codes, so every payload field stays null until its setter is called.
 */
package com.talroren.lbf.bean.net.req;

import com.syreno.libs.base.bean.BaseRequest;

/**
 * 用户操作日志上传接口
 */

public class ReqSaveCustOpertionRecord extends BaseRequest {
    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqSaveCustOpertionRecord(String msCode, String eventId) {
        super(msCode, eventId);
    }

    /**
     * The log body is stored as a JSON string that is already serialized, so callers must build it
     * first; this class never parses or checks it.
     */
    private String content;//日志json串
    private String fundCode;//基金code
    //操作事件类型 格式：操作类型_业务类型
    // 搜索---SEARCH_FUND
    // 购买---TRADE_BUY
    // 首页banner跳转---HOME_BANNER_JUMP
    // 首页内容专区点击---HOME_ZONE_JUMP
    // 基金栏目内容跳转---FUND_ZONE_JUMP
    // 基金banner跳转---FUND_BANNER_JUMP
    // 跳出菜单跳转---JUMPOUT_MENU_JUMP
    private String opertionEventType;
    /**
     * Like the event type above, this is a plain string rather than an enum, so a value not in the
     * noted list is sent unchanged.
     */
    private String opertionType;//操作类型 VISIT---访问


    public String getContent() {
        return content;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getOpertionEventType() {
        return opertionEventType;
    }

    public String getOpertionType() {
        return opertionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setOpertionEventType(String opertionEventType) {
        this.opertionEventType = opertionEventType;
    }

    public void setOpertionType(String opertionType) {
        this.opertionType = opertionType;
    }
}
