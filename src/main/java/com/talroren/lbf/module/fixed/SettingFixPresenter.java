/*
 * Two operations: submit a prepared ReqFixed, or operate on an existing plan by protocol number.
 */
package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.req.ReqFixed;

/**
 * 定投设置与操作请求
 */
public interface SettingFixPresenter {

    void submit(ReqFixed request);

    void operateFixed(String protocolNo, String tradePwd, String operate, String tradeAccount);
}
