/*
 * Read-only view of the text, image and link fields for one share, read by ShareHelper when it
 * builds a share.
 */
package com.talroren.share.bean.umeng;

public interface ShareContent {
    String getShareId();

    String getShareType();

    String getProductId();

    String getShareContent();

    String getShareImgUrl();

    String getShareTitle();

    String getShareUrl();

    String getH5Url();

    String getWxMiniUrl();

    String getWxMiniName();

    String getWxMiniImageUrl();

}
