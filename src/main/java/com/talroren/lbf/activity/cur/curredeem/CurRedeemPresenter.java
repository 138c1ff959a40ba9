/*
 * Redeem presenter contract: submit a prepared redeem request, or query redemption details by
 * product code.
 */
package com.talroren.lbf.activity.cur.curredeem;

import com.talroren.lbf.bean.net.ReqRedempteCurrent;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface CurRedeemPresenter extends PresenterMarker {
	void submitRedeem(ReqRedempteCurrent request);
	void queryDetail(String code);
}
