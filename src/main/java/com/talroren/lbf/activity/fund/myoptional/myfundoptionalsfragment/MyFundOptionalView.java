/*
 * Receives the optional-fund presenter's results through its MyFundView adapter: fund lists with
 * their request id, error messages, and add or remove results. Progress and toasts come from
 * BaseView.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundoptionalsfragment;

import com.talroren.baselbf.view.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 自选基金列表页回调
 */
public interface MyFundOptionalView extends BaseView {
    /**
     * operationType 为请求的 respId（"APP_HOTTOPIC_1" 为自选推荐）
     */
    void onFundListLoaded(List<Map<String, Object>> fundList, String operationType, String optionalFlag);

    void onRequestError(String errorMsg);

    /**
     * 添加/取消自选的结果，result 为 "managerCustSelfChoiceFund/<flag>/<position>"
     */
    void onActionResult(String result);
}
