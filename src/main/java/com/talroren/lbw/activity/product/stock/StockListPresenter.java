/*
 * Reuses ProductListPresenterImpl unchanged for the stock list, so every request and callback it
 * handles comes from that base class.
 */
package com.talroren.lbw.activity.product.stock;

import com.talroren.lbw.activity.product.base.ProductListPresenterImpl;
import com.talroren.lbw.activity.product.base.ProductListView;

public class StockListPresenter extends ProductListPresenterImpl {
    public StockListPresenter(ProductListView productListView) {
        super(productListView);
    }
}
