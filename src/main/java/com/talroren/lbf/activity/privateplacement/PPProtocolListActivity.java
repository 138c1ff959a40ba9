/*
 * Lists the protocol documents of one product in a vertical RecyclerView. initViews sets the
 * title, takes the typed binding, installs a LinearLayoutManager and creates the presenter.
 * initData then reads the product code and sign flag from the intent extras and asks that
 * presenter for the list, so it depends on initViews having run first. The presenter answers
 * through showProtocolList, which binds a fresh adapter to the returned list.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.privateplacement.PPProtocolAdapter;
import com.talroren.lbf.bean.pp.response.RespPPProtocolList;
import com.talroren.lbf.mvp.privateplacement.impl.ProtocolListPresenterImpl;
import com.talroren.lbf.mvp.privateplacement.ProtocolListPresenter;
import com.talroren.lbf.mvp.privateplacement.ProtocolListView;
import com.talroren.lbf.databinding.ActivityListBinding;
import com.talroren.lbf.util.ClickUtils;

public class PPProtocolListActivity extends ViewActivity implements ProtocolListView{
    ActivityListBinding binding;
    ProtocolListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        super.initData();
        if(getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            String productCode = getIntent().getExtras().getString("PRODUCT_CODE");
            // The sign flag defaults to false when the extra is absent and is passed to the
            // presenter unchanged.
            boolean isShowSign = bundle.getBoolean("IS_show_sign", false);
            // An empty product code sends no request, so the list stays empty.
            if(!ClickUtils.isEmpty(productCode)){
                presenter.getProtocolList(productCode, isShowSign);
            }
        }
    }

    @Override
    protected void initListeners() {}

    @Override
    public void nextPage() {}

    @Override
    public void onClickWidget(View v){}

    @Override
    protected void initViews() {
        setTitleText("签约文件");
        binding = (ActivityListBinding) dataBinding;
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        presenter = new ProtocolListPresenterImpl(this);
    }

    @Override
    public void showProtocolList(RespPPProtocolList bean) {
        // A null response keeps whatever adapter is already set.
        if(bean==null){
            return;
        }
        PPProtocolAdapter adapter = new PPProtocolAdapter(this, bean.getList());
        binding.recyclerView.setAdapter(adapter);
    }
}
