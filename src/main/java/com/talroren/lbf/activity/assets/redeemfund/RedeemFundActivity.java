/*
 * Runs the fund redemption screen. Once the login check has run it asks the presenter for
 * redemption data, and showRedeemInfo stores that data, fills the fund header and selects the
 * today or appointment tab. Selecting a tab swaps labels and calls refreshList, which refills the
 * shared displayList from that tab's account list, keeps or resets the selected account, collapses
 * lists longer than three rows and switches the form between usable and disabled. Item clicks, the
 * amount watcher, the agreement toggle and the today/appointment option buttons each recompute
 * whether confirm is focusable from the amount text, agreementState and the selected account's
 * redeem status. submitRedeem checks the amount against the holding and, on the today tab, against
 * the fund minimum, before openRedeemConfirm passes everything to the confirm page in a Bundle.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.RedeemFundAdapter;
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.databinding.RedeemFundBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the list's item listener and the protocol helper's
 * AgreementListener, so taps on the agreement text and on the checkbox both end in
 * toggleAgreement.
 */
public class RedeemFundActivity extends ViewActivity implements RedeemFundView, AdapterView.OnItemClickListener, RedeemProtocolHelper.AgreementListener {
    /**
     * 当前基金信息
     */
    private RespQryFundRedeem fundRedeemInfo = new RespQryFundRedeem();
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 绑定XML
     */
    private RedeemFundBinding binding;
    /**
     * presenter 钩子
     */
    private RedeemFundPresenter presenter;
    /**
     * 选择的银行基金
     */
    private FundRedeemBean selectedBean;
    /**
     * 银行卡列表适配器
     */
    private RedeemFundAdapter adapter;
    /**
     * 无记录时的 listView 空 header
     */
    private View headerView;
    /**
     * 显示当前适配的 List，仅为了给 Adapter 做包装，方便折叠等特效
     */
    private List<FundRedeemBean> displayList = new ArrayList<>();
    /**
     * 银行List 被选项的索引值
     */
    private int selectedIndex = 0;
    /**
     * 用于判断收益协议的状态
     * 1：已签  0：未签
     */
    private int agreementState = 1;
    /**
     * 传给确认页的 check 标记
     */
    private int checkFlag = 0;
    /**
     * 展开按钮当前今日赎回是否展开
     */
    private boolean todayExpanded = false;
    /**
     * 展开按钮当前是否预约赎回列表的展开
     */
    private boolean bespeakExpanded = false;
    /**
     * 是否立活宝基金 true：是;
     */
    private boolean isLiHuoBao = true;
    /**
     * 立活宝代码
     */
    private String liHuoBaoCode;
    /**
     * 立活宝图标地址
     */
    private String liHuoBaoIcon;

    /**
     * 赎回类型
     *
     * @see RedeemFundAdapter.RedeemType
     */
    private RedeemFundAdapter.RedeemType redeemType;

    /**
     * 处理用户签协议
     */
    private RedeemProtocolHelper protocolHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.redeem_fund;
    }

    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString(R.string.take_cash));
        // The base class's dataBinding is cast to RedeemFundBinding, so redeem_fund must be the
        // layout that generates that binding class; any other binding type throws
        // ClassCastException here.
        binding = (RedeemFundBinding) this.dataBinding;
        binding.setActivity(this);
        //---------------------------------- 初始化基础数据 -----------------------------------------
        this.presenter = new RedeemFundPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The fund code comes from the "fundCode" extra, trimmed; without extras it stays null
            // and null is what loadRedeemInfo later receives.
            fundCode = CommonUtils.toTrimmedString((Object) bundle.getString("fundCode"));
        }
        // No account is chosen yet, which makes the next refreshList select row 0.
        selectedBean = null;
        selectedIndex = 0;
        binding.cancelButton.setText(R.string.common_cancel);
        binding.cancelButton.setTextSize(R.dimen.txt_17_px);

        // ---------------------------------- 初始化界面显示控件 -------------------------------------
        initHeaderView();
        // The adapter is given displayList itself; refreshList clears and refills this same list
        // and then notifies the adapter, so the field must not be reassigned.
        this.adapter = new RedeemFundAdapter(this, displayList, RedeemFundAdapter.RedeemType.TODAY);
        binding.list.setAdapter(this.adapter);
        // onTabSelected casts each tab's tag to RedeemType and other methods look tabs up by
        // RedeemType ordinal, so the tabs must follow the enum order and carry those tags.
        CommonUtils.addTabs(AppPreferences.getTabTitles(), binding.tabLayout);
        protocolHelper = new RedeemProtocolHelper(binding, this);
        // No amount has been entered yet, so confirm starts unfocusable; every later handler
        // recomputes this.
        binding.confirmButton.setFocusable(false);
    }

    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.expandIcon.setOnClickListener(this);
        binding.expandLayout.setOnClickListener(this);
        binding.list.setOnItemClickListener(this);
        binding.tabLayout.setOnTabSelectedListener(tabListener);
        binding.amountEdit.addTextChangedListener(amountWatcher);

        binding.includedBinding.toggleView.setOnClickListener(this);
        binding.includedBinding.todayButton.setOnClickListener(this);
        // The today option starts selected, and tag 1 mirrors the initial agreementState of 1; the
        // today option and the today tab later read the agreement back from this tag.
        binding.includedBinding.todayButton.setSelected(true);
        binding.includedBinding.bespeakButton.setOnClickListener(this);
        binding.includedBinding.bespeakButton.setPressed(false);
        binding.includedBinding.toggleView.setTag(1);

    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // Data is requested only after the base login check has run, for the fund code taken from
        // the intent.
        presenter.loadRedeemInfo(fundCode);
    }

    /**
     * Flips agreementState between 1 and 0 and writes the same value into toggleView's tag, which
     * the today option and today tab read back after the appointment side has forced
     * agreementState to 1. Unticking always makes confirm unfocusable; ticking makes it focusable
     * only when the amount field has text. Any other value is left unchanged.
     */
    @Override
    public void toggleAgreement() {
        // 0 没同意
        if (agreementState == 1) {
            agreementState = 0;
            binding.includedBinding.toggleView.setTag(0);
            binding.includedBinding.toggleIcon.setBackgroundResource(R.drawable.common_checkbox_unselector);
            binding.confirmButton.setFocusable(false);
        } else if (agreementState == 0) { // 1同意
            agreementState = 1;
            binding.includedBinding.toggleView.setTag(1);
            binding.includedBinding.toggleIcon.setBackgroundResource(R.drawable.common_checkbox_selector);
            if (CommonUtils.isEmpty((Object) binding.amountEdit.getText().toString())) {
                binding.confirmButton.setFocusable(false);
            } else {
                binding.confirmButton.setFocusable(true);
            }
        }
    }

    @Override
    public void onClickWidget(View view) {
        // Clicks that CommonUtils.isRapidClick reports are dropped before any handling.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_icon:   // 快捷选择金额
                // Fills the amount with the full holding and puts the cursor after it; for a
                // holding of "1,000.00" the cursor lands at 8. Nothing happens while no account is
                // selected.
                if (selectedBean != null) {
                    binding.amountEdit.setText(selectedBean.getCurrshare());
                    binding.amountEdit.setSelection(selectedBean.getCurrshare().length());
                }
                break;
            case R.id.button_confirm: // 确认金额进入
                submitRedeem();
                break;
            case R.id.btn_toggle:  // 收益型协议勾选
                toggleAgreement();
                break;
            case R.id.today_button: // 今日赎回
                // Restores the agreement from the tag, since the appointment option forced it to
                // 1; confirm becomes focusable only with an amount and the agreement ticked.
                agreementState = (Integer) binding.includedBinding.toggleView.getTag();
                if (!CommonUtils.isEmpty((Object) binding.amountEdit.getText().toString()) && agreementState != 0) {
                    binding.confirmButton.setFocusable(true);
                } else {
                    binding.confirmButton.setFocusable(false);
                }
                binding.includedBinding.todayButton.setSelected(true);
                binding.includedBinding.bespeakButton.setSelected(false);
                binding.includedBinding.tabLabel.setTextColor(this.getResources().getColor(R.color.colorEA));
                binding.includedBinding.todayHint.setVisibility(View.VISIBLE);
                binding.includedBinding.bespeakHint.setVisibility(View.INVISIBLE);
                // This flag is sent to the confirm page only on the today tab.
                isLiHuoBao = true;
                binding.includedBinding.toggleView.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_bespeak:   // 预约赎回
                // The appointment option needs no agreement, so it forces 1 and hides the toggle,
                // but leaves the tag alone so the today option can restore the real state.
                agreementState = 1;
                if (CommonUtils.isEmpty((Object) binding.amountEdit.getText().toString())) {
                    binding.confirmButton.setFocusable(false);
                } else {
                    binding.confirmButton.setFocusable(true);
                }
                binding.includedBinding.bespeakButton.setSelected(true);
                binding.includedBinding.todayButton.setSelected(false);
                binding.includedBinding.tabLabel.setTextColor(this.getResources().getColor(R.color.colorEB4));
                binding.includedBinding.todayHint.setVisibility(View.INVISIBLE);
                binding.includedBinding.bespeakHint.setVisibility(View.VISIBLE);
                isLiHuoBao = false;
                binding.includedBinding.toggleView.setVisibility(View.GONE);
                break;
            case R.id.btn_toggle_expand: // 展开按钮
            // The expand icon and the expand layout both toggle the list.
            case R.id.img_history_expand:
                toggleExpand();
                break;
            default:
                break;
        }
    }

    /**
     * 展开或折叠列表，展示更多
     */
    private void toggleExpand() {
        // Each tab keeps its own expansion flag, so collapsing the today list leaves the
        // appointment list as it was; while redeemType is still null nothing happens.
        if (redeemType == RedeemFundAdapter.RedeemType.TODAY) {
            todayExpanded = !todayExpanded;
            refreshList(fundRedeemInfo.getRedeemBeanList(), todayExpanded);
        } else if (redeemType == RedeemFundAdapter.RedeemType.BESPEAK) {
            bespeakExpanded = !bespeakExpanded;
            refreshList(fundRedeemInfo.getAppointmentRedeemBeanList(), bespeakExpanded);
        }
    }

    // 银行列表点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fundRedeemInfo != null) {
            Logger.debug("--position---->", position + "<>");
            // Clearing the amount fires amountWatcher, which makes confirm unfocusable until a new
            // amount is typed.
            binding.amountEdit.setText("");
            if (redeemType == RedeemFundAdapter.RedeemType.TODAY && fundRedeemInfo.getRedeemBeanList() != null && fundRedeemInfo.getRedeemBeanList().size() > 0) {
                // Positions index the full list directly: displayList is always the list's first
                // three rows or all of it, and the empty-state header is only attached to an empty
                // list. Position 2 of a collapsed five-row list is the third account.
                selectedIndex = position;
                selectedBean = fundRedeemInfo.getRedeemBeanList().get(position);
                resetChecked(fundRedeemInfo.getRedeemBeanList());
            } else if (redeemType == RedeemFundAdapter.RedeemType.BESPEAK && fundRedeemInfo.getAppointmentRedeemBeanList() != null && fundRedeemInfo.getAppointmentRedeemBeanList().size() > 0) {
                selectedIndex = position;
                selectedBean = fundRedeemInfo.getAppointmentRedeemBeanList().get(position);
                resetChecked(fundRedeemInfo.getAppointmentRedeemBeanList());
                // An appointment row with redeem status "0" keeps confirm unfocusable.
                if (selectedBean != null && "0".equals(selectedBean.getRedeemStatus())) {
                    binding.confirmButton.setFocusable(false);
                }
            }
            if (selectedBean != null) {
                // resetChecked has cleared every mark, so only the tapped row ends up checked.
                selectedBean.setImgCheck(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switching tabs forgets the account and the amount, so refreshList then selects the
            // first row of the new list.
            selectedBean = null;
            selectedIndex = 0;
            binding.amountEdit.setText("");
            // The tag must be a RedeemType; any other tag object throws ClassCastException here.
            redeemType = (RedeemFundAdapter.RedeemType) tab.getTag();
            if (redeemType == RedeemFundAdapter.RedeemType.TODAY) {
                // The today tab restores the agreement from the toggle's tag, while the
                // appointment tab forces it to 1.
                agreementState = (Integer) binding.includedBinding.toggleView.getTag();
                showTodayList();
            } else if (redeemType == RedeemFundAdapter.RedeemType.BESPEAK) {
                agreementState = 1;
                showBespeakList();
            }
            // The amount was cleared above, so along this path confirm ends unfocusable.
            if (CommonUtils.isEmpty((Object) binding.amountEdit.getText().toString())) {
                binding.confirmButton.setFocusable(false);
            } else {
                binding.confirmButton.setFocusable(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 显示预约赎回列表通知
     */
    private void showBespeakList() {
        // Only fund type code "98" shows an appointment list. For any other type the today tab is
        // selected instead, which re-enters onTabSelected with TODAY and shows the today list.
        if (!"98".equals(fundRedeemInfo.getFundtype())) {
            binding.tabLayout.getTabAt(RedeemFundAdapter.RedeemType.TODAY.ordinal()).select();
            binding.fundTypeLayout.setGravity(8);
            return;
        }
        if (fundRedeemInfo != null) {
            binding.fundTypeLayout.setGravity(0);
            binding.remarksText.setVisibility(View.VISIBLE);
            binding.confirmButton.setText(R.string.appointment);
            binding.amountLabel.setText(R.string.bookRedem);
            binding.amountEdit.setHint(R.string.appointment_amont);
            binding.remarksText.setText(fundRedeemInfo.getRedeemRemarks());
            adapter.setRedeemType(RedeemFundAdapter.RedeemType.BESPEAK);
            List<FundRedeemBean> list = fundRedeemInfo.getAppointmentRedeemBeanList();
            // Uses the appointment tab's own expansion flag.
            refreshList(list, bespeakExpanded);
            if (list != null && list.size() > 0) {
                // Since a tab switch resets the selection to row 0, a first row with status "0"
                // leaves confirm unfocusable.
                if ("0".equals(list.get(0).getRedeemStatus())) {
                    binding.confirmButton.setFocusable(false);
                }
            }
        }
        // Hides the included card with the today/appointment options and the agreement;
        // showTodayList shows it again.
        binding.includedBinding.contentLayout.setVisibility(View.GONE);
    }

    private void initHeaderView() {
        // Only the first empty-state header; refreshList replaces it with one worded for the
        // current tab.
        headerView = createToastView(ResourceUtils.getString(R.string.redeem_not_record));
    }

    /**
     * 初始化数据为今日赎回状态
     */
    private void showTodayList() {
        if (fundRedeemInfo != null) {
            // Fund type "98" shows the fund type layout and the immediate-redeem label; other
            // types hide it and use the take-out-cash label.
            if ("98".equals(fundRedeemInfo.getFundtype())) {
                binding.fundTypeLayout.setVisibility(View.VISIBLE);
                binding.remarksText.setVisibility(View.GONE);
                binding.confirmButton.setText(R.string.now_redeem);
            } else {
                binding.remarksText.setVisibility(View.GONE);
                binding.fundTypeLayout.setVisibility(View.GONE);
                binding.confirmButton.setText(R.string.take_out_cash);
            }
            binding.amountLabel.setText(R.string.my_settle_money);
            binding.amountEdit.setHint(R.string.please_redeem_amont);
            adapter.setRedeemType(RedeemFundAdapter.RedeemType.TODAY);
            refreshList(fundRedeemInfo.getRedeemBeanList(), todayExpanded);
        }
        // The card is shown on the today tab whether or not data is present.
        binding.includedBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 更新 选银行列表的tab状态
     *
     * @param type Tab的状态
     *             0：无可取出的金额
     *             ,1：今日可以取出 3%
     */
    private void updateTabState(int type) {
        // Switches the included card and the buttons between a disabled look (0, used when the
        // current list is empty) and a usable look (1, applied at the start of every refresh).
        // State 1 also marks the today option selected and the appointment option unselected. Any
        // other value changes nothing.
        switch (type) {
            // 无可提现的状态
            case 0:
                binding.includedBinding.tabLabel.setTextColor(this.getResources().getColor(R.color.colorC45));
                binding.includedBinding.statusBackground.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_case_repayment_fail));
                binding.includedBinding.statusText.setTextColor(this.getResources().getColor(R.color.colorC45));
                binding.includedBinding.statusText.setText("暂时无法提现");
                binding.includedBinding.todayHint.setVisibility(View.INVISIBLE);
                // Both option buttons stop taking clicks until state 1 is applied.
                binding.includedBinding.todayButton.setClickable(false);
                binding.includedBinding.todayButton.setBackgroundResource(R.drawable.bg_fileds_unselected);
                binding.includedBinding.todayRateText.setTextColor(this.getResources().getColor(R.color.colorC45));
                binding.includedBinding.bespeakStatusText.setTextColor(this.getResources().getColor(R.color.colorC45));
                binding.includedBinding.bespeakStatusText.setText("暂时无法提现");
                binding.includedBinding.validDateText.setVisibility(View.INVISIBLE);
                binding.includedBinding.bespeakHint.setVisibility(View.INVISIBLE);
                binding.includedBinding.bespeakButton.setClickable(false);
                binding.includedBinding.bespeakButton.setBackgroundResource(R.drawable.bg_fileds_unselected);
                binding.buttonLayout.setBackgroundResource(R.drawable.bg_fileds_unselected);
                binding.buttonText.setTextColor(this.getResources().getColor(R.color.colorC45));
                binding.cancelButton.applyState(getApplicationContext(), 1);
                // The agreement toggle is hidden while nothing can be redeemed.
                binding.includedBinding.toggleView.setVisibility(View.GONE);
                break;
            // 可以提现的状态， 今日赎回的文字
            case 1:
                binding.includedBinding.tabLabel.setTextColor(this.getResources().getColor(R.color.colorEA));
                binding.includedBinding.statusBackground.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_good_rate_bg));
                // Indices 4 to 6 colour the two characters "3%".
                setColoredSpan(binding.includedBinding.statusText, "存入享约3%收益\n转换基金不限购", 4, 6);
                binding.includedBinding.todayHint.setVisibility(View.VISIBLE);
                binding.includedBinding.todayButton.setClickable(true);
                binding.includedBinding.todayButton.setBackgroundResource(R.drawable.layout_green_border_bgtodaybutton);
                binding.includedBinding.todayButton.setSelected(true);
                binding.includedBinding.todayRateText.setTextColor(this.getResources().getColor(R.color.colorA5));
                binding.includedBinding.bespeakStatusText.setText("预计赎回到卡");
                binding.includedBinding.validDateText.setVisibility(View.VISIBLE);
                binding.includedBinding.bespeakHint.setVisibility(View.INVISIBLE);
                binding.includedBinding.bespeakButton.setClickable(true);
                binding.includedBinding.bespeakButton.setBackgroundResource(R.drawable.layout_green_border_bgtodaybutton);
                binding.includedBinding.bespeakButton.setSelected(false);
                binding.buttonLayout.setBackgroundResource(R.drawable.layout_blue_btn);
                binding.buttonText.setTextColor(this.getResources().getColor(R.color.colorFC4));
                binding.cancelButton.applyState(getApplicationContext(), 0);
                binding.includedBinding.toggleView.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    // 确认金额进入下个页面
    @Override
    public void submitRedeem() {
        // All checks run inside one try block. A non-numeric amount makes Double.parseDouble
        // throw, and the catch only prints the stack trace, so the user gets no message.
        try {
            // 是否有选择银行
            if (selectedBean == null) {
                showToast("请选择");
                return;
            }
            // 输入的赎回份额
            String redeemCount = CommonUtils.toTrimmedString(binding.amountEdit.getText()).replace(",", "");
            // 持有金额
            String currShare = CommonUtils.toTrimmedString((Object) selectedBean.getCurrshare()).replace(",", "");
            // 最低赎回金额
            String fundMinRedeem = CommonUtils.toTrimmedString((Object) fundRedeemInfo.getFundMinRedeem()).replace(",", "");
            if (CommonUtils.isEmpty((Object) redeemCount)) {
                showToast(ResourceUtils.getString(R.string.redeem_amount_empty));
                return;
            }
            // Zero and negative amounts are rejected before any comparison.
            if (Double.parseDouble(redeemCount) <= 0) {
                showToast(getResources().getString(R.string.redeem_count_valid));
                return;
            }
            Double doubleRedeemCount = CommonUtils.toDouble((Object) redeemCount);
            Double doubleCurrShare = CommonUtils.toDouble((Object) currShare);
            Double doubleMinRDemption = CommonUtils.toDouble((Object) fundMinRedeem);
            // 赎回金额等于持有金额的时候
            if (Double.doubleToLongBits(doubleRedeemCount) == Double.doubleToLongBits((CommonUtils.toDouble((Object) selectedBean.getCurrshare())))) {
                openRedeemConfirm(redeemCount);
            } else if (Double.doubleToLongBits(doubleRedeemCount) > Double.doubleToLongBits(doubleCurrShare)) {
                showToast(ResourceUtils.getString(R.string.oversteps_current_shar));
            } else if (redeemType == RedeemFundAdapter.RedeemType.TODAY) {
                if (Double.doubleToLongBits(doubleRedeemCount) < Double.doubleToLongBits(doubleMinRDemption)) {
                    showToast(ResourceUtils.getString(R.string.below_min_redeem));
                } else {
                    openRedeemConfirm(redeemCount);
                }
            } else {
                openRedeemConfirm(redeemCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开赎回确认页面
     *
     * @param amount 赎回金额,或者赎回份额.
     */
    private void openRedeemConfirm(String amount) {
        // Sends the entered amount with commas removed, plus fund and account details.
        // REDEEM_LIST_TYPE carries the RedeemType ordinal, so the receiving page must decode it
        // with the same enum order.
        Bundle bundle = new Bundle();
        bundle.putString("fundCode", fundCode);
        bundle.putString("tradeacco", selectedBean.getTradeAccount());
        bundle.putString("fundName", fundRedeemInfo.getFundname()); // 基金名称
        bundle.putString("fundType", fundRedeemInfo.getFundtypeName());// 基金类型 中文
        bundle.putString("risklevel", fundRedeemInfo.getRisklevel());
        bundle.putString("bankName", selectedBean.getBankName());  // 银行卡名称
        bundle.putString("bankTail", selectedBean.getBankTail());  // 尾号
        bundle.putString("bankUrl", selectedBean.getBankUrl());    // 银行卡图标
        bundle.putString("currshare", selectedBean.getCurrshare()); // 持有份额
        bundle.putString("redeemCount", amount);     // 赎回的份额 或 金额
        bundle.putInt("check", checkFlag);
        bundle.putString("fundTypeCode", fundRedeemInfo.getFundtype());  // 基金类型代码
        bundle.putInt("REDEEM_LIST_TYPE", redeemType.ordinal());  // Tab的类型
        bundle.putString("REDEEM_LIST_DATE", selectedBean.getRedeemDate());  // 赎回日期
        // The LiHuoBao extras go only with the today tab; isLiHuoBao reflects the option button
        // tapped last.
        if (redeemType == RedeemFundAdapter.RedeemType.TODAY) {
            bundle.putBoolean("isLiHuoBao", isLiHuoBao);       // 是否立活宝
            bundle.putString("LiHuoBaoCode", liHuoBaoCode);    //立活宝代码
            bundle.putString("LiHuoBaoIcon", liHuoBaoIcon); //立活宝图标
        }
        jumpToPage("redeemconfirm.TranscationActivity", bundle);
    }

    /**
     * 显示查询基金赎回信息
     *
     * @param redeemInfo 查询基金赎回信息
     */
    @Override
    public void showRedeemInfo(RespQryFundRedeem redeemInfo) {
        // The stored data is replaced even by null, in which case the screen is left as it was.
        this.fundRedeemInfo = redeemInfo;
        if (fundRedeemInfo != null) {
            binding.fundInfoLayout.setVisibility(View.VISIBLE);
            binding.fundNameText.setText(fundRedeemInfo.getFundname());
            // Code, type and risk level are written only when non-empty, so blank values leave
            // those views unchanged.
            if (!CommonUtils.isEmpty((Object) fundRedeemInfo.getFundcode())) {
                binding.fundCodeText.setText(fundRedeemInfo.getFundcode());
            }
            // 基金类型
            if (!CommonUtils.isEmpty((Object) fundRedeemInfo.getFundtypeName())) {
                binding.fundTypeText.setVisibility(View.VISIBLE);
                binding.fundTypeText.setText(fundRedeemInfo.getFundtypeName());
            }
            // 风险等级
            if (!CommonUtils.isEmpty((Object) fundRedeemInfo.getRisklevel())) {
                binding.riskLevelText.setVisibility(View.VISIBLE);
                binding.riskLevelText.setText(fundRedeemInfo.getRisklevel());
            }
            // 0 : 无预约赎回
            if ("0".equals(redeemInfo.getIsSupAppointRedeem())) {
                redeemType = RedeemFundAdapter.RedeemType.TODAY;
            } else if (redeemType == null) {
                if (redeemInfo.getRedeemBeanList() == null || redeemInfo.getRedeemBeanList().size() < 1) {
                    redeemType = RedeemFundAdapter.RedeemType.BESPEAK;
                } else {
                    redeemType = RedeemFundAdapter.RedeemType.TODAY;
                }
            }
            // Selecting by ordinal lets the tab listener fill the list.
            binding.tabLayout.getTabAt(redeemType.ordinal()).select();
            binding.includedBinding.validDateText.setText(redeemInfo.getBankCardValidDate());
            liHuoBaoCode = redeemInfo.getLhbFundCode();
            liHuoBaoIcon = redeemInfo.getLhbIcon();
            // Builds the agreement text, whose taps come back to this activity.
            protocolHelper.showProtocol(redeemInfo, binding.includedBinding.protocolText, this);
        }
    }

    /**
     * 重新加载ListView刷新数据
     *
     * @param list     需要显示的列表list
     * @param isExpand 展开,true:展开; false:折叠
     */
    private void refreshList(List<FundRedeemBean> list, boolean isExpand) {
        // Clears displayList, then resets the form to usable and removes the header a previous
        // empty refresh attached, so headers never stack. The try keeps a failure in these steps
        // from stopping the refill.
        this.displayList.clear();
        try {
            binding.list.removeHeaderView(headerView);
            binding.expandLayout.setVisibility(View.GONE);
            binding.cancelButton.setFocusable(true);
            binding.amountEdit.setFocusable(true);
            binding.amountEdit.setEnabled(true);
            binding.amountEdit.setFocusableInTouchMode(true);
            binding.includedBinding.contentLayout.setFocusable(true);
            updateTabState(1);
        } catch (Exception e) {
            Logger.error("RedeemFundActivity:基金赎回", "notifyAdapter: removeHeaderView ", e);
        }
        // 有查询到银行卡的处理
        if (list != null && list.size() > 0) {
            resetChecked(list);
            // Keeps the previous index when an account was already chosen and the index still
            // fits, otherwise falls back to row 0; selectedIndex 4 with a two-row list becomes 0.
            if (selectedBean != null && selectedIndex <= list.size() - 1) {
                selectedBean = list.get(selectedIndex);
            } else {
                selectedIndex = 0;
                selectedBean = list.get(0);
            }

            selectedBean.setImgCheck(true);
            // Lists over three rows show the expand control, and collapsed they show only rows 0
            // to 2; five accounts collapsed display three.
            if (list.size() > 3) {
                binding.expandLayout.setVisibility(View.VISIBLE);
                if (isExpand) {
                    this.displayList.addAll(list);
                    binding.expandIcon.setBackgroundResource(R.drawable.shape_up_collapse);
                } else {
                    binding.expandIcon.setBackgroundResource(R.drawable.shape_down_expand);
                    List<FundRedeemBean> subList = list.subList(0, 3);
                    this.displayList.addAll(subList);
                }
            } else {
                this.displayList.addAll(list);
            }
        } else {
            // With no accounts, the header's wording depends on the tab, and the amount field,
            // confirm and cancel are disabled.
            if (this.redeemType == RedeemFundAdapter.RedeemType.TODAY) {
                headerView = createToastView(ResourceUtils.getString(R.string.redeem_not_record));
            } else if (this.redeemType == RedeemFundAdapter.RedeemType.BESPEAK) {
                headerView = createToastView(ResourceUtils.getString(R.string.appoint_not_record));
                if (selectedBean != null && "0".equals(selectedBean.getRedeemStatus())) {
                    binding.confirmButton.setFocusable(false);
                }
            }
            binding.list.addHeaderView(headerView);
            binding.confirmButton.setFocusable(false);
            binding.cancelButton.setFocusable(false);
            binding.amountEdit.setFocusable(false);
            binding.amountEdit.setEnabled(false);
            binding.amountEdit.setFocusableInTouchMode(false);
            updateTabState(0);
            // The keyboard is hidden because the amount field can no longer take input.
            KeyboardUtils.hideSoftInput(binding.amountEdit.getWindowToken(), this);
        }
        // The adapter still holds displayList, so notifying it is enough to redraw.
        this.adapter.notifyDataSetChanged();
    }

    // 遍历list，去掉选中
    private void resetChecked(List<FundRedeemBean> list) {
        for (FundRedeemBean bean : list) {
            bean.setImgCheck(false);
        }
    }

    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Confirm becomes focusable only when the text is non-empty, agreementState is not 0, and
        // the selected account (if any) does not have redeem status "0"; emptying the field always
        // makes it unfocusable.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 输入金额且已同意协议时确认按钮才可点击
            if (!CommonUtils.isEmpty(s) && agreementState != 0) {
                // 预约赎回状态需要处理
                if (selectedBean != null && "0".equals(selectedBean.getRedeemStatus())) {
                    binding.confirmButton.setFocusable(false);
                } else {
                    binding.confirmButton.setFocusable(true);
                }
            } else {
                binding.confirmButton.setFocusable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * Colours the characters from start (inclusive) to end (exclusive) with colorBlue;
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
     */
    private void setColoredSpan(TextView textView, String text, int start, int end) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.colorBlue));//设置颜色
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
