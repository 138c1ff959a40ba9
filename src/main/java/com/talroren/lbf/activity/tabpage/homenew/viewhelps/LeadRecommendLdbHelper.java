/*
 * Shows recommend_group1 as a one-row strip of text cards through LeadRecommendHelper.showCards. A
 * tap passes the product's type, code, package type and link to ProductJumpHelper.openProduct.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadRecommendLDBBinder;
import com.talroren.lbf.bean.firstpage.FirstPageLdbBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-推荐理债宝：横向滚动的一行产品卡片（名称、收益、期限、推荐语），点击打开产品
 */
public class LeadRecommendLdbHelper {

    public void bind(FirstPageLdbBean bean, final HomeMainFragment fragment, LeadRecommendLDBBinder.ViewHolder holder) {
        final List<FirstPageLdbBean.recommendGroup> items = bean.getRecommend_group1();
        List<String> cards = new ArrayList<>();
        for (FirstPageLdbBean.recommendGroup item : items) {
            // Each card holds name, rate with its unit appended, cycle and reason, one per line,
            // built in the same order as items.
            cards.add(item.getProductName() + "\n" + item.getYieldRate() + item.getUnit() + "\n" + item.getYieldCycle() + "\n" + item.getRecommendReason());
        }
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, cards), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly because cards was built from it in order.
                FirstPageLdbBean.recommendGroup item = items.get(position);
                ProductJumpHelper.openProduct(fragment, item.getProductType(), item.getProductCode(), item.getPackageType(), item.getLink());
            }
        });
    }
}
