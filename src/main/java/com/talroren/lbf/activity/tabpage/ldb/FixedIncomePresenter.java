/*
 * Lists the requests the fragment sends: user state, marquee, banners, term cycles and paged
 * products; loadProducts takes its range bounds, sort type and page number as strings.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FixedIncomePresenter extends PresenterMarker {
    void loadUserState();
    void loadMarquee();
    void loadBanners();
    void loadProducts(String min, String max, String sortType, String pageNo);
    void loadCycles();
}
