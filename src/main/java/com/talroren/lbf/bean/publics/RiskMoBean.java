/*
 * Describes one model with its code, names, holding-period text and tag text, together with the
 * list of ProductBean entries that belong to it.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

public class RiskMoBean extends BaseBean {
    /** 模型Code */
    private String code;
    /** 持有期限 */
    private String holdInfo;
    /** 标签 */
    private String info;
    /** 模型名称 */
    private String name;
    /** 模型简名 */
    private String nickName;
    /** 产品列表 */
    private List<ProductBean> products;

    public String getCode() {
        return code;
    }

    public String getHoldInfo() {
        return holdInfo;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean; it is null if setProducts was never called.
     */
    public List<ProductBean> getProducts() {
        return products;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHoldInfo(String holdInfo) {
        this.holdInfo = holdInfo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list are seen through
     * getProducts().
     */
    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }
}
