package com.talroren.lbf.activity.tabpage.assets;

import com.talroren.lbf.bean.RespTotalAssetList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 *资产主页
 *
 */
interface AssetsView extends LoadingView {

    /**
     * 显示资产信息
     * @param loginInfo 资产数据
     */
    void showTotalAssets(RespTotalAssetList loginInfo);

    /**
     * 显示错误信息
     * @param errorMsg 错误信息
     */
    void showErrorMessage(String errorMsg);

}
