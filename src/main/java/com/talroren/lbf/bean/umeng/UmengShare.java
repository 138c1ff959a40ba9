package com.talroren.lbf.bean.umeng;

/**
 * 描述：一些友盟基础信息
 */
public interface UmengShare {

    /**
     * 获取图标id
     * @return 图标id
     */
    int getIconId();

    /**
     * 获取显示文本信息
     * @return 文本信息
     */
    String getText();
}
