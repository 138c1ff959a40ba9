/*
 * Holds a fund earnings board for display and extends BaseBean: theme and banner strings plus a
 * list of FundMainProductListBean entries.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

/**
 * 基金收益榜
 */
public class JJSYBBean extends BaseBean {
    private String bannerUrl;
    private String isShare;
    /**
     * Null until setProductList runs; the getter returns the stored list itself, so changes made
     * through it alter this bean.
     */
    private List<FundMainProductListBean> productList;
    private String productType;
    private String themeName;
    private String themeNo;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIsShare() {
        return isShare;
    }

    public List<FundMainProductListBean> getProductList() {
        return productList;
    }

    public String getProductType() {
        return productType;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeNo() {
        return themeNo;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    /**
     * Keeps the caller's list reference rather than copying it, and accepts null or an empty list
     * unchanged.
     */
    public void setProductList(List<FundMainProductListBean> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

}
