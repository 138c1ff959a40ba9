/*
 * One icon entry; its single field is loaded as an image URL.
 */
package com.syreno.login.bean.response;

import com.talroren.library.bean.base.BaseBean;

public class RespIcoInfoBean extends BaseBean {
    private String smallClickBefUrl = null;

    public String getSmallClickBefUrl() {
        return smallClickBefUrl;
    }
}
