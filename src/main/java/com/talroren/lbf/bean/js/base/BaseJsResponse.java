/*
 * Base for replies sent back to page script. Each reply carries a result code, which starts as
 * "ok", and a tag that stays null unless set. It also holds the script and callback names given at
 * construction, and subclasses add their own payload fields.
 */
package com.talroren.lbf.bean.js.base;

import com.talroren.library.bean.base.BaseBean;

public abstract class BaseJsResponse extends BaseBean {
    /**
     * Both names are transient, so Java serialization, and any serializer that honours the
     * modifier, leaves them out while code and tag stay in.
     */
    private transient String jsName = "";
    private transient String callbackName = "";
    /** 错误码定义 */
    private String code = "ok";
    /** 请求响应标识(如果有则留给Native返回绑定相同值，没有就没有) */
    private String tag = null;

    public BaseJsResponse(String jsName, String callbackName) {
        this.jsName = jsName;
        this.callbackName = callbackName;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public String getCode() {
        return code;
    }

    public String getJsName() {
        return jsName;
    }

    public String getTag() {
        return tag;
    }

    public void setCallbackName(final String callbackName) {
        this.callbackName = callbackName;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setJsName(final String jsName) {
        this.jsName = jsName;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }
}
