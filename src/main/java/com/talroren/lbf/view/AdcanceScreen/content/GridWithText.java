/*
 * Builds one range-filter panel for fund screening; its type (0, 1 or 2) picks the title, the
 * dispatcher key, and which min, max and date-type fields of the shared SelectFundByRuleInputBean
 * it edits. A two-column, single-select grid of date options from R.array.screen_data_type sets
 * the bean's date type. Picking an option fills the min and max labels with defaults if they still
 * show placeholders, and deselecting it writes default bounds back and restores the placeholders.
 * The min and max labels open a SingleWheelDialog only while an option is selected, and each
 * confirmed value is stored as the matching bound. After every change the panel sends the summary
 * from getTabData through ScreenDispatcher, and onChanged returns everything to the unselected
 * defaults.
 */
package com.talroren.lbf.view.AdcanceScreen.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridWithText extends BaseView implements ScreenListener {

    private GridView gridView;
    private TextView minText;
    private TextView maxText;
    private TextView titleText;
    private List<String> options;
    /**
     * Selects the filter: 0 edits the rose fields, 1 the retreat fields and 2 the volatility
     * fields. The AttributeSet constructors never assign it, so those instances keep 0.
     */
    private int type;
    private Context context;
    private ScreenGridAdapter adapter;
    private List<Integer> selectedPositions;
    private SelectFundByRuleInputBean ruleBean;
    /**
     * The grid view currently shown as checked, or null; it is tracked apart from
     * selectedPositions and compared by view identity.
     */
    private AdvancedScreenGridItem selectedItem;

    public GridWithText(Context context, int type) {
        super(context);

        // Must be set before initView, which switches on type for the title, the dispatcher key
        // and the bean fields that the listeners write.
        this.type = type;
        initView(context);
    }

    public GridWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridWithText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_screen_grid_with_text, this, true);

        minText = (TextView) findViewById(R.id.text_min);
        maxText = (TextView) findViewById(R.id.text_max);
        gridView = (GridView) findViewById(R.id.grid_with_text_item);
        titleText = (TextView) findViewById(R.id.text_title);

        selectedPositions = new ArrayList<>();
        // The same list is passed back to adapter.updateStrings in onChanged.
        options = Arrays.asList(getResources().getStringArray(R.array.screen_data_type));
        adapter = new ScreenGridAdapter(context, options, 0);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(2);  //为grid设置列数
        switch (type) {
            case 0:
                titleText.setText("收益率(%)");
                break;
            case 1:
                titleText.setText("回撤率(%)");
                break;
            case 2:
                titleText.setText("波动率(%)");
                break;
        }

        ruleBean = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();


        // Registers under a key equal to type, and every dispatch below passes type as its last
        // argument, so each panel receives clears for its own key; a type outside 0 to 2 is not
        // registered.
        switch (type) {
            case 0:
                ScreenDispatcher.getInstance().register(0, this);
                break;
            case 1:
                ScreenDispatcher.getInstance().register(1, this);
                break;
            case 2:
                ScreenDispatcher.getInstance().register(2, this);
                break;
            default:
                break;
        }


        minText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel opens only while a date option is selected; its starting position
                // comes from getDialogPosition applied to the label's current text.
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    String currentText = minText.getText().toString();
                    SingleWheelDialog dialog = new SingleWheelDialog(context, FundScreenDataUtil.getInstance().getDialogData(type), FundScreenDataUtil.getInstance().getDialogPosition(type, currentText)) {
                        @Override
                        public void onConfirm(String data) {
                            // Checked again on confirm because the option may be deselected while
                            // the dialog is open; only then is the label recoloured and the bound
                            // written.
                            if (selectedPositions != null && selectedPositions.size() > 0) {
                                minText.setText(data + "");
                                minText.setTextColor(GridWithText.this.getResources().getColor(R.color.primaryTextColor));
                                // The chosen text is converted to an int by getDialogMaxData and
                                // written as the lower bound (position 0).
                                setRangeValue(FundScreenDataUtil.getInstance().getDialogMaxData(data), 0);
                                ScreenDispatcher.getInstance().dispatchChange(6, getTabData(), type);
                            }
                        }
                    };

                    dialog.show();
                }
            }
        });

        maxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    String currentText = maxText.getText().toString();
                    SingleWheelDialog dialog = new SingleWheelDialog(context, FundScreenDataUtil.getInstance().getDialogData(type), FundScreenDataUtil.getInstance().getDialogPosition(type, currentText)) {
                        @Override
                        public void onConfirm(String data) {
                            maxText.setText(data + "");
                            maxText.setTextColor(GridWithText.this.getResources().getColor(R.color.primaryTextColor));
                            // Same steps as the min label, but the value is written as the upper
                            // bound (position 1).
                            setRangeValue(FundScreenDataUtil.getInstance().getDialogMaxData(data), 1);
                            ScreenDispatcher.getInstance().dispatchChange(6, getTabData(), type);
                        }
                    };
                    dialog.show();
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Keeps at most one checked view: the first click checks it, a second click on the
                // same view unchecks and forgets it, and a click on another view moves the check
                // there.
                if (selectedItem == null) {
                    selectedItem = (AdvancedScreenGridItem) view;
                    selectedItem.setChecked(true);
                } else {
                    if (view == selectedItem) {
                        selectedItem.setChecked(false);
                        selectedItem = null;
                    } else {
                        selectedItem.setChecked(false);
                        selectedItem = (AdvancedScreenGridItem) view;
                        selectedItem.setChecked(true);
                    }
                }


                // A click on the only selected position deselects it: the bounds return to their
                // defaults through resetRange, and the labels show placeholders in the secondary
                // colour, which also stops the wheel dialogs from opening.
                if (selectedPositions.contains(i) && selectedPositions.size() == 1) {
                    selectedPositions.clear();


                    resetRange();

                    minText.setText("最低值");
                    maxText.setText("最高值");
                    minText.setTextColor(getResources().getColor(R.color.secondaryTextColor));
                    maxText.setTextColor(getResources().getColor(R.color.secondaryTextColor));

                } else {
                    // Otherwise the grid becomes single-select on i, the bean's date type is set
                    // from the checked item's text, and default label values replace any
                    // placeholders.
                    selectedPositions.clear();
                    selectedPositions.add(i);

                    if (selectedItem != null) {
                        setDataType(selectedItem.getData());
                    }


                    resetTextIfDefault();
                }


                adapter.setSelectedPositions(selectedPositions);
                // Sends the summary with type as the key, after both the adapter and the bean
                // reflect the click.
                ScreenDispatcher.getInstance().dispatchChange(6, getTabData(), type);
            }
        });
    }

    /**
     * Returns "" when nothing is selected; otherwise it returns a date label from getDateString
     * followed by the range. "9999" (return, volatility) and "-9999" (retreat) mark an unset
     * bound. When both bounds are set, they are compared through getDialogMaxData and printed
     * lower first as "a%至b%"; if min converts to 50 and max to 20, the max string prints first.
     */
    private String getTabData() {
        if (selectedPositions != null && selectedPositions.size() == 0) {
            return "";
        }

        String result = "";

        switch (type) {
            case 0:

                if (!ruleBean.getMinRose().equals("9999") && !ruleBean.getMaxRose().equals("9999")) {
                    if (FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMinRose()) < FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMaxRose())) {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRoseDateType()) + " " + ruleBean.getMinRose() + "%至" + ruleBean.getMaxRose() + "%";
                    } else {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRoseDateType()) + " " + ruleBean.getMaxRose() + "%至" + ruleBean.getMinRose() + "%";
                    }
                } else {

                    // Reached when at least one bound equals "9999": the text shows max if min is
                    // unset and otherwise shows min, followed by "%以上".
                    String minRose = ruleBean.getMinRose();
                    String maxRose = ruleBean.getMaxRose();

                    if (minRose.equals("9999")) {
                        minRose = maxRose;
                    } else if (!maxRose.equals("9999")) {
                        minRose = "";
                    }

                    result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRoseDateType()) + " " + minRose + "%以上";
                }
                break;
            case 1:

                // Retreat uses "-9999" as its unset marker and ends the one-sided text with "%以下"
                // instead of "%以上".
                if (!ruleBean.getMinRetreat().equals("-9999") && !ruleBean.getMaxRetreat().equals("-9999")) {
                    if (FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMinRetreat()) < FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMaxRetreat())) {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRetreatDateType()) + " " + ruleBean.getMinRetreat() + "%至" + ruleBean.getMaxRetreat() + "%";
                    } else {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRetreatDateType()) + " " + ruleBean.getMaxRetreat() + "%至" + ruleBean.getMinRetreat() + "%";
                    }
                } else {
                    String minRetreat = ruleBean.getMinRetreat();
                    String maxRetreat = ruleBean.getMaxRetreat();

                    if (minRetreat.equals("-9999")) {
                        minRetreat = maxRetreat;
                    } else if (!maxRetreat.equals("-9999")) {
                        minRetreat = "";
                    }

                    result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getRetreatDateType()) + " " + minRetreat + "%以下";
                }
                break;
            case 2:

                // Volatility follows the return case: "9999" marks an unset bound and the
                // one-sided text ends in "%以上".
                if (!ruleBean.getMinVolatility().equals("9999") && !ruleBean.getMaxVolatility().equals("9999")) {
                    if (FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMinVolatility()) < FundScreenDataUtil.getInstance().getDialogMaxData(ruleBean.getMaxVolatility())) {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getVolatilityDateType()) + " " + ruleBean.getMinVolatility() + "%至" + ruleBean.getMaxVolatility() + "%";
                    } else {
                        result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getVolatilityDateType()) + " " + ruleBean.getMaxVolatility() + "%至" + ruleBean.getMinVolatility() + "%";
                    }
                } else {
                    String minVolatility = ruleBean.getMinVolatility();
                    String maxVolatility = ruleBean.getMaxVolatility();

                    if (minVolatility.equals("9999")) {
                        minVolatility = maxVolatility;
                    } else if (!maxVolatility.equals("9999")) {
                        minVolatility = "";
                    }

                    result = FundScreenDataUtil.getInstance().getDateString(ruleBean.getVolatilityDateType()) + " " + minVolatility + "%以上";
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Maps the option text to a date-type code with FundScreenDataUtil.getDataType and stores it
     * in the date-type field for this panel's type.
     */
    private void setDataType(String gridOption) {
        String dataType = FundScreenDataUtil.getInstance().getDataType(gridOption);
        switch (type) {
            case 0:
                ruleBean.setRoseDateType(dataType);
                break;
            case 1:
                ruleBean.setRetreatDateType(dataType);
                break;
            case 2:
                ruleBean.setVolatilityDateType(dataType);
                break;
            default:
                break;
        }
    }

    /**
     * Writes default bounds and the "近一年" date type into the bean: 20 to 200 for type 0, -10 to 0
     * for type 1 and 0 to 10 for type 2. These numbers match the label defaults in
     * resetTextIfDefault, so the two must change together.
     */
    private void resetRange() {
        switch (type) {
            case 0:
                setRangeValue(20, 0);
                setRangeValue(200, 1);
                setDataType("近一年");
                break;
            case 1:
                setRangeValue(-10, 0);
                setRangeValue(0, 1);
                setDataType("近一年");
                break;
            case 2:
                setRangeValue(0, 0);
                setRangeValue(10, 1);
                setDataType("近一年");
                break;
            default:
                break;
        }
    }


    /**
     * If either label still shows its placeholder, both labels take this type's defaults in the
     * primary colour, replacing any value already picked on the other label. Only the text changes
     * here; after a deselect or onChanged the bean already holds these defaults from resetRange.
     */
    private void resetTextIfDefault() {
        if ((minText.getText() != null && minText.getText().equals("最低值")) ||
                (maxText.getText() != null && maxText.getText().equals("最高值"))) {
            switch (type) {
                case 0:
                    minText.setText("20");
                    maxText.setText("200");
                    break;
                case 1:
                    minText.setText("-10");
                    maxText.setText("0");
                    break;
                case 2:
                    minText.setText("0");
                    maxText.setText("10");
                    break;
                default:
                    break;
            }

            minText.setTextColor(getResources().getColor(R.color.primaryTextColor));
            maxText.setTextColor(getResources().getColor(R.color.primaryTextColor));
        }
    }

    @Override
    public void onChanged(String key, int tabPosition) {

        resetRange();


        minText.setText("最低值");
        maxText.setText("最高值");
        minText.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        maxText.setTextColor(getResources().getColor(R.color.secondaryTextColor));

        selectedPositions.clear();
        adapter.updateStrings(options, selectedPositions);
        adapter.notifyDataSetChanged();

        selectedItem = null;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void setScreenType(int type) {

    }

    /**
     * Stores value as a decimal string; position 0 sets the minimum and any other position sets
     * the maximum, in the fields chosen by type. For example, type 1 with (-10, 0) sets minRetreat
     * to "-10".
     */
    private void setRangeValue(int value, int position) {
        switch (type) {
            case 0:
                if (position == 0) {
                    ruleBean.setMinRose(value + "");
                } else {
                    ruleBean.setMaxRose(value + "");
                }
                break;
            case 1:
                if (position == 0) {
                    ruleBean.setMinRetreat(value + "");
                } else {
                    ruleBean.setMaxRetreat(value + "");
                }
                break;
            case 2:
                if (position == 0) {
                    ruleBean.setMinVolatility(value + "");
                } else {
                    ruleBean.setMaxVolatility(value + "");
                }
                break;
            default:
                break;
        }
    }


}
