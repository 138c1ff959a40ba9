/*
 * Batch payload: the shared base fields plus a list of StatisticsEventInfoItem; the setter keeps
 * the caller's list object itself.
 */
package com.talroren.library.statistics;

import java.util.ArrayList;

/**
 * 批量上传的浏览与事件记录
 */
public class StatisticsEventInfo extends StatisticsBaseInfo {
    private ArrayList<StatisticsEventInfoItem> list = null;

    public ArrayList<StatisticsEventInfoItem> getList() {
        return list;
    }

    public void setList(ArrayList<StatisticsEventInfoItem> list) {
        this.list = list;
    }
}
