/*
 * Single-method callback that hands over an index-page reply together with a canteen list bean.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import com.talroren.lbf.bean.firstpage.FirstPageCanteenListBean;
import com.talroren.lbf.bean.net.RespGetIndexPage;

public interface IndexPageCallback {
    public void showIndexPage(RespGetIndexPage respGetIndexPage, FirstPageCanteenListBean pCanteenListBean);
}
