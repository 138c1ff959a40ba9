/*
 * Lets the user pick one time period from a three-column grid, then a lower and an upper
 * percentage bound, for the filter chosen by filterType: 0 return rate, 1 retreat, 2 volatility.
 * Each choice is written into the rule bean from FundScreenDataUtil through setRangeValue and
 * setDataType. After each change, the summary from getTabData is sent through ScreenDispatcher.
 * The bound labels ignore taps until a period is selected, and deselecting the period puts back
 * the default bounds and grey placeholder labels. The view registers with the dispatcher under its
 * filter type, and onChanged clears the selection and restores the defaults.
 */
package com.talroren.lbf.view.AdcanceScreen.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleInputBean;
import com.talroren.lbf.view.AdcanceScreen.BaseView;
import com.talroren.lbf.view.AdcanceScreen.Item.AdvancedScreenGridItem;
import com.talroren.lbf.view.AdcanceScreen.adapter.ScreenGridAdapter;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenListener;
import com.talroren.lbf.view.leadwheelpicker.SingleWheelDialog;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridWithTextNew extends BaseView implements ScreenListener {
    private Context context;
    /**
     * Decides the title, the dispatcher key and which bean fields are read and written: 0 return,
     * 1 retreat, 2 volatility. Any other value leaves the title unset, registers nothing and turns
     * the bean setters into no-ops.
     */
    private int filterType;
    private GridView gridView;
    private ScreenGridAdapter gridAdapter;
    private TextView maxLabel;
    private TextView minLabel;
    private List<String> optionTexts;
    /**
     * Holds at most one grid position, because onItemSelected clears it before adding. Empty means
     * no period is chosen, which disables both bound dialogs and makes getTabData return an empty
     * string.
     */
    private List<Integer> selectedPositions;
    /**
     * The item view currently shown as checked, kept so it can be unchecked when another item is
     * tapped; null when nothing is checked.
     */
    private AdvancedScreenGridItem selectedView;
    /**
     * Rule bean from FundScreenDataUtil; bounds are stored in it as decimal strings and the period
     * as the code returned by getDataType.
     */
    private SelectFundByRuleInputBean screenInput;
    private TextView titleLabel;

    public GridWithTextNew(Context context, int filterType) {
        super(context);
        // filterType must be assigned before initView, because initView reads it to choose the
        // title and the dispatcher key.
        this.filterType = filterType;
        initView(context);
    }

    /**
     * filterType keeps its int default of 0 here, so a view built from XML behaves as the
     * return-rate filter.
     */
    public GridWithTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridWithTextNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131493615, this, true);
        this.minLabel = (TextView) findViewById(2131296822);
        this.maxLabel = (TextView) findViewById(2131296826);
        this.gridView = (GridView) findViewById(2131296823);
        this.titleLabel = (TextView) findViewById(2131296824);
        this.selectedPositions = new ArrayList();
        // Fixed-size list from a string array resource; it holds the grid's option texts and is
        // handed back to the adapter unchanged on reset.
        this.optionTexts = Arrays.asList(getResources().getStringArray(2130903042));
        this.gridAdapter = new ScreenGridAdapter(this.context, this.optionTexts, 0);
        this.gridView.setAdapter(this.gridAdapter);
        this.gridView.setNumColumns(3);
        // Must run after setAdapter, because the height is computed from the adapter's items.
        adjustGridHeight();
        int i = this.filterType;
        if (i == 0) {
            this.titleLabel.setText("收益率(%)");
        } else if (i == 1) {
            this.titleLabel.setText("回撤率(%)");
        } else if (i == 2) {
            this.titleLabel.setText("波动率(%)");
        }
        this.screenInput = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();
        int i2 = this.filterType;
        // Each of the three filter types registers under its own key, equal to the type value.
        if (i2 == 0) {
            ScreenDispatcher.getInstance().register(0, this);
        } else if (i2 == 1) {
            ScreenDispatcher.getInstance().register(1, this);
        } else if (i2 == 2) {
            ScreenDispatcher.getInstance().register(2, this);
        }
        this.minLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a period has been chosen in the grid.
                if (GridWithTextNew.this.selectedPositions == null || GridWithTextNew.this.selectedPositions.size() <= 0) {
                    return;
                }
                String label = GridWithTextNew.this.minLabel.getText().toString();
                // Opens a wheel with this filter's choice list, starting at the position
                // FundScreenDataUtil finds for the label's current text.
                new SingleWheelDialog(GridWithTextNew.this.context, FundScreenDataUtil.getInstance().getDialogData(GridWithTextNew.this.filterType), FundScreenDataUtil.getInstance().getDialogPosition(GridWithTextNew.this.filterType, label)) {
                    @Override
                    public void onConfirm(String result) {
                        // Checks the selection again, since it may have been cleared while the
                        // dialog was open.
                        if (GridWithTextNew.this.selectedPositions != null && GridWithTextNew.this.selectedPositions.size() > 0) {
                            GridWithTextNew.this.minLabel.setText("" + result);
                            GridWithTextNew.this.minLabel.setTextColor(GridWithTextNew.this.getResources().getColor(R.color.text_color));
                            // Stores the lower bound as the number FundScreenDataUtil derives from
                            // the chosen text, then reports the new summary under code 6 with this
                            // filter type.
                            GridWithTextNew.this.setRangeValue(FundScreenDataUtil.getInstance().getDialogMaxData(result), 0);
                            ScreenDispatcher.getInstance().dispatchChange(6, GridWithTextNew.this.getTabData(), GridWithTextNew.this.filterType);
                            return;
                        }
                    }
                }.show();
            }
        });
        this.maxLabel.setOnClickListener(new MaxLabelClickListener());
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GridWithTextNew.this.onItemSelected(position, view);
            }
        });
    }

    /**
     * Counterpart for the upper bound: same guard and wheel dialog, but it writes the max label
     * and the upper bound (minmax 1) before reporting the summary.
     */
    class MaxLabelClickListener implements View.OnClickListener {
        MaxLabelClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (GridWithTextNew.this.selectedPositions == null || GridWithTextNew.this.selectedPositions.size() <= 0) {
                return;
            }
            String label = GridWithTextNew.this.maxLabel.getText().toString();
            SingleWheelDialog singleWheelDialog = new SingleWheelDialog(GridWithTextNew.this.context, FundScreenDataUtil.getInstance().getDialogData(GridWithTextNew.this.filterType), FundScreenDataUtil.getInstance().getDialogPosition(GridWithTextNew.this.filterType, label)) {
                @Override
                public void onConfirm(String result) {
                    GridWithTextNew.this.maxLabel.setText("" + result);
                    GridWithTextNew.this.maxLabel.setTextColor(GridWithTextNew.this.getResources().getColor(R.color.text_color));
                    GridWithTextNew.this.setRangeValue(FundScreenDataUtil.getInstance().getDialogMaxData(result), 1);
                    ScreenDispatcher.getInstance().dispatchChange(6, GridWithTextNew.this.getTabData(), GridWithTextNew.this.filterType);
                }
            };
            singleWheelDialog.show();
        }
    }

    // Builds the summary text for the chosen period and range; "9999" ("-9999" for retreat) marks an unset bound
    private String getTabData() {
        String result = "";
        List<Integer> list = this.selectedPositions;
        // No chosen period gives an empty summary.
        if (list != null && list.size() == 0) {
            return "";
        }
        int i = this.filterType;
        if (i == 0) {
            // When either bound holds the sentinel, only the other value is shown, followed by "%
            // and above". For example, min "9999" and max "30" give the period text, then "
            // 30%以上".
            if (this.screenInput.getMinRose().equals("9999") || this.screenInput.getMaxRose().equals("9999")) {
                String dateString = this.screenInput.getMinRose();
                String maxString = this.screenInput.getMaxRose();
                if (dateString.equals("9999")) {
                    dateString = maxString;
                } else if (!maxString.equals("9999")) {
                    dateString = "";
                }
                result = FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRoseDateType()) + " " + dateString + "%以上";
            } else {
                // When both bounds are set, they are compared as numbers and printed smaller
                // first. For example, min 50 and max 20 give the period text, then " 20%至50%".
                result = FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMinRose()) < FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMaxRose()) ? FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRoseDateType()) + " " + this.screenInput.getMinRose() + "%至" + this.screenInput.getMaxRose() + "%" : FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRoseDateType()) + " " + this.screenInput.getMaxRose() + "%至" + this.screenInput.getMinRose() + "%";
            }
        } else if (i == 1) {
            // Retreat uses -9999 as its unset sentinel and ends a single bound with "% and below".
            if (this.screenInput.getMinRetreat().equals("-9999") || this.screenInput.getMaxRetreat().equals("-9999")) {
                String dateString2 = this.screenInput.getMinRetreat();
                String maxString2 = this.screenInput.getMaxRetreat();
                if (dateString2.equals("-9999")) {
                    dateString2 = maxString2;
                } else if (!maxString2.equals("-9999")) {
                    dateString2 = "";
                }
                result = FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRetreatDateType()) + " " + dateString2 + "%以下";
            } else {
                result = FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMinRetreat()) < FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMaxRetreat()) ? FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRetreatDateType()) + " " + this.screenInput.getMinRetreat() + "%至" + this.screenInput.getMaxRetreat() + "%" : FundScreenDataUtil.getInstance().getDateString(this.screenInput.getRetreatDateType()) + " " + this.screenInput.getMaxRetreat() + "%至" + this.screenInput.getMinRetreat() + "%";
            }
        } else if (i == 2) {
            // Volatility follows the same pattern as return, with 9999 as the sentinel and "% and
            // above".
            if (this.screenInput.getMinVolatility().equals("9999") || this.screenInput.getMaxVolatility().equals("9999")) {
                String dateString3 = this.screenInput.getMinVolatility();
                String maxString3 = this.screenInput.getMaxVolatility();
                if (dateString3.equals("9999")) {
                    dateString3 = maxString3;
                } else if (!maxString3.equals("9999")) {
                    dateString3 = "";
                }
                result = FundScreenDataUtil.getInstance().getDateString(this.screenInput.getVolatilityDateType()) + " " + dateString3 + "%以上";
            } else {
                result = FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMinVolatility()) < FundScreenDataUtil.getInstance().getDialogMaxData(this.screenInput.getMaxVolatility()) ? FundScreenDataUtil.getInstance().getDateString(this.screenInput.getVolatilityDateType()) + " " + this.screenInput.getMinVolatility() + "%至" + this.screenInput.getMaxVolatility() + "%" : FundScreenDataUtil.getInstance().getDateString(this.screenInput.getVolatilityDateType()) + " " + this.screenInput.getMaxVolatility() + "%至" + this.screenInput.getMinVolatility() + "%";
            }
        }
        return result;
    }

    private void setDataType(String text) {
        // Turns the period label into the code FundScreenDataUtil returns and stores it in the
        // period field of the current filter.
        String dataType = FundScreenDataUtil.getInstance().getDataType(text);
        int i = this.filterType;
        if (i == 0) {
            this.screenInput.setRoseDateType(dataType);
        } else if (i == 1) {
            this.screenInput.setRetreatDateType(dataType);
        } else if (i == 2) {
            this.screenInput.setVolatilityDateType(dataType);
        }
    }

    // Restores the default range and period for the current filter type
    private void resetRange() {
        int i = this.filterType;
        // Writes the defaults to the bean: return 20 to 200, retreat -10 to 0, volatility 0 to 10,
        // each over the one-year period. These are the same numbers resetLabelColors puts into the
        // labels.
        if (i == 0) {
            setRangeValue(20, 0);
            setRangeValue(200, 1);
            setDataType("近一年");
        } else if (i == 1) {
            setRangeValue(-10, 0);
            setRangeValue(0, 1);
            setDataType("近一年");
        } else if (i == 2) {
            setRangeValue(0, 0);
            setRangeValue(10, 1);
            setDataType("近一年");
        }
    }

    // Sizes the grid to show all rows (3 columns) with 10dp between them
    private void adjustGridHeight() {
        int totalHeight = 0;
        ScreenGridAdapter adapter = (ScreenGridAdapter) this.gridView.getAdapter();
        // Row count is the ceiling of items over 3; for example, 7 items give 3 rows.
        int row = adapter.getCount() % 3 == 0 ? adapter.getCount() / 3 : (adapter.getCount() / 3) + 1;
        for (int i = 0; i < row; i++) {
            // Each row's height is taken from the item whose index equals the row number, measured
            // with an unspecified width and height (spec 0).
            View temp = adapter.getView(i, null, this.gridView);
            temp.measure(0, 0);
            totalHeight += temp.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = this.gridView.getLayoutParams();
        // Adds 10dp for each gap between rows. For example, 3 rows of 40px with 10dp at 30px give
        // 120 + 60 = 180px.
        params.height = totalHeight + (DensityUtil.dp2px(getContext(), 10.0f) * (row - 1));
        this.gridView.setLayoutParams(params);
    }

    // minmax: 0 sets the lower bound, otherwise the upper bound
    private void setRangeValue(int num, int minmax) {
        // The int is stored as its decimal string; for example, -10 becomes "-10".
        int i = this.filterType;
        if (i == 0) {
            if (minmax == 0) {
                this.screenInput.setMinRose("" + num);
                return;
            } else {
                this.screenInput.setMaxRose("" + num);
                return;
            }
        }
        if (i == 1) {
            if (minmax == 0) {
                this.screenInput.setMinRetreat("" + num);
                return;
            } else {
                this.screenInput.setMaxRetreat("" + num);
                return;
            }
        }
        if (i == 2) {
            if (minmax == 0) {
                this.screenInput.setMinVolatility("" + num);
            } else {
                this.screenInput.setMaxVolatility("" + num);
            }
        }
    }

    @Override
    public void setScreenType(int screenType) {
    }

    private void resetLabelColors() {
        // When either label still shows a placeholder, fills both with the default bounds that
        // resetRange stores, and switches both to the normal text color.
        if ((this.minLabel.getText() != null && this.minLabel.getText().equals("最低值")) || (this.maxLabel.getText() != null && this.maxLabel.getText().equals("最高值"))) {
            int i = this.filterType;
            if (i == 0) {
                this.minLabel.setText("20");
                this.maxLabel.setText("200");
            } else if (i == 1) {
                this.minLabel.setText("-10");
                this.maxLabel.setText("0");
            } else if (i == 2) {
                this.minLabel.setText("0");
                this.maxLabel.setText("10");
            }
            this.minLabel.setTextColor(getResources().getColor(R.color.text_color));
            this.maxLabel.setTextColor(getResources().getColor(R.color.text_color));
        }
    }

    private void onItemSelected(int position, View itemView) {
        // Keeps one item checked: the first tap checks it, a second tap on it unchecks it, and a
        // tap on another item moves the check there.
        AdvancedScreenGridItem advancedScreenGridItem = this.selectedView;
        if (advancedScreenGridItem == null) {
            this.selectedView = (AdvancedScreenGridItem) itemView;
            this.selectedView.setChecked(true);
        } else if (itemView == advancedScreenGridItem) {
            advancedScreenGridItem.setChecked(false);
            this.selectedView = null;
        } else {
            advancedScreenGridItem.setChecked(false);
            this.selectedView = (AdvancedScreenGridItem) itemView;
            this.selectedView.setChecked(true);
        }
        // Tapping the only selected position deselects the period: the defaults go back into the
        // bean and the labels show grey placeholders.
        if (this.selectedPositions.contains(Integer.valueOf(position)) && this.selectedPositions.size() == 1) {
            this.selectedPositions.clear();
            resetRange();
            this.minLabel.setText("最低值");
            this.maxLabel.setText("最高值");
            this.minLabel.setTextColor(getResources().getColor(R.color.huise));
            this.maxLabel.setTextColor(getResources().getColor(R.color.huise));
        } else {
            // Otherwise the tapped position replaces any earlier one, and the checked item's text
            // becomes the period type.
            this.selectedPositions.clear();
            this.selectedPositions.add(Integer.valueOf(position));
            AdvancedScreenGridItem advancedScreenGridItem2 = this.selectedView;
            if (advancedScreenGridItem2 != null) {
                setDataType(advancedScreenGridItem2.getData());
            }
            resetLabelColors();
        }
        // The adapter gets the updated selection, and the summary is reported under code 6 with
        // this filter type.
        this.gridAdapter.setSelectedPositions(this.selectedPositions);
        ScreenDispatcher.getInstance().dispatchChange(6, getTabData(), this.filterType);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onChanged(String data, int numberOfSelectedItems) {
        // Ignores both arguments: restores the default bounds, the placeholders and an empty
        // selection, and rebinds the adapter with the original option texts.
        resetRange();
        this.minLabel.setText("最低值");
        this.maxLabel.setText("最高值");
        this.minLabel.setTextColor(getResources().getColor(R.color.huise));
        this.maxLabel.setTextColor(getResources().getColor(R.color.huise));
        this.selectedPositions.clear();
        this.gridAdapter.updateStrings(this.optionTexts, this.selectedPositions);
        this.gridAdapter.notifyDataSetChanged();
        this.selectedView = null;
    }
}
