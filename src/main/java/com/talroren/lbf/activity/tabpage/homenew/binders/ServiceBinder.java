package com.talroren.lbf.activity.tabpage.homenew.binders;

import com.talroren.lbf.activity.tabpage.homenew.cards.YearEndCardAdapter;

/**
 * 首页注册用的年终理财楼层，即 YearEndCardAdapter。
 */
public class ServiceBinder extends YearEndCardAdapter {
}
