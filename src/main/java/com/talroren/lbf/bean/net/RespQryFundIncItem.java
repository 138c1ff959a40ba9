/*
 * Holds one fund's gain and ranking figures from a response: the code and message handed to
 * BaseResponse, plus eight string fields that are set and read through plain accessors. No field
 * is parsed or checked, so figures such as the ranking or the number of funds of the same type
 * reach callers exactly as given. Each field stays null until its setter runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryFundIncItem extends BaseResponse {
    private String averagerosebytype; // 平均收益
    private String ranking; // 排名
    private String rankingchange; //排名变化
    private String rose;   // 涨幅
    private String rosedatetype;  // 涨幅类型
    private String rosedatetypename;  // 涨幅类型名称
    private String roserankdate; // 更新日期
    private String totalfundnum;  //同类基金数目

    /**
     * This is the only constructor, so anyone building this object must supply a code and a
     * message.
     */
    public RespQryFundIncItem(String code, String message) {
        super(code, message);
    }

    public String getAveragerosebytype() {
        return averagerosebytype;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRankingchange() {
        return rankingchange;
    }

    public String getRose() {
        return rose;
    }

    public String getRosedatetype() {
        return rosedatetype;
    }

    public String getRosedatetypename() {
        return rosedatetypename;
    }

    public String getRoserankdate() {
        return roserankdate;
    }

    public String getTotalfundnum() {
        return totalfundnum;
    }

    public void setAveragerosebytype(String averagerosebytype) {
        this.averagerosebytype = averagerosebytype;
    }

    /**
     * The ranking and its change are stored as separate strings; nothing here works out one from
     * the other.
     */
    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRankingchange(String rankingchange) {
        this.rankingchange = rankingchange;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setRosedatetype(String rosedatetype) {
        this.rosedatetype = rosedatetype;
    }

    public void setRosedatetypename(String rosedatetypename) {
        this.rosedatetypename = rosedatetypename;
    }

    public void setRoserankdate(String roserankdate) {
        this.roserankdate = roserankdate;
    }

    public void setTotalfundnum(String totalfundnum) {
        this.totalfundnum = totalfundnum;
    }
}
