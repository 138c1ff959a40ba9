/*
 * Holds one share-panel entry: its label text, icon resource id and the ShareChannel it selects,
 * set only through the three-argument constructor. The ShareOption getters delegate to
 * getLabelText and getIconRes. The no-argument constructor leaves label and channel null and icon
 * 0.
 */
package com.talroren.share.bean.umeng;

import com.talroren.share.common.umeng.ShareChannel;

import java.io.Serializable;

public class ShareBean implements ShareOption, Serializable {
    private String label = null;
    private int icon = 0;
    private ShareChannel channel = null;

    public ShareBean() {}

    @Override
    public String getLabel() {
        return this.getLabelText();
    }

    @Override
    public int getIcon() {
        return this.getIconRes();
    }

    public int getIconRes() {
        return this.icon;
    }

    public String getLabelText() {
        return this.label;
    }

    public ShareChannel getChannel() {
        return this.channel;
    }

    public ShareBean(String label, int icon, ShareChannel channel) {
        this.label = label;
        this.icon = icon;
        this.channel = channel;
    }
}
