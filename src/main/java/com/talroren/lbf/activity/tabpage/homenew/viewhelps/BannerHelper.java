/*
 * Binds the home advert floor. bind sends advert_group1 to the left carousel with dots and the
 * first two advert_group2 entries to the right pagers without dots, then sets or clears the
 * floor-wide click. showPages rebuilds a pager from scratch on every call. It clears old dots,
 * hides the pager when there is nothing to show, and creates one ImageView per advert. It then
 * maps any page index back onto the advert list with a modulo.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.BannerItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页-广告区：左侧轮播 advert_group1（带指示点），右侧上下两格各放 advert_group2 的一条；楼层链接非空时整块可点
 */
public class BannerHelper {

    public void bind(final FirstPageAdvertBean bean, final HomeMainFragment fragment, BannerItemViewBinder.ViewHolder holder) {
        showPages(fragment, holder.bannerOne, holder.indicatorGroup, bean.getAdvert_group1());
        List<FirstPageAdvertBean.AdvertBean> group2 = bean.getAdvert_group2();
        // The right cells are filled only when group2 has at least two entries. For example, with
        // three entries bannerTwo shows entry 0, bannerThree shows entry 1, and entry 2 is not
        // shown. Otherwise both get an empty list and showPages hides them.
        boolean hasGroup2 = group2 != null && group2.size() > 1;
        showPages(fragment, holder.bannerTwo, null, hasGroup2 ? group2.subList(0, 1) : Collections.<FirstPageAdvertBean.AdvertBean>emptyList());
        showPages(fragment, holder.bannerThree, null, hasGroup2 ? group2.subList(1, 2) : Collections.<FirstPageAdvertBean.AdvertBean>emptyList());
        if (TextUtils.isEmpty(bean.getStoreyLink())) {
            holder.bannerContainer.setVisibility(View.VISIBLE);
            // Holders are recycled, so the listener and clickability must be cleared here;
            // otherwise a listener left from a row with a link would still fire.
            holder.bannerContainer.setOnClickListener(null);
            holder.bannerContainer.setClickable(false);
        } else {
            holder.bannerContainer.setVisibility(View.VISIBLE);
            holder.bannerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductJumpHelper.openLink(fragment, bean.getStoreyLink());
                }
            });
        }
    }

    /**
     * 每条广告一页（可无限翻页），有指示点时随翻页选中，点击打开该条广告的链接
     */
    static void showPages(final HomeMainFragment fragment, ViewPagerClick pager, final RadioGroup indicator, final List<FirstPageAdvertBean.AdvertBean> adverts) {
        if (indicator != null) {
            // Dots are cleared before the empty check so that a recycled indicator never keeps
            // dots from earlier adverts.
            indicator.removeAllViews();
        }
        if (adverts == null || adverts.isEmpty()) {
            pager.setVisibility(View.GONE);
            return;
        }
        pager.setVisibility(View.VISIBLE);
        ArrayList<ImageView> images = new ArrayList<>();
        for (FirstPageAdvertBean.AdvertBean advert : adverts) {
            ImageView image = new ImageView(fragment.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(advert.getSrc(), image);
            images.add(image);
            // A single advert gets no dot, so the indicator stays empty and no page-change
            // listener is added below.
            if (indicator != null && adverts.size() > 1) {
                RadioButton dot = new RadioButton(fragment.getContext());
                dot.setButtonDrawable(null);
                dot.setBackgroundResource(R.drawable.dot_banner_select);
                indicator.addView(dot);
            }
        }
        pager.setAdapter(new BannerPagerAdapter(images));
        // Swiping is turned off when there is only one page.
        pager.setScroll(adverts.size() > 1);
        pager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(int index) {
                // The index may run past the list because paging is endless. For example, with 3
                // adverts, a tap on page 7 opens adverts.get(1).
                String link = adverts.get(index % adverts.size()).getLink();
                if (!TextUtils.isEmpty(link)) {
                    UrlOpener.open(fragment.getActivity(), link);
                }
            }
        });
        if (indicator != null && indicator.getChildCount() > 0) {
            // The first dot is checked so that the indicator matches the first page before any
            // swipe.
            indicator.check(indicator.getChildAt(0).getId());
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.check(indicator.getChildAt(position % indicator.getChildCount()).getId());
                }
            });
        }
    }
}
