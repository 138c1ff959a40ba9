/*
 * Fills the overseas card. A banner comes from the first entry of group1, and a product list comes
 * from group2 through OverseasAdapter. A banner tap opens its link. A product tap either shows a
 * qualification web dialog, when the item's flag is "N", or opens the product and records two
 * analytics events. bind stores the presenter it is given, and QualifiedRedirectCallback uses it
 * when the user confirms the dialog, so bind must run before any dialog is confirmed.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.activity.tabpage.homenew.cards.OverSeaBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

/**
 * Handles Overseas-related UI bindings
 */
public class OverseasSectionBinder {
    private OverseasAdapter overseasAdapter;
    /**
     * Set by bind and read only when the qualification dialog is confirmed.
     */
    private HomePresenter homeListener;

    public void bind(FirstPageOverSeaBean res, HomeMainFragment fragment,
                     OverSeaBinder.OverSeaViewHolder holder, HomePresenter presenter) {
        homeListener = presenter;

        // Set image aspect ratio
        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.imageView, 70, 345);

        // Show the first overseas image if present
        if (res.getOverseas_group1() != null && res.getOverseas_group1().size() > 0 &&
                res.getOverseas_group1().get(0).getSrc() != null && !res.getOverseas_group1().get(0).getSrc().isEmpty()) {
            // Loads only when group1 is non-null and non-empty and its first src is non-null and
            // non-empty; otherwise the image is hidden.
            ImageLoader.loadUrl(res.getOverseas_group1().get(0).getSrc(), holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        // storeyName goes into the product list's analytics label.
        bindProductList(res.getOverseas_group2(), fragment, holder, res.getStoreyName());
        // The click listener is attached whether or not the image is shown.
        bindImageClick(res, fragment, holder);
    }

    private void bindImageClick(FirstPageOverSeaBean res, HomeMainFragment fragment,
                                OverSeaBinder.OverSeaViewHolder holder) {
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the tap happens, not at bind time.
                String link = res.getOverseas_group1().get(0).getLink();
                // A null or empty link opens nothing and records no event.
                if (TextUtils.isEmpty(link)) return;

                UrlOpener.open(fragment.getActivity(), link);
                ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "overseas|首页/海外投资/图片区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_overseas",
                        "imageArea", "首页/海外投资/图片区");
            }
        });
    }

    private void bindProductList(ArrayList<FirstPageOverSeaBean.OverSeaBean2> items, HomeMainFragment fragment,
                                 OverSeaBinder.OverSeaViewHolder holder, String storeyName) {
        // A new adapter is created on every bind, with the layout fixed to
        // item_firstpage_overseas.
        overseasAdapter = new OverseasAdapter(R.layout.item_firstpage_overseas, fragment);
        overseasAdapter.setItems(items);
        overseasAdapter.setStoreyName(storeyName);
        holder.listView.setAdapter(overseasAdapter);

        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items is the same list given to the adapter, so position matches the tapped row.
                FirstPageOverSeaBean.OverSeaBean2 item = items.get(position);

                // Uses the same "N" test as OverseasAdapter's badge, so the badge a row shows
                // matches what a tap on it does.
                if ("N".equals(item.getQualifiedInvestorFlag())) {
                    // Show qualification dialog
                    WebDialogUtils.showWebDialog(fragment.mContext, item.getQualifiedInvestorUrl(),
                            new QualifiedRedirectCallback());
                } else {
                    // Open product
                    ProductJumpHelper.openProduct(fragment, item.getProductType(),
                            item.getProductCode(), item.getPackageType(), item.getLink());

                    ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "overseas|首页/海外投资/产品区");
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_overseas",
                            "productArea", "首页/海外投资/产品区：" + (position + 1));

                    // This second putValue overwrites the entry value set just above, so after a
                    // product tap the stored value is the product-list one.
                    ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "首页/产品列表楼层");
                    // The label ends with the storey name and the 1-based position; a tap on the
                    // first row ends in ":1".
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(),
                            "event_home_product_list", "productArea", "首页/" + storeyName + ":" + (position + 1));
                }
            }
        });
    }

    /**
     * Cancel does nothing; confirm asks the presenter stored by bind to change the user's
     * qualified-investor setting.
     */
    class QualifiedRedirectCallback implements WebDialogUtils.WebDialogListener {
        @Override
        public void onCancel() {}

        @Override
        public void onConfirm() {
            homeListener.modifyQualifiedInvestor();
        }
    }
}
