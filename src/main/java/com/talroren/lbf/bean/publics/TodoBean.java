/*
 * Holds the display data of one to-do item as independent mutable properties: a label, message,
 * value and count, a keyword and scene, an int content type with a separate formatted string, and
 * the title, label and confirm and cancel texts of a popup. Each setter stores its argument as
 * given, no field is derived from another, and so the setters may be called in any order.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

public class TodoBean extends BaseBean {

    private String cancelLabel;
    private String confirmLabel;
    /**
     * A primitive int, so an unset content type reads as 0 rather than absent, while every String
     * field here reads as null.
     */
    private int contentType;
    /**
     * Set on its own and not computed from contentType here, so a caller that changes one must set
     * the other to keep them consistent.
     */
    private String contentTypeFormat;
    /**
     * Stored as a string, so no numeric parsing or range check happens here.
     */
    private String count;
    private String keyword;//关键字
    private String label;
    private String message;
    /**
     * The popup title, label and button texts are separate fields with no link between them, and
     * any one of them may stay null.
     */
    private String popUpLabel;
    private String popUpTitle;
    private String scene;//场景值
    private String value;

    public String getCancelLabel() {
        return cancelLabel;
    }

    public String getConfirmLabel() {
        return confirmLabel;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentTypeFormat() {
        return contentTypeFormat;
    }

    public String getCount() {
        return count;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public String getPopUpLabel() {
        return popUpLabel;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public String getScene() {
        return scene;
    }

    public String getValue() {
        return value;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentTypeFormat(String contentTypeFormat) {
        this.contentTypeFormat = contentTypeFormat;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopUpLabel(String popUpLabel) {
        this.popUpLabel = popUpLabel;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
