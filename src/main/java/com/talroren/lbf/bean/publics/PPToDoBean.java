/*
 * Describes one pending to-do entry tied to a flow and a fund. It carries raw time and state
 * strings, display-ready time strings, an access flag and a remaining-days text. Each field is
 * written and read through its own plain accessor, and no accessor computes or checks anything.
 * Any relation between the raw and formatted times therefore depends on whoever fills the bean.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class PPToDoBean extends BaseDataBean {
    /** 流程码 */
    private String flowCode;
    /** 原始基金确认时间 */
    private String accessTime;
    /**
     * Display form of accessTime, set independently of it.
     */
    private String accessTimeFormat;
    /** 原始流程状态 */
    private String state;
    /** 基金码 */
    private String fundCode;
    /** 基金名称 */
    private String fundName;

    /** 是否可访问 */
    private boolean access;
    /** 上次合同/风险测评完成日期 */
    private String lastCompleteTime;
    /**
     * Display form of lastCompleteTime; like the other Format fields, it is not kept in step
     * automatically.
     */
    private String lastCompleteTimeFormat;

    /** 剩余有效天数 */
    private String remainTimeFormat;

    public String getAccessTime() {
        return accessTime;
    }

    public String getAccessTimeFormat() {
        return accessTimeFormat;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getLastCompleteTime() {
        return lastCompleteTime;
    }

    public String getLastCompleteTimeFormat() {
        return lastCompleteTimeFormat;
    }

    /**
     * Only the formatted remaining-days text exists here; there is no numeric day count to compute
     * with.
     */
    public String getRemainTimeFormat() {
        return remainTimeFormat;
    }

    public String getState() {
        return state;
    }

    /**
     * Access is a primitive boolean, so it is false until setAccess is called.
     */
    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTimeFormat(String accessTimeFormat) {
        this.accessTimeFormat = accessTimeFormat;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setLastCompleteTime(String lastCompleteTime) {
        this.lastCompleteTime = lastCompleteTime;
    }

    public void setLastCompleteTimeFormat(String lastCompleteTimeFormat) {
        this.lastCompleteTimeFormat = lastCompleteTimeFormat;
    }

    public void setRemainTimeFormat(String remainTimeFormat) {
        this.remainTimeFormat = remainTimeFormat;
    }

    public void setState(String state) {
        this.state = state;
    }
}
