/*
 * Rebuilds the home list from one detail response. Each section is added in a fixed order, and
 * only when its list is non-null and non-empty. The bottom item always comes last. Most sections
 * get the activity and the home presenter. The investment barometer section gets the fragment and
 * this presenter instead. The items collection comes from the caller and is changed in place, then
 * the adapter is told that everything changed.
 */
package com.talroren.lbf.activity.tabpage.hometask;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.hometask.item.HomeContentItem;
import com.talroren.lbf.activity.tabpage.hometask.item.HomeHeadItem;
import com.talroren.lbf.activity.tabpage.hometask.model.FeaturedZoneItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadBottomItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadIconItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadMoneyFundItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadNewsItem;
import com.talroren.lbf.activity.tabpage.hometask.model.PremiumCategoryItem;
import com.talroren.lbf.activity.tabpage.hometask.model.TouZiItem;
import com.talroren.lbf.bean.home.RespHomeNewDetail;
import com.talroren.lbf.presenter.home.HomeItemsPresenter;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 按首页详情重建列表：公告、图标、资讯、货币基金、投资风向标、精选专区、文章、精品分类、底部；没有数据的区域不出现
 */
public class HomeItemsPresenterImpl implements HomeItemsPresenter {
    private final Activity activity;
    private final LeadHomeFragment fragment;
    /**
     * Owned by the caller; bindDetail empties and refills it on every call.
     */
    private final Items items;
    private final MultiTypeAdapter adapter;
    private final HomePresenter homePresenter;

    public HomeItemsPresenterImpl(Activity activity, LeadHomeFragment fragment, Items items, MultiTypeAdapter adapter, HomePresenter homePresenter) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
        this.homePresenter = homePresenter;
    }

    @Override
    public void bindDetail(RespHomeNewDetail detail) {
        // Clearing first makes each call replace the previous content rather than append to it. A
        // detail with every list empty leaves only the bottom item.
        items.clear();
        if (hasData(detail.getNoticeResponseList())) {
            items.add(new HomeHeadItem(activity, detail.getNoticeResponseList(), homePresenter));
        }
        if (hasData(detail.getQuickLinkResponseList())) {
            items.add(new LeadIconItem(activity, detail.getQuickLinkResponseList(), homePresenter));
        }
        if (hasData(detail.getNewsResponseList())) {
            items.add(new LeadNewsItem(activity, detail.getNewsResponseList(), homePresenter));
        }
        if (hasData(detail.getMoneyFundInfoResponseList())) {
            items.add(new LeadMoneyFundItem(activity, detail.getMoneyFundInfoResponseList(), homePresenter));
        }
        if (hasData(detail.getInvestmentBarometerResponseList())) {
            // Only this section gets the fragment and this presenter, so its code can reach back
            // to the page and the list builder.
            items.add(new TouZiItem(detail.getInvestmentBarometerResponseList(), fragment, this));
        }
        if (hasData(detail.getFeaturedZoneResponseList())) {
            items.add(new FeaturedZoneItem(activity, detail.getFeaturedZoneResponseList(), homePresenter));
        }
        if (hasData(detail.getEssayH5List())) {
            items.add(new HomeContentItem(activity, detail.getEssayH5List(), homePresenter));
        }
        if (hasData(detail.getPremiumFundCategoryResponseList())) {
            items.add(new PremiumCategoryItem(activity, detail.getPremiumFundCategoryResponseList(), homePresenter));
        }
        // Added unconditionally, so after bindDetail the list holds at least one item.
        items.add(new LeadBottomItem(activity));
        // A full notification is used because the number and kinds of items can change on every
        // rebuild.
        adapter.notifyDataSetChanged();
    }

    /**
     * Treats null and empty the same, so a missing section and an empty one are both skipped.
     */
    private static boolean hasData(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
