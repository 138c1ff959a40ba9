/*
 * Holds a list of index quote rows, all kept as text. Each row has an index code and name; open,
 * high, low, last and previous-close values; a change percent; a status; and two day fields. It
 * extends BaseResponse rather than FirstPageBaseBean. The list is stored and returned by reference
 * and stays null until setList runs.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class FirstPageMarqueeBean extends BaseResponse {
    /**
     * The getter and setter for this field sit on either side of the inner class, and both work on
     * this one field.
     */
    private ArrayList<FirstPageMarqueeInnerBean> list;

    public ArrayList<FirstPageMarqueeInnerBean> getList() {
        return list;
    }

    /**
     * Has no toString override, so printing the list shows default object identities rather than
     * field values, unlike the row type in FirstPageMarqueeBeanNew.
     */
    public class FirstPageMarqueeInnerBean {
        String actionDay;
        String changePercent;
        String highIndex;
        String indexCode;
        String indexName;
        /**
         * Numeric-looking values such as lastIndex and changePercent are Strings, so a reader
         * computing with them must parse them and handle null.
         */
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
    }

    /**
     * Replaces the stored reference; the previous list is neither cleared nor merged.
     */
    public void setList(ArrayList<FirstPageMarqueeInnerBean> list) {
        this.list = list;
    }
}
