/*
 * Sends the personal-center requests through the inherited requester and hands each reply to the
 * matching MyMainView method. Each request method names its service with a string. handleResponse
 * picks the show method by comparing the reply's respId with those same strings. Replies whose
 * code is not "000" go to showRespError instead.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class MyMainPresenterImpl extends BasePresenter implements MyMainPresenter {
	MyMainView myMainView;

	public MyMainPresenterImpl(MyMainView view) {
		// Keeps a typed reference for the show calls and also sets the inherited view field.
		myMainView = view;
		this.view = view;
	}

	@Override
	public void requestCustInfo() {
		// Only this request shows the loading indicator, but handleResponse hides it for every
		// reply.
		myMainView.showLoading(null);
		RequestZeroParameters parameters =
				new RequestZeroParameters(ResourceUtils.getString(R.string.SVC_QRYCUSTINFO),
						ResourceUtils.getString(R.string.SVC_QRYCUSTINFO));
		requester.request(parameters, RespQryCustInfo.class);
	}

	@Override
	public void requestUserInfo() {
		// This uses a literal path rather than a string resource, and handleResponse matches the
		// same literal, so both must change together.
		RequestZeroParameters parameters = new RequestZeroParameters("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
		requester.request(parameters, RespGetUserInfoUrl.class);
	}

	@Override
	public void requestRiskEvaluationUrl() {
		RequestZeroParameters parameters = new RequestZeroParameters(ResourceUtils.getString(R.string.SVC_ITEM),ResourceUtils.getString(R.string.SVC_ITEM));
		requester.request(parameters,RespGetRiskEvaluationUrl.class);
	}

	@Override
	public void requestShareFriends() {
		ShareBean shareBean = new ShareBean(ResourceUtils.getString(R.string.SVC_SHAREFRIENDS),ResourceUtils.getString(R.string.SVC_SHAREFRIENDS));
		// A fixed share id is set on the request before it is sent.
		shareBean.setShareId("YQHY1");
		requester.request(shareBean,RespShareFriends.class);
	}

	@Override
	public void requestRiskReviewUrl() {
		// The reply has the same class as requestRiskEvaluationUrl's, so handleResponse can tell
		// the two apart only by respId.
		RequestZeroParameters parameters = new RequestZeroParameters(ResourceUtils.getString(R.string.SVC_RISKITEM), ResourceUtils.getString(R.string.SVC_RISKITEM));
		requester.request(parameters,RespGetRiskEvaluationUrl.class);
	}

	@Override
	public void handleResponse(BaseResponse response) {
		myMainView.hideLoading();
		// If a cast below does not match the reply's actual class, it throws inside this try and
		// is only printed, and the view receives nothing for that reply.
		try {
			if ("000".equals(response.getRespCode())) {
				if (ResourceUtils.getString(R.string.SVC_QRYCUSTINFO).equals(response.getRespId())) {
					myMainView.showCustInfo((RespQryCustInfo) response);
				} else if (ResourceUtils.getString(R.string.SVC_SHAREFRIENDS).equals(response.getRespId())) {
					myMainView.showShareFriends((RespShareFriends) response);
				} else if (ResourceUtils.getString(R.string.SVC_ITEM).equals(response.getRespId())) {
					myMainView.showRiskEvaluationUrl((RespGetRiskEvaluationUrl) response);
				} else if (ResourceUtils.getString(R.string.SVC_RISKITEM).equals(response.getRespId())) {
					myMainView.showRiskReviewUrl((RespGetRiskEvaluationUrl) response);
				} else if ("/getCollectInfomationUrl.app".equals(response.getRespId())){
					myMainView.showUserInfo((RespGetUserInfoUrl) response);
				}
			} else {
				myMainView.showRespError(response.getRespMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
