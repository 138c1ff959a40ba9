/*
 * Shows a paged, filterable list of short-term products with a four-tab dropdown filter and
 * pull-to-refresh paging. At start it asks the presenter for the filter conditions. When they
 * arrive, it builds the menu and fetches the first page of products. Every product query copies
 * the current sort, period, product type, minimum amount and page fields into one reused request
 * object, and each page received is appended to the products list that backs the adapter. Changing
 * a filter, pulling down, or confirming the qualified-investor dialog clears the list and fetches
 * again from page 1, while pulling up fetches the next page.
 */
package com.talroren.lbf.activity.ldb.shortterm;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.bean.fixed.FilterConditionsBean;
import com.talroren.lbf.bean.fixed.FixedIncomeListBean;
import com.talroren.lbf.bean.fixed.ReqFixedIncomeBean;
import com.talroren.lbf.databinding.PullableListBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.dropdown.DropdownMenuAdapter;
import com.talroren.lbf.widget.selection.DropdownSelection;
import com.talroren.widgets.dropdownmenu.DropDownMenu;
import com.talroren.widgets.dropdownmenu.listener.OnMenuSelectedListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Serves as the presenter's view, so callbacks such as showFilter and showProducts arrive here,
 * and it also listens to the dropdown menu for filter changes.
 */
public class ShortTermMainActivity extends ViewActivity
        implements ShortTermView,
        OnMenuSelectedListener {

    private DropDownMenu dropDownMenu;

    private PullableListView listView;
    private PullToRefreshLayoutLbf refreshLayout;
    private View emptyView;
    private PullableListBinding binding;

    /**
     * Maps each sort label in the first tab to the sortType value sent in the request;
     * initFilterMenu fills it.
     */
    ArrayMap<String, String> sortOptions = new ArrayMap<>();

    /**
     * Maps period labels to the codes "0" to "3" sent as the period value; 不限 has no entry.
     */
    ArrayMap<String, String> periodOptions = new ArrayMap<>();

    /**
     * Maps product type labels to request values, with both taken from the server's filter
     * response.
     */
    ArrayMap<String, String> productTypeOptions = new ArrayMap<>();

    /**
     * Maps minimum amount labels to the codes "0" to "3".
     */
    ArrayMap<String, String> amountOptions = new ArrayMap<>();

    private ShortTermPresenter presenter;

    private ProductAdapter adapter;
    /**
     * 产品列表
     */
    private ArrayList<FixedIncomeListBean.RegularProcuctBean> products;

    /**
     * 请求
     */
    private ReqFixedIncomeBean request;

    /**
     * Starts at "default", the same value the 综合排序 label maps to in sortOptions.
     */
    private String sortType = "default";

    /**
     * Set from the launching intent's "period" extra and left null when there are no extras; it
     * also picks the period item shown first in the menu.
     */
    private String period;

    private String productType;

    private String minAmount;

    /**
     * Page numbers start at 1; the value goes back to 1 whenever the list is rebuilt and goes up
     * by one on each load-more.
     */
    private int pageIndex = 1;

    /**
     * Kept as a string because the request takes strings; updateProductList also parses it to spot
     * the last page.
     */
    private String pageCount = "15";
    /**
     * Pull-down empties the list and restarts from page 1, so the new first page replaces the old
     * rows instead of being appended; pull-up asks for the next page, which showProducts appends.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            pageIndex = 1;
            products.clear();
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            fetchProducts();
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            pageIndex++;
            fetchProducts();
        }
    };

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pullable_list;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Copies the current paging and filter fields into the shared request before every call, so
     * the latest selections are always sent; the reply comes back through the presenter to
     * showProducts.
     */
    public void fetchProducts() {
        request.setPageIndex(pageIndex + "");
        request.setPageCount(pageCount);
        request.setSortType(sortType);
        request.setProductType(productType);
        request.setMinAmountValue(minAmount);
        request.setPriodValue(period);
        presenter.loadProducts(request);
    }

    /**
     * 请求成功后从第一页重新加载数据
     */
    @Override
    public void reloadData() {
        // Closes the qualification web dialog opened from a row click before the list restarts.
        WebDialogUtils.dismissDialog();
        pageIndex = 1;
        products.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        fetchProducts();
    }

    /**
     * Returns -1 for null, blank or unparsable input and truncates decimals, e.g. "2" gives 2,
     * "2.7" gives 2, "" gives -1 and "abc" gives -1.
     */
    public int toIntValue(Object o) {
        try {
            if (null == o || CommonUtils.toTrimmedString(o).equals("")) {
                return -1;
            }
            return CommonUtils.toTrimmedString(o).equals("") ? 0 : new BigDecimal(o.toString()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 关闭通用刷新器
     */
    @Override
    public void finishRefresh() {
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Reads binding, which initViews assigns, so this method depends on initViews having run
        // first.
        dropDownMenu = binding.dropDownMenu;
        listView = binding.listView;
        //上拉刷新和下拉加载设置
        refreshLayout = binding.refreshLayout;
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        // Built once; it is shown as a list header only while the accumulated list is empty.
        emptyView = createIconToastView("暂无相关产品，看看其他产品吧。", R.drawable.icon_toast_empty);
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));

        // Starts the load chain: the filter response leads to showFilter, which builds the menu
        // and then requests the first product page.
        presenter.requestFilters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DropdownSelection is a shared singleton, so its recorded selection is cleared when this
        // screen is destroyed.
        DropdownSelection.getInstance().clear();
    }

    @Override
    protected void initViews() {
        setTitleText("短期理财");
        // The adapter reads this same list, so it must stay the same instance and only ever be
        // cleared or appended to.
        products = new ArrayList<>();
        binding = (PullableListBinding) dataBinding;
        presenter = new ShortTermPresenterImpl(this);
        // One request object serves every page and filter change; fetchProducts overwrites its
        // fields before each call.
        request = new ReqFixedIncomeBean("qryFixedData", ResourceUtils.getString2(R.string.fixed_data_default));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If there are extras but no "period" key, the value defaults to "0"; if there are no
            // extras at all, it stays null.
            period = extras.getString("period", "0");
        }
    }

    private void initFilterMenu(FilterConditionsBean filterConditionsBean) {
        String[] titles = new String[]{"综合排序", "投资期限", "产品类型", "起购金额"};
        sortOptions.put("综合排序", "default");
        sortOptions.put("收益率最高", "profitRate");

        ArrayList<String> items0 = new ArrayList<>();
        items0.add("综合排序");
        items0.add("收益率最高");

        // Each period code is one less than the index of its label in items1, because items1
        // starts with 不限.
        periodOptions.put("3个月内", "0");
        periodOptions.put("3-6个月", "1");
        periodOptions.put("6-12个月", "2");
        periodOptions.put("12个月以上", "3");

        ArrayList<String> items1 = new ArrayList<>();
        items1.add("不限");
        items1.add("3个月内");
        items1.add("3-6个月");
        items1.add("6-12个月");
        items1.add("12个月以上");

        // Product-type items come from the server; handleResponse calls showFilter only when this
        // list is non-null.
        ArrayList<FilterConditionsBean.ProductTypeBean> ptbs = filterConditionsBean.getList();
        ArrayList<String> items2 = new ArrayList<>();
        items2.add("不限");
        for (FilterConditionsBean.ProductTypeBean opt : ptbs) {
            productTypeOptions.put(opt.getInputText(), opt.getInputValue());
            items2.add(opt.getInputText());
        }

        amountOptions.put("0 -1千", "0");
        amountOptions.put("1千-1万", "1");
        amountOptions.put("1万-5万", "2");
        amountOptions.put("5万以上", "3");

        ArrayList<String> items3 = new ArrayList<>();
        items3.add("不限");
        items3.add("0 -1千");
        items3.add("1千-1万");
        items3.add("1万-5万");
        items3.add("5万以上");


        sortType = "default";

        // toIntValue turns a missing period into -1, so the initial position set below becomes 0.
        int initPos = toIntValue(period);

        DropdownMenuAdapter.Builder builder = new DropdownMenuAdapter.Builder();
        builder.setContext(getApplication());
        builder.setTitles(titles);
        builder.setListener(this);
        builder.addFirstItems(items0);
        builder.addSecondItems(items1);
        builder.addThirdItems(items2);
        builder.addFourthItems(items3);

        // The +1 skips the leading 不限 item: period "2" gives 2 + 1 = 3, the index of "6-12个月" in
        // items1, and a null period gives -1 + 1 = 0, which is 不限.
        builder.setInitialPosition(initPos + 1);

        DropdownMenuAdapter adapter1 = builder.build();

        dropDownMenu.setMenuAdapter(adapter1);

        // The first product page is requested only after the menu exists, so the filters and the
        // list start in step.
        fetchProducts();
    }

    /**
     * Receives only the page just loaded, because showProducts has already appended it to
     * products; list is used only to judge whether more pages remain.
     */
    private void updateProductList(ArrayList<FixedIncomeListBean.RegularProcuctBean> list) {
        if (null == adapter) {
            adapter = new ProductAdapter();
            listView.setAdapter(adapter);
        }
        try {
            // The empty header is removed on every update so it is never added twice, and any
            // exception from the removal is ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // An empty accumulated list shows the empty header on a white background; otherwise the
        // adapter is refreshed and the normal background is restored.
        if (null != products && products.size() < 1) {
            listView.addHeaderView(emptyView);
            binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.white_fe));
        } else {
            adapter.notifyDataSetChanged();
            binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.bc));
        }

        //判断是否继续加载
        if (list.size() < CommonUtils.toInt((Object) pageCount)) {
            // A page shorter than pageCount is treated as the last page: with "15", a page of 12
            // items disables pull-up, while a full page of 15 keeps it enabled.
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    /**
     * 筛选项
     */
    @Override
    public void showFilter(FilterConditionsBean bean) {
        initFilterMenu(bean);
    }

    @Override
    public void showProducts(FixedIncomeListBean productList) {
        // Both refresh indicators are stopped because this response may answer either a pull-down
        // or a pull-up.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // Appended before updateProductList runs, since the adapter and the empty check both read
        // products.
        products.addAll(productList.getProductList());
        updateProductList(productList.getProductList());
    }

    @Override
    public void onMenuSelected(int position, String selectedIndex0, String selectedIndex1) {

        String title;
        // The chosen label, tab index and tab title are read from the shared DropdownSelection
        // singleton, not from this callback's index arguments.
        dropDownMenu.setTabText(DropdownSelection.getInstance().selectedText);
        // position names the tab, with 0 for sort, 1 for period, 2 for product type and 3 for
        // minimum amount; each case maps the chosen label through its option map into the matching
        // request field.
        switch (position) {
            case 0:
                title = "综合排序";
                sortType = CommonUtils.toTrimmedString(sortOptions.get(DropdownSelection.getInstance().selectedText));
                break;
            case 1:
                title = "投资期限";
                period = CommonUtils.toTrimmedString(periodOptions.get(DropdownSelection.getInstance().selectedText));
                break;
            case 2:
                title = "产品类型";
                productType = CommonUtils.toTrimmedString(productTypeOptions.get(DropdownSelection.getInstance().selectedText));
                break;
            case 3:
                title = "起购金额";
                minAmount = CommonUtils.toTrimmedString(amountOptions.get(DropdownSelection.getInstance().selectedText));
                break;
            default:
                title = "";

        }
        // Choosing 综合排序 or 不限 returns the tab to its default title; any other choice shows the
        // chosen tab title.
        if ("综合排序".equals(DropdownSelection.getInstance().selectedText) || "不限".equals(DropdownSelection.getInstance().selectedText)) {
            dropDownMenu.updateTab(DropdownSelection.getInstance().tabIndex, title, true);
        } else {
            dropDownMenu.updateTab(DropdownSelection.getInstance().tabIndex, DropdownSelection.getInstance().tabTitle, false);
        }

        // A filter change restarts from page 1 with an empty list, the same as a pull-down
        // refresh.
        pageIndex = 1;
        products.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        fetchProducts();
    }

    @Override
    public void hideLoading4() {

    }

    /**
     * Holds a row's child views so that reused rows skip the findViewById lookups.
     */
    class ViewHolder {
        private TextView nameText;
        private TextView typeText;
        private ImageView levelIcon;
        private TextView rateText;
        private TextView rateLabelText;
        private TextView periodText;

        private TextView buyStateText;
        private ImageView stateIcon;
        private LinearLayout container;

        private TextView rateTypeText;
        private TextView minAmountText;
        private TextView unqualifiedText;

        private TextView toBuyText;
    }

    /**
     * Rows are read directly from products; getItem returns null and getItemId returns 0, so rows
     * cannot be looked up through them.
     */
    class ProductAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return null == products ? 0 : products.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            View view = contentView;
            ViewHolder holder = null;
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // stored in the view's tag is reused.
            if (contentView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getApplication()).inflate(R.layout.page_fixed_list_item, null);
                holder.nameText = (TextView) view.findViewById(R.id.productName);
                holder.typeText = (TextView) view.findViewById(R.id.productType);
                holder.levelIcon = (ImageView) view.findViewById(R.id.propertyFlg);
                holder.rateText = (TextView) view.findViewById(R.id.incomeRate);
                holder.rateLabelText = (TextView) view.findViewById(R.id.tv_rate_label);
                holder.periodText = (TextView) view.findViewById(R.id.period);
                holder.stateIcon = (ImageView) view.findViewById(R.id.iconFlg);
                holder.buyStateText = (TextView) view.findViewById(R.id.buyState);
                holder.buyStateText = (TextView) view.findViewById(R.id.buyState);
                holder.rateTypeText = (TextView) view.findViewById(R.id.tv_rate_type);
                holder.minAmountText = (TextView) view.findViewById(R.id.tv_min_amount);
                holder.unqualifiedText = (TextView) view.findViewById(R.id.unqualified_tv);
                holder.container = (LinearLayout) view.findViewById(R.id.layout0);
                holder.toBuyText = (TextView) view.findViewById(R.id.tv_to_buy);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Binds only when the position is inside the list; a row whose position is out of
            // range keeps whatever it showed before.
            if (products.size() > position) {
                FixedIncomeListBean.RegularProcuctBean bean = products.get(position);

                holder.nameText.setText(bean.getRegularProductName());
                holder.typeText.setText(bean.getRegularProductTypeName());
                // Product type "7" shows a yield range made from the start and end rates, e.g.
                // "4.0 - 5.5"; every other type shows the single income rate.
                if ("7".equals(bean.getProductType1())) {
                    String rate = StringUtils.concat(bean.getStartYieldRate(), " - ", bean.getEndYieldRate());
                    holder.rateText.setText(rate);
                } else {
                    holder.rateText.setText(bean.getIncomeRate());
                }
                holder.periodText.setText(bean.getProductPriod());
                holder.buyStateText.setText(bean.getBuyStateName());
                holder.rateTypeText.setText(bean.getIncomeRateTypeName());

                String minAmount;
                // Groups whole amounts by thousands, so a minimum of "50000" becomes "50,000元起"; a
                // value BigDecimal cannot parse is shown as received.
                try {
                    BigDecimal bigDecimal = new BigDecimal(bean.getMinAmt());
                    DecimalFormat df2 = new DecimalFormat("###,###,###");
                    minAmount = df2.format(bigDecimal);
                } catch (Exception e) {
                    minAmount = bean.getMinAmt();
                }
                holder.minAmountText.setText(minAmount + "元起");

                final String productId = bean.getRegularProductId();
                String productLevel = bean.getCustLevelTag();
                String buyState = bean.getBuyState();
                // Customer level tag "2" shows the hot badge; any other value hides it.
                if ("2".equals(productLevel)) {
                    holder.levelIcon.setImageResource(R.mipmap.ic_fixed_hot);
                    holder.levelIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.levelIcon.setVisibility(View.GONE);
                }
                // Flag "N" hides the rate and its label and shows the unqualified notice instead;
                // the click handler below checks the same flag.
                if ("N".equals(bean.getQualifiedInvestorFlag())) {
                    holder.unqualifiedText.setVisibility(View.VISIBLE);
                    holder.rateLabelText.setVisibility(View.GONE);
                    holder.rateText.setVisibility(View.GONE);
                } else {
                    holder.unqualifiedText.setVisibility(View.GONE);
                    holder.rateLabelText.setVisibility(View.VISIBLE);
                    holder.rateText.setVisibility(View.VISIBLE);
                }
                // Buy state "2" greys the state text and shows the to-buy text, "1" marks the row
                // as on sale in red, and "3" greys the whole row as done; only "2" shows
                // toBuyText.
                if ("2".equals(buyState)) {
                    holder.buyStateText.setEnabled(false);
                    holder.buyStateText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.nameText.setTextColor(getResources().getColor(R.color.ic));
                    holder.rateText.setTextColor(getResources().getColor(R.color.red_b0));
                    holder.rateLabelText.setTextColor(getResources().getColor(R.color.red_b0));
                    holder.periodText.setTextColor(getResources().getColor(R.color.ic));
                    holder.stateIcon.setImageResource(R.drawable.ic_fixed_purchase);
                    holder.toBuyText.setText(bean.getToBuy());
                    holder.toBuyText.setVisibility(View.VISIBLE);
                } else if ("1".equals(buyState)) {
                    holder.buyStateText.setEnabled(true);
                    holder.buyStateText.setTextColor(getResources().getColor(R.color.red_b0));
                    holder.nameText.setTextColor(getResources().getColor(R.color.ic));
                    holder.rateText.setTextColor(getResources().getColor(R.color.red_b0));
                    holder.rateLabelText.setTextColor(getResources().getColor(R.color.red_b0));
                    holder.periodText.setTextColor(getResources().getColor(R.color.ic));
                    holder.stateIcon.setImageResource(R.drawable.ic_fixed_on_sale);
                    holder.toBuyText.setVisibility(View.GONE);
                } else if ("3".equals(buyState)) {
                    holder.buyStateText.setEnabled(false);
                    holder.buyStateText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.nameText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.rateText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.rateLabelText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.periodText.setTextColor(getResources().getColor(R.color.wathet3));
                    holder.stateIcon.setImageResource(R.drawable.ic_fixed_done);
                    holder.toBuyText.setVisibility(View.GONE);
                }

                // A new listener is set on every bind so it captures the bean and productId for
                // the row's current position.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unqualified investors get a web dialog instead of navigation, and
                        // confirming it runs QualifyCallback.
                        if ("N".equals(bean.getQualifiedInvestorFlag())) {
                            WebDialogUtils.showWebDialog(ShortTermMainActivity.this, bean.getQualifiedInvestorUrl(), new QualifyCallback());
                        } else {
                            Bundle bundle = new Bundle();
                            // The target screen and bundle key depend on the product type: LDB
                            // passes productId, FUND and BROKER pass proId, and SYPZ passes
                            // productCode. FUND also goes through the login check with a template
                            // URL, and any other type does nothing.
                            if ("LDB".equals(bean.getRegularProductType())) {
                                bundle.putString("productId", productId);
                                jumpToPage("detail.ProfitDetailActivity", bundle);
                            } else if ("FUND".equals(bean.getRegularProductType())) {
                                bundle.putString("proId", productId);
                                jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, bean.getProdPackTemUrl());
                            } else if ("BROKER".equals(bean.getRegularProductType())) {
                                bundle.putString("proId", productId);
                                jumpToPage(SecuritiesTraderActivity.class.getName(), bundle);
                            } else if ("SYPZ".equals(bean.getRegularProductType())) {
                                bundle.putString("productCode", productId);
                                jumpToPage(InComeDetailActivity.class.getName(), bundle);
                            }
                        }

                    }
                });
            }
            return view;
        }
    }

    /**
     * On confirm, requestInit sends a request whose successful reply makes the presenter call
     * reloadData, which reloads the list from page 1.
     */
    class QualifyCallback implements WebDialogUtils.WebDialogListener {

        @Override
        public void onConfirm() {
            presenter.requestInit();
        }

        @Override
        public void onCancel() {
            //IGONRE
        }
    }
}
