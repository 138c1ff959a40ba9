/*
 * Binds the home-page million-manage card: an image loaded from the first entry of group 1 that
 * opens that entry's link when tapped. With a null or empty group, bind returns after sizing the
 * image and sets no click listener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.MillionManageAdapter.MillionManageHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageMillionManageBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

public class MillionManageViewHelper {
    private ImageView image;

    public void bind(final FirstPageMillionManageBean bean, final HomeMainFragment fragment, MillionManageHolder holder) {
        this.image = holder.image;
        // The image is sized by the 100 to 345 ratio before the empty-list check, so even an empty
        // card gets this size.
        CommonUtils.setViewWidthRatio(fragment.getContext(), image, 100, 345);

        ArrayList<FirstPageMillionManageBean.MillionManageBean> millionManageGroup1 = bean.getMillionManage_group1();
        if ((millionManageGroup1 != null) && (millionManageGroup1.size() > 0)) {
            ImageLoader.loadUrl(millionManageGroup1.get(0).getSrc(), image);
        } else {
            return;
        }
        // A null or empty src hides the image entirely with GONE.
        if ((millionManageGroup1.get(0).getSrc() != null) && !millionManageGroup1.get(0).getSrc().isEmpty()) {
            ImageLoader.loadUrl(millionManageGroup1.get(0).getSrc(), image);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read again at click time. An empty link ignores the tap and records
                // no event.
                String link = bean.getMillionManage_group1().get(0).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), link);
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "millionManage|首页/百万理财");
                StatisticsTracker.recordEvent(fragment.getClass().getName(), "event_home_million_manage");
            }
        });
    }
}
