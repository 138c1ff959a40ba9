/*
 * Shows up to three hot notices in the holder's title, subtitle and price text views, and each
 * view opens its notice's link when tapped. bind hides all three views first, then fillNotices
 * reveals one view per notice in order, so unused slots stay hidden.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.HotAdapter.HotHolder;
import com.talroren.lbf.bean.firstpage.FirstPageHotBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

public class HotViewHelper implements View.OnClickListener {
    private FirstPageHotBean hotBean;
    private HomeMainFragment fragment;
    private List<TextView> textViews;

    public void bind(FirstPageHotBean bean, HomeMainFragment fragment, HotHolder holder) {
        this.hotBean = bean;
        this.fragment = fragment;

        // The list order fixes where each notice goes: the first notice goes to the title, the
        // second to the subtitle and the third to the price.
        textViews = new ArrayList<>();
        holder.titleText.setVisibility(View.GONE);
        holder.subtitleText.setVisibility(View.GONE);
        holder.priceText.setVisibility(View.GONE);
        textViews.add(holder.titleText);
        textViews.add(holder.subtitleText);
        textViews.add(holder.priceText);

        fillNotices();
    }

    private void fillNotices() {
        // More than three notices leave all three views hidden, since there are only three slots
        // to fill.
        if (hotBean.getNotifi_group1().size() > 3) {
            return;
        }
        int i = 0;
        for (FirstPageHotBean.HotInnerBean notifi : hotBean.getNotifi_group1()) {
            textViews.get(i).setText(notifi.getNotification());
            textViews.get(i).setTag(notifi.getLink());
            textViews.get(i).setOnClickListener(this);
            textViews.get(i).setVisibility(View.VISIBLE);
            i++;
        }
    }

    @Override
    public void onClick(View view) {
        // The tag holds the notice link that fillNotices set on this view.
        String link = view.getTag().toString();
        switch (view.getId()) {
            case R.id.item_title:
            case R.id.item_subtitle:
            case R.id.item_price:
                UrlOpener.openUrl(fragment.getContext(), link);
                break;
        }
    }
}
