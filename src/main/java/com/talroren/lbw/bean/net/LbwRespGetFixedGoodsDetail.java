/*
 * Holds the detail response for one fixed product: code, name, review and rate as strings, a
 * minimum amount and an issue size each paired with its own unit string, a risk level bean, and
 * lists of section and attachment beans. The constructor only feeds the base response, and every
 * other field is filled through setters. The getters for the two lists and the risk level create
 * an empty default on first read and store it, so none of those three getters returns null.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwAttachInfoBean;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetFixedGoodsDetail extends LbwBaseResponse {

    //产品编号
    private String goodsCode;

    //产品名称
    private String goodsname;

    //最小金额
    private String minmoney;

    //最小金额单位
    private String minmoneyUnit;

    //产品评价
    private String productReview;

    //发行规模
    private String projlimit;

    //发行规模单位
    private String projlimitUnit;

    //率
    private String rate;

    //详情
    private List<LbwSectionInfoBean> sectionList = null;

    //产品风险等级
    private LbwRiskLevelBean riskLevelBean;

    //附件信息
    private List<LbwAttachInfoBean> attachList = null;

    /**
     * Both arguments go unchanged to the base response constructor. No field of this class is set
     * here, so strings, lists and the risk level all start null.
     */
    public LbwRespGetFixedGoodsDetail(String bankCard, String message) {
        super(bankCard, message);
    }

    public List<LbwAttachInfoBean> getAttachList() {
        // A null list, whether never set or cleared by setAttachList(null), is replaced by a new
        // empty ArrayList and kept in the field. Later calls return that same instance, so items a
        // caller adds to it stay in this response.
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

    public String getRate() {
        return rate;
    }

    public LbwRiskLevelBean getRiskLevelBean() {
        // Same lazy default as the lists: when nothing was set, a new LbwRiskLevelBean from its
        // no-argument constructor is stored and returned.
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
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getAttachList. Passing null makes the next read build an empty list.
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

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRiskLevelBean(LbwRiskLevelBean riskLevelBean) {
        this.riskLevelBean = riskLevelBean;
    }

    public void setSectionList(List<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }
}
