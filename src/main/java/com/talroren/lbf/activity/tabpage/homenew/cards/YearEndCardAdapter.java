/*
 * Renders the year-end floor. A holder inflates frame_year_end and caches its image and list. Each
 * bind passes the ServiceData's FirstPageYearEndBean, the fragment and the holder to a new
 * YearEndListHelper. ServiceBinder subclasses this binder unchanged.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.ServiceData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.YearEndListHelper;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 年终理财楼层：ServiceData 的数据须为 FirstPageYearEndBean。
 */
public class YearEndCardAdapter extends ItemViewBinder<ServiceData, YearEndCardAdapter.YearEndHolder> {

    @NonNull
    @Override
    protected YearEndHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new YearEndHolder(inflater.inflate(R.layout.frame_year_end, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull YearEndHolder holder, @NonNull ServiceData item) {
        // The cast fails with ClassCastException when the data is not a FirstPageYearEndBean.
        new YearEndListHelper().bind((FirstPageYearEndBean) item.getData(), item.getFragment(), holder);
    }

    public static class YearEndHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ListView listView;

        /**
         * The views are looked up once here so that every later bind reuses them.
         */
        YearEndHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            listView = itemView.findViewById(R.id.listView);
        }
    }
}
