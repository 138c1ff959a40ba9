/*
 * Fills a home-page card with the item's title and description, and makes its action button open
 * the item's link through UrlOpener, using the fragment's activity.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadFuLiSheItem;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadFuLiSheViewBinder;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-福利社：标题、说明，按钮打开福利社链接
 */
public class LeadFuLiSheHelper {

    public void bind(final LeadFuLiSheItem item, final HomeMainFragment fragment, LeadFuLiSheViewBinder.ViewHolder holder) {
        holder.titleText.setText(item.getTitle());
        holder.descriptionText.setText(item.getDescription());
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the button is pressed, not at bind time, and a null or
                // empty link makes the click do nothing.
                if (!TextUtils.isEmpty(item.getLink())) {
                    UrlOpener.open(fragment.getActivity(), item.getLink());
                }
            }
        });
    }
}
