package com.talroren.lbw.bean.product.common;

import java.util.ArrayList;

/**
 * Description: 产品详情列表接口
 */
public interface LbwProductDetailList {

    /**
     * View type codes in the 0xA1 to 0xA3 range, kept apart from 0 so an unset viewType matches
     * none of them.
     */
    int VIEW_TYPE_IMGTEXT = 0xA1;
    int VIEW_TYPE_LABELTEXT = 0xA2;
    int VIEW_TYPE_LINESOLID = 0xA3;

    /**
     * 获取ViewType
     * @return      类型
     */
    int getViewType();

    /**
     * 获取文本1
     * @return      文本
     */
    String getTextLeft();

    /**
     * 获取文本2
     * @return      文本
     */
    String getTextRight();

    /**
     * 文本数据
     * @param list   列表
     */
    void setList(ArrayList<String> list);

    /**
     * 获取列表
     * @return      列表
     */
    ArrayList<String> getList();

}
