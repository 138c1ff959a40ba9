/*
 * Shows the first newUser_group1 entry as an image sized with 70 and 345. A tap with a non-empty
 * link opens it with UrlOpener.openUrl, then stores a value under "UM_EVENT_ENTRENCE_VALUE" and
 * records the "event_home_newUser" event.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.NewUserItemViewBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageNewUserBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-新用户专享图片（宽高比 345:70），点击打开图片链接
 */
public class NewUserHelper {

    public void bind(final FirstPageNewUserBean bean, final HomeMainFragment fragment, NewUserItemViewBinder.ViewHolder holder) {
        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.imageView, 70, 345);
        // A null or empty group returns before the image or the listener is set, which leaves the
        // holder's earlier state in place.
        if (bean.getNewUser_group1() == null || bean.getNewUser_group1().isEmpty()) {
            return;
        }
        final FirstPageNewUserBean.NewUserBean first = bean.getNewUser_group1().get(0);
        // Visibility is never changed here, so an empty src leaves the view with whatever
        // visibility it already had.
        ImageLoader.loadUrl(first.getSrc(), holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(first.getLink())) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), first.getLink());
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "newUser|首页/新用户专享");
                StatisticsTracker.recordEvent(fragment.getClass().getName(), "event_home_newUser");
            }
        });
    }
}
