/*
 * Loads and lists funds related to one product. initViews reads a product code from the launching
 * intent's extras under "jump_data", builds a request from it and passes it to a presenter. The
 * presenter calls showFundList with the reply, which fills a vertical RecyclerView. If the intent
 * has no extras, no request is made and the list stays empty.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.FundAlternateLibraryPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.FundAlternateLibraryView;
import com.talroren.lbf.activity.investmentadvice.presenter.FundAlternateLibraryPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.FundAlternateLibraryAdapter;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespFundList;

public class FundAlternateLibraryActivity extends ViewActivity implements FundAlternateLibraryView {
    FundAlternateLibraryPresenter presenter;
    ReqInvestAdvisorInfo request;
    RecyclerView recyclerView;

    @Override
    public void showFundList(RespFundList entity) {
        // A null reply or a null list leaves the current adapter in place. On first load there is
        // none yet, so the screen shows no rows.
        if(entity==null){
            return;
        }
        if(entity.getList()==null){
            return;
        }
        // Each reply builds a new adapter that replaces the previous one, so the list shows only
        // the latest result rather than adding to it.
        FundAlternateLibraryAdapter adapter=new FundAlternateLibraryAdapter(this,entity.getList());
        recyclerView.setAdapter(adapter);
    }

    @Override

    protected void initViews() {
        setTitleText("基金备选库");

        presenter=new FundAlternateLibraryPresenterImpl(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);

        if(getIntent()!=null && getIntent().getExtras()!=null){
            String productCode=getIntent().getExtras().getString("jump_data");
            // The trade type and the base of the URL come from the same string resource. The URL
            // differs only by the appended productCode query parameter.
            String tradeType=getResources().getString(R.string.api_product_querySameFundList);
            String URL=getResources().getString(R.string.api_product_querySameFundList)+"?productCode="+productCode;

            request = new ReqInvestAdvisorInfo(tradeType,URL,false);

            presenter.queryFundList(request);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_alternate_library;
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void nextPage() {

    }
}
