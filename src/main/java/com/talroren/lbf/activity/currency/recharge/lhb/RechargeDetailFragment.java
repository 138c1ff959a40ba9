/*
 * Shows the recharge page: on setup it asks the presenter for the recharge detail and the product
 * list, and the presenter's replies come back through showRechargeDetail and showProducts. The
 * detail fills the rate, gain and name texts and sets fundCode. The product list builds a
 * selection dialog whose callback rewrites the same texts and fundCode. fundCode is the shared
 * state that the confirm click passes on as productCode when it opens the buy page, so whichever
 * of the detail or a selection came last wins. Clicks are routed through onClick by view id.
 */
package com.talroren.lbf.activity.currency.recharge.lhb;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.fragment.DataBindingFragment;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.recharge.LhbPrdRespBean;
import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.CurrencyRechargeBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.widget.GeneralCurrencyListDialog;

public class RechargeDetailFragment extends DataBindingFragment implements RechargeDetailView {

    /**
     * Assigned in initData from the base class binding; every view access in this class goes
     * through it.
     */
    CurrencyRechargeBinding rechargeBinding;
    RechargeDetailPresenter presenter;
    GeneralCurrencyListDialog productPopup = null;
    RespQueryLhbPrd productResponse = new RespQueryLhbPrd();
    /**
     * Never null: it starts empty and showRechargeDetail replaces it only with a non-null reply.
     */
    RespLhbFirstTimeRechargeDetail detailResponse = new RespLhbFirstTimeRechargeDetail();
    /**
     * Product code sent to the buy page; null until a detail reply or a product selection sets it.
     */
    String fundCode;

    /**
     * Slides amountText right by a quarter of the screen width over 500 ms and nameText right by
     * 30 px over 100 ms; fillAfter keeps both at their end position.
     */
    private void startEntryAnimations() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer division comes first: for a 1080-pixel-wide display, 1080 / 8 = 135, and times 2
        // gives 270.
        int toX = width / 8 * 2;
        TranslateAnimation tipTransAnimation = new TranslateAnimation(0, toX, 0, 0);// X 轴的初始值和 X 轴的结束值
        tipTransAnimation.setDuration(500);
        tipTransAnimation.setFillAfter(true);
        rechargeBinding.amountText.startAnimation(tipTransAnimation);
        TranslateAnimation tipTransAnimation2 = new TranslateAnimation(0, 30, 0, 0);// X 轴的初始值和 X 轴的结束值
        tipTransAnimation2.setDuration(100);
        tipTransAnimation2.setFillAfter(true);
        rechargeBinding.nameText.startAnimation(tipTransAnimation2);
    }

    @Override
    public void showRechargeDetail(RespLhbFirstTimeRechargeDetail detail) {
        // A null reply leaves the previous state and views untouched.
        if (detail == null) return;
        this.detailResponse = detail;
        this.fundCode = detail.getFundCode();
        startEntryAnimations();
        // The top banner is shown only when the switch value is exactly "0" and an image URL is
        // present; in every other case it is hidden.
        if ("0".equals(detail.getLhbSwitch()) && !CommonUtils.isEmpty(detail.getActiveImageUrl())) {
            rechargeBinding.topLayout.setVisibility(View.VISIBLE);
            CommonUtils.setViewWidthRatio(getActivity(), rechargeBinding.rightImage, 100, 375);
            ImageLoader.loadUrl(detail.getActiveImageUrl(), rechargeBinding.rightImage);
        } else {
            rechargeBinding.topLayout.setVisibility(View.GONE);
        }
        rechargeBinding.rateText.setText(CommonUtils.toTrimmedString(detail.getAnnualYieldRate()) + "年化(" + CommonUtils.toTrimmedString(detail.getDayGainDate()) + ")");
        rechargeBinding.tipText.setText(CommonUtils.toTrimmedString(detail.getDayGain()) + "元");
        rechargeBinding.noticeText.setText(detail.getReturnPreWeekRate());
        rechargeBinding.limitText.setText(CommonUtils.toTrimmedString(detail.getFundName()) + " 七日年化");
        // The first three characters of the combined string get red colour and a 50-pixel size, so
        // the text must be at least three characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(getString(R.string.currency_recharge) + CommonUtils.toTrimmedString(detail.getLhbIntroduce()));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.red));
        ss.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan(50);
        ss.setSpan(bigSize, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rechargeBinding.dateText.setText(ss);
    }

    @Override
    public void showRespError(String respMessage) {
        showError(respMessage);
    }

    @Override
    protected void initViews() {
        // Registers the fragment as the single click handler; onClick then tells the views apart
        // by id.
        rechargeBinding.bankText.setOnClickListener(this);
        rechargeBinding.cardText.setOnClickListener(this);
        rechargeBinding.leftImage.setOnClickListener(this);
        rechargeBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the top banner until the next showRechargeDetail decides its visibility again.
            case R.id.iv_banner_phat:
                rechargeBinding.topLayout.setVisibility(View.GONE);
                break;
            case R.id.cardNumberText:
                // productPopup exists only after showProducts has run, so a click before the
                // product list arrives does nothing.
                if (productPopup != null) {
                    productPopup.selectProduct(fundCode);
                }
                break;
            case R.id.confirmButton:
                // Without a login, the login flow starts with an empty refresh callback and the
                // method returns, so the buy page opens only on a later click once logged in.
                if (!UserSession.isLogin()) {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("productCode", fundCode);
                PageRouter.startPageWithArgs(getActivity(), "buy.CurrencyBuyActivity", bundle);
                break;
            case R.id.tv_question:
                // Leaves without navigating when there is no introduction URL to open.
                if (detailResponse == null || CommonUtils.isEmpty(detailResponse.getLhbIntroduceUrl())) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("url", detailResponse.getLhbIntroduceUrl());
                PageRouter.startPageWithArgs(getActivity(), WebviewCommonActivity.class.getName(), bundle);
                break;
        }
    }

    @Override
    protected void initData() {
        onMessage(getString(R.string.currency_recharge));
        // Must come first: the lines below and every later view access use rechargeBinding.
        rechargeBinding = (CurrencyRechargeBinding) binding;
        rechargeBinding.setRechargeInfo(this);
        presenter = new RechargeDetailPresenterImpl(this);
        RechargeActivity activity = (RechargeActivity) getActivity();
        rechargeBinding.confirmButton.setText(ResourceUtils.getString2(R.string.recharge_sure));
        rechargeBinding.cardText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Both requests start back to back, and their replies arrive through the presenter's
        // handleResponse in whatever order they complete.
        presenter.getData();
        presenter.queryProducts();
    }

    @Override
    public void showProducts(RespQueryLhbPrd response) {
        if (response == null) return;
        this.productResponse = response;
        // A new dialog is built on every product reply, replacing any earlier one; it reports
        // selections through productCallback.
        productPopup = new GeneralCurrencyListDialog(getActivity(), productResponse.getLhbPrdList(), productCallback);
    }

    /**
     * Created along with the fragment, so it is ready before any reply can build the dialog.
     * Unlike showRechargeDetail, it writes the item's values without CommonUtils.toTrimmedString
     * and without the "元" suffix, and it leaves the banner and intro text unchanged.
     */
    GeneralCurrencyListDialog.OnProductSelectedListener productCallback = new GeneralCurrencyListDialog.OnProductSelectedListener() {
        @Override
        public void onProductSelected(LhbPrdRespBean item) {
            rechargeBinding.rateText.setText(item.getYearrose() + "年化(" + item.getDayGainDate() + ")");
            rechargeBinding.tipText.setText(item.getDayGain());
            rechargeBinding.noticeText.setText(item.getYearlyRose());
            rechargeBinding.limitText.setText(item.getProductAbbreviation() + " 七日年化");
            fundCode = item.getFundCode();
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.currency_recharge;
    }

}
