package com.talroren.lbf.activity.tabpage.homenew.items;

/**
 * 热销产品展示区块
 */
public class HotData<T> extends HomeSectionData<T> {

}
