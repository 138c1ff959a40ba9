/*
 * Presenter type for the net value screen that adds nothing to ActivityMarker.
 */
package com.talroren.lbw.activity.product.placement.detail.net;

import com.talroren.lbw.activity.base.ActivityMarker;

interface PlacementDetailNetPresenter extends ActivityMarker {

}
