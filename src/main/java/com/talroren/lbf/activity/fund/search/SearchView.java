/*
 * Callbacks SearchPresenter uses to hand search results, recommended funds, errors and watchlist
 * updates to the screen, on top of loading display.
 */
package com.talroren.lbf.activity.fund.search;

import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespQryRecommendFundItem;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.ArrayList;

public interface SearchView extends LoadingView {

    void showSearchResult(RespFundSearch response);
    void showError(String message);
    void showRecommendFunds(ArrayList<RespQryRecommendFundItem> recommendFundItemList);
    void updateOptionalStatus(String respId);
}
