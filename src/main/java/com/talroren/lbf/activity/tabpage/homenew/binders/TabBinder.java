package com.talroren.lbf.activity.tabpage.homenew.binders;

import com.talroren.lbf.activity.tabpage.homenew.cards.MillionManageAdapter;

/**
 * 首页注册用的百万理财楼层，即 MillionManageAdapter。
 */
public class TabBinder extends MillionManageAdapter {
}
