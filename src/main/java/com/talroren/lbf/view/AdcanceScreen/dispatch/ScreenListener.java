/*
 * Callbacks a panel registers with ScreenDispatcher to receive change and reset events.
 */
package com.talroren.lbf.view.AdcanceScreen.dispatch;

public interface ScreenListener {

    void onReset();

    //tab的内容发生改变
    void onChanged(String value,int tabType);
}
