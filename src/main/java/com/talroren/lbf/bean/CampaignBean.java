/*
 * Plain data holder for one home-page recommendation slot: a description, a tag and a link URL.
 * All three are strings, none is checked, and each stays null until set.
 */
package com.talroren.lbf.bean;

/**
 * 描述：首页推荐位信息
 */

public class CampaignBean {
    private String campaignDesc;
    private String campaignTag;
    private String campaignUrl;

    public String getCampaignDesc() {
        return campaignDesc;
    }

    public String getCampaignTag() {
        return campaignTag;
    }

    public String getCampaignUrl() {
        return campaignUrl;
    }

    public void setCampaignDesc(String campaignDesc) {
        this.campaignDesc = campaignDesc;
    }

    public void setCampaignTag(String campaignTag) {
        this.campaignTag = campaignTag;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }
}
