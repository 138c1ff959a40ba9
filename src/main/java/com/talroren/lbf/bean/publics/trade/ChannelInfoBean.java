/*
 * Describes a trade channel for display with a formatted channel text, an icon url and a title.
 * tradeChannelFormat and iconUrl have setters, while title has only a getter in this class.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（ChannelInfoBean）
 */
public class ChannelInfoBean extends BaseDataBean {
    private String tradeChannelFormat;
    private String iconUrl;
    private String title;

    public String getTradeChannelFormat() {
        return tradeChannelFormat;
    }

    public void setTradeChannelFormat(String tradeChannelFormat) {
        this.tradeChannelFormat = tradeChannelFormat;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }
}
