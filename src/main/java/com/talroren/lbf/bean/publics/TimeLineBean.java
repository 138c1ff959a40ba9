/*
 * Holds a timeline as a list of entries plus an int index, where each entry carries a date format
 * string and a description. The index and the list are set independently.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

public class TimeLineBean extends BaseDataBean {
    /**
     * A primitive int that reads as 0 until set, and nothing here checks it against the size of
     * timeLineList.
     */
    private int timeLineIndex;
    private List<TimeLineListBean> timeLineList;

    public int getTimeLineIndex() {
        return this.timeLineIndex;
    }

    public List<TimeLineListBean> getTimeLineList() {
        return this.timeLineList;
    }

    public void setTimeLineIndex(int timeLineIndex) {
        this.timeLineIndex = timeLineIndex;
    }

    public void setTimeLineList(List<TimeLineListBean> timeLineList) {
        this.timeLineList = timeLineList;
    }

    /**
     * A non-static inner class, so each entry can only be created through an enclosing
     * TimeLineBean instance, as in outer.new TimeLineListBean().
     */
    public class TimeLineListBean extends BaseDataBean {
        private String dateFormat;
        private String describe;

        public String getDateFormat() {
            return this.dateFormat;
        }

        public String getDescribe() {
            return this.describe;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
