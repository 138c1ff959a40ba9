/*
 * Binds home-page entry icons into grid cells inflated from home_icon_item, each with a name, an
 * optional market tag and a picture. getView recycles cells through IconViewHolder and loads the
 * picture as an animated GIF or a plain image, depending on its URL. It also wires the icon so a
 * tap stores an entry label in preferences, records a statistics event and opens the item's link.
 * setItems replaces the list and refreshes the grid.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.common.gif.GifLoader;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.library.util.log.Logger;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeIconAdapter extends BaseAdapter {

    private HomeMainFragment fragment;
    private List<FirstPageIconBean.ThemeBean> items;
    private int layoutStyle;

    public HomeIconAdapter(List<FirstPageIconBean.ThemeBean> items, int layoutStyle, HomeMainFragment fragment) {
        this.items = items;
        this.layoutStyle = layoutStyle;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list, which EntryBinder can pass, shows as zero cells.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconViewHolder holder;
        View view = null;
        if (convertView == null) {
            holder = new IconViewHolder();
            // Lookups run once per inflated cell; recycled cells reuse the holder stored in the
            // tag.
            view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.home_icon_item, null);
            ImageView backgroundView = (ImageView) view.findViewById(R.id.img_background);
            ImageView icon = (ImageView) view.findViewById(R.id.img_head);
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.marketTag = (TextView) view.findViewById(R.id.tv_tag);
            holder.gifIcon = (GifImageView) view.findViewById(R.id.gif);
            holder.progress = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            holder.extraLabel = (TextView) view.findViewById(R.id.tv_note);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (IconViewHolder) convertView.getTag();
        }
        final String src = items.get(position).getSrc();
        // Style 0 sets the normal_text2 color; any other style leaves the color the layout gives.
        if (layoutStyle == 0) {
            holder.name.setTextColor(ResourceUtils.getColor2(R.color.normal_text2));
        }

        holder.name.setText(items.get(position).getInconName());

        // Visibility is set in both branches, so a recycled cell never keeps the tag of an earlier
        // item.
        if (!TextUtils.isEmpty(items.get(position).getMarketTag())){
            holder.marketTag.setVisibility(View.VISIBLE);
            holder.marketTag.setText(items.get(position).getMarketTag());
        }else {
            holder.marketTag.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so it always reads the item at this cell's
        // current position.
        holder.gifIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //友盟统计
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE","icon|首页/Icon:"+CommonUtils.toTrimmedString(items.get(position).getInconName()) );


                // The event carries the trimmed icon name with a label prefix, the position as
                // text and the raw name; the first icon sends index "0".
                EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
                eventInfoItemEvent.setEventId("event_icon_home");
                eventInfoItemEvent.setEventAct("click");
                HashMap<String, String> map = new HashMap<>();
                map.put("home_icon", "首页/Iocn："+ CommonUtils.toTrimmedString(items.get(position).getInconName()));
                map.put("index", position + "");
                map.put("name", items.get(position).getInconName());
                StatisticsTracker.recordEventWithMap(fragment.getClass().getName(), eventInfoItemEvent, map);

                UrlOpener.open(fragment.getActivity(), items.get(position).getLink());
            }
        });
        //pl.droidsonroids.gif框架
        Logger.info("GIF", "当前图片->" + src);
        // The choice rests only on a lower-case .gif ending, so a URL ending in .GIF, or with
        // anything after .gif, takes the plain image path. GIFs get the progress wheel, the note
        // label and a 45 dp size; other images use timeline_image_fail for both drawables passed
        // to the loader.
        if (src.endsWith(".gif")) {
            Logger.info("GIF", "现在是gif大图");
            GifLoader.load(src, holder.gifIcon, holder.progress, holder.extraLabel, DensityUtils.dip2px(fragment.getActivity(), 45f));
        } else {
            ImageLoader.loadUrlWithPlaceholders(src, R.drawable.timeline_image_fail, R.drawable.timeline_image_fail, holder.gifIcon);
        }

        return view;
    }

    /**
     * Replaces the list and notifies the grid so it redraws.
     */
    public void setItems(List<FirstPageIconBean.ThemeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class IconViewHolder {
        TextView name;
        TextView marketTag;
        GifImageView gifIcon;
        ProgressWheel progress;
        TextView extraLabel;

    }
}
