/*
 * Returns one recommended fund selection beside the status from BaseResponse. It holds descriptive
 * texts, an icon value, identifiers, a default rate, a count, an update time and a list of filter
 * settings. All scalar values are Strings, including the rate, the count and the time, so callers
 * parse them before comparing or computing. Every accessor reads or writes a single field with no
 * checks, and every field starts null until its setter runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 基金优选推荐
 */
public class RespGetOptionalRecommend extends BaseResponse {
    /** 基金收益类型设置 */
    private String fundIncType;
    /** 基金收益类型设置值 */
    private String fundIncTypeValue;
    /** 基金类型设置 */
    private List<Map<String, Object>> fundRankFilterResps;
    /** 图标 */
    private String iconSr;
    /** ID */
    private String id;
    /** 理财师说 */
    private String lucreExplain;
    /** 默认收益率 */
    private String rose;
    /** 基金数量 */
    private String size;
    /** 标景语 */
    private String specialAbst;
    /** 推荐理由 */
    private String specialExplain;
    /** 专属ID */
    private String specialId;
    /** 专属名称 */
    private String specialName;
    /** 更新时间 */
    private String updateTime;

    /**
     * Only the status reaches BaseResponse; all recommendation fields stay null until set one by
     * one.
     */
    public RespGetOptionalRecommend(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    /**
     * fundIncType and fundIncTypeValue are separate fields, and setting one does not change the
     * other, so update them together.
     */
    public String getFundIncType() {
        return fundIncType;
    }

    public String getFundIncTypeValue() {
        return fundIncTypeValue;
    }

    /**
     * Each filter setting is a raw map, so readers must cast its Object values. The list is stored
     * as given, so later changes to the caller's list show through this getter.
     */
    public List<Map<String, Object>> getFundRankFilterResps() {
        return fundRankFilterResps;
    }

    public String getIconSr() {
        return iconSr;
    }

    public String getId() {
        return id;
    }

    public String getLucreExplain() {
        return lucreExplain;
    }

    /**
     * A String rate, so a numeric sort or comparison needs parsing first. Null here means it was
     * never set.
     */
    public String getRose() {
        return rose;
    }

    /**
     * A String count that is not tied to fundRankFilterResps or any other list, so it can differ
     * from any list length.
     */
    public String getSize() {
        return size;
    }

    public String getSpecialAbst() {
        return specialAbst;
    }

    public String getSpecialExplain() {
        return specialExplain;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setFundIncType(String fundIncType) {
        this.fundIncType = fundIncType;
    }

    public void setFundIncTypeValue(String fundIncTypeValue) {
        this.fundIncTypeValue = fundIncTypeValue;
    }

    public void setFundRankFilterResps(List<Map<String, Object>> fundRankFilterResps) {
        this.fundRankFilterResps = fundRankFilterResps;
    }

    public void setIconSr(String iconSr) {
        this.iconSr = iconSr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLucreExplain(String lucreExplain) {
        this.lucreExplain = lucreExplain;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecialAbst(String specialAbst) {
        this.specialAbst = specialAbst;
    }

    public void setSpecialExplain(String specialExplain) {
        this.specialExplain = specialExplain;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
