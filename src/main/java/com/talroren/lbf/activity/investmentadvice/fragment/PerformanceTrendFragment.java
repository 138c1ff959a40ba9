/*
 * Shows a return-rate chart for the key passed in the "jump_data" argument, with one period
 * selected at a time. initViews creates the presenter and caches the bound views. initData then
 * asks the presenter for periods, and showPeriods builds the period grid, picks a starting period
 * and requests the return-rate data that showReturnRate draws. A tap on the grid, or on the popup
 * holding the extra periods, stores selectedValue and requests data again with the same jumpData.
 * The chart also posts messages to messageHandler, which rewrites the same header texts that
 * showReturnRate sets.
 */
package com.talroren.lbf.activity.investmentadvice.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syreno.libs.utils.TextViewUtils;
import com.talroren.lbf.activity.investmentadvice.contract.PerformanceTrendView;
import com.talroren.lbf.activity.investmentadvice.contract.ReturnRatePresenter;
import com.talroren.lbf.activity.investmentadvice.presenter.PerformanceTrendPresenterImpl;
import com.talroren.lbf.adapter.privateplacement.SelectDateAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespProductPeriod;
import com.talroren.lbf.bean.investmentadvice.response.RespProductReturnRateList;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.bean.publics.ProductReturnRateBean;
import com.talroren.lbf.databinding.FragmentPerformanceTrendBinding;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.charpad.InvestmentAdviceCharPad;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.lbf.widget.ChartPeriodPopup;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceTrendFragment extends MainBaseFragment implements PerformanceTrendView {
    InvestmentAdviceCharPad chart;
    CustomizationTextView nameText;
    CustomizationTextView nameHushenText;
    TextView nameLabel;
    TextView headerLabel;
    LinearLayout contentLayout;
    TextView dateText;

    private FragmentPerformanceTrendBinding binding;
    private String jumpData;
    /**
     * Holds the map last picked in the period popup and is passed back to the popup each time it
     * opens; choosing a grid period sets its "IMG" entry to an empty string.
     */
    Map<String, Object> selectedParams = new HashMap<>();
    LinearLayout chartLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is also stored in baseBinding for the base fragment. The layout is inflated
        // only once; a view set by an earlier pass is returned again with its binding.
        if (null == getFragmentView()) {
            binding = (FragmentPerformanceTrendBinding) (baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
            binding.setFragment(this);
            setFragmentView(binding.getRoot());
        }
        return getFragmentView();
    }

    @Override
    protected int getLayoutId() {
        return 2131558778;
    }

    @Override
    protected void initViews() {
        // initData calls presenter, so it depends on this assignment having run first.
        presenter = new PerformanceTrendPresenterImpl(this);
        contentLayout = binding.layoutContent;
        chartLayout = binding.layoutChart;
        headerLabel = binding.tvHeaderLabel;
        dateText = binding.tvDate;

        nameText = binding.tvNameValue;
        nameLabel = binding.tvNameLabel;
        nameHushenText = binding.tvBenchmarkValue;


        chart = binding.charPad;
        // The chart's messages reach the messageHandler field declared further down.
        chart.setHandler(messageHandler);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // jumpData stays null when there are no arguments, and becomes an empty string when
            // the arguments lack the key.
            jumpData = bundle.getString("jump_data", "");
        }
        // The reply arrives in showPeriods, which starts the first return-rate request.
        presenter.queryPeriods();
    }

    @Override
    public void showPeriods(RespProductPeriod bean) {
        // With no periods the grid is never built and no return rate is requested, so the view
        // keeps its initial state.
        if (bean == null || bean.getPeriodList() == null || bean.getPeriodList().isEmpty()) {
            return;
        }

        initPeriodSelector(bean.getPeriodList());

        String defaultValue = bean.getDefaultPeriod();

        // falls back to the second period (or the only one) when the default one is not in the list
        int selectedIndex = bean.getPeriodList().size() > 1 ? 1 : 0;
        // Example: with values [a, b, c] and default "c", index 2 is chosen; with default "x" or
        // null the loop finds nothing and index 1 ("b") stays.
        for (int i = 0; i < bean.getPeriodList().size(); i++) {
            if (defaultValue != null && defaultValue.equals(bean.getPeriodList().get(i).getValue())) {
                selectedIndex = i;
                break;
            }
        }
        selectedValue = bean.getPeriodList().get(selectedIndex).getValue();

        // dateAdapter is still null when initPeriodSelector returned early for lack of a Context,
        // and then neither the selection nor the data request happens.
        if (dateAdapter != null) {
            dateAdapter.setSelectedPosition(selectedIndex);
            dateAdapter.notifyDataSetChanged();
            presenter.queryReturnRate(jumpData, selectedValue);
        }
    }

    /**
     * The visibility applies to both labels; the second argument fills the name title and the
     * third fills the benchmark title.
     */
    private void setHeader(int visible, String name, String time) {
        nameLabel.setVisibility(visible);
        headerLabel.setVisibility(visible);

        binding.tvNameTitle.setText(name);
        binding.tvBenchmarkTitle.setText(time);
    }

    @Override
    public void showReturnRate(RespProductReturnRateList bean) {
        // Any non-null list, even an empty one, shows the content; only a null bean or list
        // switches to the empty layout.
        boolean shouldShow = bean != null && bean.getDataList() != null;

        if (shouldShow) {
            binding.layoutEmpty.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            chart.setVisibility(View.VISIBLE);
            setHeader(View.VISIBLE, ResourceUtils.getString(2131821799), ResourceUtils.getString(2131821762));
            chartLayout.setVisibility(View.VISIBLE);
            headerLabel.setVisibility(View.VISIBLE);

            List<ProductReturnRateBean> dataList = bean.getDataList();
            // dateText shows the date of the last point, e.g. the third date in a three-point
            // list.
            if (dataList.size() >= 1) {
                dateText.setText(dataList.get(dataList.size() - 1).getDate());
            }
            Logger.debug(TAG, "getCumuRoseFormat = " + bean.getCumuRoseFormat());
            nameText.setText(bean.getCumuRoseFormat());
            nameHushenText.setText(bean.getStandCumuRoseFormat());


            // The old series is cleared before the new list is handed to the chart.
            chart.clearData();
            chart.setReturnRateData(bean.getDataList(), true, new ChartDataListener() {
            });
        } else {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    ReturnRatePresenter presenter;

    SelectDateAdapter dateAdapter;
    private String selectedValue;
    /**
     * Messages with what 10001 set fixed titles, then fill the date, name and nameHushen texts
     * from the message data. Messages with what 10004 restore the resource titles and the chart
     * layout instead. A missing or empty name value shows the fallback string resource. Exceptions
     * are printed, not rethrown. Returning false lets Handler run its own empty handleMessage as
     * well.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    try {
                        Bundle bundle = msg.getData();
                        setHeader(View.VISIBLE, "本组合:", "基准");

                        dateText.setText(bundle.getString("date"));
                        if (ClickUtils.isEmpty(bundle.getString("name"))) {
                            nameText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            nameText.setText(bundle.getString("name"));
                        }
                        if (ClickUtils.isEmpty(bundle.getString("nameHushen"))) {
                            nameHushenText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            nameHushenText.setText(bundle.getString("nameHushen"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10004:
                    try {
                        Bundle bundle = msg.getData();
                        setHeader(View.VISIBLE, ResourceUtils.getString(2131821799), ResourceUtils.getString(2131821762));
                        chartLayout.setVisibility(View.VISIBLE);
                        headerLabel.setVisibility(View.VISIBLE);
                        dateText.setText("");
                        if (ClickUtils.isEmpty(bundle.getString("name"))) {
                            nameText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            nameText.setText(bundle.getString("name"));
                        }
                        if (ClickUtils.isEmpty(bundle.getString("nameHushen"))) {
                            nameHushenText.setText(ResourceUtils.getString(2131821754));
                        } else {
                            nameHushenText.setText(bundle.getString("nameHushen"));
                        }
                        dateText.setText(bundle.getString("date"));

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
    ChartPeriodPopup periodPopup;
    /**
     * Runs when a period is picked in the popup. The grid's fifth cell (index 4) is marked as
     * selected and shows the picked label, and the picked "value" becomes selectedValue for a new
     * request. The map must hold both "label" and "value", or toString throws a
     * NullPointerException.
     */
    ChartPeriodPopup.PeriodSelectListener periodCallback = new ChartPeriodPopup.PeriodSelectListener() {
        @Override
        public void onPeriodSelected(Map<String, Object> map) {
            selectedParams = map;
            dateAdapter.setSelectedPosition(4);
            String name = map.get("label").toString();
            dateAdapter.setMoreText(name);
            dateAdapter.notifyDataSetChanged();
            selectedValue = selectedParams.get("value").toString();
            presenter.queryReturnRate(jumpData, selectedValue);
        }
    };

    private void initPeriodSelector(List<LabelBean> periodList) {
        if (getContext() == null) {
            return;
        }
        if (periodList == null || periodList.isEmpty()) {
            return;
        }
        List<LabelBean> list = periodList;
        boolean morePeriod = false;
        // with more than five periods the fifth item opens a popup with the rest
        if (periodList.size() > 5) {
            morePeriod = true;
            // subList is a view backed by periodList. The popup is built right away from the full
            // list so that it already exists when the fifth cell is tapped.
            list = periodList.subList(0, 5);
            createPeriodPopup(periodList);
        }
        dateAdapter = new SelectDateAdapter(getContext(), list, morePeriod);
        dateAdapter.setSelectedTextColor(2131100059);
        dateAdapter.setSelectedBackground(2131099703);
        List<LabelBean> visiblePeriodList = list;
        final boolean canExpanded = morePeriod;
        dateAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v, String action) {
                dateAdapter.setSelectedPosition(position);
                // Index 4 opens the popup only when there are more than five periods; with five or
                // fewer it is an ordinary period. For a popup choice, the selection and the
                // request happen later, in periodCallback.
                if (canExpanded && position == 4) {
                    showMorePeriods(periodList);
                } else {
                    selectedValue = visiblePeriodList.get(position).getValue();
                    presenter.queryReturnRate(jumpData, selectedValue);
                    // Choosing a grid period clears the popup's "IMG" entry and resets the fifth
                    // cell's text to its fixed label, so the earlier popup choice no longer shows
                    // in the grid.
                    selectedParams.put("IMG", "");
                    dateAdapter.setMoreText("更多");
                    dateAdapter.notifyDataSetChanged();
                }
                dateAdapter.notifyDataSetChanged();
            }
        });
        // There is one column per visible period, so all of them sit in one row; eight periods
        // still give five columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), list.size());
        binding.rvPeriod.setLayoutManager(gridLayoutManager);
        binding.rvPeriod.setAdapter(dateAdapter);
    }

    private void showMorePeriods(final List<LabelBean> periodList) {
        createPeriodPopup(periodList);
        // The first argument to show is a sixth of the width that TextViewUtils reports for
        // rvPeriod; for example, 720 gives 120.
        int screenWidth = TextViewUtils.getViewWidth(binding.rvPeriod, 0);
        periodPopup.show(screenWidth / 6, binding.rvPeriod, selectedParams);
    }

    private void createPeriodPopup(final List<LabelBean> periodList) {
        // The popup is built only once, so later calls reuse it with the entries from the first
        // list. The loop starts at index 4, so the popup also lists the fifth period, which the
        // grid shows too: eight periods give four entries (indices 4 to 7). Periods for which
        // beanToMap returns null are skipped.
        if ((periodPopup == null) && (periodPopup == null) && getContext() != null) {
            List<Map<String, Object>> arrayPortion = new ArrayList<>();
            for (int i = 4; i < periodList.size(); i++) {
                Map<String, Object> map0 = ClickUtils.beanToMap(periodList.get(i));
                if (null != map0) {
                    arrayPortion.add(map0);
                }
            }
            periodPopup = new ChartPeriodPopup(getContext(), "label", arrayPortion, periodCallback);
        }
    }


}
