/*
 * Response whose payload is a list of AgreementBean, exposed through getList.
 */
package com.syreno.login.bean.response;

import java.util.List;

public class RespListBean extends com.vise.xsnow.http.mode.b_2 {
    private List<AgreementBean> list;

    public List<AgreementBean> getList() {
        return list;
    }
}
