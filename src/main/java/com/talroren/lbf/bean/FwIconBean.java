/*
 * Describes one home-page icon: its label, image, message count and invitation link. It also
 * declares the click callback that hands the tapped icon back to a listener.
 */
package com.talroren.lbf.bean;

/**
 * 描述：首页图标
 */
public class FwIconBean {
    private String character;
    private String A_image;
    private String messageNum;
    private String event_invited_url;

    public String getA_image() {
        return A_image;
    }

    public String getCharacter() {
        return character;
    }

    public String getEvent_invited_url() {
        return event_invited_url;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public void setA_image(String a_image) {
        A_image = a_image;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setEvent_invited_url(String event_invited_url) {
        this.event_invited_url = event_invited_url;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    /**
     * Callback for a tap on an icon. The implementer receives the whole bean, so it can read the
     * link or message count without another lookup.
     */
    public interface MyServerItemClick {
        /**
         * 点击事件处理
         */
        void itemClick(FwIconBean item);
    }
}
