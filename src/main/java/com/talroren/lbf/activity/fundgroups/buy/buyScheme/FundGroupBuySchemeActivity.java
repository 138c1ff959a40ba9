/*
 * Screen showing the purchase scheme of one fund portfolio. The portfolio code comes from the
 * FUND_GROUP_CODE extra, and on each resume the presenter is asked for its detail. showDetail then
 * reveals the scroll view and rebuilds two observable lists, which are bound through the layout.
 * Clicks toggle an expandable section, open a message dialog, or move on to FundGroupBuyActivity.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundDetailItem;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundNameItem;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.net.RespQueryPortflFundDetail;
import com.talroren.lbf.databinding.FundGroupBuySchemeBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.List;

/**
 * 基金组合购买方案
 */
public class FundGroupBuySchemeActivity extends ViewActivity implements BuySchemeView {
    private FundGroupBuySchemeBinding binding = null;
    private BuySchemePresenter presenter = null;
    private String fundGroupCode;

    /**
     * Both lists are exposed to the layout by binding.setActivity, and fillItems fills them in
     * parallel with one item per fund.
     */
    public final ObservableList<ViewTypeItem> detailItems = new ObservableArrayList<>();
    public final ObservableList<ViewTypeItem> nameItems = new ObservableArrayList<>();

    private void hideDetailView() {
        binding.scrollView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_portfolio_buy_scheme;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // If the extras are missing or lack the key, fundGroupCode stays null and onResume skips
        // loading.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().get("FUND_GROUP_CODE") != null) {
            fundGroupCode = CommonUtils.toTrimmedString(getIntent().getExtras().get("FUND_GROUP_CODE"));
        }
    }

    @Override
    protected void initData() {
        binding.submitButton.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.imageFirst.setOnClickListener(this);
    }

    @Override
    public void showEmptyState() {
        // The incoming extras are forwarded unchanged, so the next page receives the same
        // FUND_GROUP_CODE.
        Bundle bundle = getIntent().getExtras();
        jumpToPage(FundGroupBuyActivity.class.getName(), bundle);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Details stay hidden until showDetail gets a non-null response, and the expandable
        // section starts collapsed with the enter_bottom icon.
        hideDetailView();
        binding.submitButton.setText("下一步");
        binding.linearContainer.setVisibility(View.GONE);
        binding.imageSecond.setImageResource(R.drawable.enter_bottom);
    }

    @Override
    public void onClickWidget(View widget) {
        switch (widget.getId()) {
            case R.id.btnOk:
                showEmptyState();
                break;
            case 2131296638:{
                int[] location = new int[2];
                binding.textView.getLocationInWindow(location);
                binding.textView.getLocationOnScreen(location);

                // 展开明细后滚动到列表下方
                if (binding.linearContainer.getVisibility() == View.GONE) {
                    binding.linearContainer.setVisibility(View.VISIBLE);
                    binding.imageSecond.setImageResource(2131231056);
                    // Scrolling is posted so it runs after layout, when the newly visible section
                    // and the list have measured heights. The offset is the list's measured height
                    // plus 65dp converted to pixels.
                    binding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.scrollTo(0, binding.recyclerView.getMeasuredHeight()+ (int) DensityUtils.dp2px(FundGroupBuySchemeActivity.this, 65.0F));
                        }
                    });
                } else {
                    binding.linearContainer.setVisibility(View.GONE);
                    binding.imageSecond.setImageResource(R.drawable.enter_bottom);
                }
                break;
            }
            case 2131296636:
                // Shows a message dialog whose two texts are read from string resources.
                CommonUtils.showMessageDialog(FundGroupBuySchemeActivity.this, ResourceUtils.getString2(2131756166), ResourceUtils.getString2(2131756164), "", false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the detail. presenter stays
        // null until initViews has run, and the code is empty when no extra was given.
        if (presenter != null && !CommonUtils.isEmpty(fundGroupCode)) {
            showLoading(null);
            presenter.loadDetail(fundGroupCode);
        }
    }

    @Override
    protected void initViews() {
        // The other methods here dereference binding, so they depend on this cast having run.
        binding = (FundGroupBuySchemeBinding) dataBinding;
        presenter = new BuySchemePresenterImpl(this);
        binding.setActivity(this);
        setTitleText("购买组合");
        AppUtil.addToGroupByCode("2",this);
    }

    private void fillItems(List<PortflDetailBean> detailBeans) {
        // Both lists are cleared first, so a reload on a later resume replaces the rows instead of
        // appending them. For n funds each list ends with n items in response order.
        detailItems.clear();
        nameItems.clear();
        for (PortflDetailBean bean : detailBeans) {
            detailItems.add(new FundDetailItem(FundGroupBuySchemeActivity.this, bean));
            nameItems.add(new FundNameItem(FundGroupBuySchemeActivity.this, bean));
        }
    }

    @Override
    public void showDetail(RespQueryPortflFundDetail respBean) {
        // A null response leaves the screen unchanged. A null detail list shows the scroll view
        // but keeps the previous items.
        if (respBean != null) {
            binding.scrollView.setVisibility(View.VISIBLE);
            respBean.getPortflName();
            if (respBean.getDetailList() != null) {
                fillItems(respBean.getDetailList());
            }
        }
    }
}
