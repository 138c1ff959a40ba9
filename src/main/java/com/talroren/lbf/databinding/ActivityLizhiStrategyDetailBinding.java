/*
 * Wraps the inflated strategy detail screen: the constructor looks up each view by id once and
 * keeps it in a public final field, and setHandler attaches one shared click listener to every
 * view whose id is in CLICK_IDS. The layout has no bound variables or observable fields, so the
 * ViewDataBinding hooks are no-ops and nothing is ever pending. inflate is the usual entry point;
 * it builds the view and passes it to the constructor with no binding component. Call setHandler
 * after construction, and again to swap listeners, since the listener is applied only at that
 * moment.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.R;
import com.talroren.lbf.view.textview.ExpandLayout;

/**
 * activity_lizhi_strategy_detail 的数据绑定：按 id 取视图；handler 接收页面上各入口的点击
 */
public class ActivityLizhiStrategyDetailBinding extends ViewDataBinding {
    /**
     * Ids that receive the shared click listener; several, such as btn_invest and tv_vsg_more,
     * have no field of their own and are reached only through this array, so a new clickable entry
     * needs its id added here.
     */
    private static final int[] CLICK_IDS = {R.id.layout_position, R.id.layout_product_info, R.id.layout_trade_rule, R.id.btn_invest, R.id.btn_show_detail, R.id.layout_invest_modify, R.id.layout_invest_more, R.id.layout_invest_redemption, R.id.tv_vsg_more};
    public final ExpandLayout expandOperationDesc;
    public final ExpandLayout expandPlanIntro;
    public final ImageView ivRefreshDocs;
    public final LinearLayout layoutChangeDocs;
    public final LinearLayout layoutFundLibrary;
    public final LinearLayout layoutOperation;
    public final LinearLayout layoutPlan;
    public final LinearLayout layoutPolicyDynamics;
    public final RelativeLayout layoutPositionDetail;
    public final LinearLayout layoutPositionModify;
    public final LinearLayout layoutProductInfo;
    public final LinearLayout layoutStageIncrease;
    public final LinearLayout layoutTags;
    public final LinearLayout layoutTradeRule;
    public final PieChart pieChart;
    public final RecyclerView recyclerDocs;
    public final RecyclerView recyclerPositionType;
    public final TextView tvBuyInfo;
    public final TextView tvCompany;
    public final TextView tvConfirmInfo;
    public final TextView tvDayRate;
    public final TextView tvDayRateLabel;
    public final TextView tvDistributionDate;
    public final TextView tvHead1Name;
    public final TextView tvHead1Unit;
    public final TextView tvHead1Val;
    public final TextView tvHead2Name;
    public final TextView tvHead2Val;
    public final TextView tvMaxDrawdown;
    public final TextView tvOperationDays;
    public final TextView tvProductIntro;
    public final TextView tvProductName;
    public final TextView tvProductTitle;
    public final TextView tvProfitInfo;
    public final TextView tvSharpeRate;
    public final TextView tvTogglePosition;
    public final TextView tvTradeRuleDesc;
    public final TextView tvVolatility;
    /**
     * Kept so setHandler can search the view tree after construction.
     */
    private final View root;
    /**
     * Last listener passed to setHandler, returned by getHandler.
     */
    private View.OnClickListener handler;

    /**
     * Each lookup returns null when the layout lacks that id, so any of these fields can be null.
     */
    public ActivityLizhiStrategyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.expandOperationDesc = root.findViewById(R.id.expand_operation_desc);
        this.expandPlanIntro = root.findViewById(R.id.expand_plan_intro);
        this.ivRefreshDocs = root.findViewById(R.id.iv_refresh_docs);
        this.layoutChangeDocs = root.findViewById(R.id.layout_change_docs);
        this.layoutFundLibrary = root.findViewById(R.id.layout_fund_library);
        this.layoutOperation = root.findViewById(R.id.layout_operation);
        this.layoutPlan = root.findViewById(R.id.layout_plan);
        this.layoutPolicyDynamics = root.findViewById(R.id.layout_policy_dynamics);
        this.layoutPositionDetail = root.findViewById(R.id.layout_position);
        this.layoutPositionModify = root.findViewById(R.id.layout_invest_modify);
        this.layoutProductInfo = root.findViewById(R.id.layout_product_info);
        this.layoutStageIncrease = root.findViewById(R.id.layout_stage_increase);
        this.layoutTags = root.findViewById(R.id.layout_tags);
        this.layoutTradeRule = root.findViewById(R.id.layout_trade_rule);
        this.pieChart = root.findViewById(R.id.pie_chart);
        this.recyclerDocs = root.findViewById(R.id.recycler_docs);
        this.recyclerPositionType = root.findViewById(R.id.recycler_position_type);
        this.tvBuyInfo = root.findViewById(R.id.tv_buy_info);
        this.tvCompany = root.findViewById(R.id.tv_company);
        this.tvConfirmInfo = root.findViewById(R.id.tv_confirm_info);
        this.tvDayRate = root.findViewById(R.id.tv_day_rate);
        this.tvDayRateLabel = root.findViewById(R.id.tv_day_rate_label);
        this.tvDistributionDate = root.findViewById(R.id.tv_distribution_date);
        this.tvHead1Name = root.findViewById(R.id.tv_head1_name);
        this.tvHead1Unit = root.findViewById(R.id.tv_head1_unit);
        this.tvHead1Val = root.findViewById(R.id.tv_head1_val);
        this.tvHead2Name = root.findViewById(R.id.tv_head2_name);
        this.tvHead2Val = root.findViewById(R.id.tv_head2_val);
        this.tvMaxDrawdown = root.findViewById(R.id.tv_max_drawdown);
        this.tvOperationDays = root.findViewById(R.id.tv_operation_days);
        this.tvProductIntro = root.findViewById(R.id.tv_product_intro);
        this.tvProductName = root.findViewById(R.id.tv_product_name);
        this.tvProductTitle = root.findViewById(R.id.tv_product_title);
        this.tvProfitInfo = root.findViewById(R.id.tv_profit_info);
        this.tvSharpeRate = root.findViewById(R.id.tv_sharpe_rate);
        this.tvTogglePosition = root.findViewById(R.id.tv_toggle_position);
        this.tvTradeRuleDesc = root.findViewById(R.id.tv_trade_rule_desc);
        this.tvVolatility = root.findViewById(R.id.tv_volatility);
        // Clearing the root's tag before setRootTag lets the framework store this binding on the
        // root, so it can later be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityLizhiStrategyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false but a real parent gives the root layout params from
        // that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_lizhi_strategy_detail, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding component is always null on this path.
        return new ActivityLizhiStrategyDetailBinding(null, root);
    }

    /**
     * Applies the same listener to every CLICK_IDS view present in the tree, skipping ids that
     * find nothing; calling it again replaces each view's listener, and passing null leaves those
     * views with no listener.
     */
    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        for (int id : CLICK_IDS) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(handler);
            }
        }
    }

    public View.OnClickListener getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Nothing is bound from expressions, so there is nothing to execute or invalidate.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings has no work for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
