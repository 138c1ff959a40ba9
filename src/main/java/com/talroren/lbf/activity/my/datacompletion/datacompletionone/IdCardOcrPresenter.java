package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 身份认证ocr识别
 */
interface IdCardOcrPresenter extends PresenterMarker {
}
