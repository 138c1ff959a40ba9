/*
 * Declares paged news loading by type, plus requests for news types and ads.
 */
package com.talroren.lbf.mvp.information;

public interface TabInformationPresenter {
    void loadNews(int pageIndex, String typeId);

    void loadNewsTypes();

    void loadAds();
}
