/*
 * Wraps a list of icon entries; the password login screen uses only the first one.
 */
package com.syreno.login.bean.response;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

public class RespIconBean extends BaseBean {
    private ArrayList<RespIcoInfoBean> iconInfoBeanList;

    public ArrayList<RespIcoInfoBean> getiCONInfoBeanLst() {
        return iconInfoBeanList;
    }
}
