/*
 * Returns icon information as one ICONSBean beside the status from BaseResponse. Unlike the ICONS
 * list in RespFundPageIndex, this is a single object, and it stays null until setICONS is called.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.home.ICONSBean;

/**
 * 图标信息返回
 */
public class RespGetIcoInfo extends BaseResponse {
    private ICONSBean ICONS;

    public RespGetIcoInfo(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public ICONSBean getICONS() {
        return ICONS;
    }

    public void setICONS(ICONSBean iCONS) {
        ICONS = iCONS;
    }

}
