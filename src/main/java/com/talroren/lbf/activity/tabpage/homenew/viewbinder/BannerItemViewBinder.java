/*
 * Binds the home-page advert banner row of a multi-type RecyclerView list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder looks up three ViewPagerClick pagers, a RadioGroup
 * indicator and a container once per inflated view. onBindViewHolder passes the item's
 * FirstPageAdvertBean data, its view and that holder to a BannerHelper, which does all the
 * filling.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.BannerItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.BannerHelper;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import me.drakeet.multitype.ItemViewBinder;

public class BannerItemViewBinder extends ItemViewBinder<BannerItem, BannerItemViewBinder.ViewHolder> {
    /**
     * Created on the first bind and reused for every later bind by this binder instance, so any
     * state BannerHelper keeps is shared across all banner rows.
     */
    private BannerHelper bannerHelper;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull BannerItem bannerItem) {
        if (bannerHelper == null) {
            bannerHelper = new BannerHelper();
        }
        // getData() must return a FirstPageAdvertBean, or the cast throws ClassCastException
        // before the helper runs.
        bannerHelper.bind((FirstPageAdvertBean) bannerItem.getData(), bannerItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the returned item view to its parent
        // itself.
        View root = layoutInflater.inflate(2131559318, viewGroup,false);
        return new ViewHolder(root);
    }

    /**
     * Public fields let BannerHelper reach the views directly; each is resolved once per inflated
     * row rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewPagerClick bannerOne;
        public ViewPagerClick bannerTwo;
        public ViewPagerClick bannerThree;
        public RadioGroup indicatorGroup;
        public LinearLayout bannerContainer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerOne = itemView.findViewById(2131361920);
            bannerTwo = itemView.findViewById(2131361922);
            bannerThree = itemView.findViewById(2131361921);
            indicatorGroup = itemView.findViewById(2131361915);
            bannerContainer = itemView.findViewById(2131363452);
        }
    }
}
