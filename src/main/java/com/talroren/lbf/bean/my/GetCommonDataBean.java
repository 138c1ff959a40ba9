/*
 * Response object that adds one value, the hotline number, as a String set and read directly.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class GetCommonDataBean extends BaseResponse {

    String hotLine; // 热线电话

    public String getHotLine() {
        return hotLine;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }
}
