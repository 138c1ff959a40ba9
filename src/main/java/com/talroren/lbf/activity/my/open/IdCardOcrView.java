/*
 * Callbacks for the ID-card presenter: a recognition result, an error with its code, or a
 * completed save that moves the flow on.
 */
package com.talroren.lbf.activity.my.open;

import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.talroren.lbf.presenter.view.LoadingView;

interface IdCardOcrView extends LoadingView {

    /**
     * @Description 身份证识别结果
     */
    void showOcrResult(RespIdCardOcr idInformation);

    /**
     * @Description 身份证识别异常
     */
    void showOcrError(String errCode, String errorMessage);

    void goToNextStep();
}
