/*
 * Passes everything to BannerHelper.showPages: the fragment, the holder's pager and radio group,
 * and advert_group1 as the pages.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.SingleAdvertisingViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;

/**
 * 首页-单个广告轮播（advert_group1），带指示点
 */
public class SingleAdvertisingHelper {

    public void bind(FirstPageAdvertBean bean, HomeMainFragment fragment, SingleAdvertisingViewBinder.ViewHolder holder) {
        BannerHelper.showPages(fragment, holder.viewPager, holder.radioGroup, bean.getAdvert_group1());
    }
}
