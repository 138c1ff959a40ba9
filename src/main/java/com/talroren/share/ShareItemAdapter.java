/*
 * Feeds a grid of share channels. Each cell inflates the share-grid item layout and shows the
 * ShareBean's icon resource and label.
 */
package com.talroren.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.share.bean.umeng.ShareBean;

import java.util.ArrayList;

/**
 * 分享面板的渠道格子：图标加名称
 */
public class ShareItemAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ShareBean> items;

    public ShareItemAdapter(Context context, ArrayList<ShareBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public ShareBean getItem(int position) {
        // The position must be below getCount; there is no bounds or null check here.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are. The icon and label are set on every call, so no
        // stale content remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_umeng_share_grid, parent, false);
        }
        ShareBean item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.share_icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_share)).setText(item.getLabel());
        return convertView;
    }
}
