/*
 * Shows the outcome of a fund-group trade and any event promotion configured for it. initViews
 * reads an order id or a serialized trade detail from the intent extras and creates the presenter.
 * initListeners either asks the presenter to fetch the detail by order id, renders the passed
 * detail, or only hides the back button. The presenter calls back into this class. onPortflBuy
 * wraps the response and renders it, and on success this leads to onTradeStaticLoaded, which picks
 * the event entry for the business type and shows the banner, the floating image and the event
 * dialog. The system back key is swallowed, so the user leaves through the back_button handler.
 */
package com.talroren.lbf.activity.fundgroups.trade.groupResult;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.net.RespPortflBuy;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.TradDetailStaticJson;
import com.talroren.lbf.bean.TradDetailStoreyList;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.databinding.BaseFundGroupResultBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.share.common.umeng.ShareChannel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FundGroupResultActivity extends ViewActivity implements GroupResultView {
    /**
     * Set in initViews; every later hook that touches the layout depends on that having run.
     */
    private BaseFundGroupResultBinding binding = null;
    private GroupResultPresenter presenter = null;
    /**
     * 请求详情的订单号
     */
    private String orderId = "";
    /**
     * 结果对应的图标
     */
    public ObservableInt iconRes = new ObservableInt();

    /**
     * 交易成功，失败或处理中
     */
    public ObservableField<GroupTranDetailVO> tranDetail = new ObservableField<>();

    /**
     * 交易对象
     */
    TradDetailStaticJson tradeDetail;

    /**
     * 是否能使用指纹进行交易
     *
     * @return true：可以使用
     */
    private boolean isFingerprintAvailable() {
        FingerprintAuthManager mAuthManager = FingerprintAuthManager.getInstance(this);
        mAuthManager.setActivity(this);
        if (mAuthManager.isAvailable()) {
            return true;
        } else
            return false;
    }

    /**
     * 显示点击进入的activity的dialog
     */
    private void showEventDialog() {
        // Needs tradeDetail to be non-null; it is called only from onTradeStaticLoaded after that
        // check.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_fund_group_event, null);
        ImageView backImage = contentView.findViewById(R.id.back_image);
        ImageView closeImage = contentView.findViewById(R.id.close_image);
        ImageLoader.loadUrl(tradeDetail.getEvent_back_image(), backImage);
        final Dialog dialog = new Dialog(this, R.style.my_dialog_style);
        dialog.show();
        dialog.getWindow().setContentView(contentView);
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key, together with disabling outside touches, means the
                // dialog closes only through the close image or the picture.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!CommonUtils.isEmpty(tradeDetail.getEvent_suspen_image())) {
                    binding.imageLeft.setVisibility(View.VISIBLE);
                }
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Tapping the picture closes the dialog and goes straight to sharing, and the
                // floating image is revealed on both exit paths.
                showShareDialog();
                if (!CommonUtils.isEmpty(tradeDetail.getEvent_suspen_image())) {
                    binding.imageLeft.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.show();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // An order id takes priority over a passed detail object when both extras were supplied.
        if (!CommonUtils.isEmpty(orderId)) {
            showLoading(null);
            presenter.requestTradeDetail(orderId);
        } else if (tranDetail.get() != null) {
            presenter.updateView(binding, tranDetail, iconRes);
        } else {
            // With neither input nothing is requested or rendered, so the content stays hidden and
            // only the back button is removed.
            hideLoading2();
        }
    }

    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.imageLeft.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);
        binding.middleLayout.setOnClickListener(this);
    }

    @Override
    public void showEmptyState() {
        // Business type 0 with status 0 (a successful result) switches to tab 4 and opens the
        // fund-group assets page. Every other case posts a refresh event for the position detail
        // screen, closes the trade pages and finishes.
        if (tranDetail.get() != null && tranDetail.get().getBusinessType() == 0 && tranDetail.get().getUnifiedStatus() == 0) {
            selectTab(4);
            startPage(AssetsFundGroupActivity.class.getName());
        } else {
            EventBus.getDefault().post(new KeyValuePair("Success", "FundGroupPositionDetailActivity"));
            AppUtil.closeTradePages();
            finish();
        }
    }

    @Override
    public void hideLoading2() {
        setBackVisible(false);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Content stays hidden until updateView reveals the scroll view; the bottom layout ends up
        // GONE until updateButtons decides.
        binding.scrollView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
        setTitleText("交易结果");
        // The fingerprint switch is queried only when the device supports it; otherwise
        // middleLayout keeps its layout default visibility.
        if (isFingerprintAvailable()) {
            presenter.requestFingerSwitch(AppUtil.getDeviceId(this));
        }
    }

    @Override
    public void onClickWidget(View widget) {
        Bundle bundle;
        switch (widget.getId()) {
            case R.id.back_button:
                // Despite its name, showEmptyState is the exit path of this screen.
                showEmptyState();
                break;
            case R.id.commit_offer_button:
                showShareDialog();
                break;
            case R.id.iv_top:
                // Opens the invite link in a web view only when the selected event entry
                // configures one.
                if (!CommonUtils.isEmpty(tradeDetail.getEvent_invited_url())) {
                    UrlOpener.openWebview(this, tradeDetail.getEvent_invited_url());
                }
                break;
            case R.id.image_left:
                bundle = new Bundle();
                // The account page receives authnameStatus "0".
                bundle.putString("authnameStatus", "0");
                jumpToPage("account.AccountActivity", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fund_group_result;
    }

    @Override
    protected void initViews() {
        binding = (BaseFundGroupResultBinding) dataBinding;
        binding.setActivity(this);
        presenter = new GroupResultPresenter(this);
        setBackVisible(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The order id is stored trimmed, and the detail object is read independently, so both
            // may be set.
            if (!CommonUtils.isEmpty(bundle.get("GROUP_RESULT_ORDER_ID"))) {
                orderId = CommonUtils.toTrimmedString(bundle.get("GROUP_RESULT_ORDER_ID"));
            }
            if (bundle.getSerializable("GROUP_RESULT_ORDER_OBJ") != null) {
                tranDetail.set((GroupTranDetailVO) bundle.getSerializable("GROUP_RESULT_ORDER_OBJ"));
            }
        }

    }

    /**
     * Reads only the first storey's group1 list. Business type 0 matches remark "00", type 1
     * matches "01", and the last match wins: for remarks ["01","00","00"] with type 0 the third
     * entry is kept. Other types leave tradeDetail unchanged. Requires tranDetail to be set, which
     * holds because this follows a successful updateView.
     */
    private void findTradeDetail(ArrayList<TradDetailStoreyList> storeyLists) {
        TradDetailStoreyList contentList = storeyLists.get(0);
        List<TradDetailStaticJson> tradeDetailList = contentList.getZh_activity_group1();
        if (tranDetail.get().getBusinessType() == 0) {
            for (int i = 0; i < tradeDetailList.size(); i++) {
                TradDetailStaticJson detail = tradeDetailList.get(i);
                if ("00".equals(detail.getEvent_remark())) {
                    tradeDetail = detail;
                }
            }
        } else if (tranDetail.get().getBusinessType() == 1) {
            for (int i = 0; i < tradeDetailList.size(); i++) {
                TradDetailStaticJson detail = tradeDetailList.get(i);
                if ("01".equals(detail.getEvent_remark())) {
                    tradeDetail = detail;
                }
            }
        }
    }

    @Override
    public void onFingerSwitch(RespGetFingerSwitch response) {
        if (response != null) {
            // An "1" switch hides middleLayout; any other value shows it, and a null response
            // changes nothing.
            if ("1".equals(response.getIsOn())) {
                binding.middleLayout.setVisibility(View.GONE);
            } else {
                binding.middleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPortflBuy(RespPortflBuy buyResponse) {
        if (buyResponse != null) {
            // updateView sets the buttons and icon, reveals the content, and requests the static
            // config only for a successful status.
            tranDetail.set(new GroupTranDetailVO(buyResponse));
            presenter.updateView(binding, tranDetail, iconRes);
        }
    }

    @Override
    public void onTradeStaticLoaded(RespFundNewTradeStaticJson staticConfig) {
        if (staticConfig == null) {
            return;
        }
        findTradeDetail(staticConfig.getStoreyList());
        // With no matching entry, the banner and floating image keep their layout defaults.
        if (tradeDetail == null) {
            return;
        }
        if (CommonUtils.isEmpty(tradeDetail.getEvent_banner_image())) {
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
            CommonUtils.setViewWidthRatioWithMargin(this, binding.imageTop, 100, 345, 30);
            ImageLoader.loadUrl(tradeDetail.getEvent_banner_image(), binding.imageTop);
        }
        if (tradeDetail != null) {
            if (CommonUtils.isEmpty(tradeDetail.getEvent_suspen_image())) {
                binding.imageLeft.setVisibility(View.GONE);
            } else {
                // The floating image is loaded but not made visible here; the event dialog's click
                // handlers reveal it.
                ImageLoader.loadUrl(tradeDetail.getEvent_suspen_image(), binding.imageLeft);
            }
            //先弹出事件
            if (!CommonUtils.isEmpty(tradeDetail.getEvent_back_image())) {
                showEventDialog();
            }
        }
    }

    @Override
    public void onChannelSelected(ShareChannel channel) {
        super.onChannelSelected(channel);
        // The share id comes from the selected event entry, and the reply arrives in
        // onShareFriends, which shares it as a mini program.
        presenter.requestShare(tradeDetail.getShareId());
    }

    @Override
    public void onShareFriends(RespShareFriends response) {
        shareMiniProgram(response);
    }

    /**
     * The empty body blocks system back navigation entirely.
     */
    @Override
    public void onBackPressed() {

    }
}
