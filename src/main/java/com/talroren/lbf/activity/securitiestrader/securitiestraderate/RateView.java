/*
 * Loading-capable view that takes fetched rate details through showRateInfo and displays them.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderate;

import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTradeRateInfoBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface RateView extends LoadingView {
    void showRateInfo(SecuritiesTradeRateInfoBean rateInfo);
}
