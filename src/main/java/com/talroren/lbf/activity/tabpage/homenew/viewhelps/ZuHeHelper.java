/*
 * Shows recommend_group1 as a one-row strip of text cards through LeadRecommendHelper.showCards,
 * and a tap passes the card's product fields to ProductJumpHelper.openProduct. A separate
 * container serves as a floor-level entry. It is hidden when storeyLink is empty, and otherwise
 * shown with a click that hands storeyLink to ProductJumpHelper.openLink.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadZuHeViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-组合：横向滚动的一行组合卡片（标题、年化收益、推荐语），点击打开组合；楼层链接非空时显示“更多”入口
 */
public class ZuHeHelper {

    public void bind(final FirstPageGroupBean bean, final HomeMainFragment fragment, LeadZuHeViewBinder.ViewHolder holder) {
        final List<FirstPageGroupBean.recommendGroup> items = bean.getRecommend_group1();
        List<String> cards = new ArrayList<>();
        for (FirstPageGroupBean.recommendGroup item : items) {
            // Cards use title and yearlyroe rather than a product name and yield rate, with lines
            // separated by "\n" and the unit appended directly to the yearlyroe value.
            cards.add(item.getTitle() + "\n" + item.getYearlyroe() + item.getUnit() + "\n" + item.getYieldCycle() + "\n" + item.getRecommendReason());
        }
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, cards), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstPageGroupBean.recommendGroup item = items.get(position);
                ProductJumpHelper.openProduct(fragment, item.getProductType(), item.getProductCode(), item.getPackageType(), item.getLink());
            }
        });
        // Visibility is set in both branches, so a reused holder never keeps an earlier state; the
        // listener is attached only when the container is shown.
        if (TextUtils.isEmpty(bean.getStoreyLink())) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductJumpHelper.openLink(fragment, bean.getStoreyLink());
                }
            });
        }
    }
}
