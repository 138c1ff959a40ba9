/*
 * Fills a securities fund detail screen from a details bean and a chart response, both handed in
 * through renderDetail and renderChart before any drawing happens. refreshLayout runs the binders
 * in a fixed order: promo image and header, basic fund data, income and fee info, fund info, then
 * the document list. drawCharts caches the chart series as JSON under the fund code plus response
 * id, then hands the same lists to renderFundChart. The detail fields, the chart response and the
 * list rows are shared state that every binder reads from the one binding.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTraderDetailsBean;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.databinding.SecuritiesTraderBaseBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.CharPad;
import com.talroren.library.util.log.Logger;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Renders the securities transaction detail screen and binds UI content for layout and charts. */
public class SecuritiesTraderDetailPresenter implements SecuritiesTraderRenderer {

    /**
     * Set only in the constructor; used for the banner scale and image loading.
     */
    private Context context;
    private SecuritiesTraderBaseBinding binding;
    private SecuritiesTraderActivity activity;
    /**
     * Stays null until renderChart is called, so drawCharts must come after it.
     */
    private RespQryFundTraChart fundChart;
    /**
     * Stays null until renderDetail is called; every bind method and drawCharts dereference it
     * without a check.
     */
    private SecuritiesTraderDetailsBean detailBean;
    private FundListAdapter adapter;
    /**
     * Backing rows for FundListAdapter; the same list object is cleared and refilled on each bind,
     * so the adapter always sees the latest rows.
     */
    private ArrayList<SecuritiesTraderDetailsBean.ResultRowMap> resultRows = new ArrayList<>();

    public SecuritiesTraderDetailPresenter(
            SecuritiesTraderActivity activity,
            Context context,
            SecuritiesTraderBaseBinding binding,
            SecuritiesTraderPresenterContract contract) {
        this.context = context;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rebuilds the document rows from getZgxy(); a null result leaves the list empty rather than
     * failing.
     */
    private void bindPdfList() {
        resultRows.clear();
        if (detailBean.getZgxy() != null) {
            resultRows.addAll(detailBean.getZgxy());
        }
        adapter = new FundListAdapter();
        binding.content.pdfList.setAdapter(adapter);
        // Must run after setAdapter, because the height pass reads rows back through the list's
        // adapter.
        adjustListHeight();
    }

    /**
     * Caches the row views found once at inflation so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView title;
        View divider;
        RelativeLayout container;
    }

    class FundListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return resultRows.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Reuses convertView when the list supplies one; otherwise inflates the row and stores
            // the holder as its tag.
            ViewHolder vh;
            if (convertView == null) {
                vh = new ViewHolder();
                convertView =
                        LayoutInflater.from(ZApplication.getAppContext())
                                .inflate(R.layout.configurefundsprouped_item, null);
                vh.title = convertView.findViewById(R.id.configurefundsprouped_item_tv);
                vh.divider = convertView.findViewById(R.id.configurefunds_divider1);
                vh.container = convertView.findViewById(R.id.configurefundsprouped_layout);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // The row is captured as final so the click listener, which is set again on every
            // bind, points at this position's file even when the view is recycled.
            final SecuritiesTraderDetailsBean.ResultRowMap row = resultRows.get(i);
            vh.title.setText(row.getName());
            vh.container.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Passes the file name and URL under fixed keys to the reader page
                            // opened through the activity.
                            Bundle bundle = new Bundle();
                            bundle.putString("FILE_PDF_NAME", row.getName());
                            bundle.putString("FILE_PDF_URL", row.getUrl());
                            activity.jumpToPage("PdfViewReaderActivity", bundle);
                        }
                    });
            // The last row hides its divider so no line is drawn under the final entry; others set
            // VISIBLE explicitly because a recycled view may have been the last row before.
            if (i == resultRows.size() - 1) {
                vh.divider.setVisibility(View.INVISIBLE);
            } else {
                vh.divider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    private void bindFundInfo() {
        binding.content.fundNameText.setText(detailBean.getFundName());
        binding.content.fundAdminText.setText(detailBean.getFundAdmin());
        binding.content.fundDateText.setText(detailBean.getFundDate());
        binding.content.managerNameText.setText(detailBean.getManagerName());
    }

    /**
     * Sizes the list to the full height of its rows so it shows all entries at once. Each row is
     * built fresh through getView with a null convertView and measured with spec 0 (unspecified),
     * so it reports its natural height.
     */
    private void adjustListHeight() {
        ListAdapter listAdapter = binding.content.pdfList.getAdapter();
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, binding.content.pdfList);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = binding.content.pdfList.getLayoutParams();
        // Adds one divider between each pair of rows; for 3 rows of 48 px with a 1 px divider the
        // height is 144 + 2 = 146.
        params.height =
                totalHeight
                        + (binding.content.pdfList.getDividerHeight()
                                * (binding.content.pdfList.getCount() - 1));
        binding.content.pdfList.setLayoutParams(params);
    }

    /** 收益类型相关信息与申购费率 */
    public void bindIncomeInfo() {
        // Any exception, such as parseDouble on a non-numeric fee or amount, is printed and skips
        // the rest of the method, so later labels keep their previous content.
        try {
            // Fixed-income funds get the operating days, calendar date and open date; other types
            // leave these views untouched.
            if ("固定收益".equals(detailBean.getIncomeType())) {
                binding.content.operDayText.setText(detailBean.getOperDay());
                binding.content.operDayEndText.setText(detailBean.getOperDayEnd());
                binding.content.calendarDateText.setText(detailBean.getCalendarDateFmt());
                binding.content.openDateText.setText(detailBean.getOpenDate());
            }
            // Three fee cases: an empty or zero fee shows a no-fee label and hides the original
            // fee; a non-zero discount shows the fee as the struck original and the discount as
            // the charge; otherwise the fee alone is shown, with percent added.
            if (CommonUtils.isEmpty((Object) detailBean.getBuyfee())
                    || Double.parseDouble(detailBean.getBuyfee()) == 0) {
                binding.content.feeText.setText("免手续费");
                binding.content.originalFeeView.setVisibility(View.GONE);
            } else if (!CommonUtils.isEmpty((Object) detailBean.getBuydiscount())
                    && Double.parseDouble(detailBean.getBuydiscount()) != 0) {
                binding.content.originalFeeText.setText(detailBean.getBuyfee() + "%");
                binding.content.feeText.setText(detailBean.getBuydiscount() + "%");
            } else {
                binding.content.feeText.setText(detailBean.getBuyfee() + "%");
                binding.content.originalFeeView.setVisibility(View.GONE);
            }
            // Floating-income funds show purchase-confirm and redemption-arrival times in working
            // days and a minimum amount; all other types hide the purchase-rule block.
            if (detailBean.getIncomeType().equals("浮动收益")) {
                binding.content.buyConfirmLabel.setText("申购确认时间");
                binding.content.redeemArrivalLabel.setText("赎回到账时间");
                binding.content.buyConfirmText.setText(detailBean.getSgTime() + "个工作日");
                binding.content.redeemArrivalText.setText(detailBean.getShTime() + "个工作日");
                // The minimum amount string is normalised to a number for the unit choice, while
                // the raw string is still passed along for amounts under ten thousand.
                double minAmount =
                        Double.parseDouble(CommonUtils.toNumberString(detailBean.getMinAmount()))
                                / 1.0;
                String amountStr = formatAmount(minAmount, detailBean.getMinAmount());
                binding.content.minAmountText.setText(amountStr);
            } else {
                binding.content.purchaseRuleLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 初始化宣传图卡片 */
    public void bindImageInfo() {

        // A non-empty image URL switches both the content card and the header to their image
        // variants; otherwise the plain variants are shown, so exactly one of each pair is
        // visible.
        if (!CommonUtils.isEmpty((Object) detailBean.getImageUrl())) {
            // 启用卡片
            binding.content.imageCardLayout.setVisibility(View.VISIBLE);
            CommonUtils.scaleView(context, binding.content.bannerImage, 150, 375);
            // 设置图片
            Picasso.with(context).load(detailBean.getImageUrl()).into(binding.content.bannerImage);
            binding.content.famousWordText.setText(detailBean.getFamousWord());
            // The quote's author line is hidden when empty and shown again otherwise, because the
            // view may have been hidden on an earlier bind.
            if (CommonUtils.isEmpty((Object) detailBean.getFamousName())) {
                binding.content.famousNameText.setVisibility(View.GONE);
            } else {
                binding.content.famousNameText.setVisibility(View.VISIBLE);
                binding.content.famousNameText.setText(detailBean.getFamousName());
            }

            binding.content.noImageLayout.setVisibility(View.GONE);

            binding.header.imageTitleLayout.setVisibility(View.VISIBLE);
            binding.header.plainTitleLayout.setVisibility(View.GONE);
        } else {
            // 关闭卡片
            binding.content.imageCardLayout.setVisibility(View.GONE);
            binding.content.noImageLayout.setVisibility(View.VISIBLE);
            binding.header.imageTitleLayout.setVisibility(View.GONE);
            binding.header.plainTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires renderDetail beforehand; bindPdfList runs last so the list height is measured after
     * the other content is bound.
     */
    @Override
    public void refreshLayout() {
        bindImageInfo(); // 宣传图数据
        bindFundDetails(); // 基金基础信息
        bindIncomeInfo();
        onPageShown();
        bindFundInfo();
        bindPdfList();
    }

    /**
     * Empty hook called from refreshLayout between the income and fund-info bindings.
     */
    public void onPageShown() {
    }

    /**
     * Requires both renderChart and renderDetail beforehand, since the cache key and payload use
     * the fund code.
     */
    @Override
    public void drawCharts() {
        if (fundChart.getFundTotalList() != null) {
            // Payload shape is {"data": {fundTotalList, optional hsList, fundCode, date in epoch
            // millis}}.
            JSONObject putdataJson = new JSONObject();
            JSONObject dataObject = new JSONObject();
            try {
                dataObject.put(
                        "fundTotalList",
                        new JSONArray(JsonUtils.toJson(fundChart.getFundTotalList())));
                if (fundChart.getHsList() != null) {
                    dataObject.put("hsList", new JSONArray(JsonUtils.toJson(fundChart.getHsList())));
                }

                dataObject.put("fundCode", detailBean.getFundCode());
                dataObject.put("date", System.currentTimeMillis());
                putdataJson.putOpt("data", dataObject);
            } catch (JSONException e) {
                Logger.log("zhangsan", "e----------" + e.getMessage().toString());
                e.printStackTrace();
            }
            // 缓存走势数据
            ZApplication.getCache()
                    .put(detailBean.getFundCode() + fundChart.getRespId(), putdataJson);
        }
        // Runs even when the fund series is null, so renderFundChart can hide the chart area.
        renderFundChart(fundChart.getHsList(), fundChart.getFundTotalList());
    }

    /** 基础信息的数据 */
    public void bindFundDetails() {
        // Values go to both the content section and the header title; the header's extra view is
        // always hidden.
        binding.content.fundNameAbbrText.setText(detailBean.getFundNameAbbr()); // 基金名称
        binding.content.fundCodeText.setText("(" + detailBean.getFundCode() + ")"); // 基金代码
        binding.content.fundTypeText.setText(detailBean.getFundTypeCn()); // 基金类型
        binding.content.fundSectorText.setText(detailBean.getFundSectorName()); // 板块名称

        binding.content.incomeTypeText.setText(detailBean.getIncomeType()); // 收益类型

        binding.header.titleNameText.setText(detailBean.getFundNameAbbr()); // 基金名称
        binding.header.titleCodeText.setText(detailBean.getFundCode()); // 基金代码
        binding.header.titleExtraView.setVisibility(View.GONE);

        // 固定收益
        if ("固定收益".equals(detailBean.getIncomeType())) {
            binding.content.extraInfoLayout.setVisibility(View.GONE);
            binding.content.yieldLabel.setText("业绩基准(年化)");
            binding.content.valueLabel.setText("产品期限");

            if (CommonUtils.isEmpty((Object) detailBean.getYearRose())) {
                // Empty values show a double-dash placeholder instead of a number.
                binding.content.yieldText.setText("－－");
            } else {
                binding.content.yieldText.setText(
                        NumberFormatUtils.formatPercent(detailBean.getYearRose()) + "%");
            }
            if (CommonUtils.isEmpty((Object) detailBean.getFundPeriod())) {
                binding.content.valueText.setText("－－");
            } else {
                binding.content.valueText.setText(detailBean.getFundPeriod() + "天");
            }

        } else if ("浮动收益".equals(detailBean.getIncomeType())) {
            // Type "E" labels the pair as seven-day annualised yield and per-ten-thousand-units
            // earnings; other floating funds use daily change and net value, both dated by the NAV
            // date.
            if ("E".equals(detailBean.getFundType())) {
                binding.content.yieldLabel.setText("七日年化收益");
                binding.content.valueLabel.setText("万份收益(" + detailBean.getNavDate() + ")");
            } else {
                binding.content.yieldLabel.setText("日涨幅");
                binding.content.valueLabel.setText(
                        "净值(" + CommonUtils.toText((Object) (detailBean.getNavDate() + ")")));
            }
            if (CommonUtils.isEmpty((Object) detailBean.getRose())) {
                binding.content.yieldText.setText("－－");
            } else {
                binding.content.yieldText.setText(
                        NumberFormatUtils.formatPercent(detailBean.getRose()) + "%");
            }
            if (CommonUtils.isEmpty((Object) detailBean.getNav())) {
                binding.content.valueText.setText("－－");
            } else {
                binding.content.valueText.setText(NumberFormatUtils.formatNav(detailBean.getNav()));
            }
        }
    }

    /** 绘制基金走势图 */
    @Override
    public void renderFundChart(List hsList, List fundTotalList) {
        // Clears earlier curves first so a redraw never stacks on the previous one.
        binding.content.chartPad.clear();
        if (fundTotalList != null && fundTotalList.size() > 0) {
            // The benchmark curve is drawn only when its series has the same number of points as
            // the fund series, e.g. 30 and 30; 30 against 29 draws the fund curve alone and hides
            // the benchmark.
            if (hsList != null && hsList.size() > 0 && fundTotalList.size() == hsList.size()) {
                // 基准数据与基金数据数量一致，同时绘制两条曲线
                binding.content.benchmarkLayout.setVisibility(View.VISIBLE);
                binding.content.chartLayout.setVisibility(View.VISIBLE);

                binding.content.chartPad.drawCompareChart(
                        fundTotalList,
                        hsList,
                        true,
                        new CharPad.LabelFormatter() {

                            @Override
                            public String getLabel(Object label) {
                                // Axis labels come from each point's datetime, so the list
                                // elements must be RespFundTotalList.
                                return ((RespFundTotalList) label).getDatetime();
                            }
                        });
            } else {
                // 只绘制基金曲线
                binding.content.chartLayout.setVisibility(View.VISIBLE);

                binding.content.benchmarkLayout.setVisibility(View.GONE);
                binding.content.chartPad.drawChart(
                        fundTotalList,
                        false,
                        new CharPad.LabelFormatter() {

                            @Override
                            public String getLabel(Object label) {
                                return ((RespFundTotalList) label).getDatetime();
                            }
                        });
            }
        } else { // 没有走势数据，隐藏图
            binding.content.chartLayout.setVisibility(View.GONE);
        }

        // The disclaimer footer is shown on every render, whether or not there is chart data.
        updateStatusBar(
                View.VISIBLE,
                ResourceUtils.getString(R.string.fundtrans_detail_disclaimer8),
                ResourceUtils.getString(R.string.fundtrans_detail_disclaimer9));
        if (fundTotalList != null && fundTotalList.size() > 0) {
            // The headline yield is the last point's total yield, shown to two decimals by the
            // format pattern.
            String text =
                    ((RespFundTotalList) fundTotalList.get(fundTotalList.size() - 1))
                            .getTotalyield();
            binding.content.fundYieldText.setFormattedText(
                    text,
                    "%1$01.2f");
        }

        // Repeats the size check from above so the benchmark yield text and layout agree with the
        // curve drawn; hsList points are read as RespFundTotalList as well.
        if (hsList != null && hsList.size() > 0) {
            if (fundTotalList != null && hsList.size() == fundTotalList.size()) {
                binding.content.benchmarkLayout.setVisibility(View.VISIBLE);
                String text =
                        ((RespFundTotalList) hsList.get(hsList.size() - 1)).getTotalyield();
                binding.content.benchmarkYieldText.setFormattedText(
                        text,
                        "%1$01.2f");
            } else {
                binding.content.benchmarkLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.benchmarkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Below 10000 the raw string gets a yuan suffix, e.g. "5000" gives "5000元". From 10000 up the
     * amount is divided by 10000, rounded to a whole number and shown in units of ten thousand;
     * 15000 gives 1.5, rounds to 2, and 20000 % 10000 and its tenths both come out 0, so the
     * result is "2万元".
     */
    private String formatAmount(double num, String amStr) {

        String result;
        if (num >= 10000) {
            BigDecimal divide = new BigDecimal(10000);
            BigDecimal divide2 = new BigDecimal(100);
            BigDecimal divide3 = new BigDecimal(10);
            double aDouble =
                    new BigDecimal(num).divide(divide).doubleValue(); // 元转为万元得到小数
            double round = Math.round(aDouble); // 四舍五入
            BigDecimal bigDecimal3 = new BigDecimal(round);
            BigDecimal multiply = bigDecimal3.multiply(divide);
            double doubleValue3 = multiply.doubleValue(); // 计算为元
            double remainder =
                    doubleValue3 % divide.doubleValue();
            BigDecimal bigDecimal4 = new BigDecimal(remainder);
            BigDecimal multiply1 = bigDecimal4.multiply(divide3);
            double remainder1 =
                    multiply1.doubleValue() % divide3.doubleValue();
            if (remainder == 0 && remainder1 == 0) {
                result = (long) bigDecimal3.doubleValue() + "万元";
            } else if (remainder1 == 0 && remainder != 0) {
                result =
                        (bigDecimal3 + "")
                                        .substring(0, (bigDecimal3 + "").indexOf(".") + 1)
                                + (remainder + "").substring(0, 1)
                                + "万元";
            } else if (remainder1 != 0 && remainder == 0) {
                result =
                        (bigDecimal3 + "")
                                        .substring(0, (bigDecimal3 + "").indexOf(".") + 1)
                                + "0"
                                + remainder1
                                + "万元";
            } else {
                result = bigDecimal3 + "万元";
            }
        } else {
            result = amStr + "元";
        }
        return result;
    }

    /**
     * 底部的提示文字
     *
     * @param visibility 显示或隐藏
     * @param text 提示内容
     * @param textTo 提示内容
     */
    @Override
    public void updateStatusBar(int visibility, String text, String textTo) {
        binding.content.disclaimerLayout.setVisibility(visibility);
        binding.content.disclaimerView.setVisibility(visibility);
        binding.content.disclaimerText.setText(text);
        binding.content.disclaimerExtraText.setText(textTo);
    }

    @Override
    public void renderChart(RespQryFundTraChart fundChart) {
        this.fundChart = fundChart;
    }

    @Override
    public void renderDetail(SecuritiesTraderDetailsBean detailBean) {
        this.detailBean = detailBean;
    }
}
