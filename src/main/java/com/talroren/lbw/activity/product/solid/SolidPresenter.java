/*
 * Product list presenter for the fixed-product screen; it only passes the view to
 * ProductListPresenterImpl.
 */
package com.talroren.lbw.activity.product.solid;

import com.talroren.lbw.activity.product.base.ProductListPresenterImpl;
import com.talroren.lbw.activity.product.base.ProductListView;

public class SolidPresenter extends ProductListPresenterImpl {
    public SolidPresenter(ProductListView productListView) {
        super(productListView);
    }
}
