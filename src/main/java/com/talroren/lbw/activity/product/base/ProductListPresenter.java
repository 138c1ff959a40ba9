/*
 * Presenter contract for a paged product list with a login-state check, built on the verify
 * presenter.
 */
package com.talroren.lbw.activity.product.base;

import com.talroren.lbw.activity.product.base.verify.VerifyPresenter;

public interface ProductListPresenter extends VerifyPresenter {
    void loadPage(int pageIndex, String searchValue);
    void checkLoginState(String fundId, String fundType);
}
