/*
 * Binds the featured floor as up to three tabs. bind stores the fragment, holder and presenter in
 * fields. It then rebuilds storeys in the map's iteration order while labelling each tab frame,
 * and calls select. select, which tab taps also run, reads those fields to show one container, set
 * the footer link and fill the product list.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.JingPinItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataBean;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.WebDialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页-精品：三个楼层标签（标题、楼层名、副标题），选中楼层的产品列表与“更多”链接；
 * 未满足合格投资者条件的产品先弹认定页，确认后由 presenter 发起认定
 */
public class JingPinHelper {
    private final List<FirstPageJingPinViewDataBean> storeys = new ArrayList<>();
    private HomeMainFragment fragment;
    private JingPinItemViewBinder.ViewHolder holder;
    private HomePresenter presenter;
    /**
     * Index into storeys of the tab being shown. It survives across bind calls on the same
     * instance, so a rebind restores the last chosen tab.
     */
    private int selected = 0;

    public void bind(LinkedHashMap<String, FirstPageJingPinViewDataBean> map, HomeMainFragment fragment, JingPinItemViewBinder.ViewHolder holder, HomePresenter presenter) {
        this.fragment = fragment;
        this.holder = holder;
        this.presenter = presenter;
        // Cleared so that a rebind replaces the list rather than appending to it; select indexes
        // this list by tab position.
        storeys.clear();
        TextView[] titles = {holder.firstTitle, holder.secondTitle, holder.thirdTitle};
        TextView[] names = {holder.firstRate, holder.secondRate, holder.thirdRate};
        TextView[] subtitles = {holder.firstSubtitle, holder.secondSubtitle, holder.thirdSubtitle};
        View[] frames = {holder.firstFrame, holder.secondFrame, holder.thirdFrame};
        int i = 0;
        for (Map.Entry<String, FirstPageJingPinViewDataBean> entry : map.entrySet()) {
            // Entries past the third are ignored. For example, a four-entry map fills three tabs,
            // and storeys holds three items.
            if (i >= titles.length) {
                break;
            }
            storeys.add(entry.getValue());
            titles[i].setText(entry.getKey());
            names[i].setText(entry.getValue().getStoreyName());
            subtitles[i].setText(entry.getValue().getStoreySubTitle());
            // Copied into a final local because the anonymous listener cannot capture the changing
            // i.
            final int index = i;
            frames[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            i++;
        }
        if (!storeys.isEmpty()) {
            // Falls back to tab 0 when the remembered tab no longer exists. For example, selected
            // 2 with a two-entry map selects 0. An empty map selects nothing.
            select(selected < storeys.size() ? selected : 0);
        }
    }

    private void select(int index) {
        selected = index;
        LinearLayout[] containers = {holder.firstContainer, holder.secondContainer, holder.thirdContainer};
        for (int i = 0; i < containers.length; i++) {
            // All three containers are toggled, even when there are fewer storeys, so exactly the
            // chosen one is visible.
            containers[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        final FirstPageJingPinViewDataBean storey = storeys.get(index);
        // INVISIBLE rather than GONE keeps the footer's space when there is no link.
        holder.footerText.setVisibility(CommonUtils.isEmpty((Object) storey.getStoreyLink()) ? View.INVISIBLE : View.VISIBLE);
        holder.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductJumpHelper.openLink(fragment, storey.getStoreyLink());
            }
        });
        // A null group becomes an empty list, so the loop and the click lookup need no null
        // checks.
        final List<FirstPageJingPinViewDataInnerBean> products = storey.getRecommend_exc_group1() == null
                ? new ArrayList<FirstPageJingPinViewDataInnerBean>() : storey.getRecommend_exc_group1();
        List<String> rows = new ArrayList<>();
        for (FirstPageJingPinViewDataInnerBean product : products) {
            // Rows are built in products order, so a row's position is also its index into
            // products.
            rows.add(product.getProductName() + "\n" + product.getProductVal() + product.getUnit() + " " + product.getProductValName() + "  " + product.getRecommendReason());
        }
        holder.productList.setAdapter(new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, rows));
        holder.productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstPageJingPinViewDataInnerBean product = products.get(position);
                // Only the exact flag N triggers the dialog; any other value, including null,
                // opens the product directly.
                if ("N".equals(product.getQualifiedInvestorFlag())) {
                    WebDialogUtils.showWebDialog(fragment.mContext, product.getQualifiedInvestorUrl(), new WebDialogUtils.WebDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            presenter.modifyQualifiedInvestor();
                        }
                    });
                } else {
                    ProductJumpHelper.openProduct(fragment, product.getProductType(), product.getProductCode(), null, product.getLink());
                }
            }
        });
    }
}
