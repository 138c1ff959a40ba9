/*
 * Drives a screen for redeeming fund shares, in either an immediate (TODAY) or a scheduled
 * (BESPEAK) form. checkLoginState asks the presenter for the redeemable holdings, and
 * onQueryRedeem stores the result and selects the matching tab. The tab listener then rebuilds the
 * holding list through updateList, which also sets whether the amount box and buttons can be used.
 * On confirm, checkData validates the amount, then either the fingerprint path (getFingerSwitch,
 * onFingerSwitch, fingerprint authentication, getDealToken, onDealToken) or the password dialog
 * leads to submitRedeem. The presenter calls back with onRedeemResult to open the trade detail
 * screen, or with onResponse to show an error.
 */
package com.talroren.lbf.activity.assets.redeemqszg;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.RedeemFundAdapter;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.databinding.RedeemQszgBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 资管赎回
 */
public class RedeemQszgActivity extends ViewActivity implements RedeemFundResultView, AdapterView.OnItemClickListener {
    /**
     * Assigned in initViews from the base class's dataBinding; initVariables and initData
     * dereference it, so they must only run after it is set.
     */
    RedeemQszgBinding binding = null;

    /**
     * Receives every server call; its results come back through the RedeemFundResultView callbacks
     * on this activity.
     */
    RedeemFundView presenter = null;

    /**
     * Starts as an empty response so toggleExpand and the show methods have an object to read
     * before the first query returns; onQueryRedeem replaces it and may set it to null.
     */
    private RespQryFundRedeem queryResult = new RespQryFundRedeem();

    /**
     * The holding the amount is checked against and redeemed from; it is cleared on every tab
     * change and chosen again by updateList or onItemClick.
     */
    private FundRedeemBean selectedBean = null;

    /**
     * Position of selectedBean in the full list of the current tab; updateList keeps it only while
     * it still falls inside the new list.
     */
    private int selectedIndex = 0;

    /**
     * Handed to the adapter when it is built; updateList clears and refills it before calling
     * notifyDataSetChanged.
     */
    private List<FundRedeemBean> dataList = new ArrayList<FundRedeemBean>();

    /**
     * Stays null until the first onQueryRedeem picks a default; afterwards it follows the tab tag,
     * and every branch that depends on the tab compares against it.
     */
    RedeemFundAdapter.RedeemType type = null;

    /**
     * Each tab keeps its own expanded state, so switching tabs restores the collapsed or expanded
     * view that tab last showed.
     */
    private boolean todayExpanded = false;

    private boolean bespeakExpanded = false;

    PwdInputDialog pwdDialog = null;

    /**
     * 1 lets the confirm button become focusable once an amount is typed and 0 blocks it; the
     * btn_yes toggle flips it and mirrors it into the toggle view's tag.
     */
    private int checkFlag=1;

    /**
     * Set to "1" or "0" by the two option buttons in the content panel; only the TODAY request
     * sends it, and onRedeemResult uses it to pick the scene code.
     */
    private String redeemType="1";

    /**
     * 指纹开关回调
     */
    RespGetFingerSwitch fingerSwitch;
    /**
     * Keyed to the member id in initViews, so fingerprint keys are tied to the logged-in member.
     */
    private FingerprintAuthManager fingerprintManager;
    PasswordHintDialog hintDialog;
    /**
     * 指纹摘要串
     */
    String fingerprintMsg;

    /**
     * 指纹是否变更过
     */
    boolean fingerChanged;
    /**
     * Copied from each query result and sent with every TODAY redeem request.
     */
    private String lhbFundCode;

    private ProtocolSpanHelperImpl spanHelper;

    /**
     * Used only by the hint dialog for sub-code 122044: it closes the hint and clears the typed
     * password, leaving the password dialog open for another try.
     */
    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hintDialog.dismiss();
            pwdDialog.clearPassword();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.redeem_qszg_layout;
    }

    /**
     * Builds the dialogs and the adapter; it reads binding, so it depends on initViews having
     * assigned it first.
     */
    @Override
    protected void initVariables() {
        super.initVariables();
        hintDialog = new PasswordHintDialog(this);
        pwdDialog = new PwdInputDialog(this);
        pwdDialog.setSubmitListener(passwordListener);
        binding.btnAll.setText(2131755062);
        binding.btnAll.setTextSize(2131165595);
        binding.btnConfirm.setFocusable(false);
        initHeaderView();
        // The adapter begins in TODAY mode; showToday and showBespeak switch its mode to match the
        // selected tab.
        adapter = new RedeemFundAdapter(this, dataList, RedeemFundAdapter.RedeemType.TODAY);
        binding.listFund.setAdapter(adapter);
        // The tabs built here must line up with RedeemFundAdapter.RedeemType ordinals, because
        // onQueryRedeem finds a tab by type.ordinal() and the tab listener casts each tab's tag to
        // that enum.
        CommonUtils.initTabLayout(AppPreferences.getRedeemTabs(), binding.tabLayout);
    }

    View headerView;
    private RedeemFundAdapter adapter;

    private String fundCode;

    /**
     * Sets up the binding, presenter and fingerprint manager, and reads the fund code that both
     * the query and the redeem requests use.
     */
    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString(2131756149));
        binding = (RedeemQszgBinding) dataBinding;
        binding.setActivity(this);
        presenter = new RedeemFundPresenter(this);
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());
        selectedBean = null;
        selectedIndex = 0;
        Bundle localBundle = getIntent().getExtras();
        if (localBundle != null) {
            // With no extras fundCode stays null; when extras exist, a missing key becomes an
            // empty string through nullToEmpty.
            fundCode = CommonUtils.nullToEmpty((Object) localBundle.getString("fundCode"));
        }
        spanHelper = new ProtocolSpanHelperImpl(binding);
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);
    }

    /**
     * The redeem data is queried here rather than in initData, so the request is sent from the
     * login check.
     */
    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        presenter.queryRedeem(fundCode);
    }

    private void initHeaderView() {
        headerView = createToastView(ResourceUtils.getString(2131756286));
    }

    /**
     * Flips the flag for the current tab only and rebuilds the list; it does nothing while type is
     * still null.
     */
    private void toggleExpand() {
        if (type == RedeemFundAdapter.RedeemType.TODAY) {
            todayExpanded = !todayExpanded;
            updateList(queryResult.getRedeemBeanList(), todayExpanded);
        } else if (type == RedeemFundAdapter.RedeemType.BESPEAK) {
            bespeakExpanded = !bespeakExpanded;
            updateList(queryResult.getAppointmentRedeemBeanList(), bespeakExpanded);
        }
    }

    /**
     * Shows the remarks text and hides the content panel; that panel (option buttons, toggle,
     * protocol text) only appears on the TODAY tab.
     */
    private void showBespeak() {
        if (queryResult != null) {
            binding.tvRedeemRemarks.setVisibility(View.VISIBLE);
            binding.btnConfirm.setText(2131756138);
            binding.tvAmountLabel.setText(2131756169);
            binding.etAmount.setHint(2131756209);
            binding.tvRedeemRemarks.setText(queryResult.getRedeemRemarks());
            adapter.setRedeemType(RedeemFundAdapter.RedeemType.BESPEAK);
            updateList(queryResult.getAppointmentRedeemBeanList(), bespeakExpanded);
            binding.contentBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of showBespeak: hides the remarks, shows the content panel and reloads the TODAY
     * list.
     */
    private void showToday() {
        if (queryResult != null) {
            binding.tvRedeemRemarks.setVisibility(View.GONE);
            binding.btnConfirm.setText(2131756139);
            binding.tvAmountLabel.setText(2131756170);
            binding.etAmount.setHint(2131756210);
            adapter.setRedeemType(RedeemFundAdapter.RedeemType.TODAY);
            updateList(queryResult.getRedeemBeanList(), todayExpanded);
            binding.contentBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both conditions must hold; otherwise the confirm flow goes straight to the password dialog
     * without asking the server about the fingerprint switch.
     */
    private boolean isFingerprintReady() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Unchecks every bean so that at most one row shows as checked once the caller checks the
     * selected bean.
     */
    private void clearCheckState(List<FundRedeemBean> list) {
        for (FundRedeemBean bean : list) {
            bean.setImgCheck(false);
        }
    }

    /**
     * Wires every click to onClickWidget via this; the toggle view's tag starts at 1, matching
     * checkFlag's start value, so the first TODAY tab selection reads 1.
     */
    @Override
    protected void initData() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnAll.setOnClickListener(this);
        binding.ivExpand.setOnClickListener(this);
        binding.layoutExpand.setOnClickListener(this);
        binding.listFund.setOnItemClickListener(this);
        binding.tabLayout.setOnTabSelectedListener(tabListener);
        binding.etAmount.addTextChangedListener(amountWatcher);
        binding.contentBinding.toggleView.setOnClickListener(this);
        binding.contentBinding.todayButton.setOnClickListener(this);
        binding.contentBinding.todayButton.setSelected(true);
        binding.contentBinding.bespeakButton.setOnClickListener(this);
        binding.contentBinding.bespeakButton.setPressed(false);
        binding.contentBinding.toggleView.setTag(1);
        binding.contentBinding.subtitleText.setVisibility(View.VISIBLE);
    }

    /**
     * Only onTextChanged acts: the confirm button becomes focusable when the amount is non-empty
     * and checkFlag is not 0.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (CommonUtils.isEmpty(s) || checkFlag == 0) {
                binding.btnConfirm.setFocusable(false);
            } else {
                binding.btnConfirm.setFocusable(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns true only if a holding is selected and the amount is positive, no larger than that
     * holding's share and, on the TODAY tab, no smaller than the fund minimum; each failure shows
     * a toast and returns false.
     */
    public boolean checkData() {
        try {
            if (selectedBean == null) {
                showToast("请选择");
                return false;
            }
            // Commas are stripped before parsing, so "1,200.50" becomes "1200.50"; against a
            // holding shown as "1,000" this gives 1200.5 > 1000 and fails the maximum check.
            String currshare = CommonUtils.nullToEmpty(binding.etAmount.getText()).replace(",", "");
            String redeemShare = CommonUtils.nullToEmpty((Object) selectedBean.getCurrshare()).replace(",", "");
            String minShare = CommonUtils.nullToEmpty((Object) queryResult.getFundMinRedeem())
                    .replace(",", "");
            if (CommonUtils.isEmpty((Object) currshare)) {
                showToast(ResourceUtils.getString(2131755222));
                return false;
            }
            // Double.parseDouble throws on text such as "1.2.3"; that exception is caught below
            // and the check returns false.
            if (Double.parseDouble(currshare) <= 0) {
                showToast(getResources().getString(2131756054));
                return false;
            }
            Double share = CommonUtils.toDouble((Object) currshare);
            Double maxRedeem = CommonUtils.toDouble((Object) redeemShare);
            Double minRedeem = CommonUtils.toDouble((Object) minShare);
            if (share > maxRedeem) {
                showToast(ResourceUtils.getString(2131755239));
                return false;
            }
            // The minimum only applies to TODAY; a BESPEAK amount below getFundMinRedeem passes if
            // it is positive and within the holding.
            if (type == RedeemFundAdapter.RedeemType.TODAY) {
                if (share < minRedeem) {
                    showToast(ResourceUtils.getString(2131755240));
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception in parsing or reading the beans is logged and treated as invalid
            // input.
            Logger.error("RedeemQszgActivity", "checkData", e);
            return false;
        }
        return true;
    }

    /**
     * Clears the cancelled flag first, then authenticates; the result decides between the password
     * fallback and the deal-token path.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setCancelled(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean canUseBackUpPwd, String msg, int errorCode) {
                // The flag is kept for later: submitRedeem sends it as the finger-change flag, and
                // onRedeemResult resets the fingerprint key when it is set.
                fingerChanged = canUseBackUpPwd;
                pwdDialog.setMode(0);
                // On lockout the fingerprint tip in the password dialog is hidden; for any other
                // error it is shown.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    //屏蔽指纹输入
                    pwdDialog.setTipVisible(false);
                } else {
                    pwdDialog.setTipVisible(true);
                }
                pwdDialog.show();
            }

            @Override
            public void onSuccess(boolean hasChangeFringer, String msg) {
                // The digest is kept in a field because submitRedeem attaches it to the request
                // after the deal token comes back through onDealToken.
                fingerprintMsg = msg;
                presenter.getDealToken();
            }

            @Override
            public void onEncrypted(String encryptMsg) {
                // Sends the encrypted value to the presenter with switch value "1";
                // onFingerSwitchSet, which receives the reply, does nothing.
                presenter.setFingerSwitch(AppUtil.getImei((Context) RedeemQszgActivity.this), "1", encryptMsg);
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Rejects an empty password with a toast; otherwise it disables the dialog's next button until
     * hideLoading or onResponse re-enables it, and submits with an empty pay type so the password
     * branch is used.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog
            .OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                showToast(getResources().getString(2131755224));
            } else {
                pwdDialog.setNextEnabled(false);
                submitRedeem(password, "", "");
            }
        }
    };

    /**
     * Handles all registered clicks by view id; isFastClick drops repeated taps before any case
     * runs.
     */
    @Override
    public void onClickWidget(View v) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
          case R.id.btn_exact_redeem: //赎回按钮
                // An invalid amount stops here; with usable fingerprint hardware the server switch
                // decides the path in onFingerSwitch, otherwise the password dialog opens
                // directly.
                if (checkData()) {
                    if (isFingerprintReady()) {
                        presenter.getFingerSwitch(AppUtil.getImei((Context) RedeemQszgActivity.this));
                    } else {
                        //输入密码
                        pwdDialog.setMode(0);
                        pwdDialog.show();
                    }
                }
                break;
            case R.id.text_all://全部
                // Fills the box with the selected holding's full share and puts the cursor at the
                // end; with no selection nothing happens.
                if (selectedBean != null) {
                    binding.etAmount.setText(selectedBean.getCurrshare());
                    binding.etAmount.setSelection(selectedBean.getCurrshare().length());
                }
                break;
            // Both expand controls lead to the same toggle, which acts on whichever tab is
            // current.
            case R.id.linear_today_redeem_expand://展开更多
            case R.id.linear_bespeak_redeem_expand:
                toggleExpand();
                break;
            // Selects redeemType "1" and restores checkFlag from the toggle tag, so the user's
            // earlier toggle choice is applied again when this option is picked.
            case R.id.btn_update_card_state:
                checkFlag = (int) binding.contentBinding.toggleView.getTag();

                if (!(CommonUtils.isEmpty((Object) binding.etAmount.getText().toString())) && checkFlag!=0) {
                    binding.btnConfirm.setFocusable(true);
                } else {
                    binding.btnConfirm.setFocusable(false);
                }
                binding.contentBinding.todayButton.setSelected(true);
                binding.contentBinding.bespeakButton.setSelected(false);
                binding.contentBinding.tabLabel.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                binding.contentBinding.subtitleText.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                binding.contentBinding.todayHint.setVisibility(View.VISIBLE);
                binding.contentBinding.bespeakHint.setVisibility(View.INVISIBLE);
                redeemType = "1";
                binding.contentBinding.toggleView.setVisibility(View.VISIBLE);
                break;
            // Selects redeemType "0", forces checkFlag to 1 and hides the toggle, so only a
            // non-empty amount is needed to enable confirm.
            case R.id.btn_clear_preset:
                checkFlag=1;
                if (!(CommonUtils.isEmpty((Object) binding.etAmount.getText().toString()))) {
                    binding.btnConfirm.setFocusable(true);
                } else {
                    binding.btnConfirm.setFocusable(false);
                }
                binding.contentBinding.bespeakButton.setSelected(true);
                binding.contentBinding.todayButton.setSelected(false);
                binding.contentBinding.tabLabel.setTextColor(getResources().getColor(R.color.color_text_4A4A4A));
                binding.contentBinding.statusText.setTextColor(getResources().getColor(R.color.color_text_96969B));
                binding.contentBinding.subtitleText.setTextColor(getResources().getColor(R.color.color_text_96969B));
                binding.contentBinding.todayHint.setVisibility(View.INVISIBLE);
                binding.contentBinding.bespeakHint.setVisibility(View.VISIBLE);
                redeemType = "0";
                binding.contentBinding.toggleView.setVisibility(View.GONE);
                break;
            // Flips checkFlag between 1 and 0 and stores the new value in the toggle view's tag,
            // where the tab listener and the redeemType "1" option read it back.
            case R.id.btn_yes:
                if (checkFlag == 1) {
                   checkFlag = 0;
                    binding.contentBinding.toggleView.setTag(0);
                    binding.contentBinding.toggleIcon.setBackgroundResource(2131231218);
                    binding.btnConfirm.setFocusable(false);
                } else if (checkFlag == 0) {
                   checkFlag = 1;
                    binding.contentBinding.toggleView.setTag(1);
                    binding.contentBinding.toggleIcon.setBackgroundResource(2131230909);
                    if (CommonUtils.isEmpty((Object) binding.etAmount.getText().toString())) {
                        binding.btnConfirm.setFocusable(false);
                    } else {
                        binding.btnConfirm.setFocusable(true);
                    }
                }
                break;

        }
    }

    /**
     * Each tab change resets the selection and the amount, then reads the new type from the tab
     * tag and redraws that tab.
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            selectedBean = null;
            selectedIndex = 0;
            binding.etAmount.setText("");
            type = (RedeemFundAdapter.RedeemType) tab.getTag();
            if (type == RedeemFundAdapter.RedeemType.TODAY) {
                // TODAY takes checkFlag from the toggle tag, so a toggle set to 0 keeps confirm
                // blocked; BESPEAK always uses 1.
                checkFlag = (int) binding.contentBinding.toggleView.getTag();
                showToday();
            } else if (type == RedeemFundAdapter.RedeemType.BESPEAK) {
                checkFlag = 1;
                showBespeak();
            }
            // The amount was cleared above, so this branch always ends with confirm not focusable.
            if (CommonUtils.isEmpty((Object) binding.etAmount.getText().toString())) {
                binding.btnConfirm.setFocusable(false);
            } else {
                binding.btnConfirm.setFocusable(true);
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
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the typed amount so a value meant for one holding is not checked against another.
        if (queryResult != null) {
            binding.etAmount.setText("");
            // position is used as an index into the full list for the tab; when the list is empty
            // nothing is selected, and the previous selectedBean, if any, is checked again.
            if (type == RedeemFundAdapter.RedeemType.TODAY && queryResult.getRedeemBeanList() !=
                    null && queryResult.getRedeemBeanList().size() > 0) {
                selectedIndex = position;
                selectedBean = queryResult.getRedeemBeanList().get(position);
                clearCheckState(queryResult.getRedeemBeanList());
            } else if (type == RedeemFundAdapter.RedeemType.BESPEAK && queryResult
                    .getAppointmentRedeemBeanList() != null && queryResult
                    .getAppointmentRedeemBeanList().size() > 0) {
                selectedIndex = position;
                selectedBean = queryResult.getAppointmentRedeemBeanList().get(position);
                clearCheckState(queryResult.getAppointmentRedeemBeanList());
            }
            if (selectedBean != null) {
                selectedBean.setImgCheck(true);
            }

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Stores the response, shows the fund name, picks a default tab on the first call and selects
     * it, then fills the content panel and protocol spans.
     */
    @Override
    public void onQueryRedeem(RespQryFundRedeem respQryRedeem) {
        queryResult = respQryRedeem;
        if (queryResult != null) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.tvFundName.setText(queryResult.getFundname());
            // Only the first response picks the tab: TODAY if it has at least one holding,
            // otherwise BESPEAK; later responses keep the user's tab.
            if (type == null) {
                if (respQryRedeem.getRedeemBeanList() != null && respQryRedeem.getRedeemBeanList
                        ().size() >= 1) {//今日赎回默认显示
                    type = RedeemFundAdapter.RedeemType.TODAY;
                } else {// 预约赎回
                    type = RedeemFundAdapter.RedeemType.BESPEAK;
                }
            }
            // TabLayout's select() does not fire onTabSelected for a tab that is already selected,
            // so the listener is called directly to still rebuild the list.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(type.ordinal());
            if (tab.isSelected()) {
                tabListener.onTabSelected(tab);
            } else {
                tab.select();
            }
            binding.contentBinding.subtitleText.setText(respQryRedeem.getLhbValidDate());
            binding.contentBinding.validDateText.setText(respQryRedeem.getBankCardValidDate());
            lhbFundCode = respQryRedeem.getLhbFundCode();
            spanHelper.bindProtocolSpans(respQryRedeem, binding.contentBinding.protocolText, this);
        }
    }

    /**
     * Resets the fingerprint key if authentication reported a change, closes the password dialog
     * and opens the trade detail screen for the returned request number.
     */
    @Override
    public void onRedeemResult(RespFundRedeem resultRedeem) {
        if (fingerChanged) {
            fingerprintManager.resetKey();
        }
        pwdDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", CommonUtils.nullToEmpty((Object) resultRedeem.getRequestNo()));
        bundle.putString("orderType", "BROKER");
        // Only a TODAY redeem with redeemType "1" uses APP_CHANGE_INTO; TODAY with "0" and every
        // BESPEAK redeem use APP_REDEEM.
        if ("1".equals(redeemType) && type == RedeemFundAdapter.RedeemType.TODAY) {
            bundle.putString("sceneCode", "APP_CHANGE_INTO");
        } else {
            bundle.putString("sceneCode", "APP_REDEEM");
        }
        bundle.putString("intoType", "FIRST");
        openActivity(TradDetailActivity.class.getName(), bundle);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Handles failed responses: for respCode "999" three sub-codes open the hint dialog in modes
     * 0, 1 or 2 and any other sub-code shows a toast; whatever the code, the password dialog's
     * next button is re-enabled.
     */
    @Override
    public void onResponse(BaseResponse resp) {
        if (CommonUtils.nullToEmpty((Object) resp.getRespCode()).equals("999")) {
            // Sub-code 122044 keeps the password dialog open for another try; 122025 and 122014
            // cancel it before showing the hint.
            if (CommonUtils.nullToEmpty((Object) resp.getSubSysRepCode()).equals("122044")) {
                hintDialog.showMode(0);
                hintDialog.setTitle(resp.getRespMessage());
                hintDialog.setPrimaryClickListener(confirmListener);
                hintDialog.show();
            } else if (CommonUtils.nullToEmpty((Object) resp.getSubSysRepCode()).equals("122025")) {
                pwdDialog.cancel();
                hintDialog.setTitle(resp.getRespMessage());
                hintDialog.showMode(1);
                hintDialog.show();
            } else if (CommonUtils.nullToEmpty((Object) resp.getSubSysRepCode()).equals("122014")) {
                pwdDialog.cancel();
                hintDialog.setTitle(resp.getRespMessage());
                hintDialog.showMode(2);
                hintDialog.show();
            } else {
                showToast(resp.getRespMessage());
            }
        }
        if (pwdDialog != null) {
            pwdDialog.setNextEnabled(true);
        }
    }

    /**
     * Re-enables the password dialog's next button that onSubmit disabled, so another submit is
     * possible once loading ends.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (pwdDialog != null){
            pwdDialog.setNextEnabled(true);
        }
    }


    /**
     * Builds a TODAY or BESPEAK request from the typed amount, selected holding and query result,
     * then records an analytics event; fundPayType "1" sends the deal token and finger-change
     * flag, and anything else sends the password.
     */
    private void submitRedeem(String payPwd, String fundPayType, String fundDealToken) {
        // Same comma stripping as checkData, so the share sent matches the amount that was
        // validated.
        String currshare = CommonUtils.nullToEmpty(binding.etAmount.getText()).replace(",", "");
        if (type == RedeemFundAdapter.RedeemType.TODAY) {
            //今日赎回
            ReqFundRedeem req = new ReqFundRedeem("/fundRedeem.app", ResourceUtils.getString(R.string.api_fundRedeem__2));
            req.setFundcode(fundCode);
            req.setFundName(queryResult.getFundname());
            req.setFundType(queryResult.getFundtype());
            req.setRequestShare(currshare);
            req.setTradeAccount(selectedBean.getTradeAccount());
            req.setHugeRedeem("0");
            req.setQuickRedeemFlg("01");
            req.setLhbFundCode(lhbFundCode);
            req.setRedeemType(redeemType);
            // Only onDealToken passes "1"; the password listener passes "", which takes the else
            // branch and sets the trade password.
            if ("1".equals(fundPayType)) {
                req.setPayType("1");
                req.setDealToken(fundDealToken);
                if (fingerChanged) {
                    req.setFingerChangeFlg("1");
                } else {
                    req.setFingerChangeFlg("0");
                }
            } else {
                req.setTradepwd(payPwd);
            }
            // fingerprintMsg is sent on both paths; on the password path it is null unless an
            // earlier fingerprint success in this activity set it.
            req.setFingerprintMsg(fingerprintMsg);
            req.setImei(AppUtil.getImei((Context) this));
            presenter.redeemFund(req);
        } else if (type == RedeemFundAdapter.RedeemType.BESPEAK) {
            //预约赎回
            ReqFundAppointmentRedeem req = new
                    ReqFundAppointmentRedeem("/fundRedeem.app", ResourceUtils.getString(R.string.api_fundRedeem));
            req.setFundcode(fundCode);
            req.setFundName(queryResult.getFundname());
            req.setFundType(queryResult.getFundtype());
            req.setRequestShare(currshare);
            // Unlike the TODAY request, this one carries the holding's redeem date and has no
            // redeemType, lhbFundCode or quick-redeem fields.
            req.setTradeAccount(selectedBean.getTradeAccount());
            req.setRedeemDate(selectedBean.getRedeemDate());
            if ("1".equals(fundPayType)) {
                req.setPayType("1");
                req.setDealToken(fundDealToken);
                if (fingerChanged) {
                    req.setFingerChangeFlg("1");
                } else {
                    req.setFingerChangeFlg("0");
                }
            } else {
                req.setTradepwd(payPwd);
            }
            req.setFingerprintMsg(fingerprintMsg);
            req.setImei(AppUtil.getImei((Context) this));
            presenter.appointRedeem(req);
        }
        // The event is recorded even when type matches neither tab and no request was sent.
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("analytic_redeem_broker");
        eventInfoItemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(RedeemQszgActivity.class.getName(), eventInfoItemEvent);
    }


    /**
     * 0：不可赎回状态，1：可赎回状态
     */
    private void updateRedeemState(int isState) {
        // State 0 greys out and locks the content panel and the submit area; state 1 restores the
        // colours, makes both option buttons clickable and selects the first one.
        if (isState == 0) {
            binding.contentBinding.tabLabel.setTextColor(getResources().getColor(R.color.color_text_96969B));
            binding.contentBinding.statusBackground.setBackgroundDrawable(getResources().getDrawable(2131231690));
            binding.contentBinding.statusText.setTextColor(getResources().getColor(R.color.color_text_96969B));
            binding.contentBinding.statusText.setText("暂时无法提现");
            binding.contentBinding.subtitleText.setVisibility(View.GONE);

            binding.contentBinding.todayHint.setVisibility(View.INVISIBLE);
            binding.contentBinding.todayButton.setClickable(false);
            binding.contentBinding.todayButton.setBackgroundResource(2131231727);
            binding.contentBinding.todayRateText.setTextColor(getResources().getColor(R.color.color_text_96969B));
            binding.contentBinding.bespeakStatusText.setTextColor(getResources().getColor(R.color.color_text_96969B));
            binding.contentBinding.bespeakStatusText.setText("暂时无法提现");

            binding.contentBinding.validDateText.setVisibility(View.GONE);
            binding.contentBinding.bespeakHint.setVisibility(View.INVISIBLE);
            binding.contentBinding.bespeakButton.setClickable(false);
            binding.contentBinding.bespeakButton.setBackgroundResource(2131231727);

            binding.layoutSubmit.setBackgroundResource(2131231727);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_text_96969B));
            // The all button gets state 1 when redeeming is unavailable and state 0 when
            // available, the opposite of this method's own argument.
            binding.btnAll.applyState(getApplicationContext(), 1);

            binding.contentBinding.toggleView.setVisibility(View.GONE);
        } else if (isState == 1) {
            binding.contentBinding.tabLabel.setTextColor(getResources().getColor(R.color.color_text_DC2828));
            binding.contentBinding.statusBackground.setBackgroundDrawable(getResources().getDrawable(2131231701));
            binding.contentBinding.statusText.setText("预计可提现");
            binding.contentBinding.subtitleText.setVisibility(View.VISIBLE);
            binding.contentBinding.subtitleText.setTextColor(getResources().getColor(R.color.color_text_DC2828));

            binding.contentBinding.todayHint.setVisibility(View.VISIBLE);
            binding.contentBinding.todayButton.setClickable(true);
            binding.contentBinding.todayButton.setBackgroundResource(2131231668);
            binding.contentBinding.todayButton.setSelected(true);

            binding.contentBinding.todayRateText.setTextColor(getResources().getColor(R.color.color_icon_19191E));

            binding.contentBinding.bespeakStatusText.setText("预计赎回到卡");
            binding.contentBinding.validDateText.setVisibility(View.VISIBLE);
            binding.contentBinding.bespeakHint.setVisibility(View.INVISIBLE);
            binding.contentBinding.bespeakButton.setClickable(true);
            binding.contentBinding.bespeakButton.setBackgroundResource(2131231668);
            binding.contentBinding.bespeakButton.setSelected(false);

            binding.layoutSubmit.setBackgroundResource(R.drawable.corner_edittext_empty);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_text_19191E));
            binding.btnAll.applyState(getApplicationContext(), 0);
            binding.contentBinding.toggleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFingerSwitchSet() {

    }

    /**
     * A null response does nothing; switch "1" loads the stored IV and starts fingerprint
     * authentication, and any other value falls back to the password dialog.
     */
    @Override
    public void onFingerSwitch(RespGetFingerSwitch resp) {
        if (resp != null) {
            fingerSwitch = resp;
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                //输入密码
                pwdDialog.setMode(0);
                pwdDialog.show();
            }
        }
    }

    /**
     * The token from the server is passed as fundDealToken with pay type "1" and an empty
     * password, which selects the token branch in submitRedeem.
     */
    @Override
    public void onDealToken(RespGetDealToken resp) {
        if (resp != null) {
            submitRedeem("", "1", resp.getDealToken());
        }
    }

    /**
     * 展开或者收起列表，expand 为 true 时显示全部条目，否则最多显示 3 条
     *
     * @param list
     * @param expand
     */
    private void updateList(List<FundRedeemBean> list, boolean expand) {
        // Starts by clearing the shown rows and putting every control in its usable state; the
        // branches below then switch them off again when there is nothing to redeem.
        dataList.clear();
        try {
            // Removing the header first makes sure at most one hint header is attached after this
            // method adds one again.
            binding.listFund.removeHeaderView(headerView);
            binding.layoutExpand.setVisibility(View.GONE);
            binding.btnAll.setFocusable(true);
            //输入赎回份额
            binding.etAmount.setEnabled(true);
            binding.etAmount.setFocusable(true);
            binding.etAmount.setFocusableInTouchMode(true);
            binding.contentBinding.contentLayout.setFocusable(true);
            updateRedeemState(1);
        } catch (Exception e) {
            Logger.error("RedeemQszgActivity:资管赎回", "notifyAdapter: removeHeaderView ", e);
        }
        if (list != null && list.size() > 0) {
            clearCheckState(list);
            // The previous index is kept while it fits the new list and a bean was selected; for
            // example index 4 with a three-item list, or no prior selection, falls back to index
            // 0.
            if (selectedBean != null && selectedIndex <= list.size() - 1) {
                selectedBean = list.get(selectedIndex);
            } else {
                selectedIndex = 0;
                selectedBean = list.get(0);
            }
            selectedBean.setImgCheck(true);
            // Lists longer than three show the expand control; for example five holdings show rows
            // 0 to 2 while collapsed and all five when expanded.
            if (list.size() > 3) {
                binding.layoutExpand.setVisibility(View.VISIBLE);
                if (expand) {
                    dataList.addAll(list);
                    binding.ivExpand.setBackgroundResource(2131231056);
                } else {
                    binding.ivExpand.setBackgroundResource(R.drawable.enter_bottom);
                    List<FundRedeemBean> subList = list.subList(0, 3);
                    dataList.addAll(subList);
                }
            } else {
                dataList.addAll(list);
            }
        } else {//无数据，无可用份额
            // An empty or null list shows a hint header chosen by tab and disables input; if type
            // is null the previous headerView is reused.
            if (type == RedeemFundAdapter.RedeemType.TODAY) {
                headerView = createToastView(ResourceUtils.getString(2131756286));
            } else if (type == RedeemFundAdapter.RedeemType.BESPEAK) {
                headerView = createToastView(ResourceUtils.getString(2131756285));
            }
            binding.listFund.addHeaderView(headerView);
            binding.btnConfirm.setFocusable(false);
            binding.btnAll.setFocusable(false);
            //输入赎回份额
            binding.etAmount.setEnabled(false);
            binding.etAmount.setFocusable(false);
            binding.etAmount.setFocusableInTouchMode(false);
            binding.contentBinding.contentLayout.setFocusable(false);
            updateRedeemState(0);
            KeyboardUtils.hideSoftInput(binding.etAmount.getWindowToken(), this);
        }
        // For BESPEAK with period type "1", this override replaces any rows with a fixed notice
        // and disables input even when holdings exist.
        if (type == RedeemFundAdapter.RedeemType.BESPEAK && "1".equals(queryResult
                .getProidType())) {//本产品无需预约赎回
            binding.listFund.removeHeaderView(headerView);
            dataList.clear();
            headerView = createToastView("本产品无需预约赎回\n到期后钱款自动回到银行卡");
            binding.listFund.addHeaderView(headerView);
            binding.btnConfirm.setFocusable(false);
            binding.btnAll.setFocusable(false);
            //输入赎回份额
            binding.etAmount.setEnabled(false);
            binding.etAmount.setFocusable(false);
            binding.etAmount.setFocusableInTouchMode(false);
            binding.contentBinding.contentLayout.setFocusable(false);
            updateRedeemState(0);
            KeyboardUtils.hideSoftInput(binding.etAmount.getWindowToken(), this);
        }
        adapter.notifyDataSetChanged();
    }

}
