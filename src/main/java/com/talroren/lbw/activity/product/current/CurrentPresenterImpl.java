/*
 * Loads the current-product screen by requesting compliance info and the product list together,
 * then joins the two replies. Whichever reply arrives second triggers updateFundList, which stamps
 * each fund with the stored user status and hands the list to the view. Compliance flags are saved
 * to LbwLocalUserInfo before the list is drawn.
 */
package com.talroren.lbw.activity.product.current;

import com.talroren.lbw.activity.product.base.verify.BaseVerifyPresenter;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetProductListPage;
import com.talroren.lbw.bean.net.LbwRespGetProductListPage;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwBeanCurrent;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.util.ArrayList;
import java.util.List;

public class CurrentPresenterImpl extends BaseVerifyPresenter implements CurrentPresenter {
    /**
     * Same object as the base view, typed as CurrentView so showFundList can be called.
     */
    private CurrentView view;
    private LbwRespGetProductListPage productListPage = null;
    /**
     * Set on each compliance reply and cleared after each draw, so a product list reply alone
     * never redraws without a newer compliance reply.
     */
    LbwRespQueryComplianceInfo complianceInfo=null;

    public CurrentPresenterImpl(CurrentView view) {
        super(view);
        this.view = view;
    }

    private void applyComplianceInfo(LbwRespQueryComplianceInfo result) {
        // Saving first matters, because updateFundList reads the user status that this call has
        // just stored.
        saveComplianceState(result);
        updateFundList();
    }
    @Override
    public void onComplianceInfoLoaded(LbwRespQueryComplianceInfo result) {
        complianceInfo=result;
        applyComplianceInfo(result);
    }

    @Override
    public void handleResponse(LbwBaseResponse baseResponse) {
        // The base class handles compliance and qualified-investor replies; this method then
        // handles the product list, shows failures as a toast and always closes loading.
        super.handleResponse(baseResponse);
        if ("000".equals(baseResponse.getRespCode())) {
            if ("/querySpecialInfo.app".equals(baseResponse.getRespId())) {
            } else if ("/getProductListPage.app".equals(baseResponse.getRespId())) {
                this.productListPage = (LbwRespGetProductListPage) baseResponse;
               updateFundList();
            }
        } else {
            this.view.showToast(baseResponse.getRespMessage());
        }
        this.view.hideLoading();
    }

    @Override
    public void getData() {
        this.requestComplianceInfo("","");
        // Cleared so that a compliance reply cannot be joined with the previous list before the
        // new one arrives.
        this.productListPage = null;
        LbwReqGetProductListPage productListPageRequest = new LbwReqGetProductListPage( "/getProductListPage.app", "/getProductListPage.app");
        productListPageRequest.setPageNo("HQ");
        dataSource.request(productListPageRequest, LbwRespGetProductListPage.class);
    }

    private void updateFundList() {
        // Waits until both replies are present; a missing fund list inside the page is drawn as
        // empty.
        if(complianceInfo==null || productListPage==null) return;
        List<LbwBeanCurrent> currentListAll = new ArrayList<>();
        if (null != productListPage.getCurrentFundList()) {
            currentListAll = productListPage.getCurrentFundList();
        }
        for (LbwBeanCurrent item : currentListAll) {
            item.setUserStatus(LbwLocalUserInfo.getUserStatus());
        }
        view.showFundList(currentListAll, complianceInfo.getSkipUrl());
        // Example: a compliance reply followed by a list reply draws once; a later compliance-only
        // reply, such as after a qualified-investor confirmation, redraws using the kept list.
        complianceInfo=null;
    }

}
