/*
 * Callbacks that receive the merge status, or a server message to show.
 */
package com.talroren.lbf.presenter.account;

import com.talroren.lbf.bean.account.resp.RespAssetMergeStatus;

/**
 * 账户升级处理中
 */
public interface AccountUpgradeLoadingView {
    void onMergeStatusLoaded(RespAssetMergeStatus bean);

    void showUploadPrompt(String message);
}
