/*
 * Callback receiving one page of net value history as an Object to cast.
 */
package com.talroren.lbw.activity.product.placement.detail.net;

import com.talroren.lbw.activity.base.ActivityView;

interface PlacementDetailNetView extends ActivityView {
    void showFundNav(Object obj);
}
