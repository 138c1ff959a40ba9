package com.talroren.lbf.bean.umeng;

/**
 * 描述：用户自定义分享内容
 */
public interface ShareChannelBean  {

    /**
     * 获取分享标题
     * @return 分享标题
     */
    String getShareTitle();

    /**
     * 获取分享主题内容
     * @return 分享文本内容
     */
    String getShareContent();

    /**
     * 获取分享连接
     * @return 分享文章连接
     */
    String getShareUrl();

    /**
     * 获取分享图片url
     * @return 分享图片url
     */
    String getShareImgUrl();


}
