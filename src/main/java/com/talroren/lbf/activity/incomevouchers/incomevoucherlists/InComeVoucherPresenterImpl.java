/*
 * Requests one page of the income-voucher product list through the inherited requester and passes
 * successful responses back to InComeVoucherView. A response is handled only when its code is
 * "000" and its id matches the product-list URL resource string that was used to build the
 * request.
 */
package com.talroren.lbf.activity.incomevouchers.incomevoucherlists;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductListBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductListResq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class InComeVoucherPresenterImpl extends BasePresenter implements InComeVoucherPresenter {
    private InComeVoucherView view = null;

    public InComeVoucherPresenterImpl(InComeVoucherView view) {
        this.view = view;
        super.view = view;
    }

    /**
     * The loading indicator is hidden only for a matching successful response; any other response
     * leaves it visible.
     */
    @Override public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            if (ResourceUtils.getString2(R.string.url_income_product_list).equals(response.getRespId())) {
                IncomeProofProductListBean productList = (IncomeProofProductListBean) response;
                view.hideLoading();
                view.showProductList(productList);
            }
        }
    }

    /**
     * 请求产品列表
     */
    public void requestProductList(String pageIndex) {
        IncomeProofProductListResq resq = new IncomeProofProductListResq(ResourceUtils.getString2(R.string.url_income_product_list),
                ResourceUtils.getString2(R.string.url_income_product_list));
        // The page number is sent as the string the activity built from pageIndex.
        resq.setPageIndex(pageIndex);
        requester.request(resq, IncomeProofProductListBean.class);
    }
}
