/*
 * Shows the net-value trend chart of one private fund product, and a dividend explanation dialog
 * for tapped chart points. newInstance stores the product code in the arguments, and onCreateView
 * inflates and caches the binding. initViews reads the code, creates a trend presenter and a
 * dividend presenter, and gives the chart this fragment's handler. initData requests nothing, so
 * data arrives only after loadNavData is called; showNavData then fills the header and chart and
 * registers the tap callback, and dividend answers come back through showCumulativeGainPopup.
 */
package com.talroren.lbf.activity.privateplacement.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.databinding.DataBindingUtil;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.CumulativeGainPresenterImpl;
import com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.bean.pp.response.RespPPNav;
import com.talroren.lbf.mvp.privateplacement.impl.NavTrendPresenterImpl;
import com.talroren.lbf.mvp.privateplacement.NavTrendPresenter;
import com.talroren.lbf.mvp.privateplacement.NavTrendView;
import com.talroren.lbf.databinding.FragmentPpNavTrendBinding;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.charpad.listener.TextPointCallBack;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.library.util.log.Logger;

/**
 * 私募基金 净值趋势
 */
public class PPNavTrendFragment extends MainBaseFragment implements NavTrendView, CumulativeGainView {
    private FragmentPpNavTrendBinding binding;
    private String productCode;
    /**
     * Last response handed to showNavData, stored even when it is null or empty; the handler reads
     * its date when resetting the header.
     */
    RespPPNav navData;
    /**
     * Dividend answer cached for selectedPoint; it is cleared when a different point is tapped, so
     * the old point's answer is not reused for the new one.
     */
    RespDividendPopup dividendPopup;
    NavTrendPresenter presenter;
    CumulativeGainPresenter positionPresenter;
    /**
     * Text of the last tapped chart point, compared with each new tap to decide whether the cached
     * answer can be shown again.
     */
    String selectedPoint = "";

    /**
     * Created at field initialisation, so the handler is bound to the looper of the thread that
     * constructs the fragment. Each case reads the message's data bundle and rewrites the header
     * texts; any exception raised meanwhile is printed and the message is otherwise ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Bundle bundle;
            switch (msg.what) {
                // Shows the header and copies name, nameHushen (empty when absent) and date from
                // the bundle into the three text views.
                case 10001:
                    bundle = msg.getData();
                    try {
                        if (navData != null) {

                            showNavHeader(View.VISIBLE, "单位净值", "");
                        }
                        binding.tvNav.setText(bundle.getString("name"));
                        binding.tvTotalNav.setText(bundle.getString("nameHushen", ""));
                        String navDate = bundle.getString("date");
                        Logger.log(TAG, "navDate = " + navDate);
                        binding.tvDate.setText(navDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The date comes from the stored response instead of the bundle, and a string
                // resource replaces the value when the bundle's name is empty.
                case 10004:
                    try {
                        bundle = msg.getData();
                        if (navData != null) {

                            showNavHeader(View.VISIBLE, "单位净值", "累计净值");
                        }
                        binding.tvDate.setText(navData.getDateFormat());

                        if (ClickUtils.isEmpty(bundle.getString("name"))) {
                            binding.tvNav.setText(ResourceUtils.getString(2131821754));
                        } else {
                            binding.tvNav.setText(bundle.getString("name"));
                        }

                        binding.tvTotalNav.setText(bundle.getString("nameHushen", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; for a Handler built
            // with a callback, that method does nothing.
            return false;
        }
    });


    @Override
    protected void initViews() {
        // Without arguments productCode stays null and is sent that way in later requests.
        if (getArguments() != null) {
            productCode = getArguments().getString("PRODUCT_CODE", "");
        }
        presenter = new NavTrendPresenterImpl(this);
        positionPresenter = new CumulativeGainPresenterImpl(this);
        getContext();
        // The chart view receives the handler here; messages that arrive on it are handled in
        // handleMessage above.
        binding.chartView.setHandler(handler);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pp_nav_trend;
    }

    private void showNavHeader(int visibility, String tvUnitNavDate, String tvTotalNavDate) {
        binding.layoutNavHeader.setVisibility(visibility);
        binding.tvNavTitle.setText(tvUnitNavDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, and later calls return the first view with its binding.
        if (getFragmentView() == null) {
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding = (FragmentPpNavTrendBinding) baseBinding;
            // Sets the layout's fragment variable so that its binding expressions can refer to
            // this instance.
            binding.setFragment(this);
            setFragmentView(baseBinding.getRoot());
        }
        return getFragmentView();
    }


    /**
     * Stores the code under PRODUCT_CODE, the key initViews reads back.
     */
    public static PPNavTrendFragment newInstance(String productCode) {
        PPNavTrendFragment fragment = new PPNavTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", productCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log(TAG, "PPNavTrendFragment onHiddenChanged" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(TAG, "PPNavTrendFragment onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, "PPNavTrendFragment onResume()");
    }


    /**
     * Forwards the dates together with the stored product code; calls made before initViews has
     * created the presenter are dropped.
     */
    public void loadNavData(String beginDate, String endDate) {
        if (presenter != null) {
            presenter.getNavData(productCode, endDate, beginDate);
        }
    }

    @Override
    public void showNavData(RespPPNav navData) {
        this.navData = navData;
        // A null response, a null list or an empty list swaps the chart for the empty layout and
        // returns before the header and callback are touched.
        if (navData == null || navData.getNavList() == null || this.navData.getNavList().isEmpty()) {
            //没有请求到净值数据
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutChart.setVisibility(View.GONE);
            return;
        }

        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutChart.setVisibility(View.VISIBLE);

        this.navData = navData;

        showNavHeader(View.VISIBLE, "单位净值", "累计净值");
        binding.layoutNavHeader.setVisibility(View.VISIBLE);
        binding.tvDate.setText(this.navData.getDateFormat());
        // Only a PPPositionDetailActivity host also receives the formatted date.
        if (getActivity() instanceof PPPositionDetailActivity) {
            ((PPPositionDetailActivity) getActivity()).setUpdateText(this.navData.getDateFormat());
        }
        binding.tvNav.setText(navData.getNavFormat());
        binding.tvTotalNav.setText(navData.getTotalNavFormat());

        binding.chartView.stopAnimation();
        binding.chartView.setNavData(navData.getNavList(), true, new ChartDataListener() {});


        // Replaces the tap callback on each successful load. Tapping point A sends a request, and
        // its answer opens the dialog; tapping A again reopens it from the cache without a
        // request; tapping B clears the cache and requests again. If A's answer never arrived, a
        // second tap on A requests again because the cache is still null.
        binding.chartView.setITextPointCallBack(new TextPointCallBack() {
            @Override
            public void onTextPointClick(String text) {
                Logger.log(TAG, "分红被点击");

                if (text.equals(selectedPoint) && dividendPopup != null) {
                    showDividendDialog();
                } else {
                    selectedPoint = text;
                    dividendPopup = null;
                    positionPresenter.requestDividendPopup(productCode, text);
                }
            }
        });

    }

    /**
     * Opens the tip dialog only when the answer reports a dividend; a null cache or a false flag
     * shows nothing.
     */
    private void showDividendDialog() {
        if (dividendPopup == null) {
            return;
        }
        if (dividendPopup.getHasDividend()) {
            DialogUtils.showTipDialog(getActivity(), dividendPopup.getDividendTipsText(), "分红说明", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * 展示分红气泡
     */
    @Override
    public void showCumulativeGainPopup(@NonNull RespDividendPopup dividend) {
        // Caches the answer before showing it, so a repeat tap on the same point can reopen the
        // dialog without a new request.
        dividendPopup = dividend;
        showDividendDialog();
    }
}
