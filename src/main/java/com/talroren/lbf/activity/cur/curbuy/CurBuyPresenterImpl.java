/*
 * Sends purchase-related requests for a CurBuyView and routes each reply back to it. The three
 * request methods hand a request to the inherited requester. Replies arrive in handleResponse,
 * which picks a view callback by the response code and by comparing the reply's respId with
 * service codes read from string resources.
 */
package com.talroren.lbf.activity.cur.curbuy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqPurchaseCurrent;
import com.talroren.lbf.bean.net.ReqQryPurchaseDetail;
import com.talroren.lbf.bean.net.ReqQueryOrder;
import com.talroren.lbf.bean.net.RespPurchaseCurrent;
import com.talroren.lbf.bean.net.RespQryPurchaseDetail;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class CurBuyPresenterImpl extends BasePresenter implements CurBuyPresenter {
	CurBuyView curBuyView;

	public CurBuyPresenterImpl(CurBuyView v) {
		curBuyView = v;
		// Both references hold the same view: the typed field reaches the purchase callbacks, and
		// the inherited one belongs to BasePresenter.
		view = v;
	}

	public void queryPurchaseDetail(String productCode, String orderId) {
		curBuyView.showLoading(null);

		ReqQryPurchaseDetail r = new ReqQryPurchaseDetail(
				ResourceUtils.getString(R.string.test_service_qpdetail_code), ResourceUtils.getString(R.string.test_service_qpdetail_code));
		r.setProductCode(productCode);
		r.setOrderId(orderId);
		// handleResponse casts replies carrying the detail service code to RespQryPurchaseDetail,
		// so the class passed here must match.
		requester.request(r, RespQryPurchaseDetail.class);
	}


	@Override
	public void handleResponse(BaseResponse resp) {
		// Only detail replies hide loading here, whatever their code; the failure branches below
		// hide it for the other replies.
		if ((ResourceUtils.getString(R.string.test_service_qpdetail_code).equals(resp.getRespId()))) {
			curBuyView.hideLoading();
		}
		try {
			if ("000".equals(resp.getRespCode())) {
				if ((ResourceUtils.getString(R.string.test_service_qpdetail_code).equals(resp.getRespId()))) {
					// 数据加载并处理完毕。
					RespQryPurchaseDetail d = (RespQryPurchaseDetail) resp;
					curBuyView.onDetailLoaded(d);
				} else if (ResourceUtils.getString(R.string.test_service_cpurchase_code).equals(resp.getRespId())) {
					// 返回购买
					RespPurchaseCurrent d = (RespPurchaseCurrent) resp;
					curBuyView.onPurchaseResult(d);
				} else if (ResourceUtils.getString(R.string.test_service_query_order_code).equals(resp.getRespId())) {
					// 返回购买
					RespPurchaseCurrent d = (RespPurchaseCurrent) resp;
					// Order query replies are read as RespPurchaseCurrent, matching the class sent
					// in queryOrder, and share the purchase callback.
					curBuyView.onPurchaseResult(d);
				}
			} else if (resp.getRespCode().equals("999")
					&& ResourceUtils.getString(R.string.test_service_cpurchase_code).equals(resp.getRespId())) {
				// Code 999 reaches showError only for purchase submissions; any other failure
				// shows its message as text.
				curBuyView.showError(resp);
				curBuyView.hideLoading();
			} else {
				curBuyView.showMessage(resp.getRespMessage());
				curBuyView.hideLoading();
			}
		} catch (Exception e) {

			// A failed cast or any other exception is printed and logged, and the view gets no
			// callback.
			e.printStackTrace();
			Logger.error("CurProBuyPresenter", "活期购买",e);
		}
	}

	/**
	 * Unlike the other two requests, the order query shows no loading indicator.
	 */
	public void queryOrder(String orderType, String orderId) {
		ReqQueryOrder r = new ReqQueryOrder(
				ResourceUtils.getString(R.string.test_service_query_order_code),
				ResourceUtils.getString(R.string.test_service_query_order_code));
		r.setTradeType(orderType);
		r.setOrderId(orderId);
		requester.request(r, RespPurchaseCurrent.class);
	}

	/**
	 * The caller builds the request; its reply reaches onPurchaseResult or showError only if its
	 * respId is the purchase service code.
	 */
	public void submitPurchase(ReqPurchaseCurrent request) {
		curBuyView.showLoading("2");
		requester.request(request, RespPurchaseCurrent.class);
	}
}
