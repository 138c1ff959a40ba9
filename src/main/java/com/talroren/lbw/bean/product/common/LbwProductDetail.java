/*
 * A mutable list-row bean holding a view type, left and right text, an extra text and a string
 * list, usable through both the product-detail list interface and the generic list-item interface.
 * Text1 and Text2 mirror textLeft and textRight, while Text3 through Text7 always return null, so
 * only two text slots reach generic list code.
 */
package com.talroren.lbw.bean.product.common;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

public class LbwProductDetail extends BaseBean implements LbwProductDetailList, LbwListItem {

    /**
     * Unless set through the setter or the three-argument constructor, viewType stays 0, which
     * equals none of the VIEW_TYPE constants declared in LbwProductDetailList.
     */
    private int viewType = 0;
    private String textLeft = null;
    private String textRight = null;
    /**
     * textTemp is reachable only through getTextTemp and setTextTemp, not through either
     * interface.
     */
    private String textTemp = null;
    private ArrayList<String> list = null;

    public LbwProductDetail() {
    }

    @Override
    public ArrayList<String> getList() {
        return list;
    }

    @Override
    public String getText1() {
        return textLeft;
    }

    @Override
    public String getText2() {
        return textRight;
    }

    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    @Override
    public String getTextLeft() {
        return textLeft;
    }

    @Override
    public String getTextRight() {
        return textRight;
    }

    public String getTextTemp() {
        return textTemp;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public void setTextLeft(String textLeft) {
        this.textLeft = textLeft;
    }

    public void setTextRight(String textRight) {
        this.textRight = textRight;
    }

    public void setTextTemp(String textTemp) {
        this.textTemp = textTemp;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * This constructor leaves textTemp and list null.
     */
    public LbwProductDetail(int viewType, String textLeft, String textRight) {
        this.viewType = viewType;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }
}
