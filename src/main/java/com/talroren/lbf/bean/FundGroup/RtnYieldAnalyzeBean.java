/*
 * Response type for yield analysis holding three lists: two of RoseBean rows (accountRatioList and
 * portflRatioList) and one of YieldBean rows. YieldBean fits into the FundAllIncomeChartInnerBean
 * type by overriding getIncome and getIncomeDate to return its own yield and dateYield fields, so
 * code working through the parent type reads these values. Both nested classes are inner rather
 * than static, so each instance needs an enclosing RtnYieldAnalyzeBean to be created.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.position.FundAllIncomeChartInnerBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RtnYieldAnalyzeBean extends BaseResponse {
    private List<RoseBean> accountRatioList;

    private List<YieldBean> yieldList;

    private List<RoseBean> portflRatioList;

    public RtnYieldAnalyzeBean(String respCode, String respMsg) {
        super(respCode, respMsg);
    }

    public List<RoseBean> getAccountRatioList() {
        return accountRatioList;
    }

    public List<RoseBean> getPortflRatioList() {
        return portflRatioList;
    }

    public List<YieldBean> getYieldList() {
        return yieldList;
    }

    public void setAccountRatioList(List<RoseBean> accountRatioList) {
        this.accountRatioList = accountRatioList;
    }

    public void setPortflRatioList(List<RoseBean> portflRatioList) {
        this.portflRatioList = portflRatioList;
    }

    public void setYieldList(List<YieldBean> yieldList) {
        this.yieldList = yieldList;
    }

    /**
     * Each row keeps a date and three ratio strings: incomeRatio, _300Ratio and portflRatio. The
     * same row type serves both ratio lists of the outer response.
     */
    public class RoseBean {
        private String incomeDate;

        private String incomeRatio;

        private String _300Ratio;

        private String portflRatio;

        public String getIncomeDate() {
            return incomeDate;
        }

        public String getIncomeRatio() {
            return incomeRatio;
        }

        public String getPortflRatio() {
            return portflRatio;
        }

        public String get_300Ratio() {
            return _300Ratio;
        }

        public void setIncomeDate(String incomeDate) {
            this.incomeDate = incomeDate;
        }

        public void setIncomeRatio(String incomeRatio) {
            this.incomeRatio = incomeRatio;
        }

        public void setPortflRatio(String portflRatio) {
            this.portflRatio = portflRatio;
        }

        public void set_300Ratio(String _300Ratio) {
            this._300Ratio = _300Ratio;
        }
    }

    public class YieldBean extends FundAllIncomeChartInnerBean {
        private String dateYield;

        private String yield;

        /**
         * lineData is handed unchanged to the FundAllIncomeChartInnerBean constructor, while
         * dateYield and yield start null and must be set separately.
         */
        public YieldBean(@NotNull String lineData) {
            super(lineData);
        }

        public String getDateYield() {
            return dateYield;
        }

        @NotNull
        @Override
        public String getIncome() {
            // Because this returns yield, getIncome and getYield always give the same value.
            return yield;
        }

        @NotNull
        @Override
        public String getIncomeDate() {
            // Likewise, getIncomeDate and getDateYield both return dateYield.
            return dateYield;
        }

        public String getYield() {
            return yield;
        }

        public void setDateYield(String dateYield) {
            this.dateYield = dateYield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }
    }
}
