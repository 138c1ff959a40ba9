/*
 * Callbacks for the confirmation screen: the assets to merge, the merge flag result, and
 * navigation after the merge is submitted.
 */
package com.talroren.lbf.presenter.account;

import com.talroren.lbf.bean.account.resp.RespAssetMergeMark;
import com.talroren.lbf.bean.account.resp.RespPPAssetList;

/**
 * 账户升级确认：待合并资产、合并标识
 */
public interface ConfirmAccountUpgradeView {
    void showAssetList(RespPPAssetList bean);

    void onMergeMarkLoaded(RespAssetMergeMark bean);

    void goToLoadingPage();
}
