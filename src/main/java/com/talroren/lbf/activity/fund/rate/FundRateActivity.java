/*
 * Shows a fund's trading rules and fee rates on two tabs. The first tab shows purchase rates and
 * the purchase settlement schedule, and the other tab shows redemption rates and the redemption
 * schedule. initViews builds the tabs and adapters, reads the product id from the launching intent
 * and asks FundRatePresenterImpl to load. The presenter calls back showRate, which stores the
 * response and renders the purchase tab. Both render methods append to the shared rateItems and
 * scheduleItems lists that back the two list adapters, so the tab listener clears those lists
 * before each render.
 */
package com.talroren.lbf.activity.fund.rate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.ui.fund.fee.FeeRateAdapter;
import com.talroren.lbf.ui.fund.fee.TransactionDateAdapter;
import com.talroren.lbf.bean.fund.FeeRateDto;
import com.talroren.lbf.bean.fund.RespQryFundRate;
import com.talroren.lbf.databinding.ActivityFundRateBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金交易规则与费率
 */
public class FundRateActivity extends ViewActivity implements FundRateView {
    /**
     * Assigned in initViews; every render method reads views through it, so none may run before
     * initViews.
     */
    ActivityFundRateBinding binding;
    FundRatePresenter presenter;

    String proId;
    /**
     * Starts as an empty response so the tab listener has an object to read before showRate
     * replaces it with the loaded data.
     */
    RespQryFundRate rateInfo = new RespQryFundRate();

    FeeRateAdapter rateAdapter;
    /**
     * Owned by rateAdapter, which holds this exact list; it is changed in place and the adapter
     * notified, so the field must not be reassigned.
     */
    List<FeeRateDto> rateItems = new ArrayList<>();

    TransactionDateAdapter scheduleAdapter;
    /**
     * Backs scheduleAdapter in the same way and holds the five weekly rows added by
     * fillPurchaseSchedule or fillRedeemSchedule.
     */
    List<FeeRateDto> scheduleItems = new ArrayList<>();

    @Override
    protected void initData() {
        // Tab changes re-render the screen through tabListener from here on.
        binding.tabLayout.setOnTabSelectedListener(tabListener);
    }

    /**
     * Position 0 renders purchase data and any other position renders redemption data. Both lists
     * are cleared first because the render methods only append, so without the clear the previous
     * tab's rows would stack under the new ones.
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (rateInfo == null) {
                return;
            }

            rateItems.clear();
            scheduleItems.clear();
            if (position == 0) {
                showPurchaseRates();
            } else {
                showRedeemRates();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_rate;
    }

    @Override
    protected void initViews() {
        setTitleText("交易规则");
        // dataBinding comes from the base class and is cast to this layout's generated binding.
        binding = (ActivityFundRateBinding) dataBinding;
        binding.setActivity(this);
        presenter = new FundRatePresenterImpl(this);
        // Tab titles come from the stored tab setting, while tabListener picks the content only by
        // the selected index.
        CommonUtils.fillTabs(AppPreferences.getTabSetting(this), binding.tabLayout);

        rateAdapter = new FeeRateAdapter(this, rateItems);
        binding.listViewFirst.setAdapter(rateAdapter);

        scheduleAdapter = new TransactionDateAdapter(this, scheduleItems);
        binding.listViewSecond.setAdapter(scheduleAdapter);

        // Without extras no request is sent and both lists stay empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proId = bundle.getString("proid");
            // The "proid" extra is the product id the presenter sends in its query.
            presenter.loadRate(proId);
        }
    }

    /**
     * Called by the presenter on a successful reply; a null response leaves the previous state as
     * it was. It always renders the purchase layout, which matches tab 0.
     */
    @Override
    public void showRate(RespQryFundRate rateInfo) {
        if (rateInfo == null) {
            return;
        }

        this.rateInfo = rateInfo;
        showPurchaseRates();
    }

    /**
     * Appends five rows, each pairing a 15:00-to-15:00 order window with its confirmation and gain
     * weekday for redemptions. For example, an order between Monday 15:00 and Tuesday 15:00 is
     * confirmed Wednesday and gains Friday. Callers clear scheduleItems first.
     */
    private void fillRedeemSchedule() {
        FeeRateDto dto1 = new FeeRateDto();
        dto1.setTransDate("周一 15：00~周二 15：00");
        dto1.setConfirmDate("周三");
        dto1.setGainDate("周五");
        scheduleItems.add(dto1);

        FeeRateDto dto2 = new FeeRateDto();
        dto2.setTransDate("周二 15：00~周三 15：00");
        dto2.setConfirmDate("周四");
        dto2.setGainDate("周一");
        scheduleItems.add(dto2);

        FeeRateDto dto3 = new FeeRateDto();
        dto3.setTransDate("周三 15：00~周四 15：00");
        dto3.setConfirmDate("周五");
        dto3.setGainDate("周二");
        scheduleItems.add(dto3);

        FeeRateDto dto4 = new FeeRateDto();
        dto4.setTransDate("周四 15：00~周五 15：00");
        dto4.setConfirmDate("周一");
        dto4.setGainDate("周三");
        scheduleItems.add(dto4);

        FeeRateDto dto5 = new FeeRateDto();
        dto5.setTransDate("上周五 15：00~周一 15：00");
        dto5.setConfirmDate("周二");
        dto5.setGainDate("周四");
        scheduleItems.add(dto5);
    }

    /**
     * Uses the same windows and confirmation days as the redemption schedule, but the gain day is
     * one weekday after confirmation. For example, a Wednesday confirmation gains Thursday and a
     * Friday confirmation gains Monday.
     */
    private void fillPurchaseSchedule() {
        FeeRateDto dto1 = new FeeRateDto();
        dto1.setTransDate("周一 15：00~周二 15：00");
        dto1.setConfirmDate("周三");
        dto1.setGainDate("周四");
        scheduleItems.add(dto1);

        FeeRateDto dto2 = new FeeRateDto();
        dto2.setTransDate("周二 15：00~周三 15：00");
        dto2.setConfirmDate("周四");
        dto2.setGainDate("周五");
        scheduleItems.add(dto2);

        FeeRateDto dto3 = new FeeRateDto();
        dto3.setTransDate("周三 15：00~周四 15：00");
        dto3.setConfirmDate("周五");
        dto3.setGainDate("周一");
        scheduleItems.add(dto3);

        FeeRateDto dto4 = new FeeRateDto();
        dto4.setTransDate("周四 15：00~周五 15：00");
        dto4.setConfirmDate("周一");
        dto4.setGainDate("周二");
        scheduleItems.add(dto4);

        FeeRateDto dto5 = new FeeRateDto();
        dto5.setTransDate("上周五 15：00~周一 15：00");
        dto5.setConfirmDate("周二");
        dto5.setGainDate("周三");
        scheduleItems.add(dto5);
    }

    /**
     * Resets the three optional blocks to hidden so each render starts from the same state and
     * shows only what its branch needs; otherwise blocks shown by the other tab would stay
     * visible.
     */
    private void hideOptionalViews() {
        binding.rlTabBar.setVisibility(View.GONE);
        binding.rlPanel.setVisibility(View.GONE);
        binding.rlFooter.setVisibility(View.GONE);
    }

    /**
     * Sets adapter type "1". When the trimmed sales-agent flag is not "1", it hides the rate
     * content and header and returns before filling either list, so both lists stay empty after
     * the listener's clear.
     */
    private void showPurchaseRates() {
        hideOptionalViews();
        rateAdapter.setType("1");
        if (!"1".equals(CommonUtils.toTrimmedString(rateInfo.getIsSalesAgent()))) {
            binding.llRateContent.setVisibility(View.GONE);
            binding.llHeader.setVisibility(View.GONE);
            return;
        }
        binding.llRateContent.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);

        // Fund state "01" selects the suspend string, and any other value, including null, selects
        // the open string. A share-type suffix follows when getRateType is non-empty: "A" gives
        // the a-level string and any other value gives the b-level string.
        String state = "01".equals(rateInfo.getFundState()) ? ResourceUtils.getString(R.string.suspend) : ResourceUtils.getString(R.string.open);
        String rateType = ""; // 份额类型
        if (!CommonUtils.isEmpty(rateInfo.getRateType())) {
            rateType = ResourceUtils.getString("A".equals(rateInfo.getRateType()) ? R.string.a_level :  R.string.b_level);
        }

        binding.tvValue7.setText(state + rateType);
        binding.tvValue6.setText(ResourceUtils.getString(R.string.has_two_level_purchase));
        binding.tvValue3.setText(ResourceUtils.getString(R.string.payment_hint));
        binding.tvValue4.setText(ResourceUtils.getString(R.string.calculate_on_scene));

        // There are three layouts. Flag "00" shows only the tab bar with the cycle-deduction
        // label. Otherwise fund type "98" shows all three optional blocks with the
        // operation-period label, and any other fund type keeps them hidden.
        if ("00".equals(CommonUtils.toTrimmedString(rateInfo.getXfFundFlg()))) {
            binding.tvValue5.setText(ResourceUtils.getString(R.string.finance_date));
            binding.tvValue2.setText(ResourceUtils.getString(R.string.cannot_repurchase));
            binding.tvValue1.setText(ResourceUtils.getString(R.string.no_redeem_cost));
            binding.rlTabBar.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(ResourceUtils.getString(R.string.cycle_deduction));
        } else {
            if ("98".equals(CommonUtils.toTrimmedString(rateInfo.getFundType()))) {
                binding.tvValue5.setText(ResourceUtils.getString(R.string.open_fund_apply_date));
                binding.tvValue2.setText(ResourceUtils.getString(R.string.yes));
                binding.rlTabBar.setVisibility(View.VISIBLE);
                binding.rlPanel.setVisibility(View.VISIBLE);
                binding.rlFooter.setVisibility(View.VISIBLE);
                // operation_cycle is a format string whose placeholder receives the trimmed
                // operation period.
                binding.tvLabel.setText(String.format(ResourceUtils.getString(R.string.operation_cycle),CommonUtils.toTrimmedString(rateInfo.getOperationPeriod())));
            } else {
                binding.tvValue5.setText(ResourceUtils.getString(R.string.whole_day_purchase));
                binding.tvValue2.setText(ResourceUtils.getString(R.string.yes_default));
            }
            binding.tvValue1.setText(ResourceUtils.getString(R.string.fixed_rate));
        }
        binding.tvValue8.setText(rateInfo.getPurConfirm());

        binding.tvValue9.setText(ResourceUtils.getString(R.string.realized_income_withdrawal));
        // 状态为01时取subRateList，否则取purRateList
        if ("01".equals(rateInfo.getFundState())) {
            // A null list adds no rows, but the adapter is still notified so it redraws.
            if (rateInfo.getSubRateList() != null) {
                rateItems.addAll(rateInfo.getSubRateList());
            }
        } else {
            if (rateInfo.getPurRateList() != null) {
                rateItems.addAll(rateInfo.getPurRateList());
            }
        }
        rateAdapter.notifyDataSetChanged();
        // Schedule rows are added in every path that reaches this point, whatever the fund state
        // or type.
        fillPurchaseSchedule();
        scheduleAdapter.notifyDataSetChanged();
    }

    /**
     * Sets adapter type "0". A sales-agent flag other than "1" hides the content and returns with
     * empty lists. Flag "00" shows only the header with the float-without-rate subtitle and
     * returns before any list is filled, so that case shows neither rates nor schedule.
     */
    private void showRedeemRates() {
        hideOptionalViews();
        rateAdapter.setType("0");
        if ("1".equals(CommonUtils.toTrimmedString(rateInfo.getIsSalesAgent()))) {
            binding.llRateContent.setVisibility(View.VISIBLE);
            binding.llHeader.setVisibility(View.GONE);
        } else {
            binding.llRateContent.setVisibility(View.GONE);
            binding.llHeader.setVisibility(View.GONE);
            return;
        }

        if ("00".equals(CommonUtils.toTrimmedString(rateInfo.getXfFundFlg()))) {
            binding.llRateContent.setVisibility(View.GONE);
            binding.tvSubtitle.setText(ResourceUtils.getString(R.string.float_without_rate));
            binding.llHeader.setVisibility(View.VISIBLE);
            return;
        }


        String rateType = ""; // 份额类型
        if (!CommonUtils.isEmpty(rateInfo.getRateType())) {
            rateType = ResourceUtils.getString("A".equals(rateInfo.getRateType()) ? R.string.a_level : R.string.b_level);
        }

        // Uses the same share-type suffix rule as the purchase tab, appended to the
        // two-level-redemption text.
        binding.tvValue7.setText(ResourceUtils.getString(R.string.has_two_level_redemption) + rateType);
        binding.tvValue6.setText(ResourceUtils.getString(R.string.need_transfer_to_wallet));
        if ("98".equals(CommonUtils.toTrimmedString(rateInfo.getFundType()))) {
            binding.tvValue3.setText(ResourceUtils.getString(R.string.redemption_next_trading_day));
            binding.rlTabBar.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(ResourceUtils.getString(R.string.open_period_autofill));
        } else {
            binding.tvValue3.setText(ResourceUtils.getString(R.string.redemption_after_one_trading_day));
        }
        binding.tvValue4.setText(ResourceUtils.getString(R.string.calculate_on_scene));
        binding.tvValue5.setText(ResourceUtils.getString(R.string.whole_day));
        // The confirmation and arrival texts come straight from the response rather than from
        // string resources.
        binding.tvValue8.setText(rateInfo.getRepurConfirm());
        binding.tvValue2.setText(rateInfo.getExpRedAcc());

        binding.tvValue9.setText(ResourceUtils.getString(R.string.whole_day));
        binding.tvValue1.setText(ResourceUtils.getString(R.string.not_has_two_level_redemption));

        // A non-empty response list is used as is. Otherwise fund types "98" and "04" get one
        // built row with amount "不限" and rate "0.00%", and any other type shows no rate rows.
        if (rateInfo.getRepurRateList() != null && rateInfo.getRepurRateList().size() > 0) {
            // 赎回费率
            rateItems.addAll(rateInfo.getRepurRateList());
        } else if ("98".equals(CommonUtils.toTrimmedString(rateInfo.getFundType()))
                || "04".equals(CommonUtils.toTrimmedString(rateInfo.getFundType()))) {
            List<FeeRateDto> list = new ArrayList<FeeRateDto>();
            FeeRateDto dto = new FeeRateDto();
            dto.setAmountdesc("不限");
            dto.setRatevalue("0.00%");
            list.add(dto);
            rateItems.addAll(list);
        }
        rateAdapter.notifyDataSetChanged();

        // The redemption schedule is appended after the rates on every path that reaches here.
        fillRedeemSchedule();
        scheduleAdapter.notifyDataSetChanged();
    }
}
