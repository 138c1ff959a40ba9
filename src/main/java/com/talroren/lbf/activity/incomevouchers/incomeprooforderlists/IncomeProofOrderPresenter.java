/*
 * Sends the order list request for the income-proof screen and passes each successful list
 * response back to it.
 */
package com.talroren.lbf.activity.incomevouchers.incomeprooforderlists;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListResq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class IncomeProofOrderPresenter extends BasePresenter implements IncomeProofOrderPresenterContract {

    private IncomeProofOrderView view = null;

    public IncomeProofOrderPresenter(IncomeProofOrderView view) {
        this.view = view;
        // The typed field allows calls to showOrderList, while the inherited field is set to the
        // same object.
        super.view = view;
    }

    /**
     * 发送交易记录数据请求
     */
    public void requestOrderList(IncomeProofOrderListResq resq) {
        requester.request(resq,IncomeProofOrderListBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Only responses with code "000" and the order-list interface id reach the view. Anything
        // else gets no view callback here.
        if ("000".equals(response.getRespCode())) {
            if (ResourceUtils.getString2(R.string.st_interface_id_income_proof_order).equals(response.getRespId())) {
                IncomeProofOrderListBean orderListBean = (IncomeProofOrderListBean) response;
                view.showOrderList(orderListBean);
            }
        }
    }
}
