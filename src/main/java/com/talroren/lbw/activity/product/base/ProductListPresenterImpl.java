/*
 * Loads a product list page together with compliance info and hands them to the view only once
 * both have arrived. loadPage clears the stored page and skip url, then requests compliance info
 * and the list page. onComplianceInfoLoaded keeps the compliance bean and its skip url, and
 * handleResponse keeps the list page. Whichever arrives second triggers showProductList. A
 * response code other than "000" is shown as a toast, and loading is hidden after every response
 * and every error.
 */
package com.talroren.lbw.activity.product.base;

import com.talroren.lbw.activity.product.base.verify.BaseVerifyPresenter;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqProductList;
import com.talroren.lbw.bean.net.LbwRespProductList;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

public class ProductListPresenterImpl extends BaseVerifyPresenter implements ProductListPresenter {
    private ProductListView productListView;
    private String skipUrl = "";
    private LbwRespProductList productList;
    /**
     * Holds the compliance info only until the list is delivered; it is then cleared so a later
     * list page alone cannot redeliver.
     */
    private LbwRespQueryComplianceInfo complianceInfo = null;

    public ProductListPresenterImpl(ProductListView v) {
        super(v);
        this.productListView = v;
    }

    @Override
    public void onComplianceInfoLoaded(LbwRespQueryComplianceInfo bean) {
        complianceInfo = bean;
        handleQueryInfo(bean);
    }

    @Override
    public void handleResponse(LbwBaseResponse data) {
        super.handleResponse(data);
        // Any code other than "000" counts as a failure, and its message is toasted.
        if ("000".equals(data.getRespCode())) {
            if (!"/querySpecialInfo.app".equals(data.getRespId())
                    && "/getProductListPage.app".equals(data.getRespId())) {
                // The stored skip url is passed back in, so a url that came with earlier
                // compliance info is kept.
                productList = (LbwRespProductList) data;
                deliverProducts(skipUrl);
            }
        } else {
            productListView.showToast(data.getRespMessage());
        }
        // Runs after success and failure alike.
        productListView.hideLoading();
    }

    private void handleQueryInfo(LbwRespQueryComplianceInfo bean) {
        saveComplianceState(bean);
        deliverProducts(bean.getSkipUrl());
    }

    // the list is shown only once both the compliance info and the product page have arrived
    private void deliverProducts(String skipUrl) {
        // The skip url is stored even when delivery must wait, so the later list response can
        // reuse it.
        this.skipUrl = skipUrl;
        if (complianceInfo != null && productList != null) {
            productList.setUserStatus(LbwLocalUserInfo.getUserStatus());
            productListView.showProductList(productList, this.skipUrl);
            // After delivery, a new compliance result is needed before the list can be shown
            // again.
            complianceInfo = null;
        }
    }

    @Override
    public void checkLoginState(String fundId, String fundType) {
        int state = getLoginState();
        productListView.showLoginState(state);
    }

    /**
     * 0 means logged in according to the stored user status; 1 means not logged in.
     */
    private int getLoginState() {
        if (LbwLocalUserInfo.getISLoginWithUserStatus()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onError(Exception e) {
        productListView.hideLoading();
        super.onError(e);
    }

    @Override
    public void loadPage(int pageIndex, String searchValue) {
        // Dropping the old page and skip url first stops a stale page from pairing with the new
        // compliance info. The compliance request is issued before the list request.
        if (productList != null) {
            productList = null;
        }
        skipUrl = "";
        requestComplianceInfo("", "");
        LbwReqProductList req = new LbwReqProductList("/getProductListPage.app", "/getProductListPage.app");
        req.setPageIndex(pageIndex);
        req.setPageNo(searchValue);
        dataSource.request(req, LbwRespProductList.class);
    }
}
