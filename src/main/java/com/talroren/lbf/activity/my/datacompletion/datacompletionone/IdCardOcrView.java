/*
 * Declares the OCR screen's callbacks, one for a recognized result and one for an error message.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.talroren.lbf.presenter.view.LoadingView;

interface IdCardOcrView extends LoadingView {
    void showIdCardOcr(RespIdCardOcr respIdCardOcr);
    void showOcrError(String errorMessage);
}
