/*
 * Holds the fund main page response: besides the status kept by BaseResponse, it carries banner
 * items, a single JJSYBBean, company, manager and topic lists, a MarketHotsBean and a navigation
 * list of untyped maps. Every member is a plain getter or setter over one field, with no checks.
 * Values go in through the setters and come out of the getters unchanged. The lists are stored as
 * the caller's own references, so later changes to such a list show through the getter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundMainBannerBean;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.fund.FundMainSpeciaBean;
import com.talroren.lbf.bean.fund.JJSYBBean;
import com.talroren.lbf.bean.fund.MarketHotsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 基金主页面的数据 */
public class RespFundPageIndex extends BaseResponse {
    /**
     * Only this field has an initial value, so getJJSYA returns an empty list instead of null
     * until setJJSYA replaces it. The setter also accepts null.
     */
    private ArrayList<FundMainBannerBean> JJSYA = new ArrayList<>();
    private JJSYBBean JJSYB;
    private ArrayList<FundMainCompanyBean> fundCompany;// 基金公司
    private ArrayList<FundMainManagerBean> fundManager;// 基金经理
    private ArrayList<FundMainSpeciaBean> adveCont;// 精选专题
    private MarketHotsBean marketHots;
    /**
     * Each entry is a raw map, so readers must cast the Object values themselves.
     */
    private List<Map<String, Object>> ICONS;// 基金导航列表
    public RespFundPageIndex(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public ArrayList<FundMainSpeciaBean> getAdveCont() {
        return adveCont;
    }

    public ArrayList<FundMainCompanyBean> getFundCompany() {
        return fundCompany;
    }

    public ArrayList<FundMainManagerBean> getFundManager() {
        return fundManager;
    }

    public List<Map<String, Object>> getICONS() {
        return ICONS;
    }

    public ArrayList<FundMainBannerBean> getJJSYA() {
        return JJSYA;
    }

    public JJSYBBean getJJSYB() {
        return JJSYB;
    }

    public MarketHotsBean getMarketHots() {
        return marketHots;
    }

    public void setAdveCont(ArrayList<FundMainSpeciaBean> adveCont) {
        this.adveCont = adveCont;
    }

    public void setFundCompany(ArrayList<FundMainCompanyBean> fundCompany) {
        this.fundCompany = fundCompany;
    }

    public void setFundManager(ArrayList<FundMainManagerBean> fundManager) {
        this.fundManager = fundManager;
    }

    public void setICONS(List<Map<String, Object>> iCONS) {
        ICONS = iCONS;
    }

    public void setJJSYA(ArrayList<FundMainBannerBean> jJSYA) {
        JJSYA = jJSYA;
    }

    public void setJJSYB(JJSYBBean jJSYB) {
        JJSYB = jJSYB;
    }

    public void setMarketHots(MarketHotsBean marketHots) {
        this.marketHots = marketHots;
    }

}
