/*
 * Holds a product list reply: a size value, banner entries as raw Maps and a list of
 * IncomeProofBean items, each stored as set.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 收益证明产品列表
 */

public class IncomeProofProductListBean extends BaseResponse {
    /**
     * size is a String kept apart from productList, so it is not recomputed when the list is set
     * and can disagree with the list's length.
     */
    private String size;
    private List<Map> bannerList;
    /**
     * Getter and setter pass this same list reference in and out without copying it.
     */
    private List<IncomeProofBean> productList;

    public List<Map> getBannerList() {
        return bannerList;
    }

    public List<IncomeProofBean> getProductList() {
        return productList;
    }

    public String getSize() {
        return size;
    }

    public void setBannerList(List<Map> bannerList) {
        this.bannerList = bannerList;
    }

    public void setProductList(List<IncomeProofBean> productList) {
        this.productList = productList;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
