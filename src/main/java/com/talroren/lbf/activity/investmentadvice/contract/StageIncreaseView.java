/*
 * Page callback that receives the product's stage-gain list once the query succeeds.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespProductRoseList;

/**
 * 阶段涨幅页回调
 */
public interface StageIncreaseView extends InvestBaseView {
    void showProductRose(RespProductRoseList productRose);
}
