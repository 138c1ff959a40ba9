/*
 * Shows the banks supported for a product type as a sectioned list. initViews reads the product
 * type from the launching intent. initListeners asks the presenter for the list when a type is
 * present. The presenter calls back showBankList with the flattened rows, which go to a
 * BankCardListAdapter on the ListView. The back button in the custom action bar closes the screen.
 */
package com.talroren.lbf.activity.my.bankcard.prompt;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.equity.bank.BankCardListAdapter;
import com.talroren.lbf.bean.net.RespQryBankListDescItem;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 各银行提示
 */
public class BankcardPromptActivity extends ViewActivity implements BankcardPromptView {
    private BankcardPromptPresenter presenter = null;
    private ListView bankListView = null;
    /**
     * Product type sent with the request; stays null when the intent carries no extras, and then
     * no request is made.
     */
    private String proType = null;

    @Override
    protected void initActionBar() {
        super.initActionBar();
        actionBar.setCustomView(R.layout.actionbar);
        TextView textView = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_back);
        textView.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Relies on initViews having run first, since that is where presenter is created and
        // proType is set.
        if (null != proType) {
            showLoading((String) null);
            presenter.requestBankList(proType);
        }
    }

    /**
     * 显示银行列表
     */
    @Override
    public void showBankList(ArrayList<RespQryBankListDescItem> list) {
        BankCardListAdapter adapter = new BankCardListAdapter(this, list, 2);
        bankListView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_prompt;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        bankListView = (ListView) findViewById(R.id.bankcard_prompt_lv);
    }

    @Override
    public void onClickWidget(View view) {
        int id = view.getId();
        if (id == R.id.actionbar_back) {
            onBackPressed();
        }
    }

    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString2(R.string.bankcard_prompt));
        presenter = new BankcardPromptPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            proType = bundle.getString("proType");
            // The combined value "L,F" is sent to the server as "ALL"; any other value is sent
            // unchanged.
            if ("L,F".equals(proType)) {
                proType = "ALL";
            }
        }
    }
}
