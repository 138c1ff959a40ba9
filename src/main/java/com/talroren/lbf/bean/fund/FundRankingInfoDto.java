/*
 * Holds one ranking record for a fund, with nine string fields and plain getters and setters; it
 * has no base class and computes nothing.
 */
package com.talroren.lbf.bean.fund;

/**
 * 基金排名信息 dto
 */
public class FundRankingInfoDto {

    private String averagerosebytype;    //范围内平均收益率
    private String jdzfFlag;    //涨幅标记
    /**
     * ranking and totalfundnum are strings, so showing a position such as 12 of 300 means reading
     * both as given; nothing checks that ranking falls within totalfundnum.
     */
    private String ranking;    //排名
    private String rankingchange;    //排名变化
    /**
     * rose and averagerosebytype are stored apart, so comparing a fund against the average
     * requires parsing both first.
     */
    private String rose;    //收益率
    /**
     * rosedatetype and rosedatetypename are a code and its label held separately; neither is
     * derived from the other here.
     */
    private String rosedatetype;    //收益日期类型
    private String rosedatetypename;    //收益日期类型名称
    private String roserankdate;    //发布日期
    private String totalfundnum;    //范围内总基金数

    public String getAveragerosebytype() {
        return averagerosebytype;
    }

    public String getJdzfFlag() {
        return jdzfFlag;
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

    public void setJdzfFlag(String jdzfFlag) {
        this.jdzfFlag = jdzfFlag;
    }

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
