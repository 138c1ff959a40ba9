/*
 * Adds plain code and message fields; its success field hides the inherited one.
 */
package com.syreno.libs.base.bean;

public class RespEmptyLbf extends BaseResponse {

    public String code = null;
    /**
     * 提示消息
     */
    public String message = null;

    public transient boolean success = false;

}
