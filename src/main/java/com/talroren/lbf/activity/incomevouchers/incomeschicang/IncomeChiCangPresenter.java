/*
 * Builds and sends the product-detail and order-list requests for the holding screen. It then
 * routes each successful response to the matching view callback by its response id. Each request
 * passes its interface id string as both constructor arguments. handleResponse compares that same
 * string with getRespId to tell the two responses apart.
 */
package com.talroren.lbf.activity.incomevouchers.incomeschicang;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeCertifiaAsserResq;
import com.talroren.lbf.bean.inComeVoucher.IncomeCertifiaAssertBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListResq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ResourceUtils;

public class IncomeChiCangPresenter extends BasePresenter implements IncomeChiCangPresenterContract {

    IncomeChiCangView view = null;

    public IncomeChiCangPresenter(IncomeChiCangView view) {
        this.view = view;
        // The typed field is needed for the two screen callbacks, while the inherited field is set
        // to the same object.
        super.view = view;
    }

    /**
     * 发送持仓信息请求
     *
     * @param code 产品ID
     */
    public void requestAssertDetail(String code) {
        IncomeCertifiaAsserResq resq = new IncomeCertifiaAsserResq(ResourceUtils.getString2(R.string.st_interface_id_income_ormerly_assert),
                ResourceUtils.getString2(R.string.st_interface_id_income_ormerly_assert));
        resq.setProCode(code);
        // The customer id is taken from UserSession and sent alongside the product code.
        resq.setCustId(UserSession.getMemberId());
        requester.request(resq, IncomeCertifiaAssertBean.class);
    }

    /**
     * 发送交易记录数据请求
     */
    public void requestOrderList(String pageIndex) {

        // Only the order type and page index are set, so page size and product filters are left
        // unset on this request.
        IncomeProofOrderListResq resq = new IncomeProofOrderListResq(ResourceUtils.getString2(R.string.st_interface_id_income_proof_order),
                ResourceUtils.getString2(R.string.st_interface_id_income_proof_order));
        resq.setOrderType("SYPZ");
        resq.setPageIndex(pageIndex);


        requester.request(resq, IncomeProofOrderListBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Responses without code "000", or with any other interface id, produce no view callback
        // here.
        if ("000".equals(response.getRespCode())) {
            if (ResourceUtils.getString2(R.string.st_interface_id_income_ormerly_assert).equals(response.getRespId())) {
                IncomeCertifiaAssertBean assertBean = (IncomeCertifiaAssertBean) response;
                view.showProductInfo(assertBean);
            } else if (ResourceUtils.getString2(R.string.st_interface_id_income_proof_order).equals(response.getRespId())) {
                IncomeProofOrderListBean orderListBean = (IncomeProofOrderListBean) response;
                view.showOrderList(orderListBean);
            }
        }
    }
}
