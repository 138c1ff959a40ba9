/*
 * Shows a product's cumulative income chart with its total and date range, plus a dividend dialog
 * for tapped chart points. newInstance stores the product code, query type and product type as
 * arguments, and initData reads them and asks presenter for the trend. The trend comes back in
 * showIncomeDetail, which fills the header, feeds the chart and sends point taps to viewPresenter.
 * That presenter's reply lands in showDividendPopup and is cached in dividendPopup, with
 * lastTipValue as the key for repeated taps. Chart messages go to messageHandler, which rewrites
 * the total and date texts.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.DividendPopupPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.DividendPopupView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.DividendPopupPresenterImpl;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.bean.pp.response.RespPPTrend;
import com.talroren.lbf.bean.publics.PPTrendBean;
import com.talroren.lbf.mvp.fund.CumulativeGainPresenter;
import com.talroren.lbf.mvp.fund.CumulativeGainView;
import com.talroren.lbf.mvp.fund.impl.CumulativeGainPresenterImpl;
import com.talroren.lbf.databinding.FragmentFundCumulativeGainBinding;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.charpad.listener.TextPointCallBack;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.library.util.log.Logger;

import java.util.List;

public class FundCumulativeGainFragment extends MainBaseFragment implements CumulativeGainView, DividendPopupView {

    CumulativeGainPresenter presenter;
    DividendPopupPresenter viewPresenter;
    private RespPPTrend trend;
    private String queryType;
    private String productCode;
    RespDividendPopup dividendPopup;
    LinearLayout chartLayout;
    private FragmentFundCumulativeGainBinding binding;

    /**
     * Both message kinds set the total title and the date, and a missing date becomes an empty
     * string. Message 10004 shows the fallback string resource when the name is empty. Message
     * 10001 writes the name as it is, even when it is null. Exceptions are printed, and returning
     * false lets Handler's own empty handleMessage run as well.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10004:
                    try {
                        Bundle bundle = msg.getData();
                        setTotalVisible(View.VISIBLE, "累计收益", "");
                        binding.tvDate.setText(bundle.getString("date", ""));
                        if (ClickUtils.isEmpty(bundle.getString("name", ""))) {
                            binding.tvTotalIncome.setText(ResourceUtils.getString(2131821754));
                        } else {
                            binding.tvTotalIncome.setText(bundle.getString("name", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10001:
                    Bundle bundle = msg.getData();
                    try {
                        setTotalVisible(View.VISIBLE, "累计收益", "");
                        binding.tvTotalIncome.setText(bundle.getString("name"));
                        binding.tvDate.setText(bundle.getString("date", ""));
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

    /**
     * The argument keys must match the ones initData reads: paramString1 goes under "PRODUCT_CODE"
     * and paramString2 under "queryType".
     */
    public static FundCumulativeGainFragment newInstance(String paramString1, String paramString2, String productType) {
        FundCumulativeGainFragment fundIncomeDistributionFragment = new FundCumulativeGainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", paramString1);
        bundle.putString("queryType", paramString2);
        bundle.putString("productType", productType);
        fundIncomeDistributionFragment.setArguments(bundle);
        return fundIncomeDistributionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once and its root view is reused on later calls; the binding is
        // also stored in baseBinding.
        if (null == getFragmentView()) {
            binding = (FragmentFundCumulativeGainBinding) (baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
            binding.bindFragment(this);
            setFragmentView(binding.getRoot());
        }
        return getFragmentView();
    }

    @Override
    protected int getLayoutId() {
        return 2131558759;
    }

    @Override
    protected void initViews() {
        // Both presenters are created here, because initData and the chart's tap callback use
        // them.
        presenter = new CumulativeGainPresenterImpl(this);
        viewPresenter = new DividendPopupPresenterImpl(this);
        chartLayout = binding.layoutChart;
        binding.chartView.setHandler(messageHandler);

        // The activity is started by its class name. productCode is read at tap time, so it holds
        // whatever initData stored, or null if there were no arguments.
        binding.layoutIncomeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //跳转到资产收益明细
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", productCode);
                bundle.putSerializable("assetType", "1");
                start("com.talroren.lbf.activity.privateplacement.PPAssetIncomeListActivity", bundle);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments no request is sent and the screen keeps its initial layout.
        if (null != bundle) {
            productCode = bundle.getString("PRODUCT_CODE", "");
            queryType = bundle.getString("queryType", "");
            String productType = bundle.getString("productType", "");
            presenter.requestCumulativeGain(productCode, queryType, productType, true);
        }
    }

    @Override
    public void showIncomeDetail(RespPPTrend bean) {
        this.trend = bean;

        // A null bean, a null detail list, or a null or empty inner list each show the empty
        // layout. INVISIBLE keeps the content's space, unlike the GONE used for the empty layout
        // below.
        if (trend == null || trend.getIncomeDetailList() == null) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.INVISIBLE);
            return;
        }
        if (trend.getIncomeDetailList().getList() == null || trend.getIncomeDetailList().getList().isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.INVISIBLE);
            return;
        }
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.VISIBLE);
        List<PPTrendBean> trendList = trend.getIncomeDetailList().getList();
        // 0 is View.VISIBLE; the title always reads the same fixed text.
        setTotalVisible(0, "累计收益", "");
        binding.layoutTotal.setVisibility(View.VISIBLE);

        //设置起止时间
        binding.tvDate.setText(trend.getDateFormat());

        //设置总收益
        binding.tvTotalIncome.setText(trend.getTotalIncomeFormat());

        //设置图表数据
        binding.chartView.reset();
        // The chart is reset first so the old trend is not mixed with the new list.
        binding.chartView.setTrendData(trendList, false, new ChartDataListener() {
        });
        binding.chartView.setITextPointCallBack(new TextPointCallBack() {
            @Override
            public void onTextPointClick(String value) {
                Logger.debug(TAG, "分红被点击");
                // lastTipValue is set before the reply arrives. A repeat tap on the same point
                // reuses dividendPopup once its reply has arrived; otherwise it requests again.
                if (value.equals(lastTipValue) && dividendPopup != null) {
                    //已经请求过数据，请再次显示弹框即可
                    showDividendDialog();
                } else {
                    lastTipValue = value;
                    // Clearing the old reply means a repeat tap made before the new reply arrives
                    // sends another request instead of showing the previous point's text.
                    dividendPopup = null;
                    viewPresenter.requestDividendPopup(productCode, value);
                }
            }
        });
    }

    /**
     * The first tap always sends a request, because dividendPopup is still null even if the value
     * happens to be empty.
     */
    String lastTipValue = "";

    @Override
    public void showDividendPopup(@NonNull RespDividendPopup bean) {
        dividendPopup = bean;
        showDividendDialog();
    }

    private void showDividendDialog() {
        if (dividendPopup == null) {
            return;
        }
        // A dialog appears only when getHasDividend is true; otherwise the tap shows nothing.
        if (dividendPopup.getHasDividend()) {
            //弹窗
            DialogUtils.showTipDialog(getActivity(), dividendPopup.getDividendTipsText(), "分红说明", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * days is ignored; only the visibility and the title text are applied.
     */
    private void setTotalVisible(int visible, String cumuIncome, String days) {
        binding.layoutTotal.setVisibility(visible);
        binding.tvTotalTitle.setText(cumuIncome);
    }

    /**
     * This override and the two after it only add debug logs around the inherited lifecycle calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug(TAG, "FundCumulativeGainFragment onHiddenChanged" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(TAG, "FundCumulativeGainFragment onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "FundCumulativeGainFragment onResume()");
    }
}
