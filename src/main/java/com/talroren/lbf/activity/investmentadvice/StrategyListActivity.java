/*
 * Shows a header describing one risk level and, below it, a paged list of strategy products for
 * that level's code. The risk data arrives as a RiskMoBean in the launching Intent, and the
 * presenter loads the products. initViews wires the presenter, list, header and item clicks, then
 * requests page 1. Pull-down resets page to 1 and pull-up increments it, both reusing riskCode.
 * onStrategyListLoaded replaces or extends the products list shared with the adapter and switches
 * the pull-up and loading footer. Tapping an item passes a login check, then a product check,
 * before the detail screen opens with the product code.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyListPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyListView;
import com.talroren.lbf.activity.investmentadvice.presenter.StrategyListPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.StrategyListAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespStrategyList;
import com.talroren.lbf.bean.publics.ProductBean;
import com.talroren.lbf.bean.publics.RiskMoBean;
import com.talroren.lbf.common.product.check.BuyCallback;
import com.talroren.lbf.common.product.check.ProductCheckRequest;
import com.talroren.lbf.enums.RiskCode;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资策略列表界面
 */
public class StrategyListActivity extends ViewActivity implements StrategyListView {

    /**
     * Created in initViews with this screen as its view; its results return through
     * onStrategyListLoaded.
     */
    StrategyListPresenter presenter;

    //风险头布局控件
    RelativeLayout headerLayout;
    ImageView headerIcon;
    TextView nickNameText,infoText,holdInfoText,nameText;

    LinearLayout riskBarLayout;

    //刷新布局组件
    private PullToRefreshLayoutLbf refreshLayout;
    private PullableListView listView;
    /**
     * Number of the page last requested, starting at 1. Refresh resets it and load-more increments
     * it before the request, and onStrategyListLoaded reads it to decide between replacing and
     * appending.
     */
    private int page = 1;

    StrategyListAdapter adapter;

    /**
     * The same list instance is given to the adapter, so items are cleared and added in place
     * before notifyDataSetChanged; assigning a new list here would leave the adapter showing the
     * old one.
     */
    List<ProductBean> products = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.act_investment_advice_strategy_list;
    }

    @Override
    protected void initViews() {

        presenter = new StrategyListPresenterImpl(this);

        //下拉刷新组件
        refreshLayout = findViewById(R.id.pull_refresh_layout);
        // The loading footer and pull-up start enabled; onStrategyListLoaded turns them off when
        // the first page is empty or every item is already held.
        refreshLayout.isLoadingShow = true;
        refreshLayout.isPullUpEnable = true;

        listView = findViewById(R.id.listView);
        //添加头布局
        View view = LayoutInflater.from(this).inflate(R.layout.hd_risk_info, null);
        initHeaderViews(view);

        adapter = new StrategyListAdapter(this,products);

        listView.setAdapter(adapter);
        listView.addHeaderView(view);

        refreshLayout.setOnRefreshListener(refreshListener);

        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view, String productCode) {
                // The index the adapter reports is used directly as an index into products.
                ProductBean productBean = products.get(position);

                // The detail flow starts only once LoginGuard calls OnLogin.
                LoginGuard.checkLogin(context, new LoginCallback() {
                    @Override
                    public void OnLogin() {
                        openProductDetail(productBean);
                    }
                });
            }
        });

        try {
            if (getIntent()!=null && getIntent().getExtras()!=null){
                // Expects a RiskMoBean under "jump_data". If it is absent, the null bean throws at
                // getCode, the catch below absorbs it, and the header stays unbound and nothing is
                // loaded.
                RiskMoBean riskMoBean = (RiskMoBean) getIntent().getExtras().getSerializable("jump_data");
                // Kept in a field so refresh and load-more send the same code as the first
                // request.
                riskCode = riskMoBean.getCode();

                setTitleText("策略列表");

                //绑定数据
                bindRiskInfo(riskMoBean);

                //加载数据
                page = 1;
                // The first request always uses page 1, so its response replaces the list.
                presenter.loadStrategyList(riskCode,page);
            }

        }catch(Exception e){
            e.printStackTrace();
        }


    }

    private String riskCode;

    /**
     * Pull-down goes through onRefresh and pull-up through onLoadMore; both end in the same
     * presenter call and differ only in how page changes.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if(presenter!=null) {
                page = 1;
                presenter.loadStrategyList(riskCode,page);
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            Logger.debug(tag,"refreshLayout.isLoadingShow = "+refreshLayout.isLoadingShow);
            // Incremented before the request, so onStrategyListLoaded sees page > 1 and appends
            // instead of clearing.
            page++;
            presenter.loadStrategyList(riskCode,page);
        }
    };

    //初始化头部布局控件
    private void initHeaderViews(View view){
        headerLayout = view.findViewById(R.id.headerLayout);
        headerIcon = view.findViewById(R.id.headerIcon);
        nickNameText = view.findViewById(R.id.nickNameText);
        infoText = view.findViewById(R.id.infoText);
        riskBarLayout = view.findViewById(R.id.riskBarLayout);
        holdInfoText = view.findViewById(R.id.holdInfoText);
        nameText = view.findViewById(R.id.nameText);

    }

    //绑定风险组件数据
    private void bindRiskInfo(RiskMoBean riskMoBean){
        nickNameText.setText(riskMoBean.getNickName());
        infoText.setText(riskMoBean.getInfo());
        holdInfoText.setText(riskMoBean.getHoldInfo());
        nameText.setText(riskMoBean.getName());

        // The palette is chosen by comparing the bean's code with the RiskCode names. R3, R2 and
        // R1 each have their own colours, icon and bar shape, and any other code, null included,
        // falls back to the R0 style.
        if (RiskCode.R3.toString().equals(riskMoBean.getCode())) {
            nickNameText.setTextColor(ContextCompat.getColor(context, R.color.color_c19f62));
            infoText.setTextColor(ContextCompat.getColor(context, R.color.color_c19f62));
            headerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_c19f62d7));
            headerIcon.setBackgroundResource(R.mipmap.ic_risk_r3);
            riskBarLayout.setBackgroundResource(R.drawable.shape_bg_r3);
        } else if (RiskCode.R2.toString().equals(riskMoBean.getCode())) {
            nickNameText.setTextColor(ContextCompat.getColor(context, R.color.color_748ac2));
            infoText.setTextColor(ContextCompat.getColor(context, R.color.color_748ac2));
            headerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_747cc2d7));
            headerIcon.setBackgroundResource(R.mipmap.ic_risk_r2);
            riskBarLayout.setBackgroundResource(R.drawable.shape_bg_r2);
        } else if (RiskCode.R1.toString().equals(riskMoBean.getCode())) {
            nickNameText.setTextColor(ContextCompat.getColor(context, R.color.color_4a7ed4));
            infoText.setTextColor(ContextCompat.getColor(context, R.color.color_4a7ed4));
            headerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4a7ed4d7));
            headerIcon.setBackgroundResource(R.mipmap.ic_risk_r1);
            riskBarLayout.setBackgroundResource(R.drawable.shape_bg_r1);
        } else {
            nickNameText.setTextColor(ContextCompat.getColor(context, R.color.color_312c26));
            infoText.setTextColor(ContextCompat.getColor(context, R.color.color_312c26));
            headerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_6c6c6cd7));
            headerIcon.setBackgroundResource(R.mipmap.ic_risk_r0);
            riskBarLayout.setBackgroundResource(R.drawable.shape_bg_r0);
        }
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void nextPage() {

    }


    //校验产品后跳转策略详情
    private void openProductDetail(ProductBean bean){
        final String code = bean.getCode();
        // The check helper is built over this activity, which it receives as its second argument.
        ProductCheckRequest fundBuyHelper = new ProductCheckRequest(context,this);

        // A product without a code is ignored and nothing opens.
        if(code!=null){
            fundBuyHelper.checkProduct(code, new BuyCallback() {
                @Override
                public void onCheckPassed() {
                    Bundle bundle = new Bundle();
                    bundle.putString("INVEST_PRODUCT_CODE", code);
                    // Runs only after checkProduct reports onCheckPassed; the detail screen reads
                    // the code under "INVEST_PRODUCT_CODE".
                    openActivityWithBundle(StrategyDetailActivity.class.getName(), bundle);
                }
            });
        }
    }

    @Override
    public void onStrategyListLoaded(RespStrategyList response) {
        // Both indicators are stopped first, so the spinner ends even when the response is null.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);

        if(response==null){
            return;
        }

        List<ProductBean> productBeans = response.getList();
        // An empty first page disables pull-up and the footer, and the items already held are left
        // as they are.
        if(page==1 && (productBeans==null || productBeans.size()==0)){
            refreshLayout.isLoadingShow = false;
            refreshLayout.isPullUpEnable = false;
        }else {
            refreshLayout.isPullUpEnable = true;
            // A first page, from the initial load or a refresh, replaces the list instead of
            // extending it.
            if(page==1){
                products.clear();
            }

            if(productBeans!=null && productBeans.size()!=0){
                products.addAll(productBeans);
                // Example: with total 25 and 25 items held, isLoadingShow is turned off as no more
                // items remain.
                if(products.size()>=response.getTotal()){
                    refreshLayout.isLoadingShow = false;
                }

                // The adapter is notified only when items were actually added.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
