/*
 * bind resets the three fixed slots, then walks notifi_group1 in order, turning on one slot per
 * notification until the slots run out.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.HotItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageHotBean;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-热门：最多三条通知依次填入标题、副标题、标签，点击打开通知链接
 */
public class HotHelper {

    public void bind(FirstPageHotBean bean, final HomeMainFragment fragment, HotItemViewBinder.ViewHolder holder) {
        TextView[] slots = {holder.titleText, holder.subtitleText, holder.tagText};
        for (TextView slot : slots) {
            // The slots are hidden first so a recycled holder shows no text from an earlier,
            // longer list.
            slot.setVisibility(View.GONE);
        }
        int i = 0;
        for (final FirstPageHotBean.HotInnerBean notifi : bean.getNotifi_group1()) {
            // Extra notifications are dropped. For example, five entries fill title, subtitle and
            // tag with entries 0 to 2.
            if (i >= slots.length) {
                break;
            }
            slots[i].setText(notifi.getNotification());
            slots[i].setVisibility(View.VISIBLE);
            slots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlOpener.openUrl(fragment.getContext(), notifi.getLink());
                }
            });
            i++;
        }
    }
}
