/*
 * Holds several groups of bank entries for a bank list query. Each group is a list of
 * RespQryBankListDescItem with a matching title string, and there are also two lists of ListInner
 * groups, each bundling an anchor, a title and its own bank list. Values only come in through
 * setters and go out through getters; nothing here builds, merges or filters the groups, and every
 * list and title stays null until it is set. Some groups are typed as ArrayList and others as
 * List, which decides what a caller must pass to each setter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RespQryBankListDesc extends BaseResponse {
    /**
     * The constructor passes the return flag and message to BaseResponse, and every group starts
     * unset.
     */
    public RespQryBankListDesc(String retFlag, String retMsg) {
        super(retFlag, retMsg);
    }

    /**
     * Despite its name, bankListMap, like titleListMap, holds ListInner objects rather than maps.
     * Each element is one titled group with its own bank list.
     */
    private ArrayList<ListInner> bankListMap;
    private ArrayList<RespQryBankListDescItem> fundBankInfoList;
    /**
     * The explicit null matches Java's default for a String field, so these titles behave the same
     * as sypzBankInfoTitle, which has no initializer.
     */
    private String fundBankInfoTitle = null;
    private ArrayList<RespQryBankListDescItem> gsBankInfoList;
    private String gsBankInfoTitle = null;
    private ArrayList<RespQryBankListDescItem> hqBankInfoList;
    private String hqBankInfoTitle = null;
    private ArrayList<RespQryBankListDescItem> lhbBankInfoList;
    private String lhbBankInfoTitle = null;
    private String zaBankInfoTitle = null;
    private String taBankInfoTitle = null;
    /**
     * These two fields and sypzBankInfoList are typed as List, so their setters accept any List
     * implementation. The setters for the other item lists require an ArrayList.
     */
    private List<RespQryBankListDescItem> ldbTABankInfoList;
    private List<RespQryBankListDescItem> ldbZABankInfoList;
    /**
     * 支持银行列表
     */
    private List<RespQryBankListDescItem> sypzBankInfoList;
    /**
     * 支持银行列表标题
     */
    private String sypzBankInfoTitle;

    public ArrayList<ListInner> getBankListMap() {
        return bankListMap;
    }

    public ArrayList<RespQryBankListDescItem> getFundBankInfoList() {
        return fundBankInfoList;
    }

    public String getFundBankInfoTitle() {
        return fundBankInfoTitle;
    }

    public ArrayList<RespQryBankListDescItem> getGsBankInfoList() {
        return gsBankInfoList;
    }

    public String getGsBankInfoTitle() {
        return gsBankInfoTitle;
    }

    public ArrayList<RespQryBankListDescItem> getHqBankInfoList() {
        return hqBankInfoList;
    }

    public String getHqBankInfoTitle() {
        return hqBankInfoTitle;
    }

    public List<RespQryBankListDescItem> getLdbTABankInfoList() {
        return ldbTABankInfoList;
    }

    public List<RespQryBankListDescItem> getLdbZABankInfoList() {
        return ldbZABankInfoList;
    }

    public ArrayList<RespQryBankListDescItem> getLhbBankInfoList() {
        return lhbBankInfoList;
    }

    public String getLhbBankInfoTitle() {
        return lhbBankInfoTitle;
    }

    public List<RespQryBankListDescItem> getSypzBankInfoList() {
        return sypzBankInfoList;
    }

    public String getSypzBankInfoTitle() {
        return sypzBankInfoTitle;
    }

    public String getTaBankInfoTitle() {
        return taBankInfoTitle;
    }

    /**
     * Returns the titleListMap field, which is declared just below this getter; where a field sits
     * in the class body does not change behavior.
     */
    public ArrayList<ListInner> getTitleListMap() {
        return titleListMap;
    }

    private ArrayList<ListInner> titleListMap;

    public String getZaBankInfoTitle() {
        return zaBankInfoTitle;
    }

    public void setBankListMap(ArrayList<ListInner> bankListMap) {
        this.bankListMap = bankListMap;
    }

    public void setFundBankInfoList(ArrayList<RespQryBankListDescItem> fundBankInfoList) {
        this.fundBankInfoList = fundBankInfoList;
    }

    public void setFundBankInfoTitle(String fundBankInfoTitle) {
        this.fundBankInfoTitle = fundBankInfoTitle;
    }

    public void setGsBankInfoList(ArrayList<RespQryBankListDescItem> gsBankInfoList) {
        this.gsBankInfoList = gsBankInfoList;
    }

    public void setGsBankInfoTitle(String gsBankInfoTitle) {
        this.gsBankInfoTitle = gsBankInfoTitle;
    }

    public void setHqBankInfoList(ArrayList<RespQryBankListDescItem> hqBankInfoList) {
        this.hqBankInfoList = hqBankInfoList;
    }

    public void setHqBankInfoTitle(String hqBankInfoTitle) {
        this.hqBankInfoTitle = hqBankInfoTitle;
    }

    public void setLdbTABankInfoList(List<RespQryBankListDescItem> ldbTABankInfoList) {
        this.ldbTABankInfoList = ldbTABankInfoList;
    }

    public void setLdbZABankInfoList(List<RespQryBankListDescItem> ldbZABankInfoList) {
        this.ldbZABankInfoList = ldbZABankInfoList;
    }

    public void setLhbBankInfoList(ArrayList<RespQryBankListDescItem> lhbBankInfoList) {
        this.lhbBankInfoList = lhbBankInfoList;
    }

    public void setLhbBankInfoTitle(String lhbBankInfoTitle) {
        this.lhbBankInfoTitle = lhbBankInfoTitle;
    }

    public void setSypzBankInfoList(List<RespQryBankListDescItem> sypzBankInfoList) {
        this.sypzBankInfoList = sypzBankInfoList;
    }

    public void setSypzBankInfoTitle(String sypzBankInfoTitle) {
        this.sypzBankInfoTitle = sypzBankInfoTitle;
    }

    public void setTaBankInfoTitle(String taBankInfoTitle) {
        this.taBankInfoTitle = taBankInfoTitle;
    }

    public void setTitleListMap(ArrayList<ListInner> titleListMap) {
        this.titleListMap = titleListMap;
    }

    public void setZaBankInfoTitle(String zaBankInfoTitle) {
        this.zaBankInfoTitle = zaBankInfoTitle;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * RespQryBankListDesc. Code outside must create it with outer.new ListInner(), because its
     * implicit constructor takes the outer instance and there is no no-argument constructor.
     */
    public class ListInner {
        /**
         * anchor, title and bankList are set independently, so a group may have a title but a null
         * bank list, or the reverse.
         */
        private String anchor;
        private String title;

        private List<RespQryBankListDescItem> bankList;

        public String getAnchor() {
            return anchor;
        }

        public List<RespQryBankListDescItem> getBankList() {
            return bankList;
        }

        public String getTitle() {
            return title;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setBankList(List<RespQryBankListDescItem> bankList) {
            this.bankList = bankList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
