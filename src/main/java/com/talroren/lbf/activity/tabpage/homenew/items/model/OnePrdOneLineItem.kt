package com.talroren.lbf.activity.tabpage.homenew.items.model

/**
 * 一个产品加一行
 */
class OnePrdOneLineItem : FirstPageItem()
