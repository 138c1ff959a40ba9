/*
 * Holds the JS-bridge reply made up of only the status and error message given to BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

public class BindBean extends BaseJsResponse {
    public BindBean(String status, String errMsg) {
        super(status, errMsg);
    }
}
