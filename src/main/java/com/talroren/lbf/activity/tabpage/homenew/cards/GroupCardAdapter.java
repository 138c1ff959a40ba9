/*
 * Renders the group-recommendation floor in a multitype RecyclerView list. onCreateViewHolder
 * inflates frame_group and caches its horizontal scroll view and grid in the holder. Each
 * onBindViewHolder passes the FeedData's bean, its fragment and that holder to a new
 * GroupRecommendHelper.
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
import com.talroren.lbf.activity.tabpage.homenew.items.FeedData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.GroupRecommendHelper;
import com.talroren.lbf.bean.firstpage.FirstPageGroupBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 组合推荐楼层：FeedData 的数据须为 FirstPageGroupBean。
 */
public class GroupCardAdapter extends ItemViewBinder<FeedData, GroupCardAdapter.GroupHolder> {

    @NonNull
    @Override
    protected GroupHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new GroupHolder(inflater.inflate(R.layout.frame_group, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupHolder holder, @NonNull FeedData item) {
        // The cast throws ClassCastException when getData() holds anything but a
        // FirstPageGroupBean.
        new GroupRecommendHelper().bind((FirstPageGroupBean) item.getData(), item.getFragment(), holder);
    }

    /**
     * The fields are public so the helper can write into them directly.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
        public ScrollHorizontalScrollView scrollView;
        public GridView gridView;

        GroupHolder(View itemView) {
            super(itemView);
            scrollView = itemView.findViewById(R.id.scrollView);
            gridView = itemView.findViewById(R.id.gridView);
        }
    }
}
