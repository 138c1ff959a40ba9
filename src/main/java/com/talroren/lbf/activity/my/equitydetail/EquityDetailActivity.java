/*
 * Shows one coupon's detail and opens a page where it can be used. initViews reads the "equityId"
 * extra and calls presenter.loadDetail, and the presenter answers through showDetail or showError.
 * showDetail stores the response in equityDetail. showEmptyState later reads that field to choose
 * a destination, so it only routes meaningfully after showDetail has run. Before then it sees the
 * empty RespQryEquityDetail created with the activity.
 */
package com.talroren.lbf.activity.my.equitydetail;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.kotlin.productusecard.ProductUseCardActivity;
import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.my.RespQryEquityDetail;
import com.talroren.lbf.databinding.EquityDetailBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.PreferenceCache;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.link.UrlOpener;

public class EquityDetailActivity extends ViewActivity implements EquityDetailView  {
    EquityDetailBinding binding;

    String equityId;

    EquityDetailPresenter presenter;

    /**
     * Starts as an empty bean rather than null, so showEmptyState can call its getters before any
     * detail has arrived without a null check on the field.
     */
    RespQryEquityDetail equityDetail = new RespQryEquityDetail();

    @Override
    protected void initData() {
        // binding is assigned in initViews, so this line throws a NullPointerException if it runs
        // before initViews.
        binding.btnUse.setOnClickListener(this);
    }

    @Override
    public void showDetail(RespQryEquityDetail t) {
        // A null response leaves the previous equityDetail and every view unchanged.
        if (t == null) {
            return;
        }
        equityDetail = t;
        binding.tvUseScope.setText(t.getUseScope());
        binding.tvDesc.setText(t.getEquityDesc());
        binding.tvExpiryDate.setText(t.getExpiryDate());
        binding.tvAmount.setText(t.getEquityAmt());
        // Only type "1" gets the yuan unit; any other value, including null, falls through to the
        // percent sign.
        if(t.getEquityType()!=null&&t.getEquityType().equals("1")){//1-代金额
            binding.tvUnit.setText("元");
        }else{//2-加息券
            binding.tvUnit.setText("%");
        }
            // "1" enables the button with the available styling, while "2" and "3" both disable it
            // and switch both side images to the not-available drawables, differing only in label.
            // Any other status, including null, changes none of these views, so they keep what the
            // layout or an earlier call set.
            if ("1".equals(t.getEquityStatus())) {
                binding.btnUse.setBackgroundResource(R.drawable.bg_click_red);
                binding.btnUse.setTextColor(getResources().getColor(R.color.color_fff9ea));
                binding.btnUse.setText("立即使用");
                binding.btnUse.setEnabled(true);
                binding.btnUse.setClickable(true);
                binding.ivLeft.setBackgroundResource(R.drawable.ic_red_left_available);
                binding.ivRight.setBackgroundResource(R.drawable.ic_red_right_available);
            } else if ("2".equals(t.getEquityStatus())) {
                binding.btnUse.setBackgroundResource(R.drawable.bg_equity_use_not);

                binding.btnUse.setTextColor(getResources().getColor(R.color.color_e4d3b5));
                binding.btnUse.setText("已使用");
                binding.btnUse.setEnabled(false);
                binding.btnUse.setClickable(false);
                binding.ivLeft.setBackgroundResource(R.drawable.ic_red_left_not_available);

                binding.ivRight.setBackgroundResource(R.drawable.ic_red_right_not_available);
            } else if ("3".equals(t.getEquityStatus())) {
                binding.btnUse.setBackgroundResource(R.drawable.bg_equity_use_not);
                binding.btnUse.setTextColor(getResources().getColor(R.color.color_e4d3b5));
                binding.btnUse.setText("已过期");
                binding.btnUse.setEnabled(false);
                binding.btnUse.setClickable(false);
                binding.ivLeft.setBackgroundResource(R.drawable.ic_red_left_not_available);
                binding.ivRight.setBackgroundResource(R.drawable.ic_red_right_not_available);
            }

    }

    @Override
    public void showError(String msg) {
        super.showToast(msg);
    }
    @Override
    public void onClickWidget(View v) {
        // Only the loading-error view is handled here, and its click runs showEmptyState, which
        // navigates according to the loaded detail.
        if (v.getId() == R.id.btn_loading_error) {
            showEmptyState();
        }
    }

    @Override
    protected void initViews() {
        setTitleText("福利券详情");
        // dataBinding comes from the base class; the cast relies on getLayoutId's layout producing
        // an EquityDetailBinding.
        binding = (EquityDetailBinding) dataBinding;
        binding.setActivity(this);
        presenter = new EquityDetailPresenterImpl(this);

        // With no extras, equityId stays null and loadDetail is still called with null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            equityId = bundle.getString("equityId");
        }

        presenter.loadDetail(equityId);
        CommonUtils.setViewWidthRatioWithMargin(this, binding.ivLeft, 340, 690, 30);
        CommonUtils.setViewWidthRatioWithMargin(this, binding.ivRight, 520, 690, 30);
    }

    /**
     * Routing order: a multi-product coupon ("Y") goes to ProductUseCardActivity. Otherwise a
     * non-empty prodPackTemUrl is opened directly, and only an empty one routes by
     * useAbleProductType. Ids and limits are passed through CommonUtils.toTrimmedString before
     * going into bundles.
     */
    @Override
    public void showEmptyState() {
        if ("Y".equals(equityDetail.getIsMultiPrd())) {
             Bundle bundle = new Bundle();
             bundle.putString("productId", CommonUtils.toTrimmedString((Object) equityDetail.getUseAbleProductID()));
             bundle.putString("productType", CommonUtils.toTrimmedString((Object) equityDetail.getProductType()));
             bundle.putString("equityProductCategory", CommonUtils.toTrimmedString((Object) equityDetail.getProductCategory()));

             // The period end becomes the maximum day limit and the period start the minimum.
             bundle.putString("maxInvestDayLimit", CommonUtils.toTrimmedString((Object) equityDetail.getInvestPeriodEnd()));
             bundle.putString("minInvestDayLimit", CommonUtils.toTrimmedString((Object) equityDetail.getInvestPeriodStart()));
            jumpToPage(ProductUseCardActivity.class.getName(),bundle);
        } else {
            if (CommonUtils.isEmpty((Object) equityDetail.getProdPackTemUrl())) {
                // Types "2" and "9" share one path. With no product id, "1" is written to
                // FUND_MAIN_JUMP_CODE in PreferenceCache before ShortTermMainActivity starts. With
                // an id, the profit detail page gets it as "productId".
                if ("2".equals(equityDetail.getUseAbleProductType()) || "9".equals(equityDetail.getUseAbleProductType())) {
                    // 短期理财详情
                    if (CommonUtils.isEmpty((Object) equityDetail.getUseAbleProductID())) {
                        PreferenceCache.put("FUND_MAIN_JUMP_CODE", "1");
                        startPage(ShortTermMainActivity.class.getName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", CommonUtils.toTrimmedString((Object) equityDetail.getUseAbleProductID()));
                        // The destination is a short name string rather than a class name;
                        // jumpToPage in the base class decides how it is resolved.
                        jumpToPage("detail.ProfitDetailActivity", bundle);
                    }
                } else if ("3".equals(equityDetail.getUseAbleProductType())) {
                    // Type "3" without an id writes the same cache flag and opens the ranking
                    // page. With an id, it goes through jumpToPageIfLoggedIn under the key
                    // "proId".
                    if (CommonUtils.isEmpty((Object) equityDetail.getUseAbleProductID())) {
                        PreferenceCache.put("FUND_MAIN_JUMP_CODE", "1");
                        startPage("theme.PerformanceRankingActivity");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", CommonUtils.toTrimmedString((Object) equityDetail.getUseAbleProductID()));
                        jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, CommonUtils.toTrimmedString((Object) equityDetail.getProdPackTemUrl()));
                    }
                } else if ("5".equals(equityDetail.getUseAbleProductType())) {
                    // Type "5" ignores the product id and always opens RechargeActivity.
                    startPage(RechargeActivity.class.getName());
                } else if ("6".equals(equityDetail.getUseAbleProductType())) {
                    // Type "6" with no id opens productUrl in WebviewCommonActivity, but only when
                    // productUrl is non-empty; otherwise the action does nothing.
                    if (CommonUtils.isEmpty((Object) equityDetail.getUseAbleProductID())) {
                        if (!CommonUtils.isEmpty((Object) equityDetail.getProductUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", equityDetail.getProductUrl());
                            jumpToPage(WebviewCommonActivity.class.getName(), bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", CommonUtils.toTrimmedString((Object) equityDetail.getUseAbleProductID()));
                        jumpToPage(SecuritiesTraderActivity.class.getName(), bundle);
                    }
                } else if ("8".equals(equityDetail.getUseAbleProductType())) {
                    // Type "8" tests the id with StringUtils rather than CommonUtils. An empty id
                    // selects tab 1 instead of opening a page. Any product type not matched above
                    // opens nothing.
                    if (StringUtils.isEmpty((CharSequence) equityDetail.getUseAbleProductID())) {
                        selectTab(1);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("FUND_GROUP_CODE", CommonUtils.toTrimmedString((Object) equityDetail.getUseAbleProductID()));

                        jumpToPageIfLoggedIn(FundGroupDetailActivity.class.getName(), bundle, equityDetail.getProdPackTemUrl());
                    }
                }
            } else {
                // A non-empty prodPackTemUrl takes precedence over the product type.
                UrlOpener.open(this, equityDetail.getProdPackTemUrl());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_detail;
    }
}
