/*
 * Fills the home-page notice marquee. Each notification text of group 1 becomes a marquee line,
 * and tapping a line looks up its link by that text and opens it through ProductJumpHelper. The
 * factory is attached and flipping started before its colors, listener and data are set.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeTextFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NotifiViewHelper {
    /**
     * Maps notification text to link. A text repeated in the group keeps the link of its last
     * occurrence, and entries remain across later bind calls.
     */
    private ArrayMap<String, String> notifiMap = new ArrayMap<>();

    public void bind(FirstPageNotifiBean bean, final HomeMainFragment fragment, MarqueeView marqueeView, ImageView icon, Activity mContext) {
        List<FirstPageNotifiBean.NotifiBean> notifiBeans = bean.getNotifi_group1();
        ArrayList<String> data = new ArrayList<>();
        // data keeps every text in order, duplicates included, while notifiMap holds one link per
        // distinct text.
        for (FirstPageNotifiBean.NotifiBean notifi : notifiBeans) {
            data.add(notifi.getNotification());
            notifiMap.put(notifi.getNotification(), notifi.getLink());
        }

        ImageLoader.loadUrl(bean.getStoreyIcon(), icon);

        final MarqueeFactory factory = new MarqueeTextFactory(mContext);
        marqueeView.setMarqueeFactory(factory);
        marqueeView.startFlipping();
        factory.setTextColor(ResourceUtils.getColor2(R.color.talroren_888888));
        factory.setSelectedTextColor(ResourceUtils.getColor2(R.color.white));
        factory.setOnItemClickListener(new MarqueeFactory.OnMarqueeItemClickListener<TextView, String>() {

            @Override
            public void onItemClick(MarqueeFactory.MarqueeItem<TextView, String> item) {
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "notifi|首页/跑马灯");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_marquee", "index", "首页/跑马灯：" + item.text + "1");
                // The link is looked up by the clicked item's key in notifiMap; a key absent from
                // the map gives a null link.
                String link = notifiMap.get(item.key);
                ProductJumpHelper.openLink(fragment, link);
            }
        });

        factory.setData(data);
    }
}
