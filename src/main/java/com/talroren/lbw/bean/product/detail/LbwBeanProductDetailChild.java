/*
 * A mutable bean for one child row in a product-detail tree, where childType picks which
 * TYPE_CHILD_* kind the row is and parentType records its group. It carries a title, a subtitle,
 * content, an image URL, two int values and an id, with no logic beyond getters and setters.
 */
package com.talroren.lbw.bean.product.detail;

import com.talroren.library.bean.base.BaseBean;

public class LbwBeanProductDetailChild extends BaseBean {

    /*普通*/
    public static final int TYPE_CHILD_NOMAL = 0;
    /*产品矢量图*/
    public static final int TYPE_CHILD_VECTER = 1;
    /*申赎金额信息*/
    public static final int TYPE_CHILD_AMOUNT = 2;
    /*产品详情-关于免责*/
    public static final int TYPE_CHILD_ABOUT = 3;
    /**
     * The eight TYPE_CHILD_* values run 0 through 7 without gaps or repeats, so a switch on
     * childType can tell every kind apart.
     */
    public static final int TYPE_CHILD_MANAGER = 4;
    public static final int TYPE_CHILD_KVR = 5;
    public static final int TYPE_CHILD_PVL = 6;
    public static final int TYPE_CHILD_KVBG = 7;

    /*标题*/
    private String title;

    /*标题2*/
    private String contentSub;

    /*子类*/
    private int childType;

    /*主类*/
    private int parentType;

    /*普通文本*/
    private String content;

    /*uri*/
    private String imgUrl;

    /*类型1*/
    private int value1;

    /*类型2*/
    private int value2;

    /*id*/
    private String id;

    /**
     * Defaults to 0, which is TYPE_CHILD_NOMAL, when never set.
     */
    public int getChildType() {
        return childType;
    }

    public String getContent() {
        return content;
    }

    public String getContentSub() {
        return contentSub;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * A plain int copy; nothing here ties it to the owning LbwBeanProductDetailParent, so whoever
     * builds the tree must keep the two in step.
     */
    public int getParentType() {
        return parentType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * value1 and value2 default to 0 when unset.
     */
    public int getValue1() {
        return value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentSub(String contentSub) {
        this.contentSub = contentSub;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }
}
