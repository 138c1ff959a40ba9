/*
 * Response object for a user's holdings: account and netNo identifiers, a summary object, the list
 * of held fund assets, and a list of convert-diff entries. The getters return the very list
 * objects the setters stored, so code that changes a returned list also changes this response.
 */
package com.talroren.lbf.bean.fund;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.dialog.ConvertDiffBean;
import com.talroren.lbf.bean.publics.fund.FundAssetList;
import com.talroren.lbf.bean.publics.trade.AssetSummaryBean;

import java.util.ArrayList;

public class RespAssetHoldList extends BaseResponse {
    private String accountId;
    private String netNo;
    /**
     * Formatted counterpart of netNo; the two are set separately and never derived from each other
     * here.
     */
    private String netNoFormat;
    /**
     * 调仓中,持仓资产,不能转换的
     */
    private ArrayList<ConvertDiffBean> tradeConvertDiffValueList;
    /**
     * 该用户的持仓信息
     */

    private AssetSummaryBean assetSummary;

    /**
     * Null if never set, which must be told apart from an empty list before iterating.
     */
    private ArrayList<FundAssetList> assetList;

    public String getAccountId() {
        return accountId;
    }

    public ArrayList<FundAssetList> getAssetList() {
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

    public ArrayList<ConvertDiffBean> getTradeConvertDiffValueList() {
        return tradeConvertDiffValueList;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAssetList(ArrayList<FundAssetList> assetList) {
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

    public void setTradeConvertDiffValueList(ArrayList<ConvertDiffBean> tradeConvertDiffValueList) {
        this.tradeConvertDiffValueList = tradeConvertDiffValueList;
    }
}
