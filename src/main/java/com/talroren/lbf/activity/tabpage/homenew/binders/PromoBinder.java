package com.talroren.lbf.activity.tabpage.homenew.binders;

import com.talroren.lbf.activity.tabpage.homenew.cards.NewUserAdapter;

/**
 * 首页注册用的新用户专享楼层，即 NewUserAdapter。
 */
public class PromoBinder extends NewUserAdapter {
}
