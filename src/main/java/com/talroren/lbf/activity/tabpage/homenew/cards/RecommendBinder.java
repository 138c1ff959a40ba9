/*
 * Renders a recommendation card: a grid inside a horizontal scroll view. onCreateViewHolder
 * inflates the layout and finds both views. On each bind, a new FirstPageRecommendHelper receives
 * the item's FirstPageRecommendBean payload, its fragment and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.items.TopicData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.FirstPageRecommendHelper;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendBean;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendBinder extends ItemViewBinder<TopicData,RecommendBinder.RecommendViewHolder> {
    @NonNull
    @Override
    protected RecommendViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_fund,viewGroup,false);
        return new RecommendViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendViewHolder recommendViewHolder, @NonNull TopicData topicData) {
        // The TopicData payload must be a FirstPageRecommendBean, or the cast throws
        // ClassCastException. A new helper per bind means nothing is kept between rows.
        new FirstPageRecommendHelper().bind((FirstPageRecommendBean) topicData.getData(),topicData.getFragment(),recommendViewHolder);
    }


    public static class RecommendViewHolder extends RecyclerView.ViewHolder{
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;
        RecommendViewHolder(View view){
            super(view);
            // The gv_fund and hsv_6hang6lie ids are also looked up by the fund and insurance
            // cards, so each layout that uses this holder must define both.
            gridView = view.findViewById(R.id.gv_fund);
            scrollView = view.findViewById(R.id.hsv_6hang6lie);
        }
    }
}
