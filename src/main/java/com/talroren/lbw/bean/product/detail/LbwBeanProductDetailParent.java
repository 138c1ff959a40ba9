/*
 * A group node in the product-detail tree: a title, a group type (TYPE_NORMAL or TYPE_SOLID) with
 * a display name, and the child rows beneath it.
 */
package com.talroren.lbw.bean.product.detail;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LbwBeanProductDetailParent extends BaseBean {

    /*组Item：普通*/
    public static final int TYPE_NORMAL = 0;
    /*组Item：分割线*/
    public static final int TYPE_SOLID = 1;

    /*标题*/
    private String title;
    /*Item树*/
    private List<LbwBeanProductDetailChild> childList = new ArrayList<>();
    /*组类型*/
    private int parentType;

    private String parentTypeName;

    /**
     * Returns the live list, not a copy; it starts as an empty ArrayList, but setChildList can
     * replace it with null.
     */
    public List<LbwBeanProductDetailChild> getChildList() {
        return childList;
    }

    public int getParentType() {
        return parentType;
    }

    public String getParentTypeName() {
        return parentTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setChildList(List<LbwBeanProductDetailChild> childList) {
        this.childList = childList;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
