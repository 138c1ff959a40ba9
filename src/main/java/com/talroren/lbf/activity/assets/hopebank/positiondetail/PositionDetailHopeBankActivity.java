/*
 * Shows one hope bank product's holding: name, code, amount and date fields, and a list of
 * investments. initViews reads "PRODUCTCODE" and builds the presenter and the list. initData
 * requests the detail, and pull-to-refresh requests it again. PositionDetailHopeBankPresenter
 * calls hideLoading on every reply or error and showDetail on success. hideLoading also ends the
 * refresh animation.
 */
package com.talroren.lbf.activity.assets.hopebank.positiondetail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.hopebank.RespXwProductAssetDetail;
import com.talroren.lbf.databinding.ActivityPositionDetailHopeBankBinding;
import com.talroren.lbf.util.StringUtil;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * 希望银行持仓详情：产品代码来自"PRODUCTCODE"，显示投资金额、收益日期和投资明细列表。
 */
public class PositionDetailHopeBankActivity extends ViewActivity {
    private ActivityPositionDetailHopeBankBinding binding;
    private PositionDetailHopeBankPresenter presenter;
    private RecycleViewAdapter adapter;
    private String productCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positiondetail_hopebank;
    }

    @Override
    protected void initViews() {
        binding = (ActivityPositionDetailHopeBankBinding) dataBinding;
        binding.setActivity(this);
        setTitleText("持仓详情");
        if (getIntent().getExtras() != null) {
            productCode = StringUtil.safeText(getIntent().getExtras().getString("PRODUCTCODE"));
        }
        presenter = new PositionDetailHopeBankPresenter(this);
        adapter = new RecycleViewAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The detail arrives in a single reply, so there is nothing more to load.
        binding.refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(PullAndRefreshLayout layout) {
                presenter.requestDetail(productCode);
            }
        });
        showLoading(null);
        presenter.requestDetail(productCode);
    }

    public void showDetail(RespXwProductAssetDetail detail) {
        binding.nameText.setText(detail.getProductName());
        binding.codeText.setText(productCode);
        binding.profitText.setText(detail.getInvAmt());
        binding.amountText.setText(detail.getIncomeDate());
        // Each reply replaces the whole list, so a refresh does not duplicate rows.
        adapter.clearItems();
        if (detail.getInvestList() != null) {
            adapter.addItems(detail.getInvestList());
        }
        adapter.notifyDataSetChanged();
        // The empty text shows when the reply has no investment list or an empty one.
        binding.emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onClickWidget(View v) {
    }
}
