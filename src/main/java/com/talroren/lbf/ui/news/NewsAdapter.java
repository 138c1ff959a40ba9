/*
 * Lists news items, each with an image, title, source and date. getView reuses a recycled row
 * through the holder in its tag or inflates a new one, then sets the three text fields from the
 * NewsInfo at that position. It loads the image through ImageLoader, using the default news
 * drawable directly when the image URL is null or empty. Otherwise that drawable serves as both
 * placeholder and error image.
 */
package com.talroren.lbf.ui.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.information.NewsInfo;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 新闻 资讯 Adapter
 */
public class NewsAdapter extends BaseListAdapter {
    /**
     * Accepts a list of any NewsInfo subtype, and getView casts each element back to NewsInfo.
     */
    public NewsAdapter(Context context, List<? extends NewsInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        NewsViewHolder holder = null;
        if (null == convertView) {
            view = inflater.inflate(R.layout.adapter_news_item, null);
            holder = new NewsViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.img_news_item);
            holder.title = (TextView) view.findViewById(R.id.tv_news_item_title);
            holder.source = (TextView) view.findViewById(R.id.tv_news_item_source);
            holder.date = (TextView) view.findViewById(R.id.tv_news_item_date);
            view.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
            view = convertView;
        }
        NewsInfo info = (NewsInfo) items.get(position);
        holder.title.setText(info.getNewsTitle());
        holder.source.setText(info.getNewsSource());
        holder.date.setText(info.getNewsDate());
        // Both a null and an empty URL go to the local drawable, while a whitespace-only URL is
        // still passed to the loader.
        if (info.getNewsImg() == null || "".equals(info.getNewsImg())) {
            ImageLoader.loadResource(R.drawable.default_news, holder.image);
        } else {
            ImageLoader.loadUrlWithPlaceholders(info.getNewsImg(), R.drawable.default_news, R.drawable.default_news, holder.image);
        }
        return view;
    }

    /**
     * A static holder keeps no reference to the adapter instance.
     */
    static class NewsViewHolder {
        ImageView image = null;
        TextView title = null;
        TextView source = null;
        TextView date = null;
    }
}
