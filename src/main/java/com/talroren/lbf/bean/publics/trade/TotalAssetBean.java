/*
 * Groups an account id, a list of AssetBean entries, an asset summary object, and a netNo value
 * with its separate text form; the accessors only assign and return.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 总资产
 */
public class TotalAssetBean extends BaseDataBean {
    /**
     * 账户
     */
    private String accountId;
    /**
     * setAssetList stores the caller's list itself, and getAssetList returns that same list.
     * Changes made through either reference therefore show up in the bean, and the field is null
     * until set.
     */
    private List<AssetBean> assetList;
    /**
     * 资产汇总
     */
    private AssetSummaryBean assetSummary;
    private String netNo;
    private String netNoFormat;

    public TotalAssetBean() {
    }

    public String getAccountId() {
        return accountId;
    }

    public List<AssetBean> getAssetList() {
        return assetList;
    }

    public AssetSummaryBean getAssetSummary() {
        return assetSummary;
    }

    public String getNetNo() {
        return netNo;
    }

    public String getNetNoFormat() {
        return netNoFormat;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAssetList(List<AssetBean> assetList) {
        this.assetList = assetList;
    }

    public void setAssetSummary(AssetSummaryBean assetSummary) {
        this.assetSummary = assetSummary;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public void setNetNoFormat(String netNoFormat) {
        this.netNoFormat = netNoFormat;
    }
}
