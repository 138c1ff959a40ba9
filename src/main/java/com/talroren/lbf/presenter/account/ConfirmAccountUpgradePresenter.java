/*
 * Actions for upgrade confirmation: check the merge flag, list the assets, and submit the merge.
 */
package com.talroren.lbf.presenter.account;

/**
 * 账户升级确认
 */
public interface ConfirmAccountUpgradePresenter {
    void checkMergeMark(String mobile);

    void queryAssetList();

    void submitMerge();
}
