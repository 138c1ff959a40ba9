/*
 * Callbacks for the strategy detail page, one for each query: product detail, asset distribution
 * and document list. Each is called on its own, so the page must cope with them arriving
 * independently of one another.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.bean.investmentadvice.response.RespProductDistribution;

/**
 * 策略详情页回调
 */
public interface StrategyDetailView extends InvestBaseView {
    void showProductDetail(RespInvestProductDetail responseBean);

    void showProductDistribution(RespProductDistribution resp);

    void showDocList(RespInvestDocList resp);
}
