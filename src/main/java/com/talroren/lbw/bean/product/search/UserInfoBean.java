/*
 * Holds one result string; it has a setter only, so nothing here reads it back.
 */
package com.talroren.lbw.bean.product.search;

import com.talroren.library.bean.base.BaseBean;

/**
 * Description: H5通知的用户信息
 */
public class UserInfoBean extends BaseBean {
    private String result;

    public void setResult(String result) {
        this.result = result;
    }
}
