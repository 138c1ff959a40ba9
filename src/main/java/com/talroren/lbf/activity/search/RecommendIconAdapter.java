/*
 * Feeds the recommended shortcut icon grid. Each row inflates icon_item, loads the item's picture
 * URL into its ImageView, shows the item's name, and passes the item's link to IconClickListener
 * when tapped. Items only accumulate through addIcons, so the caller must notify the adapter
 * afterwards.
 */
package com.talroren.lbf.activity.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespQryRecommendIcon;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

public class RecommendIconAdapter extends RecyclerView.Adapter<RecommendIconAdapter.IconViewHolder> {

    private Context context;
    /**
     * Backing list that addIcons appends to and nothing here clears, so each new delivery adds
     * rows instead of replacing them.
     */
    private ArrayList<RespQryRecommendIcon.IconItem> icons = new ArrayList<>();
    private IconClickListener listener;

    public RecommendIconAdapter(Context context, IconClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.icon_item, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, final int position) {
        ImageLoader.loadUrl(icons.get(position).getIconPicUrl(), holder.iconView);
        holder.nameView.setText(icons.get(position).getIconName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on items whose link is null or empty never reach the listener.
                if (icons.get(position).getIconUrl() != null && !icons.get(position).getIconUrl().isEmpty()) {
                    listener.onIconClick(icons.get(position).getIconUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    /**
     * Appends without notifying the adapter; SearchActivity.showIcons calls notifyDataSetChanged
     * right after this.
     */
    public void addIcons(ArrayList<RespQryRecommendIcon.IconItem> items) {
        icons.addAll(items);
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        LinearLayout container;

        IconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_text);
            container = itemView.findViewById(R.id.container);
        }
    }

    public interface IconClickListener {
        void onIconClick(String iconUrl);
    }
}
