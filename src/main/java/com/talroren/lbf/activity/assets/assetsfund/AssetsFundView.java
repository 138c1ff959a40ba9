package com.talroren.lbf.activity.assets.assetsfund;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.net.RespQueryTotalAsset;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

/** 基金资产页面 */
public interface AssetsFundView extends LoadingView {
    /**
     * 定投
     */
    void showFixedTimeDeposit(FixedTimeDepositCount fixedInvestOrderCount);

    /**
     * 基金总资产
     */
    void showTotalAsset(RespQueryTotalAsset totalAsset);

    /**
     * 基金资产列表
     */
    void showFundList(List<Map<String, Object>> fundList, String type);

    /**
     * 提示文案
     */
    void showError9(String errorMessage);

}
