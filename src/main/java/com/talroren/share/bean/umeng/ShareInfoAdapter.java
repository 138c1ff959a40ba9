/*
 * Adapts a ShareInfoData object to ShareContent by forwarding each getter to it unchanged. setInfo
 * must be called before any getter, because until then the wrapped field is null and every getter
 * throws NullPointerException. Calling setInfo again makes later reads come from the new object.
 */
package com.talroren.share.bean.umeng;

public class ShareInfoAdapter implements ShareContent {

    private ShareInfoData data;

    public void setInfo(ShareInfoData info) {
        this.data = info;
    }

    @Override
    public String getH5Url() {
        return this.data.getH5Url();
    }

    @Override
    public String getProductId() {
        return this.data.getProductId();
    }

    @Override
    public String getShareContent() {
        return this.data.getShareContent();
    }

    @Override
    public String getShareId() {
        return this.data.getShareId();
    }

    @Override
    public String getShareImgUrl() {
        return this.data.getShareImgUrl();
    }

    @Override
    public String getShareTitle() {
        return this.data.getShareTitle();
    }

    @Override
    public String getShareType() {
        return this.data.getShareType();
    }

    @Override
    public String getShareUrl() {
        return this.data.getShareUrl();
    }

    @Override
    public String getWxMiniImageUrl() {
        return this.data.getWxMiniImageUrl();
    }

    @Override
    public String getWxMiniName() {
        return this.data.getWxMiniName();
    }

    @Override
    public String getWxMiniUrl() {
        return this.data.getWxMiniUrl();
    }

}
