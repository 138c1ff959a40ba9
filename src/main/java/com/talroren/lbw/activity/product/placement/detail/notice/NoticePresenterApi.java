/*
 * Presenter contract for the notice screen; it declares nothing beyond ActivityMarker.
 */
package com.talroren.lbw.activity.product.placement.detail.notice;

import com.talroren.lbw.activity.base.ActivityMarker;

interface NoticePresenterApi extends ActivityMarker {

}
