/*
 * Value object for a server item that adds no fields or behavior beyond BaseBean.
 */
package com.talroren.lbf.activity.tabpage.newmy.vo;

import com.talroren.library.bean.base.BaseBean;

public class MyServerItemVO extends BaseBean {
    public MyServerItemVO() {
    }
}
