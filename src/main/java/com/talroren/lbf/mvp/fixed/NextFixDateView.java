/*
 * A LoadingView, whose showError reports failures, that also receives the next date.
 */
package com.talroren.lbf.mvp.fixed;

import com.talroren.lbf.bean.fixed.RespNextFixDate;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 下次扣款（定赎）日期
 */
public interface NextFixDateView extends LoadingView {

    void onNextFixDateLoaded(RespNextFixDate bean);
}
