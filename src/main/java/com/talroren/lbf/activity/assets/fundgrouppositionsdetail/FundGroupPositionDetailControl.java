/*
 * Fills the fund-group position screen from a list of per-fund-type holdings. One path turns the
 * list into a pie chart: each type's share becomes a slice, and the slice colour comes from its
 * type code "001" to "004". The other path builds one section per type, each holding a nested,
 * non-scrolling list of fund rows. Each fund row expands or collapses when tapped, and its arrow
 * rotates to match. The control keeps the hosting activity and the screen binding, and every
 * method draws into views reached through that binding.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.ReqFundDetailBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;
import com.talroren.lbf.databinding.ActivityFundGroupPositionDetailBinding;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks the screen uses to show data; both public methods take the same
 * list of per-type holding beans.
 */
public class FundGroupPositionDetailControl implements FundGroupPositionDetailView {

    private final com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity activity;
    private final ActivityFundGroupPositionDetailBinding binding;

    public FundGroupPositionDetailControl(FundGroupPositionDetailActivity activity, ActivityFundGroupPositionDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * 当字段为null/空时返回展示用的"-"
     */
    private String valueOrDash(String value) {
        // Used for day gain, position gain and held share; the held amount instead goes through
        // FormatUtils.formatAmount.
        return ADIUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * 根据 itemList 构建饼图数据
     */
    private PieData createPieData(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> itemList) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Sums every raw percent first so each slice can be scaled to that total. A bean whose
        // percent is null or not numeric makes Float.parseFloat throw, which aborts the whole
        // chart.
        float totalPercent = 0;
        for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean bean : itemList) {
            totalPercent += Float.parseFloat(bean.getPercent());
        }

        for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean bean : itemList) {
            float percent = Float.parseFloat(bean.getPercent());
            String typeName = bean.getFundTypeCode();

            // Adds a colour only for codes "001" to "004"; any other code adds no colour, so the
            // colour list can end up shorter than the entry list.
            switch (typeName) {
                case "001":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartBlue));
                    break;
                case "002":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartRed));
                    break;
                case "003":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartOrange));
                    break;
                case "004":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartGreen));
                    break;
                default:
                    break;
            }

            // The legend label shows the type name, two spaces, then FormatUtils.divide of the raw
            // percent string by "100" with a percent sign.
            String label = bean.getFundTypeName() + "  "
                    + FormatUtils.divide(bean.getPercent(), "100") + "%";
            // Normalises each share so the slices add up to 100. For example, raw percents 30 and
            // 10 give a total of 40, so the slices are 75 and 25.
            entries.add(new PieEntry(percent / totalPercent * 100f, label));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.Y0(0f);
        pieDataSet.P0(false);
        pieDataSet.O0(colors);
        // Converts 5 dp to pixels using the standard dpi/160 scale. At 480 dpi this gives 480 /
        // 160 * 5 = 15.
        int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
        pieDataSet.X0(densityDpi / 160f * 5f);

        PieData pieData = new PieData(pieDataSet);
        pieData.t(activity.getResources().getColor(R.color.colorBlack));
        return pieData;
    }

    /**
     * 根据折叠状态旋转箭头
     *
     * @param imageView 箭头视图
     * @param state     折叠状态
     */
    private void rotateArrow(ImageView imageView, int state) {
        // Chooses the rotation direction from the layout state read after toggling. State 2 turns
        // the arrow 0→180 degrees, state 1 turns it back 180→0, and any other state leaves the
        // arrow unchanged.
        if (state == 2) {
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300L);
            // setFillAfter keeps the arrow at its end angle once the 300 ms animation finishes,
            // rather than snapping back.
            rotateAnimation.setFillAfter(true);
            imageView.setAnimation(rotateAnimation);
            rotateAnimation.startNow();
        } else if (state == 1) {
            RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300L);
            rotateAnimation.setFillAfter(true);
            imageView.setAnimation(rotateAnimation);
            rotateAnimation.startNow();
        }
    }

    /**
     * 初始化饼图
     */
    private void setupPieChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(40f);
        pieChart.setDescription(null);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(270f);
        // Touch is disabled, so the chart is display-only.
        pieChart.setTouchEnabled(false);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(activity.getResources().getColor(R.color.color666666));
        pieChart.setData(pieData);
        pieChart.g(1000, 1000);
        pieChart.setDrawSliceText(false);
        pieChart.t(null);

        Legend legend = pieChart.getLegend();
        legend.I(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        legend.h(activity.getResources().getColor(R.color.colorBlack));
        legend.i(12f);
        legend.J(10f);
    }

    @Override
    public void showPositionList(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> list) {
        // Clears any earlier sections first so that repeated calls replace the list instead of
        // appending to it. A null list therefore leaves the container empty.
        binding.positionListLayout.removeAllViews();
        if (list == null) {
            return;
        }
        for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean bean : list) {
            // Each holding type gets its own inflated section, with a colour bar keyed by the same
            // type codes the pie chart uses.
            View view = LayoutInflater.from(ZApplication.getInstance()).inflate(R.layout.fund_group_position_details_item, null);
            View colorBar = view.findViewById(R.id.color_bar);
            TextView fundTypeName = (TextView) view.findViewById(R.id.tv_name);
            TextView percentTv = (TextView) view.findViewById(R.id.tv_percent);
            fundTypeName.setText(bean.getFundTypeName());
            percentTv.setText(FormatUtils.divide(bean.getPercent(), "100") + "%");
            switch (bean.getFundTypeCode()) {
                case "001":
                    colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartBlue));
                    break;
                case "002":
                    colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartRed));
                    break;
                case "003":
                    colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartOrange));
                    break;
                case "004":
                    colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartGreen));
                    break;
                default:
                    break;
            }
            RecyclerView rv2 = (RecyclerView) view.findViewById(R.id.item_list_rv);
            List<ReqFundDetailBean> subList = new ArrayList<>();
            // Copies the detail funds into a fresh list; a null or empty detail list gives an
            // adapter with zero rows.
            if (bean.getPortflDetailList() != null && bean.getPortflDetailList().size() > 0) {
                subList.addAll(bean.getPortflDetailList());
            }
            // Vertical scrolling is turned off so the inner list lays out all its rows and scrolls
            // with the outer page rather than on its own.
            rv2.setLayoutManager(new LinearLayoutManager(ZApplication.getInstance(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv2.setAdapter(new mRecycleAdapter(subList));
            binding.positionListLayout.addView(view);
        }
    }

    @Override
    public void updatePieCharts(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> itemList) {
        // Any exception from building the chart data, such as a non-numeric percent, is caught and
        // printed, so the screen stays up without a chart update.
        try {
            PieData pieData1 = createPieData(itemList);
            setupPieChart(binding.pieChart, pieData1);

            PieData pieData2 = createPieData(itemList);
            setupPieChart(binding.pieChart, pieData2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter for the fund rows inside one type section. It keeps the list it was given and reads
     * from it on every bind.
     */
    public class mRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<ReqFundDetailBean> list;

        public mRecycleAdapter(List<ReqFundDetailBean> infoList) {
            this.list = infoList;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            // Every holder comes from onCreateViewHolder, so this cast always matches the inner
            // ViewHolder type.
            ViewHolder holder = (ViewHolder) viewHolder;

            ReqFundDetailBean bean = this.list.get(position);
            holder.fundName.setText(bean.getFundName());

            holder.dayOfIncome.setText(valueOrDash(bean.getDayGain()));

            holder.curValue.setText(FormatUtils.formatAmount(bean.getHoldAmt()));
            holder.totalGain.setText(valueOrDash(bean.getPositionGain()));
            // The daily-income caption puts the income day inside parentheses, for example "日收益("
            // + day + ")".
            holder.dayOfProCire.setText("日收益(" + bean.getIncomeDay() + ")");
            holder.holdingShare.setText(valueOrDash(bean.getHoldShare()));
            String percent = FormatUtils.divide(bean.getHoldPercent(), "100") + "%";
            holder.holdingPercent.setText(percent);

            // Colours the row bar by fund type code; unknown codes leave the bar's background as
            // set by the layout.
            switch (bean.getFundTypeCode()) {
                case "001":
                    holder.colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(2131100105));
                    break;
                case "002":
                    holder.colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(2131099969));
                    break;
                case "003":
                    holder.colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(R.color.colorPieChartOrange));
                    break;
                case "004":
                    holder.colorBar.setBackgroundColor(ZApplication.getInstance().getResources().getColor(2131100111));
                    break;
                default:
                    break;
            }

            // The listener is set again on every bind, so a recycled row always toggles the holder
            // it is now bound to. The arrow direction is read from the state after toggle().
            holder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.expandableLayout.toggle();
                    rotateArrow(((ViewHolder) viewHolder).arrowImage, holder.expandableLayout.getState());
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // Inflates against the parent without attaching it, then replaces the layout params so
            // each row fills the width and wraps its content height.
            View view = LayoutInflater.from(activity).inflate(R.layout.fund_group_position_details_detail_item, viewGroup, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Looks up every child view once when the holder is created, so binding only sets text and
         * colours.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {
            TextView fundName;
            TextView holdingPercent;
            TextView dayOfIncome;
            TextView holdingShare;
            LinearLayout clickLayout;
            ExpandableLayout expandableLayout;
            ImageView arrowImage;
            View colorBar;
            TextView curValue;
            TextView totalGain;
            TextView dayOfProCire;

            public ViewHolder(View view) {
                super(view);
                fundName = (TextView) view.findViewById(R.id.fund_name_tv);
                holdingPercent = (TextView) view.findViewById(R.id.holding_percent_tv);
                dayOfIncome = (TextView) view.findViewById(R.id.day_of_income_tv);
                holdingShare = (TextView) view.findViewById(R.id.holding_share_tv);
                clickLayout = (LinearLayout) view.findViewById(R.id.click_layout);
                expandableLayout = (ExpandableLayout) view.findViewById(R.id.expandable_layout);
                arrowImage = (ImageView) view.findViewById(R.id.arrow_image);
                colorBar = view.findViewById(R.id.color_bar);
                curValue = (TextView) view.findViewById(R.id.cur_value_tv);
                totalGain = (TextView) view.findViewById(R.id.total_gain_tv);
                dayOfProCire = (TextView) view.findViewById(R.id.day_of_pro_cire_tv);
            }
        }
    }
}
