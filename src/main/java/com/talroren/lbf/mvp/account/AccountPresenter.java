/*
 * Declares loading, refreshing and reloading the account detail data.
 */
package com.talroren.lbf.mvp.account;

/**
 * 账户资料查询
 */
public interface AccountPresenter {
    /** 字典与资料详情 */
    void loadInitialData();

    /** 重新查询资料详情 */
    void refreshData();

    void loadAccountDetail();
}
