/*
 * Describes one section of a trade result: id, type, label, content, two tip texts, an optional
 * confirm dialog and a nested parameter object holding an asset type and an order number. Every
 * accessor only stores or returns its field, and TradeResult carries these sections as a list.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;
import com.talroren.lbf.bean.publics.dialog.ConfirmDialogBean;

/**
 * 交易结果描述
 */
public class SectionBean extends BaseDataBean {
    /**
     * id
     */
    private String id;
    /**
     * 类型
     */
    private String type;
    /**
     * 标题
     */
    private String label;
    /**
     * 内容
     */
    private String content;
    /**
     * 说明文案
     */
    private String tips;
    /**
     * 补充描述
     */
    private String bottomTips;
    /**
     * 确认弹窗信息
     */
    private ConfirmDialogBean confirmDialog;

    /**
     * SectionParam is a non-static inner class, so each instance keeps a reference to an enclosing
     * SectionBean. Code outside SectionBean must create it through an existing bean, as outer.new
     * SectionParam(). Nothing requires the object passed to setParam to belong to the bean that
     * stores it.
     */
    public class SectionParam extends BaseDataBean {
        private String assetType;
        /**
         * 订单号
         */
        private String orderNo;

        public String getAssetType() {
            return assetType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setAssetType(String assetType) {
            this.assetType = assetType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * 附加参数
     */
    private SectionParam param;

    /**
     * Leaves param and confirmDialog null; getParam returns null until setParam is called.
     */
    public SectionBean() {
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public ConfirmDialogBean getConfirmDialog() {
        return confirmDialog;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public SectionParam getParam() {
        return param;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    public void setBottomTips(String bottomTips) {
        this.bottomTips = bottomTips;
    }

    public void setConfirmDialog(ConfirmDialogBean confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParam(SectionParam param) {
        this.param = param;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
