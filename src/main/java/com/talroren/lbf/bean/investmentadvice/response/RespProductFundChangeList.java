/*
 * Carries a strategy's rebalancing history as a list of ProductFundChangeBean records, each
 * holding a date, the FundTypeListBean items involved and a reason.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.FundTypeListBean;

import java.util.ArrayList;
import java.util.List;

/** @描述: 投资建议 根据策略id查询策略的调仓记录 */
public class RespProductFundChangeList extends BaseResponse {

    /** 调仓记录集合 */
    private List<ProductFundChangeBean> list;

    public List<ProductFundChangeBean> getList() {
        return list;
    }

    public void setList(List<ProductFundChangeBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so every instance is tied to an enclosing
     * RespProductFundChangeList and is created as outer.new ProductFundChangeBean(). The date is
     * held as a yyyy-MM-dd string and is not parsed here.
     */
    public class ProductFundChangeBean extends BaseDataBean {
        /** 调仓日期（yyyy-MM-dd格式） */
        private String date;

        /**
         * items starts as an empty ArrayList, so getItems returns a non-null list unless setItems
         * is given null.
         */
        private List<FundTypeListBean> items = new ArrayList<>();

        /** 调仓理由 **/
        private String reason;

        public String getDate() {
            return date;
        }

        public List<FundTypeListBean> getItems() {
            return items;
        }

        public String getReason() {
            return reason;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setItems(List<FundTypeListBean> items) {
            this.items = items;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
