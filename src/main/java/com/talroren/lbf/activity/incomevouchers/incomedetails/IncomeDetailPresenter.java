/*
 * Sends the product-detail request for a product code and hands a matching successful response to
 * the view as a bean. The inherited requester sends the call, and handleResponse forwards only the
 * response whose code is "000" and whose respId is the detail RPC string.
 */
package com.talroren.lbf.activity.incomevouchers.incomedetails;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductDetailBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductDetailResq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class IncomeDetailPresenter extends BasePresenter implements IncomeDetailPresenterContract {
    private IncomeDetailView detailView;

    public IncomeDetailPresenter(IncomeDetailView view) {
        this.detailView = view;
        // view is the inherited field; detailView keeps the narrower type so showProductDetail can
        // be called.
        this.view = view;

    }

    // 请求产品详情
    public void requestDetail(String productCode) {
        // The RPC name string fills both constructor arguments, and handleResponse matches
        // responses by that same string.
        IncomeProofProductDetailResq req = new IncomeProofProductDetailResq(ResourceUtils.getString(R.string.income_proof_product_detail_rpc), ResourceUtils.getString(R.string.income_proof_product_detail_rpc));

        req.setProductCode(productCode);
        requester.request(req, IncomeProofProductDetailBean.class);

    }

    @Override
    public void handleResponse(BaseResponse response) {
        // 仅处理成功且属于本请求的响应
        if ("000".equals(response.getRespCode()) && ResourceUtils.getString(R.string.income_proof_product_detail_rpc).equals(response.getRespId())) {

            IncomeProofProductDetailBean resp = (IncomeProofProductDetailBean) response;

            detailView.showProductDetail(resp);
        }
    }
}
