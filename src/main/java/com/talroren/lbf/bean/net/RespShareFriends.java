/*
 * Response that also implements ShareContent, so the same object can be passed straight to code
 * expecting that interface. Most interface getters are aliases over the stored fields:
 * getShareContent reads content, getShareUrl and getH5Url both read h5Url, getShareImgUrl reads
 * twoCodeUrl, getShareType reads isSupportApplets, and the WxMini getters read appletsImageUrl,
 * userName and appletsUrl. Setting one field therefore changes every getter that aliases it.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.share.bean.umeng.ShareContent;

/**
 * 邀请好友信息
 */
public class RespShareFriends extends BaseResponse implements ShareContent {
    private String content;
    private String h5Url;
    private String twoCodeUrl;
    private String isSupportApplets;
    private String appletsImageUrl;
    private String appletsUrl;
    private String userName;
    private String shareId;
    private String shareTitle;

    public RespShareFriends(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getAppletsImageUrl() {
        return appletsImageUrl;
    }

    public String getAppletsUrl() {
        return appletsUrl;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getH5Url() {
        return h5Url;
    }

    public String getIsSupportApplets() {
        return isSupportApplets;
    }

    @Override
    public String getShareContent() {
        return content;
    }

    @Override
    public String getShareId() {
        return shareId;
    }

    @Override
    public String getShareImgUrl() {
        return twoCodeUrl;
    }

    @Override
    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * The isSupportApplets text is returned unchanged as the share type, so whatever string was
     * stored there is what ShareContent callers see.
     */
    @Override
    public String getShareType() {
        return isSupportApplets;
    }

    @Override
    public String getShareUrl() {
        return h5Url;
    }

    public String getTwoCodeUrl() {
        return twoCodeUrl;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String getWxMiniImageUrl() {
        return appletsImageUrl;
    }

    /**
     * The mini name comes from userName. There is no separate field for it, so changing userName
     * changes this value too.
     */
    @Override
    public String getWxMiniName() {
        return userName;
    }

    @Override
    public String getWxMiniUrl() {
        return appletsUrl;
    }

    public void setAppletsImageUrl(String appletsImageUrl) {
        this.appletsImageUrl = appletsImageUrl;
    }

    public void setAppletsUrl(String appletsUrl) {
        this.appletsUrl = appletsUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIsSupportApplets(String isSupportApplets) {
        this.isSupportApplets = isSupportApplets;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTwoCodeUrl(String twoCodeUrl) {
        this.twoCodeUrl = twoCodeUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * No product id is stored for this share, so this always returns null. Callers using
     * ShareContent must allow for that.
     */
    @Override
    public String getProductId() {
        return null;
    }
}
