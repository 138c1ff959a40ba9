/*
 * Shows the first millionManage_group1 entry as an image sized with 100 and 345. A tap with a
 * non-empty link opens it with UrlOpener.openUrl, then stores a value under
 * "UM_EVENT_ENTRENCE_VALUE" in the preference helper and records a statistics event, in that
 * order.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.ManageMoneyItemViewBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageMillionManageBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-百万理财图片（宽高比 345:100），点击打开图片链接
 */
public class ManageMoneyHelper {

    public void bind(final FirstPageMillionManageBean bean, final HomeMainFragment fragment, ManageMoneyItemViewBinder.ViewHolder holder) {
        // Sizing happens before the empty check, so the view is sized even when there is nothing
        // to show.
        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.imageView, 100, 345);
        if (bean.getMillionManage_group1() == null || bean.getMillionManage_group1().isEmpty()) {
            // With a null or empty group the method returns before visibility or the click
            // listener is set, so whatever an earlier bind left on this holder stays.
            return;
        }
        final FirstPageMillionManageBean.MillionManageBean first = bean.getMillionManage_group1().get(0);
        ImageLoader.loadUrl(first.getSrc(), holder.imageView);
        // The image is hidden only when src is empty; the load call above runs either way.
        holder.imageView.setVisibility(TextUtils.isEmpty(first.getSrc()) ? View.GONE : View.VISIBLE);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(first.getLink())) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), first.getLink());
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "millionManage|首页/百万理财");
                StatisticsTracker.recordEvent(fragment.getClass().getName(), "event_home_million_manage");
            }
        });
    }
}
