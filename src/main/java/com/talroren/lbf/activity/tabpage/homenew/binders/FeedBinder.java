package com.talroren.lbf.activity.tabpage.homenew.binders;

import com.talroren.lbf.activity.tabpage.homenew.cards.GroupCardAdapter;

/**
 * 首页注册用的组合推荐楼层，即 GroupCardAdapter。
 */
public class FeedBinder extends GroupCardAdapter {
}
