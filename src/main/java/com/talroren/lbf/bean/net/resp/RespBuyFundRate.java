/*
 * Response bean for a fund purchase fee query. It holds two lists of FareRateBean fee entries,
 * disList and rateList.
 */
package com.talroren.lbf.bean.net.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.net.resp.pub.FareRateBean;

import java.util.List;

public class RespBuyFundRate extends BaseResponse {
    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public RespBuyFundRate(String msCode, String eventId) {
        super(msCode, eventId);
    }

   /**
    * Both lists have the same element type, so a caller can tell them apart only by the getter it
    * uses; either list stays null until it is set.
    */
   private List<FareRateBean> disList;
   private  List <FareRateBean> rateList;

    public List<FareRateBean> getDisList() {
        return disList;
    }

    public List<FareRateBean> getRateList() {
        return rateList;
    }

    public void setDisList(List<FareRateBean> disList) {
        this.disList = disList;
    }

    public void setRateList(List<FareRateBean> rateList) {
        this.rateList = rateList;
    }
}
