/*
 * Sends redemption detail queries and redeem submissions for a CurRedeemView and routes each reply
 * back to it. handleResponse picks a callback by the response code and by matching respId against
 * service codes read from string resources.
 */
package com.talroren.lbf.activity.cur.curredeem;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryRedempteDetail;
import com.talroren.lbf.bean.net.ReqRedempteCurrent;
import com.talroren.lbf.bean.net.RespQryRedempteDetail;
import com.talroren.lbf.bean.net.RespRedempteCurrent;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class CurRedeemPresenterImpl extends BasePresenter implements CurRedeemPresenter {
	private CurRedeemView curRedeemView;

	public CurRedeemPresenterImpl(CurRedeemView view) {
		curRedeemView = view;
		// The base class keeps its own view reference; both fields point to the same object.
		super.view = view;
	}

	@Override
	public void submitRedeem(ReqRedempteCurrent request) {
		curRedeemView.showLoading("2");
		requester.request(request, RespRedempteCurrent.class);
	}

	@Override
	public void handleResponse(BaseResponse resp) {
		// Loading is hidden first for every reply, before any routing or casting.
		curRedeemView.hideLoading();
		try {
			// On success code 000, the reply goes to onDetailLoaded or onRedeemResult depending on
			// its respId, and a successful reply with any other respId gets no callback. Code 999
			// on a redeem reply goes to showError, and every other failure goes to showMessage.
			if ("000".equals(resp.getRespCode())) {
				if (ResourceUtils.getString(R.string.test_service_qredetail_code).equals(resp.getRespId())) {
					RespQryRedempteDetail d = (RespQryRedempteDetail) resp;
					// 数据加载并处理完毕。
					curRedeemView.onDetailLoaded(d);
				} else if (ResourceUtils.getString(R.string.test_service_cproredeem_code).equals(resp.getRespId())) {// 提交结果处理
					RespRedempteCurrent info = (RespRedempteCurrent) resp;
					curRedeemView.onRedeemResult(info);
				}
			} else if (resp.getRespCode().equals("999")
					&& ResourceUtils.getString(R.string.test_service_cproredeem_code).equals(resp.getRespId())) {
				curRedeemView.showError(resp);
			} else {
				curRedeemView.showMessage(resp.getRespMessage());
			}
		}
		catch (Exception e) {
			// Any exception, including one thrown inside a view callback such as a failed parse in
			// onDetailLoaded, is only logged.
			Logger.error("CurRedeemPersenter", "活期赎回",e);
		}
	}

	@Override
	public void queryDetail(String prodCode) {
		// Loading shown here is hidden by handleResponse when the reply arrives.
		curRedeemView.showLoading(null);
		ReqQryRedempteDetail r = new ReqQryRedempteDetail(
				ResourceUtils.getString(R.string.test_service_qredetail_code),
				ResourceUtils.getString(R.string.test_service_qredetail_code));
		r.setProductCode(prodCode);
		requester.request(r, RespQryRedempteDetail.class);
	}
}
