/*
 * Item with an id, a name and two boolean flags, on top of BaseDataBean.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（SelectPopBean）
 */
public class SelectPopBean extends BaseDataBean {
    private String id;
    /**
     * Primitive booleans default to false, so a new item has status and disenable both false until
     * set. Nothing here keeps the two flags consistent.
     */
    private boolean status;
    private String name;
    private boolean disenable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDisenable() {
        return disenable;
    }

    public void setDisenable(boolean disenable) {
        this.disenable = disenable;
    }
}
