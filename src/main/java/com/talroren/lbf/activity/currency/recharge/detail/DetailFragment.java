/*
 * Shows the 利活宝 holding page picked when the first-buy query answers "0": held and income amounts,
 * a seven-point yield chart, recharge and withdrawal buttons and linked pages. Each resume resets
 * the chart tabs and calls DetailPresenterImpl.getData. The reply lands in showProductDetail,
 * which stores it in productDetail for later clicks and posts the product code to RechargeActivity
 * over EventBus. Whether amounts are shown or hidden follows UserSession's LhbIsOpen value, which
 * the eye button toggles. The tag flag carries a withdrawal request across a login, so the next
 * detail reply can open the redemption page.
 */
package com.talroren.lbf.activity.currency.recharge.detail;

import com.talroren.lbf.util.PreferenceCache;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradinglhb.AllTradingLHBActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.fragment.DataBindingFragment;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeView;
import com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.net.RespQueryProductDetail;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.ViewModelBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class DetailFragment extends DataBindingFragment implements DetailView {

    ViewModelBinding binding4 = null;
    DetailPresenterImpl presenter = null;
    /**
     * Starts as an empty detail rather than null, so clicks before the first reply read empty
     * fields. showProductDetail never stores null here.
     */
    RespQueryProductDetail productDetail =new RespQueryProductDetail("","");
    /**
     * Set after the first 万份收益 chart is drawn; from then on that tab calls setAnima(false) before
     * redrawing.
     */
    boolean chartAnimated = false;
    RechargeView rechargeView;
    TextView titleView;
    //刷新标识
    private boolean tag = false;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    break;
            }
        }
    };

    /**
     * A "0" argument writes the hidden-state strings into the four bound text views. Any other
     * value, null included, shows productDetail's amounts, and the in-transit figure gets " 元在途"
     * appended.
     */
    private void updateHoldingValues(String isTrue) {
        if ("0".equals(isTrue)) {//隐藏
            binding4.K.setText(ResourceUtils.getString2(2131755252));
            binding4.U.setText(ResourceUtils.getString2(2131756145));
            binding4.F.setText(ResourceUtils.getString2(2131756145));
            binding4.J.setText(ResourceUtils.getString2(2131756145) + " 元在途");
        } else {
            binding4.K.setText(CommonUtils.normalizeZeroAmount(productDetail.getHoldingAmount()));
            binding4.U.setText(CommonUtils.normalizeZeroAmount(productDetail.getYesterdayIncome()));
            binding4.F.setText(CommonUtils.normalizeZeroAmount(productDetail.getAllIncome()));
            binding4.J.setText(CommonUtils.normalizeZeroAmount(productDetail.getTransitAmount()) + " 元在途");
        }
    }

    @Override
    public void showError22(String error) {
        showError(error);
    }

    @Override
    protected void initViews() {
        //点击事件
        binding4.N.setOnClickListener(this);
        binding4.H.setOnClickListener(this);
        binding4.w.setOnClickListener(this);
        binding4.v.setOnClickListener(this);
        binding4.D.setOnClickListener(this);
        binding4.C.setOnClickListener(this);
        binding4.B.setOnClickListener(this);
        binding4.L.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both values are read once per click, before any branch changes them.
        String value = UserSession.getLhbIsOpen();
        boolean isLogin = UserSession.isLogin();
        switch (v.getId()) {
            case R.id.lineEyeBack://显示或隐藏数据
                // A null or any non-"0" state counts as visible, so this tap hides the amounts
                // unless the state is already "0". The new state is saved in UserSession so that
                // onResume and showProductDetail restore it.
                if (!"0".equals(value)) {
                    updateHoldingValues("0");
                    binding4.B.setBackgroundResource(2131231012);
                    UserSession.setLhbIsOpen("0");
                } else if (productDetail != null) {
                    updateHoldingValues("1");
                    UserSession.setLhbIsOpen("1");
                    binding4.B.setBackgroundResource(2131231013);
                }
                break;
            case R.id.butRechargeHq://充值
                // Clearing tag drops any withdrawal still pending from an earlier login prompt.
                tag=false;
                //判断是否登陆
                Bundle bundle = new Bundle();
                if (isLogin) {
                    bundle.putString("productCode", productDetail.getPersFinaProCode());
                    PageRouter.startPageWithArgs(getActivity(), "buy.CurrencyBuyActivity", bundle);
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                        }
                    });
                }
                // The click is recorded whether or not the user was logged in. It uses the product
                // code from the last detail reply, which is empty before one arrives.
                EventInfoItemEvent event=new EventInfoItemEvent();
                event.setEventId("event_lhb_hold_detail_buy");
                event.setEventAct("button");
                event.setEventName("充值");
                EventBrowseComment eventBrowseComment=new EventBrowseComment();
                eventBrowseComment.setProductId(productDetail.getPersFinaProCode());
                event.setComment(eventBrowseComment);
                StatisticsTracker.recordItemEvent(DetailFragment.class.getName(),event);
                break;
            case R.id.butRedeemHq://提现
                if (!isLogin) {
                    // The login callback only sets tag. The next detail reply, which onResume
                    // requests, is where showProductDetail acts on it.
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            tag =true;
                        }
                    });
                } else if ("true".equals(productDetail.getIsRedeem())) {
                    // Reached only when isRedeem is exactly the string "true"; any other value
                    // falls through to the toast.
                    tag=false;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("productCode", productDetail.getPersFinaProCode());
                    PageRouter.startPageWithArgs(getActivity(), FundT0RedeemActivity.class.getName(), bundle1);
                } else {
                    ToastUtils.showShortToast(getResources().getString(2131756057));
                }
                EventInfoItemEvent event1=new EventInfoItemEvent();
                event1.setEventId("event_lhb_hold_detail_redeem");
                event1.setEventAct("button");
                event1.setEventName("提现");
                EventBrowseComment eventBrowseComment1=new EventBrowseComment();
                eventBrowseComment1.setProductId(productDetail.getPersFinaProCode());
                event1.setComment(eventBrowseComment1);
                StatisticsTracker.recordItemEvent(DetailFragment.class.getName(),event1);
                break;
            case R.id.radioW://万份收益
                binding4.M.setText("万份收益（元）");
                binding4.v.setBackgroundResource(2131230965);
                binding4.w.setBackgroundResource(2131230995);
                binding4.w.setTextColor(getResources().getColor(R.color.color_text_19191E));
                binding4.v.setTextColor(getResources().getColor(R.color.color_ffffff));
                // The first time this tab is chosen, the chart's animation setting is left as is.
                // Later choices call setAnima(false) and then draw rate list 2.
                if (chartAnimated)
                    binding4.x.setAnima(false);
                presenter.drawYieldChart(productDetail.getRateList2(), binding4.x);
                chartAnimated = true;
                break;
            case R.id.radioQ://七日年化利率
                binding4.M.setText("七日年化（％）");
                binding4.w.setBackgroundResource(2131230963);
                binding4.v.setBackgroundResource(2131230997);
                binding4.v.setTextColor(getResources().getColor(R.color.color_text_19191E));
                binding4.w.setTextColor(getResources().getColor(R.color.color_ffffff));
                // This tab always calls setAnima(false) and draws rate list 1, the same list
                // showProductDetail draws by default.
                binding4.x.setAnima(false);
                presenter.drawYieldChart(productDetail.getRateList1(), binding4.x);
                break;
            case R.id.butMoreHq://更多
                // Without a URL the click does nothing. The two T0 link buttons below follow the
                // same pattern and also clear tag.
                if (productDetail != null && !CommonUtils.isEmpty(productDetail.getMoreUrl())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", productDetail.getMoreUrl());
                    PageRouter.startPageWithArgs(getActivity(), WebviewCommonActivity.class.getName(), bundle2);
                } else {
                    return;
                }
                break;
            case R.id.butRedeemT0://T0赎回链接
                if (productDetail != null && !CommonUtils.isEmpty(productDetail.getRedeemT0Url())) {
                    tag = false;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", productDetail.getRedeemT0Url());
                    PageRouter.startPageWithArgs(getActivity(), WebviewCommonActivity.class.getName(), bundle2);
                } else {
                    return;
                }
                break;
            case R.id.butIncomeT0://T0收益链接
                if (productDetail != null && !CommonUtils.isEmpty(productDetail.getIncomeT0Url())) {
                    tag = false;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", productDetail.getIncomeT0Url());
                    PageRouter.startPageWithArgs(getActivity(), WebviewCommonActivity.class.getName(), bundle2);
                } else {
                    return;
                }
                break;
            case R.id.buyAllTradingHq:
                PageRouter.startPageWithArgs(getActivity(), AllTradingLHBActivity.class.getName(), null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the chart's animation when the view is torn down.
        if (binding4.x != null)
            binding4.x.stopAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the tabs back in the 七日年化 state to match the rate list 1 chart that
        // showProductDetail draws. It then restores the eye icon from the saved state.
        // chartAnimated is not reset.
        binding4.M.setText("七日年化（％）");
        binding4.w.setBackgroundResource(2131230963);
        binding4.v.setBackgroundResource(2131230997);
        binding4.v.setTextColor(getResources().getColor(R.color.color_text_19191E));
        binding4.w.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        if ("0".equals(UserSession.getLhbIsOpen()))
            binding4.B.setBackgroundResource(2131231012);
        else
            binding4.B.setBackgroundResource(2131231013);
        // Every resume refetches the detail, and the reply to that fetch is when a pending tag is
        // checked.
        presenter.getData();
    }

    @Override
    protected void initData() {

        // initViews uses binding4 and titleView, so this method must run before it.
        binding4 = (ViewModelBinding) binding;
        binding4.setViewModel(this);
        presenter = new DetailPresenterImpl(this);
        binding4.x.setHandler(handler);
        // The cast means this fragment works only inside RechargeActivity. It borrows that
        // activity's subtitle view as its title, and clicks on that view also reach onClick.
        rechargeView = (RechargeActivity) getActivity();
        titleView = rechargeView.getTitleView();
        titleView.setText(ResourceUtils.getString2(2131756158));
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lhb_again_recharge;
    }

    /**
     * Three drawable ids, applied in order to three bound views in showProductDetail.
     */
    public int[] images2 = {2131231243, 2131231338, 2131231272};

    @Override
    public void showProductDetail(RespQueryProductDetail respBody) {
        if (respBody == null) return;
        this.productDetail = respBody;
        // The entry-point value is logged once and then removed, so later refreshes do not log it
        // again. With entry "E", code "C" and name "N", productIdAndName2_0 becomes "E:CN".
        String entrenceValue = CommonUtils.toTrimmedString(PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty(entrenceValue)) {
            HashMap map = new HashMap<>();
            map.put("entrence2_0", entrenceValue);
            map.put("productIdAndName2_0", entrenceValue + ":" + respBody.getPersFinaProCode() + respBody.getPersFinaProName());
            EventInfoItemEvent event = new EventInfoItemEvent();
            event.setEventId("event_entrence_t0");
            StatisticsTracker.recordEventWithMap(DetailFragment.class.getName(),event, map);
            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }

        // Amounts follow the saved visibility state instead of always being shown.
        updateHoldingValues(UserSession.getLhbIsOpen());
        binding4.G.setText(respBody.getPersFinaProName());
        binding4.R.setText("门槛低");
        binding4.S.setText("收益稳");
        binding4.T.setText("到账快");
        // Any exception while setting these backgrounds is swallowed, so the rest of the page
        // still fills in.
        try {
            binding4.y.setBackgroundResource(images2[0]);
            binding4.z.setBackgroundResource(images2[1]);
            binding4.A.setBackgroundResource(images2[2]);
        } catch (Exception e) {
        }
        // The default chart is rate list 1, matching the tab state set in onResume.
        presenter.drawYieldChart(respBody.getRateList1(), binding4.x);
        // Each line mixes red value spans with dark label spans through Html.fromHtml, and each
        // value passes through toTrimmedString before being inlined.
        binding4.I.setText(Html.fromHtml("<font size=\"12\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getMinValue()) + "</font><font size=\"12\" color=\"#19191E\">起充</font>"));
        binding4.Q.setText(Html.fromHtml("<font size=\"12\" color=\"#19191E\">现在充值：</font><font size=\"12\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getStartIncomeTime()) + "</font><font size=\"12\" color=\"#19191E\">产生收益，</font><font size=\"12\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getIncomeArriveTime()) + "</font><font size=\"12\" color=\"#19191E\">首笔收益到账</font>"));
        binding4.O.setText(Html.fromHtml("<font size=\"12\" color=\"#19191E\">快速提现：</font><font size=\"12\" color=\"#19191E\">单笔限</font><font size=\"12\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getSingleTradeMaxValue()) + "</font><font size=\"12\" color=\"#19191E\">，每日累计限</font><font size=\"12\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getSingleDayTradeMaxValue()) + "</font><font size=\"12\" color=\"#19191E\">，单日限</font><font size=\"16\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getTardeMaxTimes()) + "</font><font size=\"16\" color=\"#19191E\">，</font><font size=\"16\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(respBody.getIncomeCycle()) + "</font><font size=\"12\" color=\"#19191E\">到账</font>"));
        // tag becomes true only through the login callback on the withdrawal button. It is cleared
        // once the redemption page opens, but it stays set when the product is not redeemable, so
        // the next reply shows the toast again.
        if (tag) {
            if ("true".equals(respBody.getIsRedeem())) {
                tag = false;
                Bundle bundle1 = new Bundle();
                bundle1.putString("productCode", respBody.getPersFinaProCode());
                PageRouter.startPageWithArgs(getActivity(), FundT0RedeemActivity.class.getName(), bundle1);
            } else {
                ToastUtils.showShortToast(getResources().getString(2131756057));
            }
        }
        // Posted last on every reply, so RechargeActivity.onEvent stores this product code in its
        // statistics comment.
        EventBus.getDefault().post(new KeyValuePair(respBody.getPersFinaProCode(), "RechargeActivity"));
    }

}
