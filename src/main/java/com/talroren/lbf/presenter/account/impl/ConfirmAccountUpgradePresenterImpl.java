/*
 * Drives the upgrade confirmation screen with three requests that share the inherited network
 * source: the merge flag for a mobile number, the list of assets to merge, and the merge
 * submission. All successful replies arrive in the same onSuccess, so it tells them apart by
 * response class.
 */
package com.talroren.lbf.presenter.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.account.resp.RespAssetMergeMark;
import com.talroren.lbf.bean.account.resp.RespPPAssetList;
import com.talroren.lbf.presenter.account.ConfirmAccountUpgradePresenter;
import com.talroren.lbf.presenter.account.ConfirmAccountUpgradeView;

import java.util.HashMap;
import java.util.Map;

public class ConfirmAccountUpgradePresenterImpl extends AccountBasePresenter implements ConfirmAccountUpgradePresenter {
    private final ConfirmAccountUpgradeView view;

    public ConfirmAccountUpgradePresenterImpl(ConfirmAccountUpgradeView view) {
        this.view = view;
    }

    @Override
    public void checkMergeMark(String mobile) {
        Map<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        send("assetMergeMark", "/queryAssetMergeMark.app", body, RespAssetMergeMark.class);
    }

    @Override
    public void queryAssetList() {
        send("ppAssetList", "/queryPPAssetList.app", null, RespPPAssetList.class);
    }

    @Override
    public void submitMerge() {
        send("assetMerge", "/submitAssetMerge.app", null, RespEmptyLbf.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Routed by runtime type. The asset list and merge flag go to their own view methods.
        // Anything else, which here is the empty reply to submitMerge, sends the view to the
        // loading page.
        if (resp instanceof RespPPAssetList) {
            view.showAssetList((RespPPAssetList) resp);
        } else if (resp instanceof RespAssetMergeMark) {
            view.onMergeMarkLoaded((RespAssetMergeMark) resp);
        } else {
            view.goToLoadingPage();
        }
    }
}
