/*
 * Sends the page request and the agreement request, then routes each reply back to the view by its
 * respId. Every reply and every error hides the loading indicator. A reply whose code is not "000"
 * goes to showError.
 */
package com.talroren.lbf.activity.vip.buy;

import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.net.ReqPurchaseMemberPage;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;
import com.talroren.lbf.presenter.view.BasePresenter;

public class VipBuyPresenterImpl extends BasePresenter implements VipBuyPresenter {
    private VipBuyView view = null;

    public VipBuyPresenterImpl(VipBuyView view2) {
        this.view = view2;
        // This field and the inherited view field point at the same object.
        super.view = view2;
    }

    public void queryPurchaseMemberPage(String orderId) {
        // Both constructor arguments are the path that handleResponse later matches as respId.
        requester.request(new ReqPurchaseMemberPage("/purchaseMemberPage.app", "/purchaseMemberPage.app"), RespPurchaseMemberPage.class);
    }

    public void queryAgreementFiles(String type) {
        ReqAgreementFiles reqAgreementFiles = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        reqAgreementFiles.setType(type);
        requester.request(reqAgreementFiles, RtnAgreementListFiles.class);
    }

    @Override
    public void onError2(Exception e) {
        this.view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A successful reply with an unmatched respId is ignored, apart from hiding the loading
        // indicator.
        if ("000".equals(response.getRespCode())) {
            if ("/purchaseMemberPage.app".equals(response.getRespId())) {
                this.view.onPurchaseMemberPageLoaded((RespPurchaseMemberPage) response);
            } else if ("/qryConfigInfoByCodeOrByType.app".equals(response.getRespId())) {
                this.view.onAgreementFilesLoaded((RtnAgreementListFiles) response);
            }
        } else {
            this.view.showError(response.getRespMessage());
        }
        this.view.hideLoading();
    }
}
