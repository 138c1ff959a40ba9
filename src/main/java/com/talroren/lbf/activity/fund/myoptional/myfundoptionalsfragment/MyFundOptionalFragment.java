/*
 * Shows a paged, sortable fund list from MyFundOptionalPresenter, plus a separate panel of hot
 * funds that can be toggled as favourites. initView must run first, because it creates the
 * presenter, the views and both adapters, and only then calls reloadData. Pull-down, pull-up, sort
 * selection and favourite toggles all go through presenter.requestFundList with the shared
 * fundCode, sortField, sortOrder and pageIndex. Results come back in onFundListLoaded, which uses
 * operationType to decide whether they fill the panel or the main list. The needReload flag
 * decides whether an empty first page triggers a hot-fund request.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundoptionalsfragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreno.libs.user.LocalUserInfo;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.lbf.R;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.fragment.base.BaseNotV4Fragment;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SortDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFundOptionalFragment extends BaseNotV4Fragment implements MyFundOptionalView
{
    /**
     * Set in initView and used to open fund detail pages from both lists.
     */
    private Context context;
    /**
     * Stays null until initView runs, so the listeners and reloadData rely on initView having run
     * first.
     */
    private MyFundOptionalPresenter presenter = null;
    /**
     * Built with its select listener in initSortHeader. The header click shows it with the current
     * sortField and sortOrder.
     */
    private SortDialog sortDialog = null;
    /**
     * Backs the main adapter. A response for page 1 replaces its contents, and later pages are
     * appended.
     */
    private List<Map<String, Object>> fundList = new ArrayList<>();
    private PullableListView fundListView;
    /**
     * Backs the hot-fund panel. It is filled only by "APP_HOTTOPIC_1" responses, and
     * onActionResult edits its entries in place.
     */
    private List<Map<String, Object>> optionalFundList = new ArrayList<>();
    private ListView optionalListView;
    private MapListAdapter fundAdapter;
    private RelativeLayout sortLayout;
    /**
     * Read again from the application store key "code" before each first-page request. Pull
     * refreshes reuse the last value read.
     */
    private String fundCode="";
    /**
     * Default sort field and order sent with every list request until a sort option is picked.
     */
    private String sortField = "2";
    private String sortOrder = "1";
    /**
     * Page numbers start at 1. onFundListLoaded compares this field with 1 to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    private MapListAdapter optionalAdapter;
    private View emptyView;
    private View optionalPanel;
    private PullToRefreshLayoutLbf pullToRefreshLayout;
    private LinearLayout optionalContainer,headerContainer;
    /**
     * When true, an empty first page locks both pull directions and asks for hot funds. Favourite
     * toggles set it to false before reloading, so the panel is not fetched again.
     */
    private boolean needReload = true;
    /**
     * Pull-down goes back to page 1. Pull-up moves pageIndex forward before the response arrives,
     * so onFundListLoaded appends that page.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener()
    {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf parent)
        {
            pageIndex = 1;
            presenter.requestFundList(pageIndex, fundCode, sortField, sortOrder);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf parent)
        {
            pageIndex += 1;
            presenter.requestFundList(pageIndex, fundCode, sortField, sortOrder);
        }
    };

    AdapterView.OnItemClickListener fundItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Drops rapid repeated taps so that one tap does not open two screens.
            if (ClickUtils.isFastClick())
            {
                return;
            }
            // Any failure while reading the clicked row, such as a bad cast, is printed and the
            // tap is ignored.
            try
            {
                // Reads the row through the AdapterView rather than fundList, because the
                // empty-state header can shift list positions.
                Map<String, Object> fund = (Map<String, Object>) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                // Products of type "LHB" open the recharge screen. Every other type opens the fund
                // detail page, using the lowercase "fundcode" key.
                if (ClickUtils.formatString(fund.get("productType")).equals("LHB"))
                {
                    start(RechargeActivity.class.getName());
                }
                else if (!ClickUtils.formatString(fund.get("productType")).equals("LHB"))
                {
                    WebNavigator.openFundDetail(context, ClickUtils.formatString(fund.get("fundcode")));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };
    /**
     * No header views are added to this ListView, so position indexes optionalFundList directly.
     */
    AdapterView.OnItemClickListener optionalItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if (ClickUtils.isFastClick())
            {
                return;
            }
            try
            {
                Map<String, Object> fund = optionalFundList.get(position);
                // Panel rows carry the code under the camel-case "fundCode" key, unlike the main
                // list's "fundcode".
                WebNavigator.openFundDetail(context, ClickUtils.formatString(fund.get("fundcode")));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Hides the panel, clears the main list and tells the adapter before the request goes out, so
     * old rows are not shown while the new ones load. It also removes the empty header so that it
     * can be added again later.
     */
    private void reloadData()
    {
        try
        {
            fundCode = ClickUtils.formatString(BaseLBFApplication.getStore().getValue("code"));
            optionalPanel.setVisibility(View.GONE);
            fundList.clear();
            fundAdapter.notifyDataSetChanged();
            fundListView.removeHeaderView(emptyView);
            loadFirstPage();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestError(String errorMsg)
    {
        // Both indicators are finished because it is not recorded whether a refresh or a load-more
        // was running.
        pullToRefreshLayout.refreshFinish(0);
        pullToRefreshLayout.loadMoreFinish(0);
        showToast(errorMsg);
    }

    /**
     * The order of steps matters. initFundList needs fundListView, initSortHeader needs
     * headerContainer, and reloadData needs the adapters and the panel, so it runs last.
     */
    @Override
    protected void initView()
    {
        setTitleText("我的自选");
        // The framework Fragment only offers getContext() from API 23, so older versions fall back
        // to the host activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            context = getContext();
        }
        else
        {
            context = getActivity();
        }
        presenter = new MyFundOptionalPresenter(this);
        pullToRefreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        // Both pull directions start enabled. onFundListLoaded turns them on and off depending on
        // how full each response is.
        pullToRefreshLayout.pullUpEnabled = true;
        pullToRefreshLayout.pullDownEnabled = true;
        fundListView = (PullableListView) findViewById(R.id.fund_list_view);
        headerContainer = (LinearLayout) findViewById(R.id.header_container);
        // The empty view is used as a list header rather than ListView's empty view. Its icon
        // opens fund search.
        emptyView = getEmptyView();
        emptyView.setBackgroundResource(R.color.white);
        final ImageView imgIcon = emptyView.findViewById(R.id.img_empty);
        imgIcon.setVisibility(View.VISIBLE);
        imgIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                WebNavigator.openFundSearch(getActivity());
            }
        });
        pullToRefreshLayout.setOnRefreshListener(refreshListener);
        fundListView.setOnItemClickListener(fundItemClickListener);
        initFundList();
        initSortHeader();
        initOptionalList();
        reloadData();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_my_optional ;
    }

    @Override
    protected void initData()
    {
    }

    @Override
    public void onViewClick(View view)
    {

    }

    @Override
    public void onHiddenChanged(boolean v)
    {
        super.onHiddenChanged(v);
    }

    @Override
    public void refreshData()
    {
        super.refreshData();
        // A full refresh re-arms the hot-fund fallback so that an empty result shows the panel
        // again.
        needReload = true;
        reloadData();
    }

    /**
     * Handles the tag passed to presenter.updateOptional. For example,
     * "managerCustSelfChoiceFund/0/3" gives flag "0" and position 3, so entry 3 of
     * optionalFundList is marked isOptional "0". Only removals ("0") are acted on here, because
     * the add path already updated its state before calling the presenter. A bad number or an
     * out-of-range position ends up in the catch block.
     */
    @Override
    public void onActionResult(String result)
    {
        try
        {
            // result has the form managerCustSelfChoiceFund/<flag>/<position>
            if (result.contains("/"))
            {
                String[] params = result.split("/");
                if ("0".equals(params[1]))
                {
                    int position = Integer.parseInt(params[2]);
                    Map<String,Object> fund = optionalFundList.get(position);
                    // This local variable shadows the fundCode field, so the field used for list
                    // requests is left unchanged.
                    String fundCode = ClickUtils.formatString(fund.get("fundCode"));
                    fund.put("isOptional","0");
                    LoginGuard.setOptionalFlag("0",fundCode);
                    optionalFundList.set(position, fund);
                    optionalAdapter.notifyDataSetChanged();
                    fundListView.removeHeaderView(emptyView);
                    // Reloads the main list with needReload false, so an empty result shows the
                    // empty header without fetching hot funds again.
                    needReload = false;
                    loadFirstPage();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initFundList()
    {
        // Column keys handed to MapListAdapter. The bind callback below then sets the code, nav,
        // rose, date and tags itself.
        HashMap<String, String> columnsMap = ClickUtils.createColumnMap("fundname", "fundCode",
                "nownav", "rose", "fundTypeName", "", "", "", "");
        fundAdapter = new MapListAdapter(getActivity(), fundList, R.layout.item_sort_list, columnsMap,
                new MapListAdapter.ItemViewListener()
                {
                    @Override
                    public void onBindView(View view, int position)
                    {
                        TextView tv_rose = view.findViewById(R.id.tv_rose);
                        TextView tv_nav = view.findViewById(R.id.tv_nav);
                        TextView tv_fundcode = view.findViewById(R.id.tv_fundcode);
                        TextView fundTypeName = view.findViewById(R.id.fund_type_name);
                        TextView tag_tv_1 = view.findViewById(R.id.tag_tv_1);
                        TextView tag_tv_2 = view.findViewById(R.id.tag_tv_2);
                        TextView nav_date = view.findViewById(R.id.nav_date);
                        // The adapter's position excludes header views, so it indexes fundList
                        // directly.
                        Map<String, Object> fund = fundList.get(position);
                        String rose = ClickUtils.formatString(fund.get("rose"));
                        String nav = ClickUtils.formatString(fund.get("nownav"));
                        String fundType = ClickUtils.formatString(fund.get("fundType"));
                        String navDate = ClickUtils.formatString(fund.get("navdate"));
                        String fundCode = ClickUtils.formatString(fund.get("fundcode"));
                        fundTypeName.setVisibility(View.VISIBLE);
                        // The type label is shown by default and hidden only when the row has no
                        // fundTypeName.
                        if(ClickUtils.isEmpty(fund.get("fundTypeName")))
                        {
                            fundTypeName.setVisibility(View.GONE);
                        }
                        tv_fundcode.setText(fundCode);
                        if (!ClickUtils.isEmpty(navDate))
                        {
                            nav_date.setText("(" + navDate + ")");
                        }
                        // Tags are reset to hidden first because rows are recycled. Only fund
                        // types "04" and "98" show them.
                        tag_tv_1.setVisibility(View.GONE);
                        tag_tv_2.setVisibility(View.GONE);
                        if("04".equals(fundType) || "98".equals(fundType))
                        {
                            tag_tv_1.setVisibility(View.VISIBLE);
                            tag_tv_2.setVisibility(View.VISIBLE);
                        }
                        // Empty values show "--". Otherwise rose gets a percent suffix, so "1.25"
                        // is shown as "1.25%".
                        if (ClickUtils.isEmpty(nav))
                        {
                            tv_nav.setText("--");
                        }
                        else
                        {
                            tv_nav.setText(nav);
                        }
                        if (ClickUtils.isEmpty(rose))
                        {
                            tv_rose.setText("--");
                        }
                        else
                        {
                            tv_rose.setText(rose + "%");
                        }
                    }
                });
        fundListView.setFocusable(false);
        fundListView.setAdapter(fundAdapter);
        fundListView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Does not clear fundList itself. The old rows are replaced when the page-1 response arrives.
     */
    private void loadFirstPage()
    {
        fundCode = ClickUtils.formatString(BaseLBFApplication.getStore().getValue("code"));
        pageIndex = 1;
        showProgress(null);
        presenter.requestFundList(pageIndex, fundCode, sortField, sortOrder);
    }

    private void initOptionalList()
    {
        // Inflated without a parent and added to optionalContainer below. It stays hidden until a
        // non-empty hot-fund response arrives.
        optionalPanel = LayoutInflater.from(getActivity()).inflate(R.layout.item_fund_optional, null);
        optionalListView = (ListView) optionalPanel.findViewById(R.id.optional_list_view);
        optionalListView.setOnItemClickListener(optionalItemClickListener);
        HashMap<String, String> columnsMap = ClickUtils.createColumnMap("fundName", "fundCode",
                "nav", "yearRose", "fundTypeName", "", "", "", "");
        optionalAdapter = new MapListAdapter(getActivity(), optionalFundList, R.layout.item_optional_list, columnsMap,
                new MapListAdapter.ItemViewListener()
                {
                    @Override
                    public void onBindView(View view, int position)
                    {
                        ImageView iconView = view.findViewById(R.id.icon_img_view);
                        TextView tag_tv_1 = view.findViewById(R.id.tag_tv_1);
                        TextView tag_tv_2 = view.findViewById(R.id.tag_tv_2);
                        TextView yearRose = view.findViewById(R.id.tv_rose);
                        TextView fundTypeName = view.findViewById(R.id.fund_type_name);
                        Map<String, Object> fund = optionalFundList.get(position);
                        final String fundCode = ClickUtils.formatString(fund.get("fundCode"));
                        String rose = ClickUtils.formatString(fund.get("yearRose"));
                        final String optionalFlag = ClickUtils.formatString(fund.get("isOptional"));
                        fundTypeName.setVisibility(View.VISIBLE);
                        if(ClickUtils.isEmpty(fund.get("fundTypeName")))
                        {
                            fundTypeName.setVisibility(View.GONE);
                        }
                        // A fund counts as a favourite if either the server flag is "1" or
                        // LoginGuard reports it as a local favourite.
                        final boolean isSelected = LoginGuard.isLocalOptional(getActivity(), fundCode);
                        if ("1".equals(optionalFlag) || isSelected)
                        {
                            iconView.setBackgroundResource(R.mipmap.icon_optional_selected);
                        }
                        else
                        {
                            iconView.setBackgroundResource(R.mipmap.icon_add_to_optional);
                        }
                        // optionalFlag, isSelected and position are captured when the row is
                        // bound, so a tap acts on the state the row showed.
                        iconView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Logged-out users only toggle the local record. The panel is
                                // redrawn and the main list reloaded without fetching hot funds
                                // again.
                                if (!LocalUserInfo.isLogin())
                                {
                                    LoginGuard.toggleLocalOptional(getActivity(), optionalFlag, isSelected, fundCode);
                                    optionalAdapter.notifyDataSetChanged();
                                    needReload = false;
                                    loadFirstPage();
                                }
                                else
                                {
                                    // Removal goes through the presenter with tag
                                    // ".../0/position", which onActionResult parses to update this
                                    // row.
                                    if ("1".equals(optionalFlag) || isSelected)
                                    {
                                        presenter.updateOptional(fundCode, "0", "managerCustSelfChoiceFund/0/" + position);
                                    }
                                    else
                                    {
                                        // Adding sets the flag locally and reloads first, then
                                        // tells the presenter. The ".../1/" tag is ignored by
                                        // onActionResult.
                                        LoginGuard.setOptionalFlag("1", fundCode);
                                        optionalAdapter.notifyDataSetChanged();
                                        needReload = true;
                                        loadFirstPage();
                                        presenter.updateOptional(fundCode, "1", "managerCustSelfChoiceFund/1/" + position);
                                    }
                                }
                            }
                        });
                        if (LoginGuard.isEmpty(rose))
                        {
                            yearRose.setText("--");
                        }
                        else
                        {
                            yearRose.setText(rose + "%");
                        }
                        // Only type "04" shows the tags here, while the main list also tags "98".
                        if ("04".equals(ClickUtils.formatString(fund.get("fundType"))))
                        {
                            tag_tv_1.setVisibility(View.VISIBLE);
                            tag_tv_2.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            tag_tv_1.setVisibility(View.GONE);
                            tag_tv_2.setVisibility(View.GONE);
                        }
                    }
                });
        optionalListView.setFocusable(false);
        optionalListView.setAdapter(optionalAdapter);
        optionalListView.setCacheColorHint(Color.TRANSPARENT);
        optionalContainer = (LinearLayout) findViewById(R.id.optional_container);
        optionalContainer.addView(optionalPanel);
        optionalPanel.setVisibility(View.GONE);
    }

    private void initSortHeader()
    {
        // The sort header is inflated here and inserted at index 0 of headerContainer, above any
        // other children.
        final LinearLayout headerView =
                (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.sort_item_layout, null);
        RelativeLayout navFormat = headerView.findViewById(R.id.nav_format_layout);
        navFormat.setVisibility(View.GONE);
        TextView textView = headerView.findViewById(R.id.nav_date_tv);
        textView.setVisibility(View.GONE);
        final TextView sortLabel = headerView.findViewById(R.id.sort_label);
        ImageView arrowImgView = headerView.findViewById(R.id.arrow_img_view);
        arrowImgView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.down_ico));
        sortLayout = headerView.findViewById(R.id.sort_layout);
        sortLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (sortDialog == null)
                {
                    sortDialog = new SortDialog(getActivity());
                }
                else
                {
                    sortDialog.show(headerView, sortField, sortOrder);
                }
            }
        });
        sortLayout.setClickable(true);
        // Created here, so the header click finds a dialog and shows it.
        sortDialog = new SortDialog(getActivity());
        sortDialog.setOnSortSelectListener(new SortDialog.OnSortSelectListener()
        {
            @Override
            public void onSortSelected(String sortName, String sortValue)
            {

                // Looks up the label at index sortName minus 1, so sortName "3" reads entry 2's
                // "NAME". If the lookup fails, the old label stays.
                try
                {
                    //获取基金排序名称
                    sortLabel.setText(ClickUtils.formatString(
                            ((Map) AppPreferences.getFundSortOptions().get(ClickUtils.parseInt(sortName)-1)).get("NAME")));
                }
                catch (Exception e)
                {

                }

                // sortValue becomes sortField and sortName becomes sortOrder, matching the
                // argument order of requestFundList. needReload is left unchanged.
                sortField = sortValue;
                sortOrder = sortName;
                fundCode = ClickUtils.formatString(BaseLBFApplication.getStore().getValue("code"));
                pageIndex = 1;
                showProgress(null);
                presenter.requestFundList(pageIndex, fundCode, sortValue, sortName);
            }
        });

        headerContainer.addView(headerView,0);
    }

    /**
     * Creates the fragment and stores the given code in its arguments under "fundCode".
     */
    public static MyFundOptionalFragment newInstance(String code)
    {
        Bundle bundle = new Bundle();
        bundle.putString("fundCode",code);
        MyFundOptionalFragment fragment = new MyFundOptionalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFundListLoaded(List<Map<String, Object>> fundList, String operationType, String optionalFlag)
    {
        // A null result is handled as an empty page.
        if (fundList == null)
        {
            fundList = new ArrayList<>();
        }
        // A flag of "1" clears LoginGuard's cached favourites.
        if ("1".equals(optionalFlag))
        {
            LoginGuard.clearOptionalCache();
        }
        pullToRefreshLayout.refreshFinish(0);
        pullToRefreshLayout.loadMoreFinish(0);
        // "APP_HOTTOPIC_1" responses fill the panel only. An empty response leaves the panel as it
        // was, which is hidden after reloadData.
        if (operationType.equals("APP_HOTTOPIC_1"))
        {
            optionalFundList.clear();
            optionalFundList.addAll(fundList);
            if (optionalFundList.size() > 0)
            {
                optionalAdapter.notifyDataSetChanged();
                optionalPanel.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // An empty first page locks both pull directions, shows the empty header and asks for
            // hot funds to fill the panel. This happens only while needReload is true.
            if (pageIndex == 1  && (fundList ==null || fundList.size()==0) && needReload)
            {
                pullToRefreshLayout.pullUpEnabled = false;
                pullToRefreshLayout.pullDownEnabled = false;
                fundListView.addHeaderView(emptyView);
                presenter.requestHotFunds();
            }
            else
            {
                pullToRefreshLayout.pullDownEnabled = true;
            }
            if (pageIndex == 1)
            {
                this.fundList.clear();
            }
            this.fundList.addAll(fundList);
            // Removing the header before re-adding it keeps it from being attached twice, for
            // example after it was already added just above.
            try
            {
                fundListView.removeHeaderView(emptyView);
            }
            catch (Exception e)
            {
            }
            // When the list is still empty, only the header is added and the adapter is not
            // notified.
            if (this.fundList != null && this.fundList.size() < 1)
            {
                fundListView.addHeaderView(emptyView);
            }
            else
            {
                fundAdapter.notifyDataSetChanged();
            }
            // Looks at the size of this page, not the total. A page with fewer than 10 items is
            // treated as the last, so 7 items turns pull-up off and 10 keeps it on.
            if (fundList.size() < 10)
            {
                pullToRefreshLayout.pullUpEnabled = false;
            }
            else
            {
                pullToRefreshLayout.pullUpEnabled = true;
            }
        }
    }
}
