/*
 * Holds eight String fields: a module code, a share id, and event_ fields for a remark, four
 * images and an invited URL, each with a getter and setter. Every field starts as null and is
 * returned exactly as set, with no validation or parsing.
 */
package com.talroren.lbf.bean;

public class TradDetailStaticJson {

    /**
     * Field names keep their underscore form, and the accessor names mirror them exactly. Renaming
     * a field means renaming its getter and setter to match.
     */
    private String moduleCode;
    private String shareId;
    private String event_remark;
    private String event_banner_image;
    private String event_suspen_image;
    private String event_invited_url;
    private String event_back_image;
    private String event_rule_image;

    /**
     * Getters and setters are grouped separately and sorted by name rather than by field order.
     * The order has no effect on behaviour.
     */
    public String getEvent_back_image() {
        return event_back_image;
    }

    public String getEvent_banner_image() {
        return event_banner_image;
    }

    public String getEvent_invited_url() {
        return event_invited_url;
    }

    public String getEvent_remark() {
        return event_remark;
    }

    public String getEvent_rule_image() {
        return event_rule_image;
    }

    public String getEvent_suspen_image() {
        return event_suspen_image;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getShareId() {
        return shareId;
    }

    public void setEvent_back_image(String event_back_image) {
        this.event_back_image = event_back_image;
    }

    public void setEvent_banner_image(String event_banner_image) {
        this.event_banner_image = event_banner_image;
    }

    public void setEvent_invited_url(String event_invited_url) {
        this.event_invited_url = event_invited_url;
    }

    public void setEvent_remark(String event_remark) {
        this.event_remark = event_remark;
    }

    public void setEvent_rule_image(String event_rule_image) {
        this.event_rule_image = event_rule_image;
    }

    public void setEvent_suspen_image(String event_suspen_image) {
        this.event_suspen_image = event_suspen_image;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
