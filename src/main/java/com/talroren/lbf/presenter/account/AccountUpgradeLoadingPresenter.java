/*
 * Contract for asking the server for the current asset merge status.
 */
package com.talroren.lbf.presenter.account;

/**
 * 查询资产合并状态
 */
public interface AccountUpgradeLoadingPresenter {
    void queryMergeStatus();
}
