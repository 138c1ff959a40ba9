package com.talroren.lbf.activity.tabpage.homenew.items;

/**
 * 首页“广告轮播”样式
 */
public class AdvertPagerData<T> extends HomeSectionData<T> {

}
