/*
 * Concrete reply that adds no fields, for answers carrying only code and tag.
 */
package com.talroren.lbf.bean.js.base;

public class CommonResp extends BaseJsResponse {

    public CommonResp(final String jsName, final String callbackName) {
        super(jsName, callbackName);
    }
}
