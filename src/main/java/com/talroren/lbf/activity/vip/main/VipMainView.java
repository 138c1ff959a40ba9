/*
 * Loading-capable view contract that also receives the queried VIP member data.
 */
package com.talroren.lbf.activity.vip.main;

import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember;
import com.talroren.lbf.presenter.view.LoadingView;

public interface VipMainView extends LoadingView {
    void showPlatinumMember(RespQryPlatinumMember member);
}
