/*
 * The default onBaseInfoLoaded forwards to onBaseInfo, which does nothing by default, so an
 * implementor may override either one.
 */
package com.talroren.lbf.contract.record;

import com.talroren.lbf.bean.result.BaseInfoResult;

/**
 * 操作记录保存的页面回调：保存成功回传结果，失败显示提示
 */
public interface UnderlineBuyView {

    void showMessage(String message);

    void nextPage();

    default void onBaseInfoLoaded(BaseInfoResult info) {
        onBaseInfo(info);
    }

    default void onBaseInfo(BaseInfoResult result) {}
}
