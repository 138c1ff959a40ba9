/*
 * Holds income trend data: a total income and its Format string, the date and income Format
 * strings, and an IncomeDetailListBean that wraps the PPTrendBean entries with their own count.
 * The count lives inside the nested bean rather than at the top level, so callers read it as
 * getIncomeDetailList().getTotal() after checking the wrapper for null.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.PPTrendBean;

import java.util.List;

public class RespPPTrend extends BaseResponse {
    private String dateFormat;
    private IncomeDetailListBean incomeDetailList;
    private String incomeFormat;
    private String totalIncome;
    private String totalIncomeFormat;

    public String getDateFormat() {
        return dateFormat;
    }

    public IncomeDetailListBean getIncomeDetailList() {
        return incomeDetailList;
    }

    public String getIncomeFormat() {
        return incomeFormat;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalIncomeFormat() {
        return totalIncomeFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setIncomeDetailList(IncomeDetailListBean incomeDetailList) {
        this.incomeDetailList = incomeDetailList;
    }

    public void setIncomeFormat(String incomeFormat) {
        this.incomeFormat = incomeFormat;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalIncomeFormat(String totalIncomeFormat) {
        this.totalIncomeFormat = totalIncomeFormat;
    }

    /**
     * Non-static inner class, so it is created through an enclosing RespPPTrend, as in trend.new
     * IncomeDetailListBean(). Its total defaults to 0 and is not tied to list.size().
     */
    public class IncomeDetailListBean extends BaseDataBean{
        private List<PPTrendBean> list;
        private int total;

        public List<PPTrendBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<PPTrendBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
