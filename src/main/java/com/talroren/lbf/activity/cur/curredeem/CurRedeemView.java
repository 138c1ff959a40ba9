/*
 * Callbacks the redeem presenter uses to deliver detail data, redeem results, plain failure
 * messages and error responses, on top of LoadingView.
 */
package com.talroren.lbf.activity.cur.curredeem;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespQryRedempteDetail;
import com.talroren.lbf.bean.net.RespRedempteCurrent;
import com.talroren.lbf.presenter.view.LoadingView;

public interface CurRedeemView extends LoadingView {
	void onDetailLoaded(RespQryRedempteDetail data);

	void onRedeemResult(RespRedempteCurrent data);

	void showMessage(String msg);

	void showError(BaseResponse baseResp);
}
