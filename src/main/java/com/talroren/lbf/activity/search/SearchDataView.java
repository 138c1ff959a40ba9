/*
 * Callbacks SearchPresenter uses to hand replies and errors back to the search screen, on top of
 * LoadingView's loading calls.
 */
package com.talroren.lbf.activity.search;

import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespQryRecommendFundItem;
import com.talroren.lbf.bean.net.RespQryRecommendIcon;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.ArrayList;

public interface SearchDataView extends LoadingView {
    /**
     * Gets the server message, or an empty string when the request itself failed.
     */
    void showError32(String error);
    void showRecommendFunds(ArrayList<RespQryRecommendFundItem> items);
    void showSearchResult(RespFundSearch resp);
    void updateOptionalStatus(String tag);
    void onPortflFollowResult(RtnPortflFollow resp);
    void showIcons(ArrayList<RespQryRecommendIcon.IconItem> icons);
}
