/*
 * Label text and icon resource id shown for one selectable share option.
 */
package com.talroren.share.bean.umeng;

public interface ShareOption {
    String getLabel();

    int getIcon();
}
