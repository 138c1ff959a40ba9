/*
 * Renders a notice or advert card whose holder exposes a single LinearLayout container. One
 * NotifiAdvertHelper is created on the first bind and reused afterwards. On each bind it gets the
 * item's FirstPageNotifiAdvertBean payload, its fragment and the holder, through bindAdvert.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.NewsData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.NotifiAdvertHelper;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiAdvertBean;

import me.drakeet.multitype.ItemViewBinder;

public class NotifiAdvertBinder extends ItemViewBinder<NewsData,NotifiAdvertBinder.NotifiAdvertViewHolder> {
    @NonNull
    @Override
    protected NotifiAdvertViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_notifi_advert,viewGroup,false);
        return new NotifiAdvertViewHolder(view);
    }
    /**
     * The field is created lazily in onBindViewHolder and never reset, so one helper serves every
     * bind made through this binder instance.
     */
    NotifiAdvertHelper notifiAdvertHelper;
    @Override
    protected void onBindViewHolder(@NonNull NotifiAdvertViewHolder holder, @NonNull NewsData advertData) {
        if(notifiAdvertHelper == null)
            notifiAdvertHelper = new NotifiAdvertHelper();
        // This calls bindAdvert rather than bind. The NewsData payload must be a
        // FirstPageNotifiAdvertBean, or the cast throws ClassCastException.
        notifiAdvertHelper.bindAdvert((FirstPageNotifiAdvertBean) advertData.getData(),advertData.getFragment(),holder);
    }

    public static class NotifiAdvertViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout layout;
        NotifiAdvertViewHolder(View view){
            super(view);
            layout = view.findViewById(R.id.frame_notify_advert);
        }
    }
}
