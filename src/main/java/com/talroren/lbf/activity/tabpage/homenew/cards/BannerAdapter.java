/*
 * Binds the DingZhi banner card, whose layout holds a single MZBannerView. Each bind builds a new
 * DingZhiBannerHelper and passes it the item's FirstPageDingZhiBean, its fragment, the banner view
 * and the HomePresenter carried by the DingZhiData item.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.DingZhiData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.DingZhiBannerHelper;
import com.talroren.lbf.bean.firstpage.FirstPageDingZhiBean;
import com.talroren.widgets.bigvbannerview.MZBannerView;

import me.drakeet.multitype.ItemViewBinder;

public class BannerAdapter extends ItemViewBinder<DingZhiData, BannerAdapter.BannerHolder> {

    @NonNull
    @Override
    protected BannerAdapter.BannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_dingzhi, parent, false);
        return new BannerHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerHolder holder, @NonNull DingZhiData item) {
        // Only the banner view is passed, not the holder. The presenter comes from the item, so
        // setCardHelper must have run first, or null reaches the helper.
        new DingZhiBannerHelper().bind(
                (FirstPageDingZhiBean) item.getData(),
                item.getFragment(),
                holder.banner,
                item.getCardHelper());
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public MZBannerView banner;

        BannerHolder(View itemView) {
            super(itemView);
            banner = (MZBannerView) itemView.findViewById(R.id.fpage_dzcp);
        }
    }

}
