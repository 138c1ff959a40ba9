/*
 * Response bean that wraps a list of PPTradingParticularsBean trade entries. It declares no
 * constructor of its own, so it uses the no-argument constructor of its superclass.
 */
package com.talroren.lbf.bean.pp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;

import java.util.List;

/**
 * 大额交易
 */

public class RespLargeTradeList extends BaseResponse {

    private List<PPTradingParticularsBean> list;

    public List<PPTradingParticularsBean> getList() {
        return list;
    }

    public void setList(List<PPTradingParticularsBean> list) {
        this.list = list;
    }
}
