/*
 * The loading and error callbacks that every investment-advice view interface here extends.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾页面的公共回调：加载框与错误提示（页面基类已实现）
 */
public interface InvestBaseView {
    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);
}
