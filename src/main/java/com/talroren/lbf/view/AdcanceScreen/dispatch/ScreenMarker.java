package com.talroren.lbf.view.AdcanceScreen.dispatch;

/**
 *
 * 空的标记接口
 *
 */
public interface ScreenMarker {

}
