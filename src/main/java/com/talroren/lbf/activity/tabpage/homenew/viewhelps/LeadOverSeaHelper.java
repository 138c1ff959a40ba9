/*
 * Binds the overseas block: a header image from the first overseas_group1 entry, sized by
 * CommonUtils.setViewWidthRatio, and a product list from overseas_group2 shown through
 * OverseasAdapter. A product tap branches on the qualified-investor flag. "N" opens a web dialog
 * with the item's qualifiedInvestorUrl, and confirming it calls
 * HomePresenter.modifyQualifiedInvestor. Any other value opens the product through
 * ProductJumpHelper and records a statistics event. An image tap also records an event, but only
 * after a non-empty link has been opened.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadOverSeaInvestmentItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

/**
 * 首页-海外投资：图片区（宽高比 345:70）与产品列表；未满足合格投资者条件的产品先弹认定页，确认后由 presenter 发起认定
 */
public class LeadOverSeaHelper {

    public void bind(final FirstPageOverSeaBean bean, final HomeMainFragment fragment, LeadOverSeaInvestmentItemViewBinder.ViewHolder holder, final HomePresenter presenter) {
        // The view is sized before any data check, so the sizing applies whether or not the image
        // is shown afterwards.
        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.iconImage, 70, 345);
        // hasImage needs a non-null, non-empty group whose first entry has a non-empty src, and it
        // guards every later read of index 0, including the one in the click handler.
        final boolean hasImage = bean.getOverseas_group1() != null && !bean.getOverseas_group1().isEmpty()
                && !TextUtils.isEmpty(bean.getOverseas_group1().get(0).getSrc());
        if (hasImage) {
            ImageLoader.loadUrl(bean.getOverseas_group1().get(0).getSrc(), holder.iconImage);
        }
        holder.iconImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = hasImage ? bean.getOverseas_group1().get(0).getLink() : null;
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_overseas", "imageArea", "首页/海外投资/图片区");
            }
        });
        final ArrayList<FirstPageOverSeaBean.OverSeaBean2> items = bean.getOverseas_group2();
        OverseasAdapter adapter = new OverseasAdapter(R.layout.item_firstpage_overseas, fragment);
        adapter.setItems(items);
        adapter.setStoreyName(bean.getStoreyName());
        holder.productList.setAdapter(adapter);
        holder.productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstPageOverSeaBean.OverSeaBean2 item = items.get(position);
                // Only the exact string "N" opens the dialog; null, an empty value or any other
                // flag falls through to opening the product.
                if ("N".equals(item.getQualifiedInvestorFlag())) {
                    WebDialogUtils.showWebDialog(fragment.mContext, item.getQualifiedInvestorUrl(), new WebDialogUtils.WebDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            presenter.modifyQualifiedInvestor();
                        }
                    });
                } else {
                    ProductJumpHelper.openProduct(fragment, item.getProductType(), item.getProductCode(), item.getPackageType(), item.getLink());
                    // Products are numbered from 1 in the event parameter, so position 0 is
                    // recorded as "：1".
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_overseas", "productArea", "首页/海外投资/产品区：" + (position + 1));
                }
            }
        });
    }
}
