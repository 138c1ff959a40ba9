/*
 * Sends the sensitive-word check and the position-change submission for the last adjustment step,
 * and routes each successful reply to FundGroupAdjustView by its response id. A code other than
 * "000" shows the server's message. Every response and every error ends by hiding loading, so the
 * view need not do it.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree;

import com.talroren.lbf.bean.FundGroup.PortfolioChangePositionDetailBean;
import com.talroren.lbf.bean.FundGroup.net.ReqSubmitChangePosition;
import com.talroren.lbf.bean.FundGroup.net.RespSubmitChangePosition;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqCheckSensitiveWords;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.BasePresenter;

import java.util.List;

public class FundGroupAdjustPresenter extends BasePresenter implements FundGroupAdjustContract {


    private FundGroupAdjustView view = null;

    public FundGroupAdjustPresenter(FundGroupAdjustView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void handleResponse(BaseResponse baseBean) {

        if ("000".equals(baseBean.getRespCode())) {

            // Dispatch compares the reply id with the two endpoint paths; a successful reply that
            // matches neither only hides loading.
            if ("/submitChangePosition.app".equals(baseBean.getRespId())) {
                RespSubmitChangePosition bean = (RespSubmitChangePosition) baseBean;
                view.onSubmitSuccess(bean);
            } else if("/checkSensitiveWords.app".equals(baseBean.getRespId())){
                RespCheckSensitiveWords bean = (RespCheckSensitiveWords) baseBean;
                view.onCheckWordsResult(bean);
            }

        } else {
            view.showMessage(baseBean.getRespMessage());
        }
        view.hideLoading();
    }

    @Override
    public void onError2(Exception e) {
        view.hideLoading();
        super.onError2(e);
    }

    /**
     * 检查是否有敏感词汇
     */
    public void checkSensitiveWords(String reason) {
        // The reason text is sent as the words to check, and the result comes back through
        // onCheckWordsResult.
        ReqCheckSensitiveWords bean = new ReqCheckSensitiveWords("/checkSensitiveWords.app", "/checkSensitiveWords.app");
        bean.setWords(reason);
        requester.request(bean, RespCheckSensitiveWords.class);
    }

    public void submitPositions(List<PortfolioChangePositionDetailBean> changePositions, String groupCode, String reason) {
        // Submits the whole position list with the reason and the group code; success reaches
        // onSubmitSuccess.
        ReqSubmitChangePosition bean = new ReqSubmitChangePosition("/submitChangePosition.app", "/submitChangePosition.app");
        bean.setChangePositionDetailList(changePositions);
        bean.setChangePositionReason(reason);
        bean.setPortflCode(groupCode);
        requester.request(bean, RespSubmitChangePosition.class);

    }
}
