/*
 * A content panel with a three-column grid of labels from a string array, a single selection, and
 * a value text that opens a wheel dialog. Tapping a cell updates the selection and the rule
 * input's sharpe date type, and confirming the dialog sets the sharpe value. Both then send the
 * combined tab text through ScreenDispatcher to key 6 with tab 3. The panel registers itself under
 * key 3, and onChanged resets the selection and the rule input to YEAR and 50.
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

import com.talroren.library.util.log.Logger;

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

/**
 * 只带有一个文本显示的gridview
 *
 */
public class GridWidthSingleText extends BaseView implements ScreenListener {
    private Context context;

    /**
     * Shared rule object fetched once in init from FundScreenDataUtil; the choices made in this
     * panel are written into it.
     */
    private SelectFundByRuleInputBean ruleInput;

    //具体内容的gridview
    private GridView gridView;

    //最新选中的item
    private AdvancedScreenGridItem selectedItem;
    /**
     * Holds at most one position; getTabData returns an empty string while it is empty.
     */
    private List<Integer> selectedPositions;
    private List<String> labels;
    private ScreenGridAdapter adapter;

    //当前的数值显示
    private TextView valueView;

    public GridWidthSingleText(Context context) {
        super(context);
        init(context);
    }

    public GridWidthSingleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridWidthSingleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 统一它的高度
     */
    private void adjustGridHeight() {
        // Sizes the grid to show every row without scrolling. The row count is the item count
        // divided by 3, rounded up, and cells 0 to rows-1 are each measured to stand in for a row,
        // plus 10dp between rows. For example, 7 labels give 3 rows: three measured heights plus
        // 20dp.
        ScreenGridAdapter listAdapter = (ScreenGridAdapter) gridView.getAdapter();
        int totals = 0;
        int len = listAdapter.getCount();
        int rows;
        if (len % 3 == 0) {
            rows = len / 3;
        } else {
            rows = len / 3 + 1;
        }
        for (int i = 0; i < rows; i++) {
            View view = listAdapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED specs, so each cell reports its natural height.
            view.measure(0, 0);
            totals += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totals + DensityUtil.dp2px(getContext(), 10.0F) * (rows - 1);

        Logger.tag("lisi").debug("height ======  " + (totals + DensityUtil.dp2px(getContext(), 10.0F) * (rows - 1)), new Object[0]);

        gridView.setLayoutParams(params);
    }


    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout to this panel, so the lookups below find the value text, the grid
        // and the title.
        inflater.inflate(R.layout.gird_with_single_text, this, true);

        valueView = findViewById(R.id.choose_value);
        gridView = findViewById(R.id.grid_view);
        TextView titleText = findViewById(R.id.title_label);
        selectedPositions = new ArrayList<>();
        String[] strings = this.getResources().getStringArray(R.array.choose_sort_new);
        // Arrays.asList gives a fixed-size list backed by the array; it stays the mode 0 adapter
        // data.
        labels = Arrays.asList(strings);

        adapter = new ScreenGridAdapter(context, labels,0);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(3);

        // Must follow setAdapter, because it reads the adapter back from the grid.
        adjustGridHeight();

        // Registers under key 3, so a dispatchChange or dispatchReset with type 3 reaches this
        // panel; a later registration under 3 would replace it.
        ScreenDispatcher.getInstance().register(3, this);
        ruleInput = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();

        valueView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog opens only after a cell is selected.
                        if (selectedPositions != null && selectedPositions.size() > 0) {
                            // The current sharpe value picks the dialog's starting position.
                            String sharpe = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().getSharpe().toString();

                            SingleWheelDialog dialog = new SingleWheelDialog(context, FundScreenDataUtil.getInstance().getDialogData(3),
                                    FundScreenDataUtil.getInstance().getDialogPosition(3,sharpe)
                            ) {
                                @Override
                                public void onConfirm(String s) {
                                    // The chosen string is shown and stored as the sharpe value,
                                    // then the updated tab text is sent out.
                                    valueView.setText(s);
                                    valueView.setTextColor(GridWidthSingleText.this.getResources().getColor(2131100066));
                                    //更新数值
                                    ruleInput.setSharpe(s);

                                    ScreenDispatcher.getInstance().dispatchChange(6,
                                            GridWidthSingleText.this.getTabData(), 3);
                                }
                            };
                            dialog.show();
                        }
                    }
                }
        );

        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // There are three cases. With nothing checked, the tapped cell becomes
                        // checked. Tapping the checked cell unchecks it. Tapping another cell
                        // moves the check there.
                        if (selectedItem == null) {
                            selectedItem = (AdvancedScreenGridItem) view;
                            selectedItem.setChecked(true);
                        } else if (view == selectedItem) {
                            selectedItem.setChecked(false);
                            selectedItem = null;
                        } else {
                            selectedItem.setChecked(false);
                            selectedItem = (AdvancedScreenGridItem) view;
                            selectedItem.setChecked(true);
                        }

                        // Tapping the sole selected position again resets: the selection empties,
                        // and the rule input returns to YEAR and 50 with the placeholder text. Any
                        // other tap makes the tapped position the only selection.
                        if (selectedPositions.contains(position) && selectedPositions.size() == 1) {
                            //重置
                            selectedPositions.clear();
                            ruleInput.setSharpeDateType("YEAR");
                            ruleInput.setSharpe("50");
                            valueView.setText("选择值");
                            valueView.setTextColor(getResources().getColor(R.color.e_custom_num_input_hint));
                        } else {
                            selectedPositions.clear();
                            selectedPositions.add(position);
                            if (selectedItem != null) {
                                // The date type is looked up from the tapped cell's label string.
                                String type = FundScreenDataUtil.getInstance().getDataType(selectedItem.getData());
                                ruleInput.setSharpeDateType(type);
                            }
                            // Fills in 50 only while the placeholder is shown, so a value picked
                            // earlier in the dialog survives switching cells.
                            if (valueView.getText() != null) {
                                if (valueView.getText().equals("选择值")) {
                                    valueView.setText("50");
                                    valueView.setTextColor(getResources().getColor(2131100066));

                                }
                            }
                        }
                        // Sent on every tap, including the reset case, where getTabData yields an
                        // empty string.
                        ScreenDispatcher.getInstance().dispatchChange(6,
                                getTabData(), 3);
                    }
                }
        );

    }

    /**
     * Runs when a change is dispatched under key 3. It ignores both arguments and restores the
     * default rule input and placeholder, then empties the selection and redraws so no cell is
     * checked.
     */
    @Override
    public void onChanged(String value, int tabType) {
        ruleInput.setSharpeDateType("YEAR");
        ruleInput.setSharpe("50");
        valueView.setText("选择值");
        valueView.setTextColor(getResources().getColor(R.color.e_custom_num_input_hint));
        selectedPositions.clear();
        // Passing the now-empty selection makes getView uncheck every cell on redraw.
        adapter.updateStrings(labels, selectedPositions);
        adapter.notifyDataSetChanged();
        // Cleared so the next tap takes the no-cell-checked branch.
        selectedItem = null;
    }

    @Override
    public void onReset() {

    }

    //准备当前tab的内容
    private String getTabData() {
        // An empty selection gives an empty string. Otherwise the text is the date label, two
        // spaces, 前, then the sharpe and a percent sign; sharpe 50 ends the text with "前50%".
        if (selectedPositions != null && selectedPositions.size() == 0)
            return "";
        return FundScreenDataUtil.getInstance().getDateString(ruleInput.getSharpeDateType()) + "  " + "前" + ruleInput.getSharpe() + "%";
    }


    @Override
    public void setScreenType(int type) {

    }
}
