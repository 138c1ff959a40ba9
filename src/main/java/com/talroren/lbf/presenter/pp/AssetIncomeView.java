/*
 * Income list callbacks: an empty state and a loaded page, plus the loading and error callbacks
 * from LoadingView.
 */
package com.talroren.lbf.presenter.pp;

import com.talroren.lbf.bean.pp.response.RespPPAssetProfitPage;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 收益明细回调
 */
public interface AssetIncomeView extends LoadingView {
    void showEmpty();

    void onIncomeLoaded(RespPPAssetProfitPage resp);
}
