/*
 * Shows the fund industry names from FundScreenDataUtil as a multi-select grid and mirrors each
 * toggle into the shared SelectFundByRuleInputBean. A click flips the item's check state and
 * updates three parallel lists: grid positions, chosen names, and the industry type codes looked
 * up from those names. The codes go to the bean through setFundIndustry, and a comma-joined name
 * string goes out through ScreenDispatcher. The view registers under key 4, so a dispatcher
 * onChanged call clears the bean's industries, all three lists and the adapter's highlighting.
 */
package com.talroren.lbf.view.AdcanceScreen.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.orhanobut.logger.Logger;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleInputBean;
import com.talroren.lbf.view.AdcanceScreen.BaseView;
import com.talroren.lbf.view.AdcanceScreen.Item.AdvancedScreenGridItem;
import com.talroren.lbf.view.AdcanceScreen.adapter.ScreenGridAdapter;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenListener;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GridWithNone extends BaseView implements ScreenListener {
    private ScreenGridAdapter adapter;
    private GridView gridView;
    private Context context;
    /**
     * Grid positions that are currently checked; when this is empty, nothing is chosen and
     * getTabString returns blank text.
     */
    private List<Integer> selectedPositions;
    private SelectFundByRuleInputBean ruleBean;
    private ArrayList<String> industryNames;
    private List<String> selectedIndustryTypes;
    /**
     * Type codes for the chosen names, looked up through FundScreenDataUtil; these are what the
     * bean receives, while selectedIndustryTypes holds the display names.
     */
    List<String> industryTypes = new ArrayList<>();

    public GridWithNone(Context context) {
        super(context);
        initView(context);
    }

    public GridWithNone(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridWithNone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_item_grid_with_none, this, true);

        selectedPositions = new ArrayList<>();
        selectedIndustryTypes=new ArrayList<>();

        // Key 4 is also passed as the last argument of each dispatchChange below, so clears for
        // this grid reach onChanged.
        ScreenDispatcher.getInstance().register(4, this);

        ruleBean = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();

        industryNames = FundScreenDataUtil.getInstance().getFundIndustryName();


        adapter = new ScreenGridAdapter(this.context, industryNames, 0);
        gridView = (GridView) findViewById(R.id.grid_with_none);
        gridView.setAdapter(adapter); //为grid添加适配器
        // Must run after setAdapter because updateGridHeight reads the adapter back from the grid.
        updateGridHeight();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AdvancedScreenGridItem gridItem = (AdvancedScreenGridItem) view;

                if (gridItem == null) {
                    return;
                }

                // A click on an already checked position unchecks it, and any other click adds it,
                // so each item toggles on its own.
                if (selectedPositions.contains(i)) {
                    gridItem.setChecked(false);
                    // indexOf followed by remove(int) deletes the entry by value; remove(i) alone
                    // would treat i as a list index and drop the wrong entry or throw.
                    int index = selectedPositions.indexOf(i);
                    selectedPositions.remove(index);
                    ruleBean.setFundIndustry(removeIndustry(gridItem.getData()));

                } else {
                    gridItem.setChecked(true);
                    selectedPositions.add(i);
                    ruleBean.setFundIndustry(addIndustry(gridItem.getData()));
                }

                adapter.setSelectedPositions(selectedPositions);
                // Dispatches only after the bean is updated, passing 6, the comma-joined names and
                // this view's key 4.
                ScreenDispatcher.getInstance().dispatchChange(6, getTabString(), 4);
            }
        });
    }

    /**
     * Returns "" when no position is checked; otherwise it returns each selected name followed by
     * a comma, so names A and B give "A,B,".
     */
    private String getTabString() {
        StringBuilder sb = new StringBuilder();

        if (selectedPositions != null && selectedPositions.size() == 0) {
            return "";
        }

        if (selectedIndustryTypes!=null&&selectedIndustryTypes.size() > 0) {
            for (String str : selectedIndustryTypes) {
                sb.append(str).append(",");
            }
        }

        return sb.toString();
    }

    /**
     * Gives the grid an explicit height on the basis of three columns: rows = ceil(count / 3), so
     * 7 items give 7 / 3 + 1 = 3 rows. It measures the adapter views at positions 0 to rows - 1 as
     * samples of each row's height and adds a 10dp gap between rows. For example, 3 rows of 40px
     * with 10dp = 20px give 120 + 2 × 20 = 160px.
     */
    private void updateGridHeight() {
        ScreenGridAdapter listAdapter = (ScreenGridAdapter) gridView.getAdapter();
        int totalHeight = 0;
        View listItem = null;
        int adapterRowCount = 0;

        if ((listAdapter.getCount()) % 3 == 0) {
            adapterRowCount = (listAdapter.getCount()) / 3;
        } else {
            adapterRowCount = (listAdapter.getCount()) / 3 + 1;
        }
        for (int i = 0; i < adapterRowCount; i++) {
            listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + DensityUtil.dip2px(getContext(), 10.0F) * (adapterRowCount - 1);
        Logger.t("dushiguang").d("height ======  " + params.height, new Object[0]);
        gridView.setLayoutParams(params);
    }

    /**
     * Records the name and its type code, then returns every type code collected so far as a new
     * array for setFundIndustry.
     */
    private String[] addIndustry(String gridOption) {
        if(selectedIndustryTypes!=null) {
            selectedIndustryTypes.add(gridOption);
            String industryType = FundScreenDataUtil.getInstance().getFundIndustryType(gridOption);
            industryTypes .add(industryType);
        }

        int size = industryTypes.size();
        String[] array = industryTypes.toArray(new String[size]);
        return array;
    }

    /**
     * Removes the first matching name and type code. Once nothing is left it returns null instead
     * of an empty array, which matches the null that onChanged writes to the bean.
     */
    private String[] removeIndustry(String gridOption) {
        if(selectedIndustryTypes!=null) {
            selectedIndustryTypes.remove(gridOption);
            industryTypes.remove(FundScreenDataUtil.getInstance().getFundIndustryType(gridOption));
        }

        int size = industryTypes.size();
        if (size == 0) {
            return null;
        }
        String[] array = industryTypes.toArray(new String[size]);
        return array;
    }

    @Override
    public void onChanged(String key, int tabPosition) {

        ruleBean.setFundIndustry(null);
        selectedIndustryTypes.clear();
        industryTypes.clear();
        selectedPositions.clear();
        adapter.updateStrings(industryNames, selectedPositions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void setScreenType(int type) {

    }
}
