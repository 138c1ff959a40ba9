/*
 * Draws a fund group's holdings as a donut pie chart with one slice per fund type, plus one
 * section per type that lists that type's funds. showPercentageChart turns the percent list into
 * PieData through buildPieData and styles the chart in setupChart. showPercentages inflates a
 * header per type and fills a nested, non-scrolling RecyclerView through PositionAdapter. Both
 * read the same list of percent beans, and colours are chosen by fund type code, so codes 001 to
 * 004 get matching colours in slices and headers. Tapping a fund row toggles its expandable part,
 * and rotateArrow turns its arrow to match.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.ReqFundDetailBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;
import com.talroren.lbf.databinding.PositionDetailBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class FundGroupPositionDetailRenderer implements PercentageView {

    /**
     * Supplies resources for colours and screen density, and the context for inflating fund rows.
     */
    private FundGroupPositionDetailActivity activity;

    /**
     * Holds the pieChart and the detailsLayout container that the two show methods fill.
     */
    private PositionDetailBinding binding;


    public FundGroupPositionDetailRenderer(FundGroupPositionDetailActivity activity, PositionDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * 构建饼图数据
     */
    private PieData buildPieData(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> portflPositionsPercentBeen) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        //每个饼块代表的颜色
        ArrayList<Integer> colorList = new ArrayList<>();
        // Sum of all percents; each slice is divided by it, so the slices are scaled to a total of
        // 100 however the input sums. For percents 0.3 and 0.2, f1 is 0.5 and the slices get 60
        // and 40, while the labels still read 30% and 20%. A null or non-numeric percent throws in
        // parseFloat, and showPercentageChart's catch then stops the update.
        float f1 = 0;
        for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean percentageBean : portflPositionsPercentBeen) {
            f1 += Float.parseFloat(percentageBean.getPercent());
        }
        for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean percentageBean : portflPositionsPercentBeen) {
            //获取值
            float value = Float.parseFloat(percentageBean.getPercent());
            //获取颜色
            switch (percentageBean.getFundTypeCode()) {
                // Codes other than 001 to 004 add no colour, so colorList then has fewer entries
                // than pieEntries; a null code throws when switched on.
                case "001": {
                    colorList.add(ZApplication.getInstance2().getResources().getColor(R.color.color_005395));
                    break;
                }
                case "002": {
                    colorList.add(ZApplication.getInstance2().getResources().getColor(R.color.color_e0e0e0));
                    break;
                }
                case "003": {
                    colorList.add(ZApplication.getInstance2().getResources().getColor(R.color.color_e44132));
                    break;
                }
                case "004": {
                    colorList.add(ZApplication.getInstance2().getResources().getColor(R.color.color_f9c29b));
                    break;
                }
            }

            //标签
            String desc = percentageBean.getFundTypeName() + "  " + NumberFormatUtils.multiplyAmounts(percentageBean.getPercent(), "100") + "%";
            PieEntry pieEntry = new PieEntry(value / f1 * 100, desc);
            pieEntries.add(pieEntry);
        }
        // The selection shift set below is 5 dp in pixels: densityDpi / 160 is the scale factor,
        // so at 480 dpi it is 15 px.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        //设置分割线的宽度
        pieDataSet.c(0f);
        //设置是否在饼图上显示值
        pieDataSet.a(false);
        //设置每块颜色
        pieDataSet.a(colorList);
        //设置选中某块时块变大的距离
        pieDataSet.b((5f * (activity.getResources().getDisplayMetrics().densityDpi / 160f)));
        PieData pieData = new PieData(pieDataSet);
        pieData.b(activity.getResources().getColor(R.color.main_bg));
        return pieData;
    }

    @Override
    public void showPercentageChart(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> portflPositionsPercentBeen) {
        // Any exception from building or styling, such as an unparsable percent, is printed and
        // swallowed, so setupChart is never reached with bad data and the chart keeps what it
        // showed before.
        try {
            PieData pieData = buildPieData(portflPositionsPercentBeen);
            //初始化饼图样式
            setupChart(binding.pieChart, pieData);
            PieData pieData1 = buildPieData(portflPositionsPercentBeen);
            //初始化饼图样式
            setupChart(binding.pieChart, pieData1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPercentages(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> portflPositionsPercentBeen) {

        // Cleared first so that repeated calls replace the sections instead of appending to them;
        // a null list therefore leaves the container empty.
        binding.detailsLayout.removeAllViews();

        if (portflPositionsPercentBeen != null) {
            for (RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean bean : portflPositionsPercentBeen) {
                // Inflated without a parent, so layout_ attributes on the item's root view are not
                // applied.
                View view = LayoutInflater.from(ZApplication.getInstance2()).inflate(R.layout.position_group_item, null);
                // The header shows the type's name, the sum of its funds' amounts and its slice's colour.
                View colorBar = view.findViewById(R.id.view_color);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvAmount = view.findViewById(R.id.tv_amount);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_layout);
                // Copied into a fresh list so a null or empty detail list simply gives an empty
                // adapter and a zero total.
                List<ReqFundDetailBean> itemList = new ArrayList<>();
                if (bean.getPortflDetailList() != null && bean.getPortflDetailList().size() > 0) {
                    itemList.addAll(bean.getPortflDetailList());
                }
                tvTitle.setText(bean.getFundTypeName());
                // The running total starts at "0.00" and adds each fund's hold amount through
                // addAmounts, so a type with no funds shows 0.00; the sum is shown as returned,
                // with no further formatting.
                String amount = "0.00";
                for (ReqFundDetailBean item : itemList) {
                    amount = NumberFormatUtils.addAmounts(amount, item.getHoldAmt());
                }
                tvAmount.setText(amount);
                // Same four colours as buildPieData, so each header bar matches its slice; other
                // codes leave the bar's background as inflated.
                switch (bean.getFundTypeCode()) {
                    case "001": {
                        colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_005395));
                        break;
                    }
                    case "002": {
                        colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_e0e0e0));
                        break;
                    }
                    case "003": {
                        colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_e44132));
                        break;
                    }
                    case "004": {
                        colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_f9c29b));
                        break;
                    }
                }
                // Vertical scrolling is turned off so the nested list never scrolls by itself
                // inside its section.
                recyclerView.setLayoutManager(new LinearLayoutManager(ZApplication.getInstance2(),
                        LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // Each section gets its own adapter over its own item list.
                PositionAdapter adapter = new PositionAdapter(itemList);
                recyclerView.setAdapter(adapter);

                binding.detailsLayout.addView(view);

            }
        }
    }

    /**
     * 初始化饼图样式
     */
    private void setupChart(PieChart chart, PieData pieData) {
        //设置中间空心圆半径
        chart.setHoleRadius(60f);
        //设置中间空心圆外半透明色圈半径
        chart.setTransparentCircleRadius(40f);
        //设置是否不显示描述标签
        chart.setDescription(null);
        //设置是否在中间显示文字
        chart.setDrawCenterText(true);
        //设置是否显示空心圈
        chart.setDrawHoleEnabled(true);
        //设置第一个数据开始的角度
        chart.setRotationAngle(270f);
        // With touch off, the user cannot rotate the chart or select slices.
        chart.setTouchEnabled(false);
        //设置饼中央空心圆的文字大小
        chart.setCenterTextSize(10f);
        chart.setCenterTextColor(activity.getResources().getColor(R.color.white));
        //为chart准备好的数据
        chart.setData(pieData);
        //显示动画
        chart.animateXY(1000, 1000);
        // Entry labels are not drawn on the slices; the text built in buildPieData appears in the
        // legend instead.
        chart.setDrawSliceText(false);
        chart.a(null);
        //获取饼图的图例，默认在左下角显示，并设置对应样式
        Legend legend = chart.getLegend();
        legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        legend.setTextColor(activity.getResources().getColor(R.color.main_bg));
        legend.a(12f);
        legend.b(10f);
    }

    /**
     * Returns a dash when CommonUtils.isEmpty reports the value empty, otherwise the value
     * unchanged.
     */
    private String formatOrDash(String val) {
        return CommonUtils.isEmpty((Object) val) ? "-" : val;
    }

    /**
     * Lists one fund type's funds; each row has a summary line that, when tapped, expands or
     * collapses a detail part.
     */
    public class PositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ReqFundDetailBean> positionItems;

        public PositionAdapter(List<ReqFundDetailBean> itemList) {
            this.positionItems = itemList;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return positionItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for its measurements but not attached, since
            // RecyclerView attaches it itself; the params are then replaced with full width and
            // wrap-content height.
            View v = LayoutInflater.from(activity).inflate(R.layout.position_item, viewGroup, false);
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PositionViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only creates PositionViewHolder instances.
            final PositionViewHolder viewHolder = (PositionViewHolder) holder;
            ReqFundDetailBean item = positionItems.get(position);
            viewHolder.tvFundName.setText(item.getFundName());
            // Day gain, position gain and hold share are shown as given, or as a dash when empty;
            // the hold amount goes through a two-decimal formatter instead.
            viewHolder.tvDayGain.setText(formatOrDash(item.getDayGain()));
            viewHolder.tvHoldAmt.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(item.getHoldAmt()));
            viewHolder.tvPositionGain.setText(formatOrDash(item.getPositionGain()));
            viewHolder.tvIncomeDay.setText("日收益(" + item.getIncomeDay() + ")");
            viewHolder.tvHoldShare.setText(formatOrDash(item.getHoldShare()));
            // Scales the fraction by 100, so a hold percent of 0.25 shows as 25 followed by %.
            String percent = NumberFormatUtils.multiplyAmounts(item.getHoldPercent(), "100") + "%";
            viewHolder.tvPercent.setText(percent);

            // Row bars use a different palette from the pie and headers for codes 001, 002 and
            // 004; only 003 shares its colour.
            switch (item.getFundTypeCode()) {
                case "001": {
                    viewHolder.colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_3375d6));
                    break;
                }
                case "002": {
                    viewHolder.colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_assit_3296FF));
                    break;
                }
                case "003": {
                    viewHolder.colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_e44132));
                    break;
                }
                case "004": {
                    viewHolder.colorBar.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.color_text_FFA041));
                    break;
                }
            }


            // The listener is replaced on every bind. It toggles first and reads the state
            // afterwards, so rotateArrow gets the state reported right after the toggle.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.expandableLayout.toggle();
                    rotateArrow(((PositionViewHolder) holder).arrowIcon, viewHolder.expandableLayout.getState());
                }
            });
        }


        /**
         * Looks up the row's views once per holder, so binding does no view lookups.
         */
        public final class PositionViewHolder extends RecyclerView.ViewHolder {
            TextView tvFundName, tvPercent, tvDayGain, tvHoldShare, tvHoldAmt, tvPositionGain, tvIncomeDay;
            LinearLayout rowLayout;
            ExpandableLayout expandableLayout;
            ImageView arrowIcon;
            View colorBar;

            public PositionViewHolder(View itemView) {
                super(itemView);

                tvFundName = (TextView) itemView.findViewById(R.id.tv_fund_name);
                tvPercent = (TextView) itemView.findViewById(R.id.tv_position_percent);
                tvDayGain = itemView.findViewById(R.id.tv_day_gain);
                tvHoldShare = itemView.findViewById(R.id.tv_hold_share);
                rowLayout = itemView.findViewById(R.id.layout_row);
                expandableLayout = itemView.findViewById(R.id.expand_layout);
                arrowIcon = itemView.findViewById(R.id.iv_arrow);
                colorBar = itemView.findViewById(R.id.view_color);
                tvHoldAmt = itemView.findViewById(R.id.tv_hold_amt);
                tvPositionGain = itemView.findViewById(R.id.tv_position_gain);
                tvIncomeDay = itemView.findViewById(R.id.tv_income_day);
            }
        }
    }

    /**
     * Rotates the arrow about its centre over 300 ms, from 0 to 180 degrees for state 2 and back
     * for state 1; fill-after keeps the end angle once the animation finishes. Any other state
     * leaves the arrow as it is.
     */
    private void rotateArrow(ImageView arrow, int state) {
        //展开
        if (state == 2) {
            RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            arrow.setAnimation(animation);
            animation.startNow();

            //折叠
        } else if (state == 1) {
            RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            arrow.setAnimation(animation);
            animation.startNow();
        }
    }
}
