/*
 * Presenter for step four, wrapping the sensitive-word request. A success code "000" for
 * "/checkSensitiveWords.app" is passed to the screen. Any failure code, whatever its id, shows the
 * response message. Loading is hidden after every response and every request error.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqCheckSensitiveWords;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.BasePresenter;

public class FundGroupCreateFourPresenter extends BasePresenter implements FundGroupCreateFourView {

    private FundGroupCreateFourCallback view = null;

    public FundGroupCreateFourPresenter(FundGroupCreateFourCallback view) {
        super.view = this.view = view;
    }

    public void checkSensitiveWords(String words) {
        // The path is passed twice; handleResponse matches the same value through getRespId.
        ReqCheckSensitiveWords bean = new ReqCheckSensitiveWords("/checkSensitiveWords.app", "/checkSensitiveWords.app");
        bean.setWords(words);
        requester.request(bean, RespCheckSensitiveWords.class);
    }

    @Override
    public void onRequestError(Exception e) {
        view.hideLoading();
        super.onRequestError(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            if ("/checkSensitiveWords.app".equals(response.getRespId())) {
                RespCheckSensitiveWords respCheckSensitiveWords = (RespCheckSensitiveWords) response;
                view.onSensitiveWordsChecked(respCheckSensitiveWords);
            }
        } else {
            // Unlike step five, errors here are shown without checking the response id.
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }
}
