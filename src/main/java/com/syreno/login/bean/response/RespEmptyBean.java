/*
 * Response type that adds no fields or methods to b_2.
 */
package com.syreno.login.bean.response;

public class RespEmptyBean extends com.vise.xsnow.http.mode.b_2 {
}
