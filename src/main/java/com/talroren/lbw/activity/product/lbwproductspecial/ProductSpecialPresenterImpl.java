/*
 * Sends the special product page's network requests and routes each answer to the view by its
 * response id. Each request method shows loading first, and handleResponse hides it after every
 * answer, whether it succeeded or not. A compliance answer leads the view to request the product
 * info, and a qualified-investor answer leads it back to the compliance query.
 */
package com.talroren.lbw.activity.product.lbwproductspecial;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwReqQueryProductSpecialInfo;
import com.talroren.lbw.bean.net.LbwRespQueryAdvisorInfo;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwRespQueryProductSpecialInfo;
import com.talroren.lbw.bean.net.LbwZeroPramenterRequest;
import com.talroren.lbw.bean.net.LbwZeroPramenterResponse;

public class ProductSpecialPresenterImpl extends AppointmentPresenterImpl implements ProductSpecialPresenter {

    /**
     * 详细View
     */
    private ProductSpecialView detailView;

    public ProductSpecialPresenterImpl(ProductSpecialView baseView) {
        super(baseView);
        this.detailView = baseView;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        // The base presenter sees every response before this dispatch.
        super.handleResponse(response);
        // Only code "000" is dispatched; any other code shows the server message as a toast,
        // whatever the id.
        if ("000".equals(response.getRespCode())) {// 请求成功
            if ("/queryProductSpecialInfo.app".equals(response.getRespId())) {
                detailView.onProductSpecialInfo((LbwRespQueryProductSpecialInfo) response);
            } else if ("/queryAdvisorInfo.app".equals(response.getRespId())) {
                LbwRespQueryAdvisorInfo shareResponse = (LbwRespQueryAdvisorInfo) response;
                if (null != shareResponse) {
                    detailView.onAdvisorInfo(shareResponse);
                }
            } else if ("/queryComplianceInfo.app".equals(response.getRespId())) {
                LbwRespQueryComplianceInfo complianceInfo = (LbwRespQueryComplianceInfo) response;
                if (null != complianceInfo) {
                    detailView.onComplianceInfo(complianceInfo);
                }
            } else if ("/qualifiedInvestor.app ".equals(response.getRespId())) {
                detailView.checkQualifiedInvestor();
            }
        } else {
            detailView.showToast(response.getRespMessage());
        }
        // Runs for every response, so the loading started by any request here is cleared.
        detailView.hideLoading();
    }

    @Override
    public void hideLoading() {
        // Starts the compliance query, whose answer reaches onComplianceInfo.
        detailView.showLoading((String) null);
        LbwReqQueryComplianceInfo req = new LbwReqQueryComplianceInfo("/queryComplianceInfo.app",
                "/queryComplianceInfo.app");
        dataSource.request(req, LbwRespQueryComplianceInfo.class);
    }

    @Override
    public void checkQualifiedInvestor() {
        detailView.showLoading((String) null);
        // 查询合格投资者状态
        LbwZeroPramenterRequest req = new LbwZeroPramenterRequest("/qualifiedInvestor.app ",
                "/qualifiedInvestor.app ");
        // Sent with an extra path argument, unlike the other requests here; the answer only
        // signals the view, and its body is not read.
        dataSource.request(req, LbwZeroPramenterResponse.class, "/front-gateway-web");
    }

    @Override
    public void showToast(String customerCode) {
        detailView.showLoading((String) null);
        LbwReqQueryProductSpecialInfo req = new LbwReqQueryProductSpecialInfo("/queryProductSpecialInfo.app",
                "/queryProductSpecialInfo.app");
        // The given code goes out as psId.
        req.setPsId(customerCode);
        dataSource.request(req, LbwRespQueryProductSpecialInfo.class);
    }

}
