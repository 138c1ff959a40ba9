/*
 * onPageClick calls onBannerClick, which is empty by default; override onBannerClick to receive
 * calls made through either method.
 */
package com.talroren.lbf.adapter.listener;

/**
 * 轮播页点击：position 为点中的页；页面实现两个同义方法之一
 */
public interface ItemMarker {
    default void onPageClick(int pagePosition) {
        onBannerClick(pagePosition);
    }

    default void onBannerClick(int position) {
    }
}
