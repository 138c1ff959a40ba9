package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.bean.firstpage.FirstPageFundBean;

/**
 * 基金展示区块
 */
public class FundData<T extends FirstPageFundBean> extends HomeSectionData<T> {
}
