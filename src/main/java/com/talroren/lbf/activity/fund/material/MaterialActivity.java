/*
 * Shows a fund's profile: name, code, type, founding date, share count, managing parties, report
 * date, investment proportion and strategy. initViews reads the product id from the intent, and
 * initListeners sends one qryMaterialInfo request through MaterialPresenterImpl. The reply comes
 * back through showMaterial, which fills the text views. The proportion and strategy fields each
 * switch between a text view and an empty placeholder.
 */
package com.talroren.lbf.activity.fund.material;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.bean.fund.MaterialInfoBean;
import com.talroren.lbf.databinding.MaterialActivityBindingBase;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金概况
 */
public class MaterialActivity extends ViewActivity
        implements MaterialView {
    private MaterialActivityBindingBase binding;
    private MaterialPresenterImpl presenter;
    private TextView fundNameText;
    private TextView fundCodeText;
    private TextView fundTypeText;
    private TextView foundDateText;
    private TextView shareText;
    private TextView reportDateText;
    private TextView fundManagerText;
    private TextView entrustText;
    private TextView managerText;
    String proId;

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        fundNameText = binding.fundNameText;
        fundCodeText = binding.fundCodeText;
        fundTypeText = binding.fundTypeText;
        foundDateText = binding.foundDateText;
        shareText = binding.shareText;
        reportDateText = binding.reportDateText;
        fundManagerText = binding.fundManagerText;
        entrustText = binding.entrustText;
        managerText = binding.managerText;
    }

    @Override
    protected void initViews() {
        setTitleText("基金概况");
        binding = (MaterialActivityBindingBase) dataBinding;
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The extra is read under the lowercase key "proid". Without extras, proId stays null
            // and the request is sent with it unset.
            proId = CommonUtils.toTrimmedString(bundle.get("proid"));
        }
        presenter = new MaterialPresenterImpl(this);
        List<String> list = new ArrayList<String>();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // The request tag "qryMaterialInfo" is the respId that
        // MaterialPresenterImpl.handleResponse matches to call showMaterial.
        final FunDetailBean req = new FunDetailBean("qryMaterialInfo", ResourceUtils.getString2(2131755971));
        req.setProId(proId);
        presenter.requestMaterial(req);
    }

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    public void showMaterial(MaterialInfoBean response) {
        if (response != null) {
            // Only a "000" reply fills the screen. Any other code is shown as a toast with the
            // reply's message.
            if ("000".equals(response.getRespCode())) {
                fundNameText.setText(response.getFundName());
                fundCodeText.setText(response.getFundCode());
                fundTypeText.setText(response.getFundType());
                foundDateText.setText(response.getFoundDate());
                // Example: a share of "3.2" is shown as "3.2亿份". The report date is wrapped in
                // full-width parentheses after the "截止至：" label.
                shareText.setText(response.getShare() + "亿份");
                fundManagerText.setText(response.getFundManagePer());
                entrustText.setText(response.getFundEntrustPer());
                managerText.setText(response.getFundManagerPer());
                reportDateText.setText("（截止至：" + response.getReportDate() + "）");
                // Empty investment text shows the placeholder view and hides the text view.
                // Otherwise the reverse, and the text is set.
                if (CommonUtils.isEmpty(response.getInvestmentProp())) {
                    binding.investmentPropEmpty.setVisibility(View.VISIBLE);
                    binding.investmentPropText.setVisibility(View.GONE);
                } else {
                    binding.investmentPropEmpty.setVisibility(View.GONE);
                    binding.investmentPropText.setVisibility(View.VISIBLE);
                    binding.investmentPropText.setText(response.getInvestmentProp());
                }

                if (CommonUtils.isEmpty(response.getInvestmentStrat())) {
                    binding.investmentStratEmpty.setVisibility(View.VISIBLE);
                    binding.investmentStratText.setVisibility(View.GONE);
                } else {
                    binding.investmentStratEmpty.setVisibility(View.GONE);
                    binding.investmentStratText.setVisibility(View.VISIBLE);
                    binding.investmentStratText.setText(response.getInvestmentStrat());
                }
            } else {
                AppUtil.showToastMessage(getApplication(), response.getRespMessage());
            }
        }
    }
}
