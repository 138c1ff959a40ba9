/*
 * Response to the icon query, carrying one RespIconBean beside b_2's fields.
 */
package com.syreno.login.bean.response;

public class RespIconResult extends com.vise.xsnow.http.mode.b_2 {
    private RespIconBean iconBean;

    public RespIconBean getIconBean() {
        return iconBean;
    }
}
