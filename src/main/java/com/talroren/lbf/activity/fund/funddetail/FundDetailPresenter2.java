/*
 * Fills a fund detail screen from two server responses kept in fields: showHotProdDetail stores
 * the product detail and showTraChart stores the chart data, and neither call touches the views.
 * hideLoading then runs the bind methods, which read only the product detail, to set labels,
 * colors, fee text, banner, logo and layout visibility. showMessage caches the chart lists and
 * passes them to showCharts, which fills the chart views and the latest-point labels. Funds of
 * type "04" or "98" with wthrTrnst "0" take a money-market path, and all other funds take a
 * net-value path.
 */
package com.talroren.lbf.activity.fund.funddetail;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;
import com.talroren.lbf.bean.fund.TimechartBean;
import com.talroren.lbf.bean.net.RespFundNavList;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespQryHotProdDetail;
import com.talroren.lbf.databinding.FundDetailBinding3;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadQW;
import com.talroren.lbf.view.CharPadValuation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 基金详情 */
public class FundDetailPresenter2 implements FundDetailCallback {
    /**
     * Used for color resources, Picasso and icon loading, so it must stay valid while any bind or
     * show method runs.
     */
    Context context;
    FundDetailBinding3 binding;
    /**
     * Set only by showHotProdDetail; every bind method and showCharts dereference it without a
     * null check, so it must be stored before hideLoading or showMessage runs.
     */
    RespQryHotProdDetail prodDetail;
    /**
     * Set only by showTraChart and read only by showMessage, which dereferences it without a null
     * check.
     */
    RespQryFundTraChart traChart;

    /**
     * Only the context and binding are kept; the views are filled later, once the responses have
     * been stored.
     */
    public FundDetailPresenter2(Context context, FundDetailBinding3 binding, FundDetailPresenter presenter) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * An empty company name shows the full-width dashes used elsewhere on this screen.
     */
    public void bindCompany() {
        if (!CommonUtils.isEmpty(prodDetail.getCompName())) {
            binding.captionTen.setText(prodDetail.getCompName());
        } else {
            binding.captionTen.setText("－－");
        }
        // The same mipmap serves as placeholder while loading and as fallback on error, so the
        // icon is never left blank.
        RequestCreator requestCreator = Picasso.with(context).load(prodDetail.getLogo());
        requestCreator.placeholder(R.mipmap.fd_company_view);
        requestCreator.error(R.mipmap.fd_company_view);
        requestCreator.into(binding.firstIcon);
    }

    /**
     * Writes the headline figure, its sign and color, the dated caption, the fund info or raising
     * section, and the dividend notice.
     */
    public void bindFundInfo() {
        binding.includedTimer.fundNameText.setText(prodDetail.getFundName());
        binding.includedTimer.fundCodeText.setText(prodDetail.getFundCode());

        //货币类基金
        if (("04".equals(prodDetail.getFundType()) || "98".equals(prodDetail.getFundType())) && "0".equals(prodDetail.getWthrTrnst())) {
            // Money-market path: the headline is the seven-day annualized yield and the secondary
            // figure is income per ten thousand units.
            binding.valueFour.setText("七日年化");
            // For sales-agent funds in state "00" or "01" the caption shows the unit instead of
            // the nav date; otherwise the date is appended, e.g. "万份收益(" + navDate + ")".
            if ("1".equals(prodDetail.getIsSalesAgent())) {
                if ("00".equals(prodDetail.getFundCurState()) || "01".equals(prodDetail.getFundCurState())) {
                    binding.captionTwentyThree.setText("万份收益(元)");
                } else {
                    binding.captionTwentyThree.setText("万份收益(" + prodDetail.getNavDate() + ")");
                }
            } else {
                if (CommonUtils.isEmpty(prodDetail.getNavDate())) {
                    binding.captionTwentyThree.setText("万份收益(元)");
                } else {
                    binding.captionTwentyThree.setText("万份收益(" + prodDetail.getNavDate() + ")");
                }
            }
            if (CommonUtils.isEmpty(prodDetail.getYearlyroe())) {
                binding.valueOne.setText("－－");
            } else {
                // The sign is split out so it can be colored: for "-1.23" valueOne gets "1.23",
                // valueTwo gets "-", and all three views turn green; "1.23" gets "+" and red.
                // replace removes every "-" in the string, not just the first.
                if (prodDetail.getYearlyroe().startsWith("-")) {
                    binding.valueOne.setText(prodDetail.getYearlyroe().replace("-", ""));
                    binding.valueTwo.setText("-");
                    binding.valueTwo.setTextColor(context.getResources().getColor(R.color.green));
                    binding.valueThree.setTextColor(context.getResources().getColor(R.color.green));
                    binding.valueOne.setTextColor(context.getResources().getColor(R.color.green));
                } else {
                    binding.valueOne.setText(prodDetail.getYearlyroe());
                    binding.valueTwo.setText("+");
                    binding.valueTwo.setTextColor(context.getResources().getColor(R.color.colorRed));
                    binding.valueThree.setTextColor(context.getResources().getColor(R.color.colorRed));
                    binding.valueOne.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }
            // An empty unit yield shows dashes.
            if (CommonUtils.isEmpty(prodDetail.getUnityield())) {
                binding.captionTwentyTwo.setText("－－");
            } else {
                binding.captionTwentyTwo.setText(prodDetail.getUnityield());
            }
        } else {
            // Non-money-market path: the headline is the daily rise and the secondary figure is
            // the net value, signed and colored the same way as the yield above.
            binding.valueFour.setText("日涨幅");
            if ("1".equals(prodDetail.getIsSalesAgent())) {
                if ("00".equals(prodDetail.getFundCurState()) || "01".equals(prodDetail.getFundCurState())) {
                    binding.captionTwentyThree.setText("净值");
                } else {
                    // Here a missing nav date falls back to a plain caption, whereas the
                    // money-market branch above appends the date without checking it.
                    if (StringUtils.isEmpty(prodDetail.getNavDate())) {
                        binding.captionTwentyThree.setText("净值");
                    } else {
                        binding.captionTwentyThree.setText(StringUtils.join("净值(", prodDetail.getNavDate(), ")"));
                    }
                }
            } else {
                if (CommonUtils.isEmpty(prodDetail.getNavDate())) {
                    binding.captionTwentyThree.setText("净值");
                } else {
                    binding.captionTwentyThree.setText(StringUtils.join("净值(", prodDetail.getNavDate(), ")"));
                }
            }
            if (CommonUtils.isEmpty(prodDetail.getRose())) {
                binding.valueOne.setText("－－");
            } else {
                if (prodDetail.getRose().startsWith("-")) {
                    binding.valueOne.setText(prodDetail.getRose().replace("-", ""));
                    binding.valueTwo.setText("-");
                    binding.valueTwo.setTextColor(context.getResources().getColor(R.color.green));
                    binding.valueThree.setTextColor(context.getResources().getColor(R.color.green));
                    binding.valueOne.setTextColor(context.getResources().getColor(R.color.green));
                } else {
                    binding.valueOne.setText(prodDetail.getRose());
                    binding.valueTwo.setText("+");
                    binding.valueTwo.setTextColor(context.getResources().getColor(R.color.colorRed));
                    binding.valueThree.setTextColor(context.getResources().getColor(R.color.colorRed));
                    binding.valueOne.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }
            if (CommonUtils.isEmpty(prodDetail.getNav())) {
                binding.captionTwentyTwo.setText("－－");
            } else {
                binding.captionTwentyTwo.setText(prodDetail.getNav());
            }
        }

        // A sales-agent fund with XfFundFlg "00" shows the raise section; every other fund shows
        // the regular fund info section.
        if("1".equals(prodDetail.getIsSalesAgent()) && "00".equals(prodDetail.getXfFundFlg())) {
            binding.valueSeven.setText(prodDetail.getFundName() + " (" + prodDetail.getFundCode() + ")");
            binding.valueSix.setText(prodDetail.getFundSectorName());
            binding.valueEight.setText(prodDetail.getFundTypeName());
            binding.raiseInfoLayout.setVisibility(View.VISIBLE);
            // isMjEnd "0" keeps the raising layout in place of the fund info layout; any other
            // value, null included, fills and shows the fund info layout.
            if ("0".equals(prodDetail.getIsMjEnd())) {
                binding.raisingLayout.setVisibility(View.VISIBLE);
                binding.fundInfoLayout.setVisibility(View.GONE);
            } else {
                binding.captionTwentyOne.setText(prodDetail.getFundName() + " (" + prodDetail.getFundCode() + ")");
                binding.captionSixteen.setText(prodDetail.getFundSectorName());
                binding.valueFive.setText(prodDetail.getFundTypeName());
                binding.raisingLayout.setVisibility(View.GONE);
                binding.fundInfoLayout.setVisibility(View.VISIBLE);
            }
            // The diagnosis entry stays hidden for a fund that is being raised, whatever its URL.
            binding.diagnosisLayout.setVisibility(View.GONE);
            binding.captionTwenty.setText("募集时间:" + prodDetail.getMjStartTime() + "-" + prodDetail.getMjEndTime());
        } else {
            binding.captionTwentyOne.setText(prodDetail.getFundName() + " (" + prodDetail.getFundCode() + ")");
            binding.captionSixteen.setText(prodDetail.getFundSectorName());
            binding.valueFive.setText(prodDetail.getFundTypeName());
            binding.raiseInfoLayout.setVisibility(View.GONE);
            binding.raisingLayout.setVisibility(View.GONE);
            binding.fundInfoLayout.setVisibility(View.VISIBLE);
            // For other funds the diagnosis entry is shown only when a diagnosis URL is present.
            if (!CommonUtils.isEmpty(prodDetail.getFundDiagnosisUrl())) {
                binding.diagnosisLayout.setVisibility(View.VISIBLE);
            } else {
                binding.diagnosisLayout.setVisibility(View.GONE);
            }
        }

        // Any value other than "0", null included, shows the dividend notice with the prompt text.
        if (!"0".equals(prodDetail.getDividendFlag())) {
            binding.middleLayout.setVisibility(View.VISIBLE);
            binding.captionFifteen.setText(prodDetail.getPromptDesc());
        } else {
            binding.middleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the closed-period notice only when isPiFof is set and not "N"; otherwise
     * captionTwentyFour keeps its existing text.
     */
    public void bindLockPeriod() {
        // A null or empty lock period or lock period unit is shown as "--".
        if (prodDetail.getIsPiFof() != null && !"N".equals(prodDetail.getIsPiFof())) {
            StringBuilder captionStr = new StringBuilder();
            captionStr.append("封闭运作期一般");
            captionStr.append(CommonUtils.isEmpty(prodDetail.getLockPeriod()) ? "--" : prodDetail.getLockPeriod());
            // For unit "月" the measure word "个" goes before it, so period "6" gives
            // "封闭运作期一般6个月内…"; other units follow directly, e.g. "1" with "年" gives "1年内…".
            if ("月".equals(prodDetail.getLockPeriodUnit())) {
                captionStr.append("个");
                captionStr.append(CommonUtils.isEmpty(prodDetail.getLockPeriodUnit()) ? "--" : prodDetail.getLockPeriodUnit());
            } else {
                captionStr.append(CommonUtils.isEmpty(prodDetail.getLockPeriodUnit()) ? "--" : prodDetail.getLockPeriodUnit());
            }
            captionStr.append("内，封闭期间基金经理将会对基金进行投资。封闭期间基金会定期公布净值，但封闭期不可卖出");
            binding.captionTwentyFour.setText(captionStr.toString());
        }
    }

    /**
     * Trade-date captions and the fee row exist only for sales-agent funds; other funds hide the
     * whole sales layout.
     */
    public void bindTradeDates() {
        if ("1".equals(prodDetail.getIsSalesAgent())) {
            binding.captionOne.setText(prodDetail.getCurrDateDesc());
            binding.captionTwo.setText(prodDetail.getCurrDate());
            binding.captionThree.setText(prodDetail.getConfirmDateDesc());
            binding.captionFour.setText(prodDetail.getConfirmDate());
            binding.captionFive.setText(prodDetail.getProfitDateDesc());
            binding.captionSix.setText(prodDetail.getProfitDate());

            try {
                // The row is made visible first so that, when a fee value fails to parse, the
                // exception is logged and the row stays visible with whatever text it held before.
                binding.feeLayout.setVisibility(View.VISIBLE);
                // In state "01" no fee row is shown at all.
                if (prodDetail.getFundCurState() != null && "01".equals(prodDetail.getFundCurState())) {
                    binding.feeLayout.setVisibility(View.GONE);
                } else {
                    // captionNine carries the original fee, drawn struck through whenever the
                    // discounted fee is shown next to it.
                    binding.captionNine.getPaint().setFlags(   Paint.STRIKE_THRU_TEXT_FLAG );
                    // Fees are compared as doubles, so "0" and "0.00" both count as no fee; a
                    // non-numeric value throws and lands in the catch below.
                    if (CommonUtils.isEmpty(prodDetail.getBuyfee()) || Double.parseDouble(prodDetail.getBuyfee()) == 0.0) {
                        // Zero fee with a nonzero discount hides the row; zero fee with no
                        // discount shows the zero-fee label alone.
                        if (!CommonUtils.isEmpty(prodDetail.getBuydiscount()) && Double.parseDouble(prodDetail.getBuydiscount()) != 0.0) {
                            binding.feeLayout.setVisibility(View.GONE);
                        } else {
                            binding.captionSeven.setText("买入0费率");
                            binding.captionNine.setVisibility(View.GONE);
                            binding.captionEight.setVisibility(View.GONE);
                            binding.feeLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Nonzero fee and discount show both, e.g. buyfee "1.5" and buydiscount
                        // "0.15" give a struck "1.5%" beside "0.15%"; without a discount the
                        // zero-fee label is shown.
                        if (!CommonUtils.isEmpty(prodDetail.getBuydiscount()) && Double.parseDouble(prodDetail.getBuydiscount()) != 0.0) {
                            binding.captionSeven.setText("买入费率");
                            binding.captionNine.setText(prodDetail.getBuyfee() + "%");
                            binding.captionEight.setText(prodDetail.getBuydiscount() + "%");
                            binding.feeLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.captionSeven.setText("买入0费率");
                            binding.captionNine.setVisibility(View.GONE);
                            binding.captionEight.setVisibility(View.GONE);
                            binding.feeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.salesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the trend chart is shown and, if so, which chart views and captions suit the
     * fund type.
     */
    public void bindTrendChart() {
        if ("1".equals(prodDetail.getIsSalesAgent())) {
            // A sales-agent fund gets the chart only in state "02" and only when XfFundFlg is not
            // "00"; both checks return early after hiding it.
            if (!"02".equals(prodDetail.getFundCurState())) {
                binding.trendChartLayout.setVisibility(View.GONE);
                return;
            } else if ("00".equals(prodDetail.getXfFundFlg())) {
                binding.trendChartLayout.setVisibility(View.GONE);
                return;
            }
            binding.trendChartLayout.setVisibility(View.VISIBLE);
        } else if (!"1".equals(prodDetail.getIsTraChart())) {
            binding.trendChartLayout.setVisibility(View.GONE);
            return;
        }

        // Same money-market test as in bindFundInfo, so the chart type and the headline figure
        // always match.
        if (("04".equals(prodDetail.getFundType()) || "98".equals(prodDetail.getFundType())) && "0".equals(prodDetail.getWthrTrnst())) {
            binding.ratePad.setVisibility(View.GONE);
            binding.amountPad.setVisibility(View.VISIBLE);
            binding.valuationPad.setVisibility(View.GONE);
            binding.qwPad.setVisibility(View.VISIBLE);
            // Money-market funds use the amount and seven-day charts, with the price and title
            // views hidden and profit captions set.
            showPageError(View.GONE, ResourceUtils.getString2(R.string.str_profit) + ":", "");
            showPageInfo(View.GONE, "", ResourceUtils.getString2(R.string.str_profit_seven) + ":");
            // Both branches preselect the third range option.
            binding.thirdRadio.setChecked(true);
        } else {
            binding.ratePad.setVisibility(View.VISIBLE);
            binding.amountPad.setVisibility(View.GONE);
            binding.valuationPad.setVisibility(View.VISIBLE);
            binding.qwPad.setVisibility(View.GONE);
            binding.chartHintLayout.setVisibility(View.GONE);
            binding.thirdRadio.setChecked(true);
            // Other funds use the rate and valuation charts, with the price and title views shown
            // under the one-month rate captions.
            showPageError(View.VISIBLE, ResourceUtils.getString2(R.string.str_rate), ResourceUtils.getString2(R.string.str_rate_1month));
            showPageInfo(View.GONE, ResourceUtils.getString2(R.string.str_dount), ResourceUtils.getString2(R.string.str_profit_1month));
        }
    }

    /**
     * Shows the image banner only for sales-agent funds with an image URL, and swaps the divider
     * lines to match.
     */
    public void bindBanner() {
        if ("1".equals(prodDetail.getIsSalesAgent())) {
            if (CommonUtils.isEmpty(prodDetail.getImageUrl())) {
                binding.bannerLayout.setVisibility(View.GONE);

                // Without a banner the plain divider and default bottom line show, and the banner
                // bottom line is hidden.
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.includedTimer.bannerBottomLine.setVisibility(View.GONE);
                binding.includedTimer.defaultBottomLine.setVisibility(View.VISIBLE);
            } else {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                // The icon is loaded with 150 and 375 before Picasso loads the image URL into the
                // same view.
                CommonUtils.loadIcon(context, binding.headerImage, 150, 375);
                Picasso.with(context).load(prodDetail.getImageUrl()).into(binding.headerImage);
                binding.captionFourteen.setText(prodDetail.getFamousWord());
                if (CommonUtils.isEmpty(prodDetail.getFamousName())) {
                    binding.captionThirteen.setVisibility(View.GONE);
                } else {
                    binding.captionThirteen.setVisibility(View.VISIBLE);
                    binding.captionThirteen.setText(prodDetail.getFamousName());
                }

                // With a banner the divider lines are the reverse of the no-banner case above.
                binding.dividerView.setVisibility(View.GONE);
                binding.includedTimer.bannerBottomLine.setVisibility(View.VISIBLE);
                binding.includedTimer.defaultBottomLine.setVisibility(View.GONE);
            }
        } else {
            binding.bannerLayout.setVisibility(View.GONE);

            binding.dividerView.setVisibility(View.VISIBLE);
            binding.includedTimer.bannerBottomLine.setVisibility(View.GONE);
            binding.includedTimer.defaultBottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All six binders read prodDetail, so showHotProdDetail must have run before this.
     */
    @Override
    public void hideLoading() {
        bindBanner();
        bindCompany();
        bindFundInfo();
        bindTradeDates();
        bindTrendChart();
        bindLockPeriod();
    }

    /**
     * Caches the chart data only when the total-yield list exists, then always draws it through
     * showCharts.
     */
    @Override
    public void showMessage(String flag) {
        //缓存数据
        if (traChart.getFundTotalList() != null) {
            // The cached entry has the form {"data": {fundTotalList, fundNavList, hsList if
            // present, fundCode, date}}, with date in epoch milliseconds.
            JSONObject json = new JSONObject();
            JSONObject jsonData = new JSONObject();
            try {
                jsonData.put("fundTotalList", new JSONArray(JsonUtils.toJson(traChart.getFundTotalList())));
                jsonData.put("fundNavList", new JSONArray(JsonUtils.toJson(traChart.getFundNavList())));
                if (traChart.getHsList() != null) {
                    jsonData.put("hsList", new JSONArray(JsonUtils.toJson(traChart.getHsList())));
                }
                jsonData.put("fundCode", prodDetail.getFundCode());
                jsonData.put("date", System.currentTimeMillis());
                // data is attached only after every put succeeds; if one throws, the error is
                // logged and an object without data is stored.
                json.putOpt("data", jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The key joins the fund code and the response id, so each fund and response gets its
            // own cache entry.
            ZApplication.getPreferenceHelper().put(prodDetail.getFundCode() + traChart.getRespId(), json);
        }
        // fundType is passed along, but showCharts makes its money-market test on prodDetail.
        showCharts(prodDetail.getFundType(), flag, traChart.getHsList(), traChart.getFundTotalList(), traChart.getFundNavList());
    }

    /**
     * Lists are raw types; items are cast to RespFundTotalList or RespFundNavList when their last
     * point is read.
     */
    @Override
    public void showCharts(String fundType, String flag, List hsList, List fundTotalList, List fundNavList) {
        if (("04".equals(prodDetail.getFundType()) || "98".equals(prodDetail.getFundType())) && "0".equals(prodDetail.getWthrTrnst())) {
            // On the money-market path flag "0" draws the yield chart, and any other flag, null
            // included, draws the net-value chart.
            if ("0".equals(flag)) {//收益
                if (fundTotalList != null && fundTotalList.size() > 0) {
                    binding.amountPad.stopAnimation();
                    binding.amountPad.setData(fundTotalList, false, new CharPad.LabelFormatter() {
                    });
                    // The latest point is shown only when the list holds items.
                    RespFundTotalList respFundTotalList = (RespFundTotalList) fundTotalList.get(fundTotalList.size() - 1);
                    String temp = respFundTotalList.getTotalyield();
                    binding.yieldHintLayout.setVisibility(View.GONE);
                    // The last yield gets "%" with no empty check, so an empty value shows as just
                    // "%".
                    binding.customTextOne.setText(temp + "%");
                    binding.captionEleven.setText(respFundTotalList.getDatetime());
                }
            } else {//净值
                if (fundNavList != null && fundNavList.size() > 0) {
                    binding.qwPad.stopAnimation();
                    binding.qwPad.setData(fundNavList, new CharPadQW.ChartListener() {
                    });
                    // Like the yield branch, the last item is read only inside the size guard.
                    RespFundNavList navList = (RespFundNavList) fundNavList.get(fundNavList.size() - 1);
                    binding.navHintLayout.setVisibility(View.GONE);
                    binding.customTextThree.setText(navList.getUnitnav());
                    binding.captionTwelve.setText(navList.getStatisticaldate());
                }
            }
        } else {
            // A chart is drawn only when there is total-yield data; an empty list leaves the chart
            // and its labels unchanged.
            if (fundTotalList != null && fundTotalList.size() > 0) {
                binding.ratePad.stopAnimation();
                // The benchmark is drawn as a second series only when it has as many points as the
                // fund series, e.g. 30 and 30; with 30 and 29 only the fund series is drawn.
                if (hsList != null && hsList.size() > 0 && fundTotalList.size() == hsList.size()) {
                    binding.ratePad.setData(fundTotalList, hsList, true, new CharPad.LabelFormatter() {
                    });
                } else {
                    binding.ratePad.setData(fundTotalList, false, new CharPad.LabelFormatter() {
                    });
                }
            }

            //收益率
            if (fundTotalList != null && fundTotalList.size() > 0) {
                RespFundTotalList respFundTotalList = (RespFundTotalList) fundTotalList.get(fundTotalList.size() - 1);
                String temp = respFundTotalList.getTotalyield();
                // An empty latest yield shows the no-data text instead of a bare "%".
                if (CommonUtils.isEmpty(temp)) {
                    binding.customTextOne.setText(ResourceUtils.getString2(R.string.no_data));
                } else {
                    binding.customTextOne.setText(temp + "%");
                }
                binding.captionEleven.setText(respFundTotalList.getDatetime());
            }

            // A null fundTotalList skips the benchmark yield. The benchmark yield is shown only when both series
            // have the same length, matching the two-series chart condition above.
            if (hsList != null && hsList.size() > 0 && fundTotalList != null && hsList.size() == fundTotalList.size()) {
                // Benchmark points are read as RespFundTotalList items, using the last point's
                // total yield.
                String temp = ((RespFundTotalList) hsList.get(hsList.size() - 1)).getTotalyield();
                if (CommonUtils.isEmpty(temp)) {
                    binding.customTextTwo.setText(ResourceUtils.getString2(R.string.no_data));
                } else {
                    binding.customTextTwo.setText(temp + "%");
                }
            }
        }
    }

    /**
     * Writes the estimated net value and change, then always passes the response to the valuation
     * chart.
     */
    @Override
    public void showTimeAssess(RespQueryActuTimeAssess respQueryActuTimeAssess) {
        // A "CLOSE" flag or a count of zero shows no-data text in both labels and leaves
        // captionTwelve unchanged.
        if ("CLOSE".equals(respQueryActuTimeAssess.getFlag()) || respQueryActuTimeAssess.getCount() == 0) {
            //休市或无估值数据
            binding.captionNineteen.setText(ResourceUtils.getString2(R.string.no_data));
            binding.customTextThree.setText(ResourceUtils.getString2(R.string.no_data));
        } else {
            // The latest point is the last result; this relies on a nonzero count meaning the
            // result list holds at least one item.
            TimechartBean bean = respQueryActuTimeAssess.getResultList().get(respQueryActuTimeAssess.getResultList().size() - 1);
            //估算净值
            binding.captionNineteen.setText(bean.getEstNav());
            //估值涨幅
            binding.customTextThree.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(bean.getEstChange()) + "%");
            // customTextThree and captionTwelve are also written by the net-value branch of
            // showCharts, so whichever call runs later decides what they show.
            binding.captionTwelve.setText(bean.getTime());
        }
        // The chart gets the response even on a closed or empty result, so it can draw its own
        // empty state.
        binding.valuationPad.setData(respQueryActuTimeAssess, new CharPadValuation.ValuationCallback() {
        });
    }

    /**
     * Sets changeText and subtitleText visibility together and writes both captions whatever that
     * visibility is.
     */
    @Override
    public void showPageInfo(int visible, String caption1, String caption2) {
        binding.changeText.setVisibility(visible);
        binding.subtitleText.setVisibility(visible);
        binding.captionEighteen.setText(caption1);
        binding.captionTwentySix.setText(caption2);
    }

    /**
     * Only stores the response; nothing is drawn until hideLoading runs.
     */
    @Override
    public void showHotProdDetail(RespQryHotProdDetail respQryHotProdDetail) {
        prodDetail = respQryHotProdDetail;
    }

    /**
     * Only stores the response; showMessage reads it later to cache and draw the charts.
     */
    @Override
    public void showTraChart(RespQryFundTraChart respQryFundTraChart) {
        traChart = respQryFundTraChart;
    }

    /**
     * Sets priceText and titleText visibility together and writes captionSeventeen and
     * captionTwentyFive whatever that visibility is.
     */
    @Override
    public void showPageError(int visible, String caption1, String caption2) {
        binding.priceText.setVisibility(visible);
        binding.titleText.setVisibility(visible);
        binding.captionSeventeen.setText(caption1);
        binding.captionTwentyFive.setText(caption2);
    }
}
