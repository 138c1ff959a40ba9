/*
 * Sends password-login and icon requests through the inherited requester, then routes each
 * response back to PwdLoginView by its respId. The login request shows a loading indicator and the
 * icon request does not, while every response or error hides it.
 */
package com.talroren.lbf.activity.login.pwd;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGetIcoInfo;
import com.talroren.lbf.bean.net.ReqLogin;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespLogin;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class PwdLoginPresenterImpl extends BasePresenter implements PwdLoginPresenter {
	private PwdLoginView pwdLoginView = null;

	public PwdLoginPresenterImpl(PwdLoginView thisView) {
		this.pwdLoginView = thisView;
		this.view = thisView;
	}

	/**
	 * 网络请求失败需要处理的事情
	 */
	@Override
	public void onRequestError(Exception error) {
		pwdLoginView.hideLoading();
		super.onRequestError(error);
		pwdLoginView.showMessage("");
	}

	/**
	 * 处理返回结果
	 */
	@Override
	public void handleResponse(BaseResponse response) {
		pwdLoginView.hideLoading();
		try {
			if ("000".equals(response.getRespCode())) {
				if ("login".equals(response.getRespId())) {
					RespLogin loginResponse = (RespLogin) response;
					pwdLoginView.onUserInfo(loginResponse.getUser());
					pwdLoginView.showEmptyState();
				} else if ("getIcoInfo".equals(response.getRespId())) {
					RespGetIcoInfo icoInfoRes = (RespGetIcoInfo) response;
					pwdLoginView.showIcoInfo(icoInfoRes);
				}
			} else if (response.getRespCode().equals("999")) {
				if ("login".equals(response.getRespId())) {
					pwdLoginView.showResponseError(response);
				}
			} else if ("login".equals(response.getRespId())) {//登录失败
				pwdLoginView.showMessage(response.getRespMessage());
			}
		} catch (Exception e) {
			Logger.error("LoginPWDPresenter", "密码登录的操作", e);
		}
	}

	@Override
	public void login(String mobile, String password) {
		pwdLoginView.showLoading("2");
		ReqLogin request = new ReqLogin("login", ResourceUtils.getString(R.string.api_login));
		request.setCustMobile(mobile);
		request.setCustLoginPsw(password);
		requester.request(request, RespLogin.class);
	}

	@Override
	public void loadIcoInfo() {
		ReqGetIcoInfo request = new ReqGetIcoInfo("getIcoInfo", ResourceUtils.getString(R.string.getIcoInfo));
		request.setIconType("commIcon");
		requester.request(request, RespGetIcoInfo.class);
	}
}
