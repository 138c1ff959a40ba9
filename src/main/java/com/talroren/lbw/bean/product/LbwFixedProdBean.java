/*
 * Holds one fixed-income product row and maps it onto the LbwListItem slots for list display:
 * text1 is the product name, text3 the term and text4 the annualized rate, while text2, text5,
 * text6 and text7 always return null. The term unit and the transfer flag are not in any slot and
 * are read through their own getters.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;
import com.talroren.lbw.bean.base.LbwListItem;

/**
 * 固定收益产品实体类
 */
public class LbwFixedProdBean extends BaseBean implements LbwListItem {
    /** 产品代码 */
    private String fundCode;
    /** 产品名称 */
    private String fundName;
    /** 年化收益率 */
    private String yearRate;
    /** 期限 */
    private String proLimit;
    /** 期限单位 */
    private String proLimitUnit;
    /** 是否可转让，非空即可转让 */
    private String canTransfer;

    public String getFundCode() {
        return fundCode;
    }

    public String getYearRate() {
        return yearRate;
    }

    public String getProLimit() {
        return proLimit;
    }

    public String getProLimitUnit() {
        return proLimitUnit;
    }

    /**
     * Returns the raw string with no check, so the caller applies the non-empty rule itself.
     */
    public String getCanTransfer() {
        return canTransfer;
    }

    @Override
    public String getText1() {
        return fundName;
    }

    @Override
    public String getText2() {
        return null;
    }

    /**
     * The term goes out without its unit, so a view showing text3 needs getProLimitUnit for the
     * unit.
     */
    @Override
    public String getText3() {
        return proLimit;
    }

    @Override
    public String getText4() {
        return yearRate;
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
}
