/*
 * Receives the appointment list and a single appointment result for display.
 */
package com.talroren.lbf.mvp.appoint;

import com.talroren.lbf.bean.my.account.RespAccountTradeAppoint;
import com.talroren.lbf.bean.my.account.RespAccountTradeAppointList;

/**
 * 我的预约列表
 */
public interface AppointListView {
    void showAppointList(RespAccountTradeAppointList data);

    void onAppointResult(RespAccountTradeAppoint data);
}
