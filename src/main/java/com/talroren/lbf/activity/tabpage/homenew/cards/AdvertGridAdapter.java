/*
 * Binds an advert card. onCreateViewHolder inflates layout_first_page_advert2, and
 * AdvertGridHolder looks up three ViewPagerClick banners, a RadioGroup indicator and a
 * LinearLayout container once. Each onBindViewHolder then passes the item's data, its fragment and
 * the whole holder to one HomeBannerHelper2, which this binder shares across all rows.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.AdvertDualData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.HomeBannerHelper2;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import me.drakeet.multitype.ItemViewBinder;

public class AdvertGridAdapter extends ItemViewBinder<AdvertDualData, AdvertGridAdapter.AdvertGridHolder> {

    /**
     * Created lazily on the first bind and kept for the binder's lifetime, so every row this
     * binder binds goes through the same HomeBannerHelper2 instance.
     */
    private HomeBannerHelper2 advertHelper;

    @NonNull
    @Override
    protected AdvertGridAdapter.AdvertGridHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself, and
        // attaching it here as well would fail.
        View view = inflater.inflate(R.layout.layout_first_page_advert2, parent, false);
        return new AdvertGridAdapter.AdvertGridHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdvertGridHolder holder, @NonNull AdvertDualData item) {
        if (advertHelper == null) {
            advertHelper = new HomeBannerHelper2();
        }

        // item.getData() must hold a FirstPageAdvertBean, or this cast throws ClassCastException.
        advertHelper.bindAdverts((FirstPageAdvertBean) item.getData(), item.getFragment(), holder);
    }

    /**
     * Caches the five view lookups at creation, so recycled rows are rebound without calling
     * findViewById again.
     */
    public static class AdvertGridHolder extends RecyclerView.ViewHolder {
        public ViewPagerClick leftBanner;
        public ViewPagerClick rightBanner;
        public ViewPagerClick midBanner;
        public RadioGroup indicator;
        public LinearLayout container;

        AdvertGridHolder(View itemView) {
            super(itemView);
            leftBanner = (ViewPagerClick) itemView.findViewById(R.id.advert_left);
            midBanner = (ViewPagerClick) itemView.findViewById(R.id.advert_mid);
            rightBanner = (ViewPagerClick) itemView.findViewById(R.id.advert_right);
            indicator = (RadioGroup) itemView.findViewById(R.id.advert_pager_indicators);
            container = (LinearLayout) itemView.findViewById(R.id.root_advert2_pager);
        }

    }

}
