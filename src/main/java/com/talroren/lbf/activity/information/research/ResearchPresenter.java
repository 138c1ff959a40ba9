/*
 * Contract for requesting research pages: a refresh from page one, or a given page.
 */
package com.talroren.lbf.activity.information.research;

import com.talroren.lbf.presenter.view.PresenterMarker;

/** 投研 Presenter */
public interface ResearchPresenter extends PresenterMarker {
    void requestPage(String page, boolean isRefresh);
}
