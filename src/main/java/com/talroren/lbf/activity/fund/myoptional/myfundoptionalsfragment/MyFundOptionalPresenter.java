/*
 * Adapts the shared MyFundPresenter to the optional-fund page. The constructor hands the base
 * class an anonymous MyFundView that forwards each callback to the given MyFundOptionalView, so
 * the page never implements MyFundView itself. The three public methods only rename inherited
 * requests, and their replies come back through that adapter.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundoptionalsfragment;

import com.talroren.lbf.activity.fund.theme.MyFundPresenter;
import com.talroren.lbf.activity.fund.theme.MyFundView;

import java.util.List;
import java.util.Map;

/**
 * 自选基金：与“我的自选”页同一套请求（MyFundPresenter），结果转给 MyFundOptionalView
 */
public class MyFundOptionalPresenter extends MyFundPresenter {

    public MyFundOptionalPresenter(final MyFundOptionalView optionalView) {
        super(new MyFundView() {
            @Override
            public void onDataLoaded(List<Map<String, Object>> proData, String respId, String userState) {
                optionalView.onFundListLoaded(proData, respId, userState);
            }

            @Override
            public void onLoadFailed(String errorMsg) {
                // Load failures go to onRequestError, while showError below goes to a toast.
                optionalView.onRequestError(errorMsg);
            }

            @Override
            public void onOptionalUpdated(String respId) {
                optionalView.onActionResult(respId);
            }

            @Override
            public void showLoading(String text) {
                optionalView.showProgress(text);
            }

            @Override
            public void hideLoading() {
                optionalView.closeProgress();
            }

            @Override
            public void showError(String text) {
                optionalView.showToast(text);
            }

            // The empty-state signal is ignored, so the page gets no separate notice for it.
            @Override
            public void showEmptyState() {
            }

            @Override
            public boolean hasCachedData() {
                return false;
            }

            @Override
            public void clearSession() {
                optionalView.jumpLogin();
            }
        });
    }

    public void requestFundList(int pageIndex, String fundCode, String sortField, String sortOrder) {
        requestMyFunds(pageIndex, fundCode, sortField, sortOrder);
    }

    public void requestHotFunds() {
        loadOptionalRecommend();
    }

    public void updateOptional(String fundCode, String optionDealType, String respId) {
        updateSelfChoiceFund(fundCode, optionDealType, respId);
    }
}
