/*
 * Sends the account-detail and agreement-configuration requests for the form and routes each
 * successful response back to the view. Each load shows the loading indicator and each response
 * hides it. handleResponse tells the two replies apart by response id.
 */
package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import com.talroren.lbf.bean.ReqXwConfigInfoByCodeBean;
import com.talroren.lbf.bean.ReqXwSmsCodeId;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespXwAccountDetailBean;
import com.talroren.lbf.bean.net.RespXwConfigInfoBean;
import com.talroren.lbf.presenter.view.BasePresenter;

/** 类描述：电子账号（详情数据解析presenter） */
public class ElectronicAccountsPresenter extends BasePresenter implements ElectronicAccountsBaseView {
    private ElectronicAccountsView accountsView;

    public ElectronicAccountsPresenter(ElectronicAccountsView view) {
        this.accountsView = view;
        // The view is stored twice: as the typed accountsView for the callbacks here, and in the
        // inherited view field for the base presenter.
        this.view = view;
    }

    public void loadAccountDetail() {
        accountsView.showLoading((String) null);
        /*开户详情查询*/
        ReqXwSmsCodeId sendCodeBean = new ReqXwSmsCodeId("xwAccountDetail.app", "/xwAccountDetail.app");
        requester.request(sendCodeBean, RespXwAccountDetailBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        accountsView.hideLoading();
        // Any respCode other than "000" is dropped after the loader is hidden, so the view gets no
        // callback and keeps its current data.
        if (!"000".equals(response.getRespCode())) return;//数据返回错误
        if ("xwAccountDetail.app".equals(response.getRespId())) {//开户详情
            RespXwAccountDetailBean accountDetailBean = (RespXwAccountDetailBean) response;
            accountsView.showAccountDetail(accountDetailBean);
        } else if ("qryConfigInfoByCodeOrByType.app".equals(response.getRespId())) {//协议配置信息
            RespXwConfigInfoBean configInfoBean = (RespXwConfigInfoBean) response;
            accountsView.showConfigInfo(configInfoBean);
        }
    }

    public void loadConfigInfo(String code, String type) {
        accountsView.showLoading((String) null);
        ReqXwConfigInfoByCodeBean bean = new ReqXwConfigInfoByCodeBean("qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        bean.setType("xwBank_protocol");
        requester.request(bean, RespXwConfigInfoBean.class);
    }
}
