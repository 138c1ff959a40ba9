/*
 * Keeps the same quote-row layout as FirstPageMarqueeBean, but extends b_2 and adds toString to
 * both the outer bean and the row type. Printing the bean walks the list through ArrayList's own
 * toString, which calls each row's toString, so one log line shows every row's fields. Values
 * remain strings, the list is shared by reference, and rows are inner instances tied to an
 * enclosing bean.
 */
package com.talroren.lbf.bean.firstpage;

import com.vise.xsnow.http.mode.b_2;

import java.util.ArrayList;

public class FirstPageMarqueeBeanNew extends b_2 {
    /**
     * Null until setList runs, in which case toString prints list=null rather than failing.
     */
    private ArrayList<FirstPageMarqueeInnerBean> list;

    public ArrayList<FirstPageMarqueeInnerBean> getList() {
        return list;
    }

    public void setList(ArrayList<FirstPageMarqueeInnerBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Concatenation calls list.toString, giving for example
        // FirstPageMarqueeBeanNew{list=[FirstPageMarqueeInnerBean{...}, ...]} with one entry per
        // row, or list=[] for an empty list.
        return "FirstPageMarqueeBeanNew{" +
                "list=" + list +
                '}';
    }

    /**
     * A separate type from FirstPageMarqueeBean's row class despite the same simple name and
     * fields, so rows cannot move between the two beans' lists.
     */
    public class FirstPageMarqueeInnerBean {
        String actionDay;
        String changePercent;
        String highIndex;
        String indexCode;
        String indexName;
        String lastIndex;
        String lowIndex;
        String openIndex;
        String precloseIndex;
        String status;
        String tradingDay;

        public String getActionDay() {
            return actionDay;
        }

        public String getChangePercent() {
            return changePercent;
        }

        public String getHighIndex() {
            return highIndex;
        }

        public String getIndexCode() {
            return indexCode;
        }

        public String getIndexName() {
            return indexName;
        }

        public String getLastIndex() {
            return lastIndex;
        }

        public String getLowIndex() {
            return lowIndex;
        }

        public String getOpenIndex() {
            return openIndex;
        }

        public String getPrecloseIndex() {
            return precloseIndex;
        }

        public String getStatus() {
            return status;
        }

        public String getTradingDay() {
            return tradingDay;
        }

        public void setActionDay(String actionDay) {
            this.actionDay = actionDay;
        }

        public void setChangePercent(String changePercent) {
            this.changePercent = changePercent;
        }

        public void setHighIndex(String highIndex) {
            this.highIndex = highIndex;
        }

        public void setIndexCode(String indexCode) {
            this.indexCode = indexCode;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public void setLastIndex(String lastIndex) {
            this.lastIndex = lastIndex;
        }

        public void setLowIndex(String lowIndex) {
            this.lowIndex = lowIndex;
        }

        public void setOpenIndex(String openIndex) {
            this.openIndex = openIndex;
        }

        public void setPrecloseIndex(String precloseIndex) {
            this.precloseIndex = precloseIndex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradingDay(String tradingDay) {
            this.tradingDay = tradingDay;
        }

        @Override
        public String toString() {
            // Fields print in a different order than they are declared, with indexName and
            // indexCode near the end. A null field prints as 'null' inside the quotes.
            return "FirstPageMarqueeInnerBean{" +
                    "actionDay='" + actionDay + '\'' +
                    ", changePercent='" + changePercent + '\'' +
                    ", highIndex='" + highIndex + '\'' +
                    ", lastIndex='" + lastIndex + '\'' +
                    ", lowIndex='" + lowIndex + '\'' +
                    ", openIndex='" + openIndex + '\'' +
                    ", precloseIndex='" + precloseIndex + '\'' +
                    ", status='" + status + '\'' +
                    ", indexName='" + indexName + '\'' +
                    ", indexCode='" + indexCode + '\'' +
                    ", tradingDay='" + tradingDay + '\'' +
                    '}';
        }
    }
}
