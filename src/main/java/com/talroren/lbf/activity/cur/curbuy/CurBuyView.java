/*
 * Callbacks through which the purchase presenter delivers detail data, purchase or order results,
 * plain messages and error responses, on top of LoadingView.
 */
package com.talroren.lbf.activity.cur.curbuy;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespPurchaseCurrent;
import com.talroren.lbf.bean.net.RespQryPurchaseDetail;
import com.talroren.lbf.presenter.view.LoadingView;

public interface CurBuyView extends LoadingView {
	void onDetailLoaded(RespQryPurchaseDetail data);

	void onPurchaseResult(RespPurchaseCurrent data);

	void showMessage(String msg);

	void showError(BaseResponse baseResp);

	void openTradDetail();
}
