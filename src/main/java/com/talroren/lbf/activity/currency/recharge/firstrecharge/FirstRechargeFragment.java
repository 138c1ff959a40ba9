/*
 * Shows the detail screen for a first recharge: the presenter's detail response fills the header
 * yield, gain, weekly rate, fund name, intro text and an optional activity banner, and its product
 * list response builds a product picker dialog. fundCode is the shared state: the detail response
 * sets it, picking a product in the dialog overwrites it, and the recharge button sends it on. A
 * recharge tap first requires login, then passes a buy precheck, and only then navigates to the
 * buy screen with that code. initView must run before loadData, because it creates the presenter
 * and the binding that later calls use.
 */
package com.talroren.lbf.activity.currency.recharge.firstrecharge;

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

import com.talroren.baselbf.util.TitleHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.fragmentx.ViewFragment;
import com.talroren.lbf.activity.currency.recharge.RechargeView;
import com.talroren.lbf.bean.recharge.LhbPrdRespBean;
import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;
import com.talroren.lbf.common.check.buy.BuyPrecheck;
import com.talroren.lbf.databinding.CurrencyFirstDetailBinding;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.LoginChecker;
import com.talroren.lbf.util.ResourceUtil;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.LhbProductDialog;
import com.talroren.library.util.config.ConfigStore;
import com.talroren.library.util.log.Logger;

public class FirstRechargeFragment extends ViewFragment implements FirstRechargeView {
    /**
     * presenter
     */
    FirstRechargePresenter presenter;

    /**
     * 基金代码
     */
    String fundCode;
    RechargeView rechargeHost;
    /**
     * 7日年化收益率弹窗
     */
    LhbProductDialog productDialog = null;

    CurrencyFirstDetailBinding binding;

    /**
     * Both fields start as empty beans, so they are non-null before any response. The show
     * callbacks replace them only with non-null responses.
     */
    RespQueryLhbPrd lhbPrdResp = new RespQueryLhbPrd();
    RespLhbFirstTimeRechargeDetail firstRechargeDetail = new RespLhbFirstTimeRechargeDetail();

    /**
     * Choosing a product rewrites the header texts from that product and replaces fundCode. The
     * next recharge tap therefore buys the chosen product, not the one from the detail response.
     */
    LhbProductDialog.ProductSelectListener productListener = new LhbProductDialog.ProductSelectListener() {
        @Override
        public void onProductSelected(LhbPrdRespBean product) {
            binding.yieldDateText.setText(product.getYearrose() + "年化(" + product.getDayGainDate() + ")");
            binding.dayGainText.setText(product.getDayGain());
            binding.weekRateText.setText(product.getYearlyRose());
            binding.productRateText.setText(product.getProductAbbreviation() + " 七日年化");
            fundCode = product.getFundCode();
        }
    };

    /**
     * @Title startHeaderAnimations
     * @Description 开始头部动画
     */
    private void startHeaderAnimations() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The slider moves two eighths of the screen width, and integer division truncates first.
        // For a width of 1080: 1080 / 8 = 135, times 2 = 270 pixels; for a width of 1000 the move
        // is 250 pixels.
        int per = (width / 8) * 2;
        TranslateAnimation animation = new TranslateAnimation(0, per, 0, 0);
        animation.setDuration(500);
        // Fill-after keeps the slider at its end position when the animation finishes; without it
        // the view jumps back to where it started.
        animation.setFillAfter(true);
        binding.headerSlider.startAnimation(animation);
        // The arrow slides 30 pixels right in 100 ms and also stays there afterwards.
        TranslateAnimation animation1 = new TranslateAnimation(0, 30, 0, 0);
        animation1.setDuration(100);
        animation1.setFillAfter(true);
        binding.headerArrow.startAnimation(animation1);
    }

    /**
     * @Title goRecharge2
     * @Description 购买前校验通过后进入充值页
     */
    private void goRecharge2() {
        // The precheck runs for the BUY_MUTUAL_FUND kind and calls toNext to continue. fundCode is
        // read only when toNext runs, so it carries whichever code the detail response or the
        // dialog set last.
        new BuyPrecheck(getActivity(), this, ParityBitEnum.BUY_MUTUAL_FUND, new BuyPrecheck.NextStepCallback() {
            @Override
            public void toNext() {
                Logger.debug("FirstRechargeFragment", "goRecharge()");
                Bundle bundle = new Bundle();
                bundle.putString("productCode", fundCode);
                // The buy screen is reached by a string route, and the code travels under the key
                // "productCode".
                ActivityNavigator.navigateTo(getActivity(), "buy.CurrencyBuyActivity", bundle);
            }
        }).check();
    }

    /**
     * All four views report to this fragment's onClick, which tells them apart by view id.
     */
    protected void bindClickListeners() {
        binding.productSelector.setOnClickListener(this);
        binding.knowRateText.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.rechargeButton.setOnClickListener(this);
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showFirstRechargeDetail(RespLhbFirstTimeRechargeDetail resp) {
        // A null response changes nothing: the earlier detail, fundCode and banner state stay, and
        // the header animation does not run.
        if (resp == null) {
            return;
        }
        firstRechargeDetail = resp;
        fundCode = resp.getFundCode();
        // The header animation restarts on every non-null detail response.
        startHeaderAnimations();
        // The banner shows only when the switch value is exactly "0" and an image URL is present.
        // Calling equals on the literal means a null switch simply hides the banner.
        if (("0").equals(resp.getLhbSwitch()) && !StringUtil.isEmpty(resp.getActiveImageUrl())) {
            // -------------活动标签------------
            binding.activityLayout.setVisibility(View.VISIBLE);
            StringUtil.setViewSize(getActivity(), binding.activityImage, 100, 375);
            ImageLoader.loadUrl(resp.getActiveImageUrl(), binding.activityImage);
        } else {
            binding.activityLayout.setVisibility(View.GONE);
        }

        // -------------顶部七日年化------------
        binding.yieldDateText.setText(StringUtil.nullToEmpty(resp.getAnnualYieldRate()) + "年化(" + StringUtil.nullToEmpty(resp.getDayGainDate()) + ")");

        // -------------昨日收益------------
        binding.dayGainText.setText(StringUtil.nullToEmpty(resp.getDayGain()) + "元");

        // -------------一周收益------------
        binding.weekRateText.setText(resp.getReturnPreWeekRate());

        // -------------基金名称------------
        binding.productRateText.setText(StringUtil.nullToEmpty(resp.getFundName()) + " 七日年化");

        // -------------底部描述文字------------
        SpannableString text = new SpannableString(getString(2131887410) + StringUtil.nullToEmpty(resp.getLhbIntroduce()));
        // The colour and the 50-pixel size both cover characters 0 to 3 of the combined text (the
        // string resource followed by the introduction). setSpan throws IndexOutOfBoundsException
        // if that text is shorter than three characters.
        text.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(2131100117)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(50), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.introduceText.setText(text);
    }

    @Override
    protected void loadData() {
        // presenter is created in initView, so this relies on initView having run first. Both
        // requests are started back to back.
        presenter.getData();
        presenter.loadProducts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_first_detail;
    }

    @Override
    protected void initView() {
        // The screen title uses the same string resource that prefixes the intro text.
        getActivity().setTitle(getString(2131887410));
        // binding must be assigned here, before bindClickListeners and loadData, because both of
        // them use it.
        binding = (CurrencyFirstDetailBinding) super.binding;
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        presenter = new FirstRechargePresenterImpl(this);
        // The host activity must be a RechargeView, otherwise this cast throws
        // ClassCastException.
        rechargeHost = (RechargeView) getActivity();
        //设置充值
        binding.rechargeButton.setText(ResourceUtil.getString(2131887245));
        //设置下划线
        binding.knowRateText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bindClickListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_submitt_btn_ok:
                // goRecharge2 runs only from the login callback, so the buy precheck is never
                // reached without a login.
                LoginChecker.checkLogin(getActivity(), new LoginCallback() {
                    @Override
                    public void OnLogin() {
                        goRecharge2();
                    }
                });
                break;
            case R.id.tv_know_rate:
                //【了解七日年化收益率】
                if (null == firstRechargeDetail || StringUtil.isEmpty(firstRechargeDetail.getLhbIntroduceUrl())) {
                    return;
                }
                String url = firstRechargeDetail.getLhbIntroduceUrl();
                Bundle bun = new Bundle();
                bun.putString("url", StringUtil.nullToEmpty(url));
                String title = TitleHelper.formatTitle(" 利活宝");
                // The web page opens with sharing hidden, the left button shown and a formatted
                // title.
                bun.putBoolean("WEBJS_SHOW_SHARE", false);
                bun.putBoolean("leftButtonShow", true);
                bun.putString("title", title);
                WebNavigator.launch(getActivity(), bun);
                break;
            case R.id.ll_product_list:
                //【产品列表】
                if (productDialog != null) {
                    productDialog.show(fundCode);
                }
                break;
            case R.id.iv_close:
                //【活动关闭】
                binding.activityLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProductList(RespQueryLhbPrd resp) {
        if (resp == null) {
            return;
        }
        this.lhbPrdResp = resp;
        // Each product list response builds a new dialog that replaces the previous one, wired to
        // the same selection listener.
        productDialog = new LhbProductDialog(getActivity(), this.lhbPrdResp.getLhbPrdList(), productListener);
    }
}
