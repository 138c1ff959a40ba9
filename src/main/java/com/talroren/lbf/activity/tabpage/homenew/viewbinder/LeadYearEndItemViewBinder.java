/*
 * Binds YearEndItem rows for a multitype RecyclerView adapter. Each holder finds an ImageView and
 * a ListView once. Each bind gives the item's FirstPageYearEndBean, its position and the holder to
 * a new YearEndHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.YearEndItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.YearEndHelper;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;
import com.umeng.umlink.R;

import me.drakeet.multitype.ItemViewBinder;

public class LeadYearEndItemViewBinder extends ItemViewBinder<YearEndItem, LeadYearEndItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559369, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YearEndItem item) {
        YearEndHelper helper = new YearEndHelper();
        helper.bind((FirstPageYearEndBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ListView listView;

        ViewHolder(View itemView) {
            super(itemView);
            // The image view's ID comes from the imported R class rather than a numeric literal,
            // so the inflated layout must contain a view with that ID for imageView to be
            // non-null.
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
            // This uses the same numeric ID as the list in the Shouyiping row holder.
            this.listView = (ListView) itemView.findViewById(2131363476);
        }
    }

}
