/*
 * Shows the demand-deposit product page: a headline block with rate, minimum amount and buyer
 * count, a guide image, and two fixed-height lists of fund and broker products inside a
 * pull-to-refresh layout. initViews creates the binding cast, the presenter and the two empty
 * backing lists. initVariables maps binding views to fields and wires the refresh listener.
 * initData attaches click listeners, and initListeners shows loading and sends the first query.
 * The presenter replies through showDueOnDemand, which refills the lists, rebuilds the adapters,
 * resizes the lists and binds the detail. It also calls hideLoading, which ends any pull refresh.
 * All clicks are matched by view id in onClickWidget.
 */
package com.talroren.lbf.activity.dueondemand;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.lihuobao.DueOnDemanBean;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.DueOnDemandMainBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class DueOnDemandMainActivity extends ViewActivity implements DueOnDemandView {
    private DueOnDemandPresenter presenter;

    private RelativeLayout headerLayout;
    private TextView ruleText;
    private ListView fundListView;
    private ListView brokerListView;
    /**
     * The backing lists are created once in initViews, handed to the adapters by reference, and
     * cleared and refilled on each load.
     */
    private ArrayList<DueOnDemanBean.ProductInfo> fundList;
    private ArrayList<DueOnDemanBean.ProductInfo> brokerList;
    private ImageView guideImage;
    private ProductAdapter fundAdapter;
    private ProductAdapter brokerAdapter;

    private TextView rateText;
    private TextView minAmountText;
    private TextView buyPeopleText;
    private DueOnDemandMainBinding binding;
    /**
     * Null until the first successful load; several click cases return early while it is null.
     */
    private DueOnDemanBean detailBean;

    /**
     * New adapters are built on every load. They must be set before measuring, because
     * measureListHeight reads each list's adapter.
     */
    private void setupLists() {
        fundAdapter = new ProductAdapter(fundList);
        brokerAdapter= new ProductAdapter(brokerList);
        fundListView.setAdapter(fundAdapter);
        brokerListView.setAdapter(brokerAdapter);
        // 计算ListView的实际高度
        measureListHeight(fundListView);
        measureListHeight(brokerListView);
    }

    private void bindDetail() {
        // Both values go through the two-decimal formatter and get a "%" or "元" suffix.
        rateText.setText(NumberFormatUtils.formatTwoDecimalsTruncateOrZero(detailBean.getLhbYearlyRose()) + "%");
        minAmountText.setText(NumberFormatUtils.formatTwoDecimalsTruncateOrZero(detailBean.getInvestMinFund()) + "元");
        // This plain text is replaced at the end of this method by the styled message.
        buyPeopleText.setText(detailBean.getBuyPeople());
        final ColorStateList highLightTextColor = ColorStateList.valueOf(getResources().getColor(R.color.color_tab_red));
        final ColorStateList normalTextColor = ColorStateList.valueOf(getResources().getColor(R.color.color_black_3));
        // getBuyPeople must be a decimal number string; a null or non-numeric value makes the
        // BigDecimal constructor throw.
        BigDecimal b = new BigDecimal(detailBean.getBuyPeople());
        // Groups digits by thousands with no fraction digits, for example 1234567 becomes
        // "1,234,567".
        String buyPeopleCount = new DecimalFormat("###,###,###").format(b);
        SpannableStringBuilder msg = new SpannableStringBuilder("已有" + buyPeopleCount + "人购买了利活宝");
        // Span positions for the count "1,234,567" (9 chars) in "已有1,234,567人购买了利活宝": 0–1
        // highlights "已", 2–11 gives the number the normal color, and 12 to the end highlights
        // "购买了利活宝".
        msg.setSpan(new TextAppearanceSpan(null, 0, 0, highLightTextColor, null), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        msg.setSpan(new TextAppearanceSpan(null, 0, 0, normalTextColor, null), 2, buyPeopleCount.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        msg.setSpan(new TextAppearanceSpan(null, 0, 0, highLightTextColor, null), buyPeopleCount.length() + 3, msg.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        buyPeopleText.setText(msg);

        // The guide image is sized from the values 100 and 360 before its URL is loaded into it.
        CommonUtils.setViewWidthRatio(ZApplication.getInstance2(), guideImage, 100, 360);
        ImageLoader.loadUrl(detailBean.getGuideImgUrl(), guideImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.due_on_demand_main;
    }

    @Override
    protected void initListeners() {
        // Also reused by the login callback in onClickWidget to reload the page when the product
        // code is empty.
        showLoading(null);
        presenter.queryDueOnDemand();
    }

    @Override
    protected void initData() {
        // Each of these views sends its clicks to onClickWidget; a view whose id has no case there
        // does nothing.
        headerLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        guideImage.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Field names differ from the binding names they point to; for example, headerLayout holds
        // binding.footerLayout, so its clicks match the footer_layout case.
        headerLayout = binding.footerLayout;
        rateText = binding.dateText;
        minAmountText = binding.amountText;
        buyPeopleText = binding.subtitleText;
        fundListView = binding.leftListView;
        brokerListView = binding.rightListView;
        guideImage = binding.emptyImage;
        ruleText=binding.titleText;
        // Pull is enabled and the state reset before the listener is attached.
        binding.refreshLayout.pullEnabled=true;
        binding.refreshLayout.setState(PullToRefreshLayoutLbf.INIT);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * A pull re-queries without calling showLoading. The refresh ends in hideLoading, which the
     * presenter calls after every reply. Load-more does nothing.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            presenter.queryDueOnDemand();
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }
    };

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.iv_guide:
                // Before the first load there are no URLs or codes, so the tap is ignored.
                if (detailBean == null) {
                    return;
                }
                UrlOpener.openWebview(DueOnDemandMainActivity.this, detailBean.getGuideUrl());
                break;
            case R.id.tv_header:
                if (detailBean == null) {
                    return;
                }
                String brokerUrl = detailBean.getBrokerListUrl();
                Bundle bundle = new Bundle();
                // The broker list URL is passed to the common web page under the key "url".
                bundle.putString("url", brokerUrl);
                jumpToPage("webview.WebviewCommonActivity", bundle);
                break;
            case R.id.title_right_text:
                startPage(RechargeActivity.class.getName());
                break;
            case R.id.footer_layout:
                startPage("theme.PerformanceRankingActivity");
                break;
            case R.id.header_layout:
                if (detailBean == null) {
                    return;
                }
                // The buy tap is recorded with the product code before the login check, so the
                // event is logged whether or not the user then logs in.
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_demandfinacing_lhb_buy");
                event.setEventAct("button");
                event.setEventName("立即购买");
                EventBrowseComment shareComment = new EventBrowseComment();
                shareComment.setProductId(detailBean.getLhbProductCode());
                event.setComment(shareComment);
                StatisticsTracker.recordItemEvent(DueOnDemandMainActivity.class.getName(), event);
                AppUtil.requireLogin(DueOnDemandMainActivity.this, new Refreshable() {
                    @Override
                    public void refresh() {
                        // An empty product code reloads the page through initListeners. Otherwise
                        // the currency buy page opens with the code under "productCode".
                        if (CommonUtils.isEmpty((Object) detailBean.getLhbProductCode())) {
                            initListeners();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("productCode", detailBean.getLhbProductCode());// 货基标识
                            PageRouter.startPageWithArgs(DueOnDemandMainActivity.this, "buy.CurrencyBuyActivity", bundle);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitleText("活期理财");
        // The inherited dataBinding is cast here. The lists are created before any load so that
        // showDueOnDemand and the adapters share them.
        binding = (DueOnDemandMainBinding) dataBinding;
        presenter = new DueOnDemandPresenter(this);
        fundList = new ArrayList<>();
        brokerList = new ArrayList<>();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ending the refresh here stops the pull spinner on both success and error, since the
        // presenter calls hideLoading for every reply.
        binding.refreshLayout.finishRefresh(0);
    }

    @Override
    public void showDueOnDemand(DueOnDemanBean indexInfo) {
        // A null result keeps whatever data is already shown.
        if (indexInfo == null) {
            return;
        }
        detailBean = indexInfo;
        fundList.clear();
        brokerList.clear();
        // addAll throws if either product list in the response is null.
        fundList.addAll(indexInfo.getHbFundList());
        brokerList.addAll(indexInfo.getBrokersList());
        setupLists();
        bindDetail();
    }

    /**
     * Holds the activity's list itself, not a copy. getItem and getItemId return fixed values, so
     * rows are told apart only by position.
     */
    class ProductAdapter extends BaseAdapter {
        ArrayList<DueOnDemanBean.ProductInfo> products;

        public ProductAdapter(ArrayList<DueOnDemanBean.ProductInfo> beans) {
            products = beans;
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ProductViewHolder holder;
            View itemView = convertView;
            // A new row is inflated and its views cached in a holder only when no recycled view is
            // given; otherwise the holder comes from the tag.
            if (itemView == null) {
                holder = new ProductViewHolder();
                itemView = LayoutInflater.from(ZApplication.getInstance2()).inflate(R.layout.due_on_demand_product_display, null);
                holder.nameText = itemView.findViewById(R.id.tv_product_name);
                holder.rateText = itemView.findViewById(R.id.tv_rate);
                holder.unitText = itemView.findViewById(R.id.tv_unit);
                TextView rateTypeText = itemView.findViewById(R.id.tv_rate_type);
                holder.amountText = itemView.findViewById(R.id.tv_min_trade_amount);
                holder.amountLabelText = itemView.findViewById(R.id.tv_min_trade_amount_hint);
                holder.buyButton = itemView.findViewById(R.id.tv_subscribe);
                holder.detailLayout = itemView.findViewById(R.id.layout);
                holder.divider = itemView.findViewById(R.id.divider);
                itemView.setTag(holder);
            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }

            DueOnDemanBean.ProductInfo bean = products.get(position);
            holder.nameText.setText(bean.getProductName());
            holder.rateText.setText(NumberFormatUtils.formatTwoDecimalsTruncateOrZero(bean.getYieldRate()));
            holder.unitText.setText(CommonUtils.toTrimmedString((Object) bean.getUnit()));
            // The unit text takes the rate text's color so the two read as one figure.
            holder.unitText.setTextColor(holder.rateText.getTextColors());
            String productType = bean.getProductType();
            // FUND rows show minimum amount plus currency, labelled "起购金额". BROKER rows show risk
            // type and name, labelled "收益风险". Any other type leaves these two views unchanged.
            if ("FUND".equals(productType)) {
                holder.amountText.setText(CommonUtils.toTrimmedString((Object) bean.getMinAmount()) + CommonUtils.toTrimmedString((Object) bean.getCurrency()));
                holder.amountLabelText.setText("起购金额");
            } else if ("BROKER".equals(productType)) {
                holder.amountText.setText(bean.getRiskyType() + "(" + bean.getRiskyName() + ")");
                holder.amountLabelText.setText("收益风险");
            }
            final String productCode = bean.getProductCode();
            // The buy button asks for login, then opens the fund or broker buy page by product
            // type, passing the code as "productCode".
            holder.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.requireLogin(DueOnDemandMainActivity.this, new Refreshable() {
                        @Override
                        public void refresh() {
                            if ("FUND".equals(productType)) {
                                // 跳转基金交易
                                Bundle bundle = new Bundle();
                                bundle.putString("productCode", productCode);
                                jumpToPage("buyfund.BuyFundActivity", bundle);
                            } else if ("BROKER".equals(productType)) {
                                // 跳转证券营业部
                                Bundle bundle = new Bundle();
                                bundle.putString("productCode", productCode);
                                jumpToPage("buysecuritiestrader.BuySecuritiesTraderActivity", bundle);
                            }
                        }
                    });
                }
            });
            // Tapping the row opens the detail page without a login check, passing the code under
            // "proId".
            holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("FUND".equals(productType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", productCode);
                        jumpToPage("funddetail.FundDetailActivity", bundle);
                    } else if ("BROKER".equals(productType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", productCode);
                        jumpToPage(SecuritiesTraderActivity.class.getName(), bundle);
                    }
                }
            });
            if (position==products.size()-1){
                // The divider is hidden only on the last row.
                holder.divider.setVisibility(View.INVISIBLE);
            }
            return itemView;
        }
    }

    class ProductViewHolder {
        TextView nameText;
        CorlTextView rateText;
        TextView unitText;
        TextView amountText;
        TextView amountLabelText;
        TextView buyButton;
        LinearLayout detailLayout;
        View divider;
    }

    /*---重置ListView高度---*/
    private void measureListHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each call inflates a fresh row with no recycled view, so the adapter's listener
            // setup runs again during measuring.
            View listItem = listAdapter.getView(i, null, list);
            // Zero specs mean unspecified mode, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = totalHeight + (list.getDividerHeight() * (list.getCount() - 1));
        list.setLayoutParams(params);
    }
}
