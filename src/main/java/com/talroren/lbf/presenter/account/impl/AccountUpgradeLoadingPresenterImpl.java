/*
 * Asks for the asset merge status with no request body and passes a successful reply to the view.
 * It overrides the inherited reply handling so that a failure code goes to view.showUploadPrompt
 * with the server message instead of a toast. Transport errors still use the base class toast.
 */
package com.talroren.lbf.presenter.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.account.resp.RespAssetMergeStatus;
import com.talroren.lbf.presenter.account.AccountUpgradeLoadingPresenter;
import com.talroren.lbf.presenter.account.AccountUpgradeLoadingView;

public class AccountUpgradeLoadingPresenterImpl extends AccountBasePresenter implements AccountUpgradeLoadingPresenter {
    private final AccountUpgradeLoadingView view;

    public AccountUpgradeLoadingPresenterImpl(AccountUpgradeLoadingView view) {
        this.view = view;
    }

    @Override
    public void queryMergeStatus() {
        send("assetMergeStatus", "/queryAssetMergeStatus.app", null, RespAssetMergeStatus.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The cast holds because the only request this presenter sends asks for
        // RespAssetMergeStatus.
        view.onMergeStatusLoaded((RespAssetMergeStatus) resp);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode())) {
            onSuccess(resp);
        } else {
            view.showUploadPrompt(resp.getRespMessage());
        }
    }
}
