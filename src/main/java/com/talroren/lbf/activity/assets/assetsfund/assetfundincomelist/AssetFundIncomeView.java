/*
 * Callbacks the presenter drives: a page of income rows, the total income, or a message after a
 * failed reply.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.HashMap;
import java.util.List;

public interface AssetFundIncomeView extends LoadingView {

    void showIncomeList(List<HashMap<String,Object>> list, String totalCount);

    void showMessage(String msg);

    void showTotalIncome(String amount);
}
