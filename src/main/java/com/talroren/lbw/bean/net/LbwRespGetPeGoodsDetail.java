/*
 * Holds the detail response for one product: name, ID, review and investment field as strings, a
 * minimum amount and a project size each with its unit string, and a risk level, a section list
 * and an attachment list. Strings come back exactly as they were set. The three object fields
 * start null, but their getters build an empty default on first read and keep it, so none of those
 * getters returns null.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwAttachInfoBean;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetPeGoodsDetail extends LbwBaseResponse {
    //产品名称
    private String goodsname;

    //产品ID
    private String goodsCode;

    //产品评述
    private String productReview;

    //投资领域
    private String investfield;

    //最小投资金额
    private String minmoney;

    //金额单位
    private String minmoneyUnit;

    //项目规模
    private String projlimit;

    //规模单位
    private String projlimitUnit;

    //产品风险等级
    private LbwRiskLevelBean riskLevelBean = null;

    /**
     * Holds the detail sections. It stays null until it is set, but getSectionList replaces null
     * with a stored empty list.
     */
    private List<LbwSectionInfoBean> sectionList = null;

    //附件相关信息
    private List<LbwAttachInfoBean> attachList = null;

    /**
     * Hands both arguments to the base response constructor. Every field declared here stays null
     * afterwards.
     */
    public LbwRespGetPeGoodsDetail(String bankCard, String message) {
        super(bankCard, message);
    }

    public List<LbwAttachInfoBean> getAttachList() {
        // Null becomes a stored empty ArrayList. The same instance is then returned on each call,
        // so adding to it changes this response.
        if (attachList == null) {
            attachList = new ArrayList<>();
        }
        return attachList;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getInvestfield() {
        return investfield;
    }

    public String getMinmoney() {
        return minmoney;
    }

    public String getMinmoneyUnit() {
        return minmoneyUnit;
    }

    public String getProductReview() {
        return productReview;
    }

    public String getProjlimit() {
        return projlimit;
    }

    public String getProjlimitUnit() {
        return projlimitUnit;
    }

    public LbwRiskLevelBean getRiskLevelBean() {
        // A missing risk level becomes a new LbwRiskLevelBean kept in the field, so callers can
        // read from it without a null check. Its contents are whatever that class holds by
        // default.
        if (riskLevelBean == null) {
            riskLevelBean = new LbwRiskLevelBean();
        }
        return riskLevelBean;
    }

    public List<LbwSectionInfoBean> getSectionList() {
        if (sectionList == null) {
            sectionList = new ArrayList<>();
        }
        return sectionList;
    }

    /**
     * Keeps the given reference. Null is accepted and simply makes the next getAttachList call
     * build a new empty list.
     */
    public void setAttachList(List<LbwAttachInfoBean> attachList) {
        this.attachList = attachList;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setInvestfield(String investfield) {
        this.investfield = investfield;
    }

    public void setMinmoney(String minmoney) {
        this.minmoney = minmoney;
    }

    public void setMinmoneyUnit(String minmoneyUnit) {
        this.minmoneyUnit = minmoneyUnit;
    }

    public void setProductReview(String productReview) {
        this.productReview = productReview;
    }

    public void setProjlimit(String projlimit) {
        this.projlimit = projlimit;
    }

    public void setProjlimitUnit(String projlimitUnit) {
        this.projlimitUnit = projlimitUnit;
    }

    public void setRiskLevelBean(LbwRiskLevelBean riskLevelBean) {
        this.riskLevelBean = riskLevelBean;
    }

    public void setSectionList(List<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }
}
