/*
 * Builds a one-row strip of text cards from recommendation_chanpinX2 through
 * LeadRecommendHelper.showCards. Each card shows name, rate with unit, cycle and reason on
 * separate lines, and a tap passes that product's type, code, package type and link to
 * ProductJumpHelper.openProduct.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadTowProductOneLineViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageTwoPrdOneLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-一行两个产品：横向滚动的一行产品卡片（名称、收益、期限、推荐语），点击打开产品
 */
public class TwoProductOneLineHelper {

    public void bind(FirstPageTwoPrdOneLineBean bean, final HomeMainFragment fragment, LeadTowProductOneLineViewBinder.ViewHolder holder) {
        final List<FirstPageTwoPrdOneLineBean.InnerBean> items = bean.getRecommendation_chanpinX2();
        List<String> cards = new ArrayList<>();
        for (FirstPageTwoPrdOneLineBean.InnerBean item : items) {
            cards.add(item.getProductName() + "\n" + item.getYieldRate() + item.getUnit() + "\n" + item.getYieldCycle() + "\n" + item.getRecommendReason());
        }
        // The card count is not fixed here: showCards sizes the row to the list, at 150dp plus a
        // 10dp gap per card, however long it is.
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, cards), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstPageTwoPrdOneLineBean.InnerBean item = items.get(position);
                ProductJumpHelper.openProduct(fragment, item.getProductType(), item.getProductCode(), item.getPackageType(), item.getLink());
            }
        });
    }
}
