/*
 * Sends a group name to the server's sensitive words check and routes the reply to a
 * CheckNameView. The caller shows loading first, and both the response path and the network error
 * path end in hideLoading.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqCheckSensitiveWords;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.BasePresenter;

public class CheckNamePresenter extends BasePresenter implements GroupCreateThreeView{

    private CheckNameView checkNameView = null;


    public CheckNamePresenter(CheckNameView view) {
        checkNameView = view;
        // Stored twice: typed here for the name-check callbacks, and in the inherited view field
        // of BasePresenter.
        this.view = view;
    }

    /**
     *检查组合名称是否合法
     */
    public void checkSensitiveWords(String words) {
        ReqCheckSensitiveWords request = new ReqCheckSensitiveWords("/checkSensitiveWords.app","/checkSensitiveWords.app");
        request.setWords(words);
        requester.request(request, RespCheckSensitiveWords.class);
    }

    @Override
    public void onError2(Exception e) {
        checkNameView.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse responseBean) {
        // Only a "000" code counts as success, and then only a reply whose id matches the request
        // path is passed on; any other code shows the server's message instead.
        if ("000".equals(responseBean.getRespCode())) {
            if ("/checkSensitiveWords.app".equals(responseBean.getRespId())) {
                RespCheckSensitiveWords vo = (RespCheckSensitiveWords) responseBean;
                checkNameView.onCheckResult(vo);
            }
        } else {
            checkNameView.showError(responseBean.getRespMessage());
        }
        checkNameView.hideLoading();
    }
}
