/*
 * Shows the rebalancing routes of one portfolio and submits the change. initViews reads the
 * portfolio code from the "code" extra and asks the presenter for routes, which showRouteList
 * appends to the list the adapter also holds. A click on submitTv either asks the server for the
 * fingerprint switch, when the device supports fingerprints, or opens the password dialog. A
 * successful fingerprint leads to a deal-token request, and both paths end in submitModify. The
 * presenter then calls showModifyResult, which opens the result page, or showResponseError, which
 * picks a dialog by sub-code.
 */
package com.talroren.lbf.activity.fundgroups.myfundgroupsmodify;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.ReqMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyListBean;
import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.databinding.RecyclerListBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金组合调仓线路列表
 */
public class MyFundGroupModifyActivity extends ViewActivity implements MyFundGroupModifyView {
    /**
     * The same list instance is handed to ModifyAdapter, so appending here and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<RtnMyFundGroupModifyListBean.RtnMyFundGroupModifyBean> routes = new ArrayList<>();

    private RecyclerListBinding binding;

    private MyFundGroupModifyPresenter presenter;

    private ModifyAdapter routeAdapter;

    /**
     * Set only when the intent carries extras; it is sent with every submission.
     */
    private String portflCode;

    private PasswordHintDialog resultDialog;
    private PwdInputDialog passwordDialog;

    private FingerprintAuthManager fingerprintManager;
    /**
     * Written by the fingerprint success callback and attached to every submission, including
     * password ones, where it may still be null.
     */
    String fingerprintMsg;
    /**
     * Set only in the fingerprint error callback; it drives fingerChangeFlg on token submissions
     * and prepareEncryption after a successful result.
     */
    boolean fingerChanged;
    RespGetFingerSwitch fingerSwitch;


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list;
    }

    /**
     * Both checks are needed: hardware that is available but has no enrolled fingerprints still
     * falls back to the password dialog.
     */
    private boolean isFingerprintAvailable() {
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    protected void initData() {
        binding.titleText.setOnClickListener(this);
    }


    /**
     * Runs after the server reports the switch is on; each callback either continues the token
     * flow, reports an encrypted key back, or falls back to the password dialog.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onSuccess(boolean changed, String fingerprintMsg) {

                // Stored before the token request so that submitModify, reached later through
                // onDealToken, can attach it.
                MyFundGroupModifyActivity.this.fingerprintMsg = fingerprintMsg;

                MyFundGroupModifyActivity.this.presenter.requestDealToken();
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onEncrypted(String fingerprintMsg) {
                // Reports the switch as "1" with the new message; the reply reaches
                // onSetFingerSwitchDone, which does nothing.
                MyFundGroupModifyActivity.this.presenter.setFingerSwitch(
                        AppUtil.getDeviceId(MyFundGroupModifyActivity.this),
                        "1",
                        fingerprintMsg);
            }

            @Override
            public void onError(boolean changed, String fingerprintMsg, int errorNo) {


                // Any fingerprint error falls back to password entry in mode 0, keeping the
                // changed flag for later use.
                fingerChanged = changed;
                passwordDialog.setMode(0);
                // Error number 7 hides the dialog's tip; every other number shows it.
                if (errorNo == 7) {
                    passwordDialog.setTipVisible(false);
                } else {
                    passwordDialog.setTipVisible(true);
                }
                passwordDialog.show();
            }
        });
    }

    /**
     * Starts the submit flow when the submit button is clicked
     */
    @Override
    public void onClickWidget(View v) {
        // Only submitTv starts a submission; clicks on other widgets are ignored.
        if (v.getId() == R.id.submitTv) {
            if (isFingerprintAvailable()) {
                presenter.requestFingerSwitch(AppUtil.getDeviceId(this));
            } else {
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so neither outlives the activity's window.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    @Override
    protected void initViews() {
        // dataBinding comes from the base class and must already be inflated from recycler_list
        // when initViews runs.
        binding = (RecyclerListBinding) dataBinding;
        presenter = new MyFundGroupModifyPresenterImpl(this);
        setTitleText("调仓");

        AppUtil.addToGroupByCode("2",MyFundGroupModifyActivity.this);

        // Set layout manager for RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(MyFundGroupModifyActivity.this);
        binding.recyclerView.setLayoutManager(manager);

        // Set adapter for RecyclerView
        routeAdapter = new ModifyAdapter(routes);
        binding.recyclerView.setAdapter(routeAdapter);

        // Get fingerprint manager
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());


        // Get portfolio code
        Bundle bundle = getIntent().getExtras();
        // Without extras no route query is made and portflCode stays null.
        if (bundle != null) {
            portflCode = bundle.getString("code");
            presenter.queryTransferRoute(portflCode);
        }


        // passwordListener is a field initialiser, so it already exists when it is attached here.
        resultDialog = new PasswordHintDialog(this);
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(passwordListener);
    }

    /**
     * Entry point of the password path into submitModify.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToastMessage(getApplicationContext(), getResources().getString(R.string.user_password_is_empty));
            } else {
                // Disables the dialog's Next button to block a second submission;
                // showResponseError re-enables it on failure.
                passwordDialog.setNextEnabled(false);
                // An empty payType selects the trade-password branch of submitModify.
                submitModify(password, "", "");
            }
        }
    };

    /**
     * Used for sub-code 122044, where the password dialog stays open, so the typed password is
     * cleared for another try.
     */
    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resultDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };

    /**
     * Used for sub-codes 122025 and 122014, where the password dialog has already been cancelled,
     * so only the hint closes.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resultDialog.dismiss();
        }
    };

    /**
     * Builds the submit request for both paths: onDealToken calls it as ("", "1", token) and the
     * password listener as (password, "", "").
     */
    private void submitModify(String password, String payType, String dealToken) {

        // Create a request for transfer to the submit interface
        ReqMyFundGroupModifyResultBean modifyResultBean = new ReqMyFundGroupModifyResultBean("/submitGt.app",
                "/submitGt.app");

        modifyResultBean.setPortflCode(portflCode);
        // Pay with the deal token after fingerprint verification, otherwise with the transaction password
        if ("1".equals(payType)) {
            // Token submissions carry payType "1", the deal token and fingerChangeFlg "1" or "0"
            // from fingerChanged, and no trade password.
            modifyResultBean.setPayType("1");
            modifyResultBean.setDealToken(dealToken);
            if (fingerChanged) {
                modifyResultBean.setFingerChangeFlg("1");
            } else {
                modifyResultBean.setFingerChangeFlg("0");
            }

        } else {
            // Password submissions set only the trade password; payType, token and change flag
            // stay as the bean's defaults.
            modifyResultBean.setTradepwd(password);
        }

        // Filled with fingerprint authentication information
        modifyResultBean.setFingerprintMsg(fingerprintMsg);

        // The device id travels with every submission, as it does with the fingerprint switch
        // requests.
        modifyResultBean.setImei(AppUtil.getDeviceId(this));

        // Go to request
        presenter.submitModify(modifyResultBean);
    }

    @Override
    public void showRouteList(RtnMyFundGroupModifyListBean listBean) {
        // A null bean or an empty route list leaves the screen unchanged; routes are appended,
        // never replaced, so each call adds to what is shown.
        if (listBean != null && listBean.getRouteList().size() > 0) {
            listBean.getChangePositionToken();
            routes.addAll(listBean.getRouteList());
            routeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showModifyResult(RtnMyFundGroupModifyResultBean rtnMyFundGroupModifyResultBean) {
        // The password dialog closes before the null check, so even a null result dismisses it.
        passwordDialog.cancel();
        if (rtnMyFundGroupModifyResultBean == null) {
            return;
        }

        // After a fingerprint change was reported, encryption is prepared again on success.
        if (fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        Bundle bundle = new Bundle();
        // The result page reads the detail object under the key "GROUP_RESULT_ORDER_OBJ".
        GroupTranDetailVO tranDetailVO = new GroupTranDetailVO(rtnMyFundGroupModifyResultBean);
        bundle.putSerializable("GROUP_RESULT_ORDER_OBJ", tranDetailVO);
        jumpToPage(FundGroupResultActivity.class.getName(), bundle);
    }

    @Override
    public void showResponseError(BaseResponse baseResponse) {
        hideLoading();
        // Only respCode "999" is split by sub-code: 122044 keeps the password dialog and shows
        // hint mode 0, 122025 and 122014 close it and show modes 1 and 2, and any other sub-code
        // shows a plain error; other codes also show the message. Every path re-enables Next.
        if (CommonUtils.toTrimmedString(baseResponse.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122044")) {

                resultDialog.showMode(0);
                resultDialog.setTitle(baseResponse.getRespMessage());
                resultDialog.setPrimaryClickListener(confirmListener);
                resultDialog.show();

            } else if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122025")) {
                passwordDialog.cancel();
                resultDialog.showMode(1);
                resultDialog.setTitle(baseResponse.getRespMessage());

                resultDialog.setPrimaryClickListener(cancelListener);
                resultDialog.show();

            } else if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122014")) {

                passwordDialog.cancel();
                resultDialog.showMode(2);
                resultDialog.setTitle(baseResponse.getRespMessage());
                resultDialog.setPrimaryClickListener(cancelListener);
                resultDialog.show();

            } else {
                showError(baseResponse.getRespMessage());
            }
            passwordDialog.setNextEnabled(true);
        } else {
            passwordDialog.setNextEnabled(true);
            showError(baseResponse.getRespMessage());
        }
        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
    }

    @Override
    public void onFingerSwitch(RespGetFingerSwitch rsp) {
        // A null reply does nothing; otherwise isOn "1" loads the returned fingerprintMsg as the
        // IV before authenticating, and any other value opens the password dialog.
        if (rsp != null) {
            fingerSwitch = rsp;
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }

    @Override
    public void onSetFingerSwitchDone() {

    }

    @Override
    public void onDealToken(RespGetDealToken rsp) {
        // A null reply ends the flow silently with no submission.
        if (rsp != null) {
            submitModify("", "1", rsp.getDealToken());
        }
    }

    /**
     * Renders each route with name, code, percentages scaled by 100 and an arrow for the direction
     * of change.
     */
    private class ModifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<RtnMyFundGroupModifyListBean.RtnMyFundGroupModifyBean> routes;

        ModifyAdapter(List<RtnMyFundGroupModifyListBean.RtnMyFundGroupModifyBean> routes) {
            this.routes = routes;
        }

        @Override
        public int getItemCount() {
            return routes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ModifyViewHolder modifyHolder = (ModifyViewHolder) holder;
            RtnMyFundGroupModifyListBean.RtnMyFundGroupModifyBean tempBean = routes.get(position);
            modifyHolder.fundNameView.setText(tempBean.getFundName());
            modifyHolder.fundCodeView.setText(tempBean.getFundCode());

            // Display values are scaled by 100, but the arrow below compares the raw values, so
            // the scaling does not affect the choice.
            String currentHoldPercent = NumberFormatUtils.multiplyAmounts(tempBean.getCurrentHoldPercent(), "100");

            String targetPercent = NumberFormatUtils.multiplyAmounts(tempBean.getTargetPercent(), "100");

            modifyHolder.percentView.setText(currentHoldPercent + "% → " + targetPercent + "%");

            Double currentHold = CommonUtils.toDouble(tempBean.getCurrentHoldPercent());
            Double targetPer = CommonUtils.toDouble(tempBean.getTargetPercent());
            // Double.compareTo returns -1, 0 or 1 here: current 0.30 against target 0.25 gives 1
            // and a down arrow, equal values hide the arrow while keeping its space, and a lower
            // current gives an up arrow.
            if (currentHold.compareTo(targetPer) == 1) {
                modifyHolder.arrowIcon.setImageResource(R.drawable.change_group_page_group_mobel_size__icon_order_down);
                modifyHolder.arrowIcon.setVisibility(View.VISIBLE);
            } else if (currentHold.compareTo(targetPer) == 0) {

                modifyHolder.arrowIcon.setVisibility(View.INVISIBLE);
            } else {
                modifyHolder.arrowIcon.setImageResource(R.drawable.change_group_page_group_mobel_size__icon_order_up);
                modifyHolder.arrowIcon.setVisibility(View.VISIBLE);
            }

            // The last row hides its divider; rows are rebound as the list changes, so the check
            // runs on every bind.
            if (position == routes.size() - 1) {
                modifyHolder.divider.setVisibility(View.GONE);
            } else {
                modifyHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, then given match-parent width so each row spans the
            // list.
            View itemView = LayoutInflater.from(MyFundGroupModifyActivity.this).inflate(R.layout.item_combination_modify, parent, false);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new ModifyViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Caches the five child views so binding does not repeat findViewById.
         */
        private final class ModifyViewHolder extends RecyclerView.ViewHolder {
            private TextView fundNameView;
            private TextView fundCodeView;
            private TextView percentView;
            private ImageView arrowIcon;
            private View divider;

            public ModifyViewHolder(View itemView) {
                super(itemView);
                fundNameView = itemView.findViewById(R.id.tv_fund_name);
                fundCodeView = itemView.findViewById(R.id.tv_fund_code);
                percentView = itemView.findViewById(R.id.tv_percent);
                arrowIcon = itemView.findViewById(R.id.icon);
                divider = itemView.findViewById(R.id.divider);
            }
        }
    }


}
