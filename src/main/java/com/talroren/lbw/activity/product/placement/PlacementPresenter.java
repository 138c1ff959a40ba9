/*
 * Gives the placement list screen the shared product list presenter behaviour, adding nothing
 * beyond the inherited implementation.
 */
package com.talroren.lbw.activity.product.placement;

import com.talroren.lbw.activity.product.base.ProductListPresenterImpl;
import com.talroren.lbw.activity.product.base.ProductListView;

public class PlacementPresenter extends ProductListPresenterImpl {
    public PlacementPresenter(ProductListView listInterface) {
        super(listInterface);
    }
}
