package com.talroren.lbf.activity.assets.assetsgundgroups;

import com.talroren.lbf.bean.FundGroup.RtnSummaryAsset;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * @description: 资产中心
 */
public interface AssetsFundGroupView extends LoadingView {
    /**
     * 显示持仓
     *
     * @param data
     */
    void showSummary(RtnSummaryAsset data);

    /**
     * 列表数据
     *
     * @param vo AssetsFundGroupListBean
     */
    void showFundList(AssetsFundGroupListBean vo);

    /**
     * @param method 错误信息
     */
    void showError10(String method);
}
