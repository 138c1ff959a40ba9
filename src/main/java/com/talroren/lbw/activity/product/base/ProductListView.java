/*
 * View side of the product list: receives the list with its skip url, and the login state.
 */
package com.talroren.lbw.activity.product.base;

import com.talroren.lbw.activity.product.base.verify.VerifyView;

public interface ProductListView extends VerifyView {
    void showProductList(Object dataBeans, String skipUrl);
    void showLoginState(int loginState);
}
