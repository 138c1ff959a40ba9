/*
 * Response that implements ShareContent by delegating every interface getter to one nested
 * ShareProduct. Sharing code reads the product's fields through this wrapper, and nothing is
 * copied or stored here besides that one reference.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.share.bean.umeng.ShareContent;

/**
 * 邀请人-获取-产品分享数据
 */
public class RespShareProduct extends BaseResponse implements ShareContent {
    /**
     * Must be set before any ShareContent getter runs. Each getter dereferences this field, so a
     * null value throws NullPointerException.
     */
    private ShareProduct shareProduct;

    public RespShareProduct(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    @Override
    public String getH5Url() {
        return shareProduct.getH5Url();
    }

    @Override
    public String getProductId() {
        return shareProduct.getProductId();
    }

    @Override
    public String getShareContent() {
        return shareProduct.getContent();
    }

    @Override
    public String getShareId() {
        return shareProduct.getShareId();
    }

    @Override
    public String getShareImgUrl() {
        return shareProduct.getImageUrl();
    }

    public ShareProduct getShareProduct() {
        return shareProduct;
    }

    @Override
    public String getShareTitle() {
        return shareProduct.getTitle();
    }

    /**
     * The share type is the product's applets-support flag, passed through unchanged.
     */
    @Override
    public String getShareType() {
        return shareProduct.getIsSupportApplets();

    }

    @Override
    public String getShareUrl() {
        // Reads the product's url, while getH5Url reads its h5Url, so the two values can differ.
        return shareProduct.getUrl();
    }

    @Override
    public String getWxMiniImageUrl() {
        return shareProduct.getAppletsImageUrl();
    }

    @Override
    public String getWxMiniName() {
        return shareProduct.getUserName();
    }

    @Override
    public String getWxMiniUrl() {
        return shareProduct.getAppletsUrl();
    }

    public void setShareProduct(ShareProduct shareProduct) {
        this.shareProduct = shareProduct;
    }
}
