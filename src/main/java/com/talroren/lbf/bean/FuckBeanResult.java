/*
 * Holds a push message's extra fields as plain strings. Nothing here parses para. title, url and
 * id stay null until a caller reads them out of para and sets them.
 */
package com.talroren.lbf.bean;

/**
 * 推送附加字段：type 为跳转类型，para 为 JSON 文本（内含 title、url、id）
 */
public class FuckBeanResult {

    private String type;

    private String para;

    private String title;

    private String url;

    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPara() {
        return para;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
