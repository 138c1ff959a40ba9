/*
 * Request for a portfolio's historical chart data: portfolio code, source, date range and a list
 * of PortfolioRatiosBean fund weights. Each ratio holds a fund code with its share, which
 * PortfolioRatiosBean's constructor divides down from the 0–100 scale to 0–1.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

import java.util.List;

/**
 * 基金组合历史数据图表查询
 * ReqFundGroupHistoryChartData
 */
public class ReqFundGroupHistoryChartData extends BaseRequest {

    //组合代码
    private String portflCode;
    //组合来源
    private String portflSource;
    //时间范围
    private String dateInterval;
    //portfl ratios
    private List<PortfolioRatiosBean> portflRatios;

    public ReqFundGroupHistoryChartData(String trCode, String loadingMsg) {
        super(trCode, loadingMsg);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public String getDateInterval() {
        return dateInterval;
    }

    public void setDateInterval(String dateInterval) {
        this.dateInterval = dateInterval;
    }

    public String getPortflSource() {
        return portflSource;
    }

    public void setPortflSource(String portflSource) {
        this.portflSource = portflSource;
    }

    public List<PortfolioRatiosBean> getPortflRatios() {
        return portflRatios;
    }

    /**
     * Stores the given list reference without copying it. The field stays null if never set.
     */
    public void setPortflRatios(List<PortfolioRatiosBean> portflRatios) {
        this.portflRatios = portflRatios;
    }
}
