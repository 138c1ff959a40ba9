/*
 * Supplies the four drop-down filter panels of a fund screening menu and records each choice in
 * the shared selection bean held by FundScreenDataUtil. Panels 0 and 2 are single-choice text
 * lists of fund type names and setup-time options built by createFilterView, and panel 1 is an
 * indexed company list. Picking an item writes the fund type, setup date or company ID into the
 * bean, stores the panel index in currentPosition, then reports the index and label through the
 * OnFilterDoneListener. Settings arrive through the nested Builder, whose setters return the
 * builder for chaining.
 */
package com.talroren.lbf.view.DropMenuForFundScreen;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.lianghuafiltrate.FiltratePresenter;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.view.IndexBarListView.IndexBarItem;
import com.talroren.lbf.view.IndexBarListView.IndexBarListView;
import com.talroren.lbf.widget.views.LayoutCheckView;
import com.talroren.widgets.dropdownmenu.adapter.MenuAdapter;
import com.talroren.widgets.dropdownmenu.listener.OnFilterDoneListener;
import com.talroren.widgets.dropdownmenu.util.DisplayUtils;

import java.util.ArrayList;

public class FundScreenMenuAdapter implements MenuAdapter {
    private String[] titles;

    private final Context context;

    /**
     * Optional; notifyCallback skips reporting when it is null.
     */
    private OnFilterDoneListener menuCallback;

    /**
     * Index of the panel where the latest selection was made; each item callback sets it before
     * calling notifyCallback, which passes it as the first argument.
     */
    private int currentPosition ;

    public FundScreenMenuAdapter(Builder builder) {
        ArrayList<String> typeOptions = new ArrayList<>();
        ArrayList<String> companyOptions = new ArrayList<>();
        ArrayList<String> timeOptions = new ArrayList<>();
        ArrayList<String> extraOptions = new ArrayList<>();
        this.context = builder.context;
        typeOptions = builder.typeOptions;
        companyOptions = builder.companyOptions;
        timeOptions = builder.timeOptions;
        extraOptions = builder.extraOptions;
        this.titles = builder.titles;
        this.menuCallback = builder.callback;
        // 筛选类型
        int menuType = builder.menuType;
        FiltratePresenter filtrate = builder.filtrate;
    }

    @Override
    public int getMenuCount() {
        // The number of panels equals the length of the titles array given to the builder, so the
        // titles must be set there.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public View getView(int i, FrameLayout parentContainer) {
          // Panels 0 to 2 are rebuilt as new views on every call; for index 3 and any other index,
          // the existing child at that position of the container is returned, which is null when
          // the container has no such child.
          View item = parentContainer.getChildAt(i);
        switch (i) {
            case 0:
                item = createFilterView(0, FundScreenDataUtil.getInstance().getFundTypeName(), 0);
                break;
            case 1:
                item = createCompanyListView(1);
                break;
            case 2:
                item = createFilterView(2,  FundScreenDataUtil.getInstance().getmFundCompanyTime(), 0);
                break;
            case 3:
                break;
            default:
                break;
        }
        return item;
    }

    @Override
    public int getBottomMargin(int i) {
        // Panel 3 gets no bottom margin; every other panel keeps 140 dp free below it, converted
        // to pixels for the current density.
        return i==3?0:DisplayUtils.dp2px(context, 140);
    }

    /**
     * Collects the adapter's settings; the context must be set before build, because the panels
     * and margins use it for inflation and dp conversion.
     */
    public static class Builder {

        Context context;
        ArrayList<String> typeOptions = new ArrayList<>();
        ArrayList<String> companyOptions = new ArrayList<>();
        ArrayList<String> timeOptions = new ArrayList<>();
        ArrayList<String> extraOptions = new ArrayList<>();
        String[] titles;
        OnFilterDoneListener callback;

        //菜单类型
        int menuType;
        FiltratePresenter filtrate;

        public Builder setTitles(String[] titles) {
            this.titles = titles;
            return this;
        }

        public Builder setCallback(OnFilterDoneListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMenuType(int menuType) {
            this.menuType = menuType;
            return this;
        }

        public Builder setFiltrate(FiltratePresenter filtrate) {
            this.filtrate = filtrate;
            return this;
        }

        public FundScreenMenuAdapter build() {
            return new FundScreenMenuAdapter(this);
        }
    }

    private View createCompanyListView(final int index) {

        IndexBarListView compList = new IndexBarListView(context);

        // Selecting a company stores its ID in the shared selection bean and reports the company
        // name as this panel's label.
        compList.setItemCallBack(new IndexBarListView.ItemCallBack() {

            @Override
            public void onItemSelected(IndexBarItem str) {
                currentPosition = index;
                FundScreenDataUtil.getInstance()
                        .getSelectFundByRuleInputBean().setCompId( str.getCompany().getCompId());
                notifyCallback(str.getCompany().getCompName());
                Log.d("FundScreen", "companyID: " + str.getCompany().getCompId());
            }
        });
        compList.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        return compList;
    }

    /**
     * Always sends an empty string as the third argument, so listeners receive only the panel
     * index and the display text.
     */
    private void notifyCallback(String menuText) {
        if (menuCallback != null)
            menuCallback.onFilterDone(currentPosition, menuText, "");
    }


    private View createFilterView(int screenType, ArrayList<String> options, int selectedPosition) {

        // The adapter is created with no list, and setData below supplies one; setScreenAdapter
        // must run before setData, because setData writes into that adapter.
        SingleListTextForFundScreen<String> listView = new SingleListTextForFundScreen<String>(context, screenType).setScreenAdapter(new CheckTextAdapter<String>(null, context) {

            @Override
            public String toText(String item) {
                return item;
            }

            @Override
            protected void decorateView(LayoutCheckView checkView) {

                int padding = DisplayUtils.dp2px(FundScreenMenuAdapter.this.context, 20);
                checkView.setPadding(0, padding, 0, padding);
            }
        }).setSelectListener(new OnItemSelectListener<String>() {
            @Override
            public void onSelected(String value, int position) {
                // The second argument is the screen type passed by SingleListTextForFundScreen,
                // not a row index, so 0 takes the fund-type branch and 2 the setup-date branch.
                // For example, choosing a label on panel 2 looks up its Integer time and stores it
                // as the setup date before the label is reported.
                currentPosition = screenType;
                if (position == 0) {
                    //FundType;
                    String fundType = FundScreenDataUtil.getInstance().getFundType(value);
                    FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().setFundType(fundType);

                    Log.d("FundScreen", "fundType: " + fundType);
                } else if (position == 2) {
                    //SetupDate;
                    Integer time = FundScreenDataUtil.getInstance().getFundCompanyTime(value);
                    FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().setSetupDate(time);

                    Log.d("FundScreen", "time: " + time);
                }
                notifyCallback(value);
            }
        });
        listView.setPadding(DisplayUtils.dp2px(context, 15), 0, DisplayUtils.dp2px(context, 15), 0);
        // Both filter panels are built with selectedPosition 0, so the first option starts
        // checked.
        listView.setData(options, selectedPosition);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white));
        listView.setVerticalScrollBarEnabled(false);
        return listView;
    }
}
