/*
 * Response bean carrying a list of GwReqrulBwBean entries and a boolean flag, each passed through
 * its getter and setter with no logic between them.
 */
package com.talroren.lbf.bean.logo;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.webview.GwReqrulBwBean;

import java.util.List;

public class RespAppWhite extends BaseResponse {
    private List<GwReqrulBwBean> webList;
    /**
     * Defaults to false, so a response that never sets it reads as false.
     */
    private boolean flag = false;

    public List<GwReqrulBwBean> getWebList() {
        return webList;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setWebList(List<GwReqrulBwBean> webList) {
        this.webList = webList;
    }
}
