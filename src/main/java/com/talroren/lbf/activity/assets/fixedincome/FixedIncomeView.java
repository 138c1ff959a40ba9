/*
 * Callbacks the fixed-income presenter uses to update the screen: an error message, one page of
 * item maps tagged with its status filter, and the summary figures together with the pending
 * orders.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface FixedIncomeView extends LoadingView {

    /**
     * 显示错误信息
     **/
    public void showRequestError(String msg);

    public void showItems(List<Map<String, Object>> itemList, String statusType);

    public void showSummary(String sumgain, String expectTotalAsset, String lastDayGain, String inAsset, String outAsset, String nowDate, List<ToConfirmOrderBean> confirmLst);
}
