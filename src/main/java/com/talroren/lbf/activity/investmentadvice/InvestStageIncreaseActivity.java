/*
 * Shows the stage-increase list of one investment-advice product. initViews sets up the list,
 * reads the product code from the "jump_data" extra and asks StageIncreasePresenter to load from
 * the host_stage_increase address with that code as a productCode query parameter. showProductRose
 * then fills the list from the response.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.StageIncreasePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StageIncreaseView;
import com.talroren.lbf.activity.investmentadvice.presenter.StageIncreasePresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.LiZhiStageIncreaseAdapter;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespProductRoseList;

public class InvestStageIncreaseActivity extends ViewActivity implements StageIncreaseView {
    RecyclerView recyclerView;
    StageIncreasePresenter stagePresenter;

    @Override
    public void nextPage() {

    }

    /**
     * The request starts here rather than in initData; without extras it is never sent and the
     * list stays empty.
     */
    @Override
    protected void initViews() {
        setTitleText("阶段涨幅");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_dataList);
        recyclerView.setLayoutManager(layoutManager);

        stagePresenter = new StageIncreasePresenterImpl(this);

        if (getIntent() == null || getIntent().getExtras() == null) return;
        String productCode = getIntent().getExtras().getString("jump_data");
        // The full address is the host string plus ?productCode= and the code; the request object
        // also gets the bare host string.
        String stageIncreaseUrl = getResources().getString(R.string.host_stage_increase) + "?productCode=" + productCode;

        ReqInvestAdvisorInfo params = new ReqInvestAdvisorInfo(
                getResources().getString(R.string.host_stage_increase),
                stageIncreaseUrl,
                false);
        stagePresenter.loadProductRose(params);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lizhi_stage_increase;
    }

    /**
     * A null response or a null list is ignored; otherwise a new adapter replaces whatever the
     * list showed.
     */
    @Override
    public void showProductRose(RespProductRoseList productRose) {
        if (productRose == null || productRose.getList() == null) return;

        LiZhiStageIncreaseAdapter adapter = new LiZhiStageIncreaseAdapter(this, productRose.getList());
        recyclerView.setAdapter(adapter);
    }
}
