/*
 * Holds one current-fund row and maps it onto the LbwListMoreItem text slots for list display:
 * text1 is the seven-day annualized rate, text2 the fund name, text3 the income per ten thousand
 * units, and text4 through text12 always return null. The user status is written from outside and
 * is transient, so Java serialization leaves it out.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;
import com.talroren.lbw.bean.base.LbwListMoreItem;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

/**
 * 活期产品实体类
 */
public class LbwBeanCurrent extends BaseBean implements LbwListMoreItem {
    /** 基金代码 */
    private String fundCode;
    /** 基金类型 */
    private String fundType;
    /** 基金名称 */
    private String fundName;
    /** 七日年化 */
    private String yearRate;
    /** 万份收益 */
    private String incomeUnit;
    /** 用户状态，列表刷新时由本地用户信息写入 */
    private transient LbwLocalUserInfo.USERSTATUS userStatus;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundType() {
        return fundType;
    }

    /**
     * Stores the status on this bean only; nothing in this class reads it back.
     */
    public void setUserStatus(LbwLocalUserInfo.USERSTATUS userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public String getText1() {
        return yearRate;
    }

    @Override
    public String getText2() {
        return fundName;
    }

    @Override
    public String getText3() {
        return incomeUnit;
    }

    /**
     * Slots four to twelve stay null, so any view bound to them gets no text from this bean.
     */
    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    @Override
    public String getText8() {
        return null;
    }

    @Override
    public String getText9() {
        return null;
    }

    @Override
    public String getText10() {
        return null;
    }

    @Override
    public String getText11() {
        return null;
    }

    @Override
    public String getText12() {
        return null;
    }
}
