/*
 * Binds the single-pager advert card. The holder looks up one ViewPagerClick banner and its
 * RadioGroup indicator, and each bind passes the item's FirstPageAdvertBean, its fragment and the
 * holder to a fresh AdvertBinder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.AdvertPagerData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.AdvertBinder;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页“广告轮播”视图适配器
 */
public class AdvertPagerAdapter extends ItemViewBinder<AdvertPagerData, AdvertPagerAdapter.AdvertPagerHolder> {

    @NonNull
    @Override
    protected AdvertPagerAdapter.AdvertPagerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_advert, parent, false);
        return new AdvertPagerAdapter.AdvertPagerHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdvertPagerHolder holder, @NonNull AdvertPagerData item) {
        // A new AdvertBinder is made on every bind, so no state carries over between rows through
        // it. The data must be a FirstPageAdvertBean or the cast throws.
        new AdvertBinder().bind((FirstPageAdvertBean) item.getData(), item.getFragment(), holder);
    }

    /**
     * The views are public fields filled once at creation; AdvertBinder receives the holder itself
     * rather than the separate views.
     */
    public static class AdvertPagerHolder extends RecyclerView.ViewHolder {
        public ViewPagerClick banner;
        public RadioGroup indicator;

        AdvertPagerHolder(View itemView) {
            super(itemView);
            banner = (ViewPagerClick) itemView.findViewById(R.id.advert);
            indicator = (RadioGroup) itemView.findViewById(R.id.advert_pager_indicators);
        }
    }
}
