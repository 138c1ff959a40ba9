/*
 * Requests for the news banners and for pages of the news list.
 */
package com.talroren.lbf.activity.information.news;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface NewsPresenter extends PresenterMarker {

    void loadBanner();

    void loadList(String pageIndex, boolean isFirst);

}
