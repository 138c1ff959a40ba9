/*
 * Binds the fund block in three independent parts: an optional header image from the first
 * fund_group1 entry, a fund list shown through FundMiddleAdapter whose rows open products through
 * ProductJumpHelper, and a one-row strip of image cards from fund_group3 built with
 * LeadRecommendHelper's showCards and imageAdapter. Each click handler captures the bean or list
 * taken here, so a clicked position is resolved against the same list its adapter was given.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadFundViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-基金：fund_group1 首张图片、fund_group2 基金列表（点击打开产品）、fund_group3 横向滚动的图片卡片
 */
public class LeadFundHelper {

    public void bind(final FirstPageFundBean bean, final HomeMainFragment fragment, LeadFundViewBinder.ViewHolder holder) {
        // The image shows only when the group is non-null and non-empty and its first entry has a
        // non-empty src; every later read of index 0 is guarded by this flag.
        final boolean hasImage = bean.getFund_group1() != null && !bean.getFund_group1().isEmpty()
                && !TextUtils.isEmpty(bean.getFund_group1().get(0).getSrc());
        if (hasImage) {
            ImageLoader.loadUrl(bean.getFund_group1().get(0).getSrc(), holder.iconImage);
        }
        holder.iconImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached even when there is no image; hasImage keeps the click
                // away from group 1, and an empty link makes it a no-op.
                String link = hasImage ? bean.getFund_group1().get(0).getLink() : null;
                if (!TextUtils.isEmpty(link)) {
                    UrlOpener.open(fragment.getActivity(), link);
                }
            }
        });

        final ArrayList<FirstPageFundBean.FundBean2> funds = bean.getFund_group2();
        FundMiddleAdapter fundAdapter = new FundMiddleAdapter(R.layout.fragment_main_page_fund_item_list, fragment);
        fundAdapter.setFunds(funds);
        holder.fundList.setAdapter(fundAdapter);
        holder.fundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes funds directly, which holds because the adapter was filled from
                // this same list.
                FirstPageFundBean.FundBean2 fund = funds.get(position);
                ProductJumpHelper.openProduct(fragment, fund.getProductType(), fund.getProductCode(), fund.getPackageType(), fund.getLink());
            }
        });

        // A null fund_group3 becomes an empty list, so the loop runs zero times, the scroll view
        // is hidden and showCards gets a zero-count adapter.
        final List<FirstPageFundBean.FundBean1> images = bean.getFund_group3() == null ? new ArrayList<FirstPageFundBean.FundBean1>() : bean.getFund_group3();
        List<String> srcs = new ArrayList<>();
        for (FirstPageFundBean.FundBean1 image : images) {
            srcs.add(image.getSrc());
        }
        holder.scrollView.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, LeadRecommendHelper.imageAdapter(fragment.getContext(), srcs), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlOpener.open(fragment.getActivity(), images.get(position).getLink());
            }
        });
    }
}
