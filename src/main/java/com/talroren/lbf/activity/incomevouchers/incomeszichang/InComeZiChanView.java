/*
 * Callbacks through which the asset presenter delivers the summary and each list page, plus
 * inherited loading control.
 */
package com.talroren.lbf.activity.incomevouchers.incomeszichang;

import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface InComeZiChanView extends LoadingView {
    void showTotalAsset(IncomeIcTotalAssetBean result);

    void showAssetList(IncomeIcTotalAssetListBean result);
}
