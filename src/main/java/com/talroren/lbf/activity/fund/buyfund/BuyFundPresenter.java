package com.talroren.lbf.activity.fund.buyfund;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 买基金功能委托接口
 */
public interface BuyFundPresenter extends PresenterMarker {

    /**
     * 查看基金详情
     */
    void loadFundDetail(String fundCode);

    /**
     * 校验买基金权限
     */
    void validateBuyPermission(String fundCode);

    /**
     * 检测权限
     */
    void checkPermissions();

    /**
     * 查询定投配置
     */
    void queryInvestCycle(String fundCode, String riskLevel);

    /**
     * 风险测评或投资者分析
     */
    void requestRiskEvaluation(int evaluationType);

    /**
     * 提交订单
     */
    void submitFundOrder(String fundCode, String tradeInfo, String id);
}
