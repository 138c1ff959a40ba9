/*
 * Response built from a code and message alone, used when a reply cannot be read.
 */
package com.syreno.libs.base.bean;

/**
 * 服务端返回的返回错误消息体，服务端返回解析失败消息
 *
 */
public class ResponseError extends BaseResponse {
    public ResponseError(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
