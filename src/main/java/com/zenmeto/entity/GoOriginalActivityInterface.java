/*
 * Single callback handing back the page's data as one string.
 */
package com.zenmeto.entity;

/**
 * 页面要求回到原生页时，把页面给的数据交回调用方
 */
public interface GoOriginalActivityInterface {

    void goOriginalView(String data);
}
