/*
 * Shows fund concepts in a multi-select grid, under a period picker offering last week, last month
 * or last three months. Picking a period stores its key (WEEK, MONTH or QUARTER) in
 * FundScreenDataUtil and asks the FiltratePresenter to request concepts again. The grid is rebuilt
 * with the current concept list and height in onChanged, not in the period dialog. Each grid tap
 * toggles a concept, rewrites the fund concept array in the rule bean and sends the comma-joined
 * concept names through ScreenDispatcher under code 6 with key 5, the same key the view registers
 * under.
 */
package com.talroren.lbf.view.AdcanceScreen.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.library.util.log.Logger;

import com.talroren.lbf.activity.lianghuafiltrate.FiltratePresenter;
import com.talroren.lbf.bean.fundScreen.FundConceptBean;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleInputBean;
import com.talroren.lbf.view.AdcanceScreen.BaseView;
import com.talroren.lbf.view.AdcanceScreen.Item.AdcanceScreenGridSubtitleItem;
import com.talroren.lbf.view.AdcanceScreen.adapter.ScreenGridAdapter;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenListener;
import com.talroren.lbf.view.leadwheelpicker.SingleWheelDialog;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GridWithTitle extends BaseView implements ScreenListener {
    /**
     * Set only by the first constructor; both the period dialog and a "refresh" message call it.
     */
    private FiltratePresenter callback;
    private Context context;
    private GridView gridView;
    private ScreenGridAdapter gridAdapter;
    /**
     * Starts as an empty list, so the adapter has a list even when FundScreenDataUtil holds no
     * concept data.
     */
    private List<FundConceptBean> conceptBeans = new ArrayList();
    /**
     * Selected grid positions in tap order, kept in step with selectedConcepts by the item click
     * listener.
     */
    private List<Integer> selectedPositions;
    /**
     * Data strings of the selected items in tap order; getTabString turns them into display names.
     */
    private List<String> selectedConcepts;
    private List<String> periodOptions;
    private SelectFundByRuleInputBean screenInput;
    private RelativeLayout conceptLayout;
    private TextView periodText;

    public GridWithTitle(Context context, FiltratePresenter callback) {
        super(context);
        this.callback = callback;
        initView(context);
    }

    public GridWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridWithTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        layoutInflater.inflate(2131493616, this, true);
        this.gridView = (GridView) findViewById(R.id.view_gird_item_grid);
        this.periodText = (TextView) findViewById(R.id.view_gird_item_text);
        this.conceptLayout = (RelativeLayout) findViewById(R.id.view_gird_item_title);
        ScreenDispatcher.getInstance().register(5, this);
        this.screenInput = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();
        // Keeps the empty list when no concept data is loaded yet.
        if (FundScreenDataUtil.getInstance().getmFundConceptBeanList() != null) {
            this.conceptBeans = FundScreenDataUtil.getInstance().getmFundConceptBeanList().getFundConceptBeanList();
        }
        this.selectedPositions = new ArrayList();
        this.selectedConcepts = new ArrayList();
        this.periodOptions = new ArrayList();
        // No text list is passed; unlike the text grid, this adapter is fed concept beans.
        this.gridAdapter = new ScreenGridAdapter(this.context, null, 1);
        this.gridAdapter.setConcepts(this.conceptBeans);
        this.gridView.setAdapter(this.gridAdapter);
        // Height is computed from the concepts on hand at init; onChanged recomputes it after
        // updating the adapter.
        adjustGridHeight();
        initPeriodOptions();
        this.conceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String period = GridWithTitle.this.periodText.getText().toString();
                // The wheel starts at the index of the period currently shown.
                SingleWheelDialog singleWheelDialog = new SingleWheelDialog(GridWithTitle.this.context, GridWithTitle.this.periodOptions, GridWithTitle.this.periodIndex(period)) {
                    @Override
                    public void onConfirm(String text) {
                        GridWithTitle.this.periodText.setText(text);
                        // Stores the key for the next concept request, then asks the presenter to
                        // make it.
                        FundScreenDataUtil.getInstance().setmFundConceptkey(GridWithTitle.this.periodKey(text));
                        GridWithTitle.this.callback.requestFundConcept();
                    }
                };
                singleWheelDialog.show();
            }
        });
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                AdcanceScreenGridSubtitleItem tab = (AdcanceScreenGridSubtitleItem) view;
                if (tab == null) {
                    return;
                }
                // Toggles the tapped concept. The position is removed through its indexOf index,
                // so the Integer is not mistaken for a list index.
                if (GridWithTitle.this.selectedPositions.contains(Integer.valueOf(position))) {
                    tab.setChecked(false);
                    int index = GridWithTitle.this.selectedPositions.indexOf(Integer.valueOf(position));
                    GridWithTitle.this.selectedPositions.remove(index);
                    // removeConcept returns null once nothing is left, so the bean's concept
                    // filter is set to null rather than to an empty array.
                    GridWithTitle.this.screenInput.setFundConcept(GridWithTitle.this.removeConcept(tab.getData()));
                } else {
                    tab.setChecked(true);
                    GridWithTitle.this.selectedPositions.add(Integer.valueOf(position));
                    GridWithTitle.this.screenInput.setFundConcept(GridWithTitle.this.addConcept(tab.getData()));
                }
                GridWithTitle.this.gridAdapter.setSelectedPositions(GridWithTitle.this.selectedPositions);
                ScreenDispatcher.getInstance().dispatchChange(6, GridWithTitle.this.getTabString(), 5);
            }
        });
    }

    private void initPeriodOptions() {
        this.periodOptions = new ArrayList();
        this.periodOptions.add("近一周");
        this.periodOptions.add("近一月");
        this.periodOptions.add("近三月");
    }

    // Maps a period label to its request key
    private String periodKey(String text) {
        // Checks hashCode first and confirms with equals; 65535 marks no match and yields an empty
        // key. For example, 近一月 gives MONTH.
        char c = 65535;
        int hashCode = text.hashCode();
        if (hashCode != 36021753) {
            if (hashCode != 36026521) {
                if (hashCode == 36026800 && text.equals("近三月")) {
                    c = 2;
                }
            } else if (text.equals("近一月")) {
                c = 1;
            }
        } else if (text.equals("近一周")) {
            c = 0;
        }
        return c != 0 ? c != 1 ? c != 2 ? "" : "QUARTER" : "MONTH" : "WEEK";
    }

    // Maps a period label to its wheel position; unknown labels give 0
    private int periodIndex(String text) {
        // Same matching as periodKey: 近三月 gives 2, and any unmatched label, empty text included,
        // falls back to 0.
        char c = 65535;
        int hashCode = text.hashCode();
        if (hashCode != 36021753) {
            if (hashCode != 36026521) {
                if (hashCode == 36026800 && text.equals("近三月")) {
                    c = 2;
                }
            } else if (text.equals("近一月")) {
                c = 1;
            }
        } else if (text.equals("近一周")) {
            c = 0;
        }
        if (c != 0) {
            return c != 1 ? c != 2 ? 0 : 2 : 1;
        }
        return 0;
    }

    /**
     * Appends the concept and returns every selected concept as a new array, in selection order.
     */
    private String[] addConcept(String concept) {
        List<String> list = this.selectedConcepts;
        if (list != null) {
            list.add(concept);
        }
        int length = this.selectedConcepts.size();
        String[] conceptsList = new String[length];
        List<String> list2 = this.selectedConcepts;
        return list2.toArray(conceptsList);
    }

    /**
     * List.remove drops only the first equal entry; an empty result returns null instead of an
     * empty array.
     */
    private String[] removeConcept(String concept) {
        List<String> list = this.selectedConcepts;
        if (list != null) {
            list.remove(concept);
        }
        int length = this.selectedConcepts.size();
        if (length == 0) {
            return null;
        }
        String[] conceptsList = new String[length];
        List<String> list2 = this.selectedConcepts;
        return list2.toArray(conceptsList);
    }

    // Sizes the grid to show all rows (3 columns) with 10dp between them
    private void adjustGridHeight() {
        // Same sizing as the text grid: the row count is the ceiling of count over 3, each row is
        // measured from the item at that index, and 10dp is added per gap. For example, 4 concepts
        // make 2 rows. The result is also logged under the sample_dev tag.
        int totalHeight = 0;
        ScreenGridAdapter adapter = (ScreenGridAdapter) this.gridView.getAdapter();
        int row = adapter.getCount() % 3 == 0 ? adapter.getCount() / 3 : (adapter.getCount() / 3) + 1;
        for (int i = 0; i < row; i++) {
            View temp = adapter.getView(i, null, this.gridView);
            temp.measure(0, 0);
            totalHeight += temp.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = this.gridView.getLayoutParams();
        params.height = (DensityUtil.dp2px(getContext(), 10.0f) * (row - 1)) + totalHeight;
        Logger.tag("sample_dev").debug("height ======  " + (totalHeight + DensityUtil.dp2px(getContext(), 10.0f) * (row - 1)), new Object[0]);
        this.gridView.setLayoutParams(params);
    }

    @Override
    public void setScreenType(int screenType) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onChanged(String data, int numberOfSelectedItems) {
        // Reloads the concept list when data is available; otherwise keeps the previous list.
        if (FundScreenDataUtil.getInstance().getmFundConceptBeanList() != null) {
            this.conceptBeans = FundScreenDataUtil.getInstance().getmFundConceptBeanList().getFundConceptBeanList();
        }
        // Clears the bean's concept filter so it does not keep concepts chosen from the previous
        // list.
        this.screenInput.setFundConcept(null);
        // A "refresh" message also resets the period to last week and requests concepts for it;
        // any other message only clears the selection.
        if (data.equals("refresh")) {
            this.periodText.setText("近一周");
            FundScreenDataUtil.getInstance().setmFundConceptkey(periodKey("近一周"));
            this.callback.requestFundConcept();
        }
        this.selectedConcepts.clear();
        this.selectedPositions.clear();
        // Rebinds the adapter with the current beans and an empty selection, then resizes the grid
        // because the concept count may have changed.
        this.gridAdapter.updateConcepts(this.conceptBeans, this.selectedPositions);
        this.gridAdapter.notifyDataSetChanged();
        adjustGridHeight();
    }

    private String getTabString() {
        StringBuilder content = new StringBuilder();
        List<Integer> list = this.selectedPositions;
        // No selection gives an empty string. Otherwise each selected concept's display name is
        // followed by a comma, so two concepts give "A,B,".
        if (list != null && list.size() == 0) {
            return "";
        }
        List<String> list2 = this.selectedConcepts;
        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < this.selectedConcepts.size(); i++) {
                content.append(FundScreenDataUtil.getInstance().getFundConceptName(this.selectedConcepts.get(i)));
                content.append(",");
            }
        }
        return content.toString();
    }
}
