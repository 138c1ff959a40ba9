/*
 * Rebuilds a LinearLayout on every bind. All children are removed, then one TextView is added for
 * each notifi_advert entry and one ImageView for each notifi_advert02 entry, with notifications
 * first. openOnClick gives each view a listener that opens its own link with UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadViewGroupItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiAdvertBean;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-通知与广告：每条通知一行文字、每条广告一张图片，点击打开对应链接
 */
public class ViewGroupHelper {

    public void bind(FirstPageNotifiAdvertBean bean, final HomeMainFragment fragment, LeadViewGroupItemViewBinder.ViewHolder holder) {
        LinearLayout layout = holder.layout;
        // Clearing first stops repeated binds of the same holder from adding duplicate rows.
        layout.removeAllViews();
        if (bean.getNotifi_advert() != null) {
            for (FirstPageNotifiAdvertBean.InnerBean2 notifi : bean.getNotifi_advert()) {
                TextView text = new TextView(fragment.getContext());
                text.setText(notifi.getNotification());
                // These padding values are raw pixels and are not scaled by screen density.
                text.setPadding(30, 15, 30, 15);
                openOnClick(fragment, text, notifi.getLink());
                layout.addView(text);
            }
        }
        if (bean.getNotifi_advert02() != null) {
            for (FirstPageNotifiAdvertBean.InnerBean1 advert : bean.getNotifi_advert02()) {
                ImageView image = new ImageView(fragment.getContext());
                image.setAdjustViewBounds(true);
                ImageLoader.loadUrl(advert.getA_image(), image);
                openOnClick(fragment, image, advert.getUrl());
                layout.addView(image);
            }
        }
    }

    /**
     * The link is captured for each view at bind time, and a null or empty one makes the click a
     * no-op.
     */
    private void openOnClick(final HomeMainFragment fragment, View view, final String link) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(link)) {
                    UrlOpener.open(fragment.getActivity(), link);
                }
            }
        });
    }
}
