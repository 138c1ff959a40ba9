/*
 * Binds NotificationData rows. The holder inflates frame_notification and keeps its MarqueeView
 * and icon. Each bind passes them, with the item's notification, fragment and activity, to a new
 * NotifiViewHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.homenew.items.NotificationData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.NotifiViewHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 信息通知楼层：图标加跑马灯。
 */
public class NotificationBinder extends ItemViewBinder<NotificationData, NotificationBinder.NotificationHolder> {

    @NonNull
    @Override
    protected NotificationHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new NotificationHolder(inflater.inflate(R.layout.frame_notification, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull NotificationHolder holder, @NonNull NotificationData item) {
        // A new helper is made on every bind, so a recycled holder keeps nothing from its last
        // bind except what the helper set on the views.
        new NotifiViewHelper().bind(item.notification, item.fragment, holder.marqueeView, holder.icon, item.activity);
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {
        public MarqueeView marqueeView;
        public ImageView icon;

        NotificationHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding skips findViewById.
            marqueeView = itemView.findViewById(R.id.marqueeView);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
