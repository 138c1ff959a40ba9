/*
 * Callbacks through which the personal-center presenter hands results to the screen: customer
 * info, user-info and risk URLs, share content, and error messages. Loading show and hide come
 * from LoadingView.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.LoadingView;

public interface MyMainView extends LoadingView {

	void showCustInfo(RespQryCustInfo respQryCustInfo);

	void showUserInfo(RespGetUserInfoUrl respUrl);

	void showRiskEvaluationUrl(RespGetRiskEvaluationUrl riskEvaluationUrl);

	void showShareFriends(RespShareFriends respShareFriends);

	void showRespError(String respMessage);

	void showRiskReviewUrl(RespGetRiskEvaluationUrl riskReviewUrl);

}
