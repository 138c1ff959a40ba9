/*
 * Shows the cumulative-income trend chart of one private fund product, and a dividend explanation
 * dialog for tapped chart points. newInstance puts product code, queryType and productType into
 * the arguments, and onCreateView inflates and caches the binding. initViews creates the trend and
 * dividend presenters and gives the chart this fragment's handler; initData then reads the
 * arguments and starts loading at once, relying on the presenter made in initViews. The presenter
 * replies through showPerformanceTrend, handler messages rewrite the income header, and dividend
 * answers arrive through showCumulativeGainPopup.
 */
package com.talroren.lbf.activity.privateplacement.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.databinding.DataBindingUtil;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.CumulativeGainPresenterImpl;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.bean.pp.response.RespPPTrend;
import com.talroren.lbf.bean.publics.PPTrendBean;
import com.talroren.lbf.mvp.privateplacement.impl.PerformanceTrendPresenterImpl;
import com.talroren.lbf.mvp.privateplacement.PerformanceTrendPresenter;
import com.talroren.lbf.mvp.privateplacement.PerformanceTrendView;
import com.talroren.lbf.databinding.FragmentPpPerformanceTrendBinding;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.charpad.listener.TextPointCallBack;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.library.util.log.Logger;

import java.util.List;

/**
 * 私募基金 业绩趋势
 */
public class PPPerformanceTrendFragment extends MainBaseFragment implements PerformanceTrendView, CumulativeGainView {
    private FragmentPpPerformanceTrendBinding binding;
    private String productCode;
    private String queryType;
    /**
     * Last response passed to showPerformanceTrend, kept even when it is null or empty.
     */
    private RespPPTrend trendData;
    PerformanceTrendPresenter presenter;

    /**
     * Dividend answer for selectedPoint, set to null whenever another point is tapped.
     */
    RespDividendPopup dividendPopup;
    CumulativeGainPresenter positionPresenter;
    LinearLayout chartContainer;

    /**
     * Text of the last tapped point; a repeat tap on it while an answer is cached reuses that
     * answer instead of sending a request.
     */
    String selectedPoint = "";

    /**
     * Both cases read the message's bundle, show the income header and fill the date (empty when
     * absent) from it; exceptions are printed and the message is otherwise dropped. Returning
     * false hands the message on to the Handler's own handleMessage, which does nothing for a
     * Handler built with a callback.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Bundle bundle;
            switch (msg.what) {
                // Copies the bundle's name straight into the income text, even when it is absent.
                case 10001:
                    bundle = msg.getData();
                    try {
                        showIncomeHeader(View.VISIBLE, "累计收益", "");
                        binding.tvIncome.setText(bundle.getString("name"));
                        binding.tvDate.setText(bundle.getString("date", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // When the name is missing or empty, a string resource is shown instead of a blank
                // value.
                case 10004:
                    try {
                        bundle = msg.getData();
                        showIncomeHeader(View.VISIBLE, "累计收益", "");
                        binding.tvDate.setText(bundle.getString("date", ""));
                        if (ClickUtils.isEmpty(bundle.getString("name", ""))) {
                            binding.tvIncome.setText(ResourceUtils.getString(2131821754));
                        } else {
                            binding.tvIncome.setText(bundle.getString("name", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initData() {
        // Without arguments nothing is loaded and productCode stays null.
        if (getArguments() != null) {
            productCode = getArguments().getString("PRODUCT_CODE", "");
            queryType = getArguments().getString("queryType", "");
            String productType = getArguments().getString("productType", "");
            // Loads straight away with the three argument values, each defaulting to an empty
            // string when missing.
            presenter.loadPerformanceTrend(productCode, queryType, productType, true);
        }
    }

    @Override
    protected void initViews() {
        presenter = new PerformanceTrendPresenterImpl(this);
        positionPresenter = new CumulativeGainPresenterImpl(this);
        chartContainer = binding.layoutChartContainer;
        binding.chartView.setHandler(handler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pp_performance_trend;
    }

    @Override
    public void showPerformanceTrend(RespPPTrend trendData) {
        this.trendData = trendData;
        // The chain is checked level by level: a null response, a null detail holder, a null list
        // or an empty list all switch to the empty layout and return early.
        if (trendData == null || trendData.getIncomeDetailList() == null || this.trendData.getIncomeDetailList().getList() == null || this.trendData.getIncomeDetailList().getList().isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutChart.setVisibility(View.GONE);
            return;
        }

        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutChart.setVisibility(View.VISIBLE);
        List<PPTrendBean> incomeList = trendData.getIncomeDetailList().getList();

        showIncomeHeader(View.VISIBLE, "累计收益", "");
        binding.layoutIncomeHeader.setVisibility(View.VISIBLE);
        binding.tvDate.setText(trendData.getDateFormat());
        binding.tvIncome.setText(trendData.getTotalIncomeFormat());
        // The old chart content is cleared and the line colour is set before the new list is
        // handed over.
        binding.chartView.clearChart();
        binding.chartView.setPaintBrokeLineColor(getResources().getColor(2131099841));
        binding.chartView.setTrendData(incomeList, false, new ChartDataListener() {});

        // Each successful load installs a new tap callback. For a tap on text T: if T equals
        // selectedPoint and an answer is cached, the dialog reopens at once; otherwise T becomes
        // selectedPoint, the cache is cleared and a request goes out, and its answer lands in
        // showCumulativeGainPopup.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first root view is cached and returned again on later calls, with its binding.
        if (getFragmentView() == null) {
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding = (FragmentPpPerformanceTrendBinding) baseBinding;
            binding.setFragment(this);
            setFragmentView(baseBinding.getRoot());
        }
        return getFragmentView();
    }

    /**
     * These keys must match the ones initData reads back.
     */
    public static PPPerformanceTrendFragment newInstance(String productCode, String queryType, String productType) {
        PPPerformanceTrendFragment fragment = new PPPerformanceTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", productCode);
        bundle.putString("queryType", queryType);
        bundle.putString("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the header's visibility and its title from the second argument.
     */
    private void showIncomeHeader(int visibility, String tvIncomeDate, String tvIncomeUnit) {
        binding.layoutIncomeHeader.setVisibility(visibility);
        binding.tvIncomeTitle.setText(tvIncomeDate);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log(TAG, "PPPerformanceTrendFragment onHiddenChanged" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(TAG, "PPPerformanceTrendFragment onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, "PPPerformanceTrendFragment onResume()");
    }


    private void showDividendDialog() {
        if (dividendPopup == null) {
            return;
        }
        // Only an answer that reports a dividend opens the tip dialog; otherwise nothing appears.
        if (dividendPopup.getHasDividend()) {
            DialogUtils.showTipDialog(getActivity(), dividendPopup.getDividendTipsText(), "分红说明", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void showCumulativeGainPopup(@NonNull RespDividendPopup dividend) {
        // The cache is filled first, so a second tap on the same point reopens the dialog without
        // another request.
        dividendPopup = dividend;
        showDividendDialog();
    }
}
