/*
 * Shows a fund's performance trend as a chart with period tabs, summary values and dividend tips,
 * filled from a RespFundPositionDetail passed in the arguments. initData reads the fund code and
 * period list, picks the default period and asks ratePresenter for rate data; showRateValue then
 * fills the labels and the chart. The chart reports touches through the shared handler (message
 * 10001 for a touched point, 10004 to restore the summary), and point clicks go through
 * dividendPresenter to showCumulativeGainPopup. At most five period cells sit in a one-row grid;
 * with more periods, the fifth cell opens a popup listing the rest, and every period change
 * requests rate data again.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syreno.libs.utils.TextViewUtils;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValuePresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValueView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.CumulativeGainPresenterImpl;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.RateValuePresenterImpl;
import com.talroren.lbf.adapter.privateplacement.SelectDateAdapter;
import com.talroren.lbf.bean.fund.RespFundPositionDetail;
import com.talroren.lbf.bean.fund.pub.RespRateValue;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.databinding.FragmentFundPerformanceTrendBinding;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.charpad.listener.TextPointCallBack;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.lbf.widget.ChartPeriodPopup;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业绩走势
 */
public class FundPerformanceTrendFragment extends MainBaseFragment implements RateValueView, CumulativeGainView {
    /**
     * Assigned only on the first onCreateView call, so views cannot be reached through it before
     * the view is created.
     */
    FragmentFundPerformanceTrendBinding binding;

    LinearLayout chartLayout, valueLayout;

    TextView detailView, dateText, hintView;

    CustomizationTextView rateValueText, standardRateValueText;

    SelectDateAdapter periodAdapter;

    ChartPeriodPopup periodPopup;

    /**
     * Current popup selection, passed to periodPopup.show; onPeriodSelected replaces it with the
     * map the popup hands back.
     */
    Map<String, Object> selectedLabel = new HashMap<>();

    /**
     * Last non-null rate response; handler message 10004 reads it to restore the summary values.
     */
    private RespRateValue rateValue;

    /**
     * Value of the period most recently requested from ratePresenter.
     */
    private String selectedPeriod;

    private String fundCode;

    private RateValuePresenter ratePresenter;

    private CumulativeGainPresenter dividendPresenter;

    RespFundPositionDetail positionDetail;

    /**
     * Last dividend tip response, reused when the same chart point is clicked twice.
     */
    RespDividendPopup dividendPopup;

    private void showPeriodPopup(List<LabelBean> periodList) {
        initPeriodPopup(periodList);
        // The popup gets one sixth of the grid's measured width, e.g. 600 px gives 100.
        int width = TextViewUtils.measureWidth(binding.recyclerView, 0);
        periodPopup.show(width / 6, binding.recyclerView, selectedLabel);
    }

    private void initPeriodPopup(List<LabelBean> periodList) {
        if (periodPopup == null) {
            if (periodPopup == null && getContext() != null) {
                List list = new ArrayList<Map<String, Object>>();
                // Index 4 is the "more" cell, so the popup lists that entry and all later ones;
                // with 7 periods it lists indices 4, 5 and 6.
                for (int i = 4; i < periodList.size(); i++) {
                    Map<String, Object> item = ClickUtils.toMap(periodList.get(i));
                    if (item != null) {
                        list.add(item);
                    }
                }
                // Built only once, so a later period list does not change the popup's entries;
                // with no context it stays null.
                periodPopup = new ChartPeriodPopup(getContext(), "label", list, periodListener);
            }
        }
    }

    /**
     * The detail is stored as a Serializable under "jump_data" and read back in initData.
     */
    public static FundPerformanceTrendFragment newInstance(RespFundPositionDetail data) {
        FundPerformanceTrendFragment fragment = new FundPerformanceTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives chart messages; this constructor binds it to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    try {
                        Bundle bundle = msg.getData();
                        // rateValue must already be set by showRateValue; if it is not, the
                        // exception is caught below before any text changes.
                        setRateLabels(View.VISIBLE, rateValue.getRateValueLabel(),
                                rateValue.getStandardRateValueLabel());
                        dateText.setText(bundle.getString("date"));
                        // An empty or missing name falls back to a fixed string resource; the same
                        // rule applies to nameHushen.
                        if (ClickUtils.isEmpty(bundle.getString("name"))) {
                            rateValueText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            rateValueText.setText(bundle.getString("name"));
                        }
                        if (ClickUtils.isEmpty(bundle.getString("nameHushen"))) {
                            standardRateValueText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            standardRateValueText.setText(bundle.getString("nameHushen"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Restores the summary values from the last rate response, e.g. after a touch on
                // the chart ends.
                case 10004:
                    try {
                        Bundle bundle = msg.getData();
                        setRateLabels(View.VISIBLE, rateValue.getRateValueLabel(),
                                rateValue.getStandardRateValueLabel());
                        valueLayout.setVisibility(View.VISIBLE);
                        detailView.setVisibility(View.VISIBLE);

                        dateText.setText("");
                        rateValueText.setText(rateValue.getRateValueFormat());
                        standardRateValueText.setText(rateValue.getStandardRateValueFormat());
                        dateText.setText(rateValue.getDateFormat());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Handles a choice from the "more" popup: cell 4 is marked selected and shows the chosen
     * label, then the chosen value is requested.
     */
    ChartPeriodPopup.PeriodSelectListener periodListener = new ChartPeriodPopup.PeriodSelectListener() {
        @Override
        public void onPeriodSelected(Map<String, Object> objectMap) {
            selectedLabel = objectMap;
            periodAdapter.setSelectedPosition(4);
            // The popup maps carry the "label" and "value" keys read here; a map missing either
            // throws from toString.
            String data = objectMap.get("label").toString();
            periodAdapter.setMoreText(data);
            periodAdapter.notifyDataSetChanged();
            selectedPeriod = selectedLabel.get("value").toString();
            showLoading("");
            ratePresenter.requestRateValue(fundCode, selectedPeriod);
        }
    };

    private void setRateLabels(int visibility, String firstLabel, String secondLabel) {
        // hintView and detailView share one visibility; the two labels go into the chart header
        // texts.
        hintView.setVisibility(visibility);
        detailView.setVisibility(visibility);

        binding.fourthTextView.setText(firstLabel);
        binding.fifthTextView.setText(secondLabel);
    }

    private void selectDefaultPeriod(List<LabelBean> periodList, String defaultPeriod) {
        if (periodList != null && !periodList.isEmpty()) {
            initPeriodAdapter(periodList);
            // Falls back to position 1 when no period matches defaultPeriod, or to the only entry
            // of a single-period list. A null defaultPeriod matches nothing.
            int selectedPosition = periodList.size() > 1 ? 1 : 0;
            // The first entry whose value equals defaultPeriod wins; e.g. for [1m, 3m, 6m] a
            // default of "6m" selects 2, while "5y" keeps position 1.
            for (int i = 0; i < periodList.size(); i++) {
                if (defaultPeriod != null && defaultPeriod.equals(periodList.get(i).getValue())) {
                    selectedPosition = i;
                    break;
                }
            }
            selectedPeriod = periodList.get(selectedPosition).getValue();
            // The adapter stays null when there is no context, and then no rate request is made.
            if (periodAdapter != null) {
                periodAdapter.setSelectedPosition(selectedPosition);
                periodAdapter.notifyDataSetChanged();
                // ratePresenter is assigned only in initViews, so it must be set before this runs.
                ratePresenter.requestRateValue(fundCode, selectedPeriod);
            }
        }
    }

    private void initPeriodAdapter(List<LabelBean> periodList) {
        if (getContext() == null) return;
        if (periodList == null || periodList.isEmpty()) return;
        boolean hasMore = false;
        List<LabelBean> showPeriodList;
        // Six or more periods show the first five with the fifth as the "more" cell; exactly five
        // show all five with no popup.
        if (periodList.size() > 5) {
            showPeriodList = periodList.subList(0, 5);
            hasMore = true;
            initPeriodPopup(periodList);
        } else {
            showPeriodList = periodList;
        }

        periodAdapter = new SelectDateAdapter(getContext(), showPeriodList, hasMore);
        periodAdapter.setSelectedTextColor(2131100059);
        periodAdapter.setSelectedBackground(2131099703);
        // Copies captured by the click listener below, which cannot read the reassigned hasMore.
        List<LabelBean> finalShowPeriodList = showPeriodList;
        boolean finalHasMore = hasMore;
        periodAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v, String tag) {
                // Clicks outside the shown cells are ignored.
                if (position < 0 || position > finalShowPeriodList.size() - 1) return;
                periodAdapter.setSelectedPosition(position);
                // The "more" cell only opens the popup; selectedPeriod changes once a popup entry
                // is picked.
                if (finalHasMore && position == 4) {
                    showPeriodPopup(periodList);
                } else {
                    selectedPeriod = finalShowPeriodList.get(position).getValue();
                    showLoading("");
                    ratePresenter.requestRateValue(fundCode, selectedPeriod);
                    //如果点击的不是更多则将更多按钮重置
                    selectedLabel.put("IMG", "");
                    periodAdapter.setMoreText("更多");
                    periodAdapter.notifyDataSetChanged();
                }
                periodAdapter.notifyDataSetChanged();
            }
        });

        // One grid column per shown cell keeps all periods on a single row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), showPeriodList.size());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(periodAdapter);
    }

    /**
     * Chart point text that last triggered a dividend request; a repeat click on it shows the
     * stored tips instead of requesting again.
     */
    private String lastClickedText = "";

    @Override
    public void showCumulativeGainPopup(@NonNull RespDividendPopup tipsInfo) {
        dividendPopup = tipsInfo;
        showDividendTips();
    }

    /**
     * Does nothing before the first dividend response, and shows the dialog only when the response
     * reports a dividend.
     */
    private void showDividendTips() {
        if (dividendPopup == null)
            return;
        if (dividendPopup.getHasDividend()) {
            DialogUtils.showTipsDialog(getActivity(), dividendPopup.getDividendTipsText(), "分红说明",
                    "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
        }
    }

    @Override
    public void showRateValue(RespRateValue rateValue) {
        // A null response or point list shows the empty-state layout and hides the chart; the
        // previous rateValue is kept.
        if (rateValue == null || rateValue.getRateValueList() == null) {
            binding.fourthLinearLayout.setVisibility(View.VISIBLE);
            binding.performanceTrendCharPad.setVisibility(View.GONE);
            binding.thirdLinearLayout.setVisibility(View.GONE);
            return;
        }
        binding.fourthLinearLayout.setVisibility(View.GONE);
        binding.thirdLinearLayout.setVisibility(View.VISIBLE);
        binding.performanceTrendCharPad.setVisibility(View.VISIBLE);
        this.rateValue = rateValue;
        setRateLabels(View.VISIBLE, rateValue.getRateValueLabel(),
                rateValue.getStandardRateValueLabel());
        valueLayout.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.VISIBLE);

        dateText.setText(rateValue.getDateFormat());
        Logger.debug(TAG, "getCumuRoseFormat = " + rateValue.getRateValueFormat());
        rateValueText.setText(rateValue.getRateValueFormat());
        standardRateValueText.setText(rateValue.getStandardRateValueFormat());
        // Old points are cleared before the new period's list is bound.
        binding.performanceTrendCharPad.clearData();
        //确定是否有货币基金
        boolean currencyFlag = positionDetail.getFundInfo().getCurrencyFlag();
        //周期数据绑定
        binding.performanceTrendCharPad.setData(rateValue.getRateValueList(),
                !currencyFlag, new ChartDataListener() {
        });
        //点的点击事件
        binding.performanceTrendCharPad.setITextPointCallBack(new TextPointCallBack() {
            @Override
            public void onPointClick(String s) {
                Logger.debug(TAG, "分红被点击");
                // E.g. clicking "A" sends a request, clicking "A" again shows the stored tips, and
                // clicking "B" sends a new request.
                if (s.equals(lastClickedText)) {
                    showDividendTips();
                } else {
                    lastClickedText = s;
                    dividendPresenter.requestDividendPopup(fundCode, s);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments no fund code is set and no data is requested.
        if (getArguments() != null) {
            positionDetail = (RespFundPositionDetail) getArguments().getSerializable("jump_data");
            fundCode = positionDetail.getFundInfo().getFundCode();
            selectDefaultPeriod(positionDetail.getPeriodList(), positionDetail.getDefaultPeriod());
        }
    }

    @Override
    protected void initViews() {

        // Both presenters report back to this fragment through the view interfaces.
        ratePresenter = new RateValuePresenterImpl(this);
        dividendPresenter = new CumulativeGainPresenterImpl(this);

        chartLayout = binding.thirdLinearLayout;
        valueLayout = binding.secondLinearLayout;
        detailView = binding.secondTextView;
        dateText = binding.thirdTextView;
        rateValueText = binding.firstCustomizationTextView;
        hintView = binding.firstTextView;
        standardRateValueText = binding.secondCustomizationTextView;
        // Gives the chart the handler that turns its 10001 and 10004 messages into header text.
        binding.performanceTrendCharPad.setHandler(handler);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first root view is kept and returned again on later calls, with its binding.
        if (getFragmentView() == null) {
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                    false);
            // The base field is cast to this fragment's binding type, which relies on getLayoutId
            // naming the matching layout.
            binding = (FragmentFundPerformanceTrendBinding) baseBinding;
            binding.bindFragment(this);
            setFragmentView(baseBinding.getRoot());
        }
        return getFragmentView();
    }

    @Override
    protected int getLayoutId() {
        return 2131558762;
    }

}
