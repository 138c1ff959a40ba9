/*
 * Holds a response with one navList of HashMap entries from key to Object, which starts null and
 * is stored and returned without copying.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

public class RespQueryFundNavChart extends BaseResponse {

    private List<HashMap<String, Object>> navList;

    public RespQueryFundNavChart(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public List<HashMap<String, Object>> getNavList() {
        return navList;
    }

    public void setNavList(List<HashMap<String, Object>> navList) {
        this.navList = navList;
    }
}
