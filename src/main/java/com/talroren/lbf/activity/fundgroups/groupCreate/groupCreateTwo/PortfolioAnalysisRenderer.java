/*
 * Draws the portfolio analysis screen into views held by a data-bound layout: a yield line chart,
 * a probability band chart, a five-axis score web, a monthly return histogram and a style grid.
 * Each show method turns one response bean or set of lists into the plain values its widget takes,
 * then fills the matching summary text. Several methods set the visibility of firstLayout, so
 * whichever runs last decides whether it is shown.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.FundGroup.RtnPortfolioProbabilityDistributionBean;
import com.talroren.lbf.databinding.FundGroupCreateTwoBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CharPadGroupIncome;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.widgets.leadhistogramview.model.HistogramData;
import com.talroren.widgets.leadhistogramview.model.HistogramEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合分析图表渲染
 */

public class PortfolioAnalysisRenderer implements PortfolioAnalysisView {
    /**
     * Generated binding for the create-two layout; every widget this class writes to is reached
     * through it.
     */
    private FundGroupCreateTwoBinding binding;
    /**
     * Used only to get a LayoutInflater when building the score labels.
     */
    private Context context;

    public PortfolioAnalysisRenderer(Context context, FundGroupCreateTwoBinding binding, PortfolioPresenter presenter) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Passes the arguments in a different order: benchmark becomes renderYieldChart's first list
     * and list becomes its second, so list drives the main line and watchCount.
     */
    @Override
    public void showYieldChart(List<String> list, List<String> benchmark, List<String> mycpi, String bm, String at) {
        renderYieldChart(benchmark, list, mycpi, bm, at);
    }

    @Override
    public void showProbaDistribution(RtnPortflProbaDistributionBean bean) {
        // The lower, middle and upper value lists go to the chart as its bear, ordinary and bull
        // series, in that order.
        renderProbaChart(bean.getLowerValues(), bean.getValues(), bean.getUpperValues());
    }

    @Override
    public void showMultiAnalyze(RtnPortflFitPerformance.PortfolioMultiAnalyzeBean bean) {
        // A missing bean leaves the hint, the web and the labels as they were.
        if (bean == null) {
            return;
        }
        binding.hintText.setText("仅分析偏股型产品；数据日期：" + bean.getDate());
        // Scores arrive as objects and are converted with CommonUtils.toFloat before plotting.
        float ts1 = CommonUtils.toFloat((Object) bean.getFundAdvantageScore());
        float ts2 = CommonUtils.toFloat((Object) bean.getProfitabilityScore());
        float ts3 = CommonUtils.toFloat((Object) bean.getReturnRiskScore());
        float ts4 = CommonUtils.toFloat((Object) bean.getMarketTimingScore());
        float ts5 = CommonUtils.toFloat((Object) bean.getStockSelectionScore());
        // Every entry passes 0 as its drawable, so renderScores adds no icon to any label; the
        // order here must match the label array on the next line.
        ScoreEntry[] entry =
                {new ScoreEntry(ts1, 0), new ScoreEntry(ts2, 0)
                        , new ScoreEntry(ts3, 0), new ScoreEntry(ts4, 0)
                        , new ScoreEntry(ts5, 0)};
        renderScores(new String[]{"基金规模", "盈利能力", "风险收益比", "择时能力", "选股能力"}, entry);
    }

    @Override
    public void showMonthYield(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean bean) {
        if (bean == null) {
            return;
        }
        // Histogram counts are set from the bean as given; the title below converts the same three
        // values to int.
        HistogramData data = new HistogramData();
        data.setTotalMonths(bean.getTotalMonths());
        data.setPlusMonths(bean.getPlusMonths());
        data.setMinusMonths(bean.getMinusMonths());

        List<HistogramEntry> list = new ArrayList<>();
        List<RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeItemBean> beanList = bean.getMonthYieldAnalyzeItemList();
        // Each item keeps only its month and monthly return, in the bean's order.
        for (RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeItemBean itemBean : beanList) {
            HistogramEntry entry = new HistogramEntry();
            entry.setMonth(itemBean.getMonth());
            entry.setMonthlyReturn(itemBean.getMonthlyReturn());
            list.add(entry);
        }
        data.setEntries(list);

        binding.histogram.setData(data);

        int all = CommonUtils.toInt((Object) bean.getTotalMonths());
        int up = CommonUtils.toInt((Object) bean.getPlusMonths());
        int down = CommonUtils.toInt((Object) bean.getMinusMonths());
        // For example, totals of 12, 8 and 4 give a title saying that 8 of the past 12 months had
        // positive returns and 4 had negative returns.
        binding.titleText.setText(("在过去的" + all + "个月中，" + up + "个月为正收益，" + down + "个月为负收益"));

    }

    @Override
    public void showInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean bean) {
        // Four parallel lists for the style grid: value style row, scale style color, style number
        // and style rate.
        List<Integer> stypeList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        List<String> valueList = new ArrayList<>();
        List<String> keyList = new ArrayList<>();

        List<RtnPortflFitPerformance.PortfoliolInvestmentStyleItemBean> list = bean.getInvestmentStyleItemList();
        for (RtnPortflFitPerformance.PortfoliolInvestmentStyleItemBean itemBean : list) {
            valueList.add(itemBean.getStyleNum());
            keyList.add(itemBean.getStyleRate());
            // H, N and L map to 1, 2 and 3; an unknown code adds nothing, so stypeList can end up
            // shorter than valueList.
            switch (itemBean.getValueStyle()) {
                case "H":
                    stypeList.add(1);
                    break;
                case "N":
                    stypeList.add(2);
                    break;
                case "L":
                    stypeList.add(3);
                    break;
                default:
                    break;
            }
            // B, M and S map to 0, 1 and 2, and other codes are skipped in the same way.
            switch (itemBean.getScaleStyle()) {
                case "B":
                    colorList.add(0);
                    break;
                case "M":
                    colorList.add(1);
                    break;
                case "S":
                    colorList.add(2);
                    break;
                default:
                    break;
            }
        }
        //显示投资风格九宫格
        binding.buttonGrid.setData(stypeList, colorList, valueList, keyList);
        binding.buttonGrid.postInvalidate();
        binding.valueText.setText(bean.getDate());
        // The three summary texts are filled only when exactly three items came back; with any
        // other count they keep their old text.
        if (keyList.size() == 3) {
            binding.yieldText.setText(keyList.get(0));
            binding.riskText.setText(keyList.get(1));
            binding.scoreText.setText(keyList.get(2));
        }
    }

    /**
     * 显示收益率走势图
     *
     * @param bmlist   benchmark
     * @param bm       基金列表
     * @param myseries 平均线
     */
    public void renderYieldChart(List<String> bmlist, List<String> bm, List<String> myseries, String totalyield, String datetime) {
        // Running animations are stopped before the series are replaced.
        binding.incomePad.stopAnimations();
        if (bm != null) {
            if (bmlist != null) {
                // Empty lists are padded in place with two "0" points, which changes the caller's
                // lists and gives every line at least two points.
                if (bmlist.size() == 0) {
                    bmlist.add("0");
                    bmlist.add("0");
                }
                if (bm.size() == 0) {
                    bm.add("0");
                    bm.add("0");
                }
                // A third series with fewer than two points is cleared and refilled with two blank
                // strings.
                if (myseries.size() < 2) {
                    myseries.clear();
                    myseries.add("    ");
                    myseries.add("    ");
                }
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.incomePad.setSeriesData(totalyield, datetime, bm, bmlist, myseries,
                        "totalyield", "datetime", "累计收益率:", new CharPadGroupIncome.ItemSelectListener() {
                            @Override
                            public void onItemSelected(String xData, String yData) {

                            }
                        });
            } else {
                // Without a benchmark list, only the single series is drawn and firstLayout is
                // hidden.
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.firstLayout.setVisibility(View.GONE);
                binding.incomePad.setData(bm, true, "totalyield", "datetime",
                        "累计收益率:", new CharPadGroupIncome.ItemSelectListener() {
                            @Override
                            public void onItemSelected(String xData, String yData) {

                            }
                        });
            }
        } else {
            binding.secondLayout.setVisibility(View.GONE);
        }

        // watchCount animates to the last value of bm, the end point of the line.
        if (bm != null && bm.size() > 0) {
            String gamount = bm.get(bm.size() - 1);
            binding.watchCount.animateTo(gamount, "%1$01.2f");
        }

        // This block runs after the chart setup and can override its visibility. With bm and
        // bmlist both at 5 points, the first layout shows and totalCount animates to bmlist's last
        // value. With bmlist at 4 points, the first layout is hidden.
        if (bmlist != null && bmlist.size() > 0) {
            if (bmlist.size() == bm.size()) {
                binding.firstLayout.setVisibility(View.VISIBLE);
                String gamount = bmlist.get(bmlist.size() - 1);
                binding.totalCount.animateTo(gamount, "%1$01.2f");
            } else {
                binding.firstLayout.setVisibility(View.GONE);
            }
        } else {
            binding.firstLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染大类资产概率分布
     *
     * @param bearList        下限数据
     * @param ordinarily      数据
     * @param bullMarketRates 上限数据
     */
    public void renderProbaChart(List bearList, List ordinarily, List bullMarketRates) {
        // The lists are raw, and each element must be a RtnPortfolioProbabilityDistributionBean,
        // because the last element of each list is cast to read its accumulated net value.
        binding.incomeChart.cancelAnimation();
        binding.incomeChart.setData(bearList, ordinarily, bullMarketRates,
                "totalyield", "datetime", "累计收益率:", new ChartPadIncome.OnPointSelectedListener() {
                    @Override
                    public void onPointSelected(String xData, String yData) {

                    }
                });
        // The last lower point's value goes to lowerCount; a null or empty list leaves that text
        // unchanged.
        if (bearList != null && bearList.size() > 0) {
            RtnPortfolioProbabilityDistributionBean componentBean = (RtnPortfolioProbabilityDistributionBean) bearList.get(bearList.size() - 1);
            String gamount = componentBean.getAccumulatedNetValue();
            binding.lowerCount.animateTo(gamount, "%1$01.2f");
        }

        // A non-empty middle list or upper list makes firstLayout visible; a non-empty lower list
        // alone does not.
        if (ordinarily != null && ordinarily.size() > 0) {
            binding.firstLayout.setVisibility(View.VISIBLE);

            RtnPortfolioProbabilityDistributionBean distributionBean = (RtnPortfolioProbabilityDistributionBean) ordinarily.get(ordinarily.size() - 1);
            String gamount = distributionBean.getAccumulatedNetValue();
            binding.sellCount.animateTo(gamount, "%1$01.2f");
        }

        if (bullMarketRates != null && bullMarketRates.size() > 0) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            RtnPortfolioProbabilityDistributionBean distributionBean = (RtnPortfolioProbabilityDistributionBean) bullMarketRates.get(bullMarketRates.size() - 1);
            String cost = distributionBean.getAccumulatedNetValue();
            binding.holdCount.animateTo(cost, "%1$01.2f");
        }
    }

    /**
     * @param array     名称
     * @param entryList 分数
     */
    private void renderScores(String[] array, ScoreEntry... entryList) {
        // Scores are copied out in entry order and plotted against a maximum of 100.
        float[] scoreList = new float[entryList.length];
        for (int i = 0; i < entryList.length; i++) {
            scoreList[i] = entryList[i].value;
        }
        binding.spiderWebView.setScores(100.0F, scoreList);

        // Old labels are removed first, so repeated calls do not stack them.
        binding.circularLayout.removeAllViews();
        int index = 0;
        for (ScoreEntry entry : entryList) {
            // Inflated with circularLayout as parent but not attached, so the parent's layout
            // params apply; the view is then added explicitly below.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_portfolio_view,
                    binding.circularLayout,
                    false);
            // Labels are matched to entries by position, so array needs at least as many names as
            // there are entries.
            textView.setText(array[index]);
            if (entry.drawableRes != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, entry.drawableRes, 0);
            }
            binding.circularLayout.addView(textView);
            index++;
        }
    }

    /**
     * One plotted score with an optional end drawable; a drawable of 0 means no icon is set.
     */
    private static class ScoreEntry {
        private float value;
        private int drawableRes;

        private ScoreEntry(float value, int drawableRes) {
            this.value = value;
            this.drawableRes = drawableRes;
        }
    }

}
