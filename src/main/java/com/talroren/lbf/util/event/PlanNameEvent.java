/*
 * Immutable two-field event. getMessage and message return the message, while getTag, getSource
 * and key are three names for the same tag.
 */
package com.talroren.lbf.util.event;

/**
 * 页面间传递的消息：message 为内容，tag 标明来源（如 "name"、"SelectFund"、"MyOptionalActivity"）
 */
public class PlanNameEvent {

    private final String message;

    private final String tag;

    public PlanNameEvent(String message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return tag;
    }

    public String message() {
        return message;
    }

    public String key() {
        return tag;
    }
}
