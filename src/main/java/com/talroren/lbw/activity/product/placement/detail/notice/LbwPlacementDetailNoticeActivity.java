/*
 * Shows a product's notice sections as a plain two-line list. initToolbar creates the presenter,
 * the typed binding and an adapter backed by productList. initView then reads PRODUCT_CODE from
 * the launching intent and asks the presenter to load notices. The presenter answers through
 * showNotice, which turns the response's section list into product details and swaps them into the
 * adapter. Both initView and showNotice use objects created in initToolbar, so they rely on
 * initToolbar having run first.
 */
package com.talroren.lbw.activity.product.placement.detail.notice;

import android.os.Bundle;
import android.view.View;

import app.list.plain.PlainListAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.LbwProductDetailActivity;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundNotice;
import com.talroren.lbw.bean.product.common.LbwProductDetail;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ListOnlyBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwPlacementDetailNoticeActivity extends LbwProductDetailActivity implements
        NoticeView {
    private NoticePresenter presenter;
    private PlainListAdapter adapter;
    private ListOnlyBinding binding;
    private List<LbwProductDetail> productList;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_placement_detail_notice_child;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // get() accepts an extra of any type, and toSafeString turns it into a string. Without
            // extras no request is sent and the list stays empty.
            String productCode = AppUtils.toSafeString(extras.get("PRODUCT_CODE"));
            presenter.loadNotice(productCode);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        presenter = new NoticePresenter(this);
        // The cast assumes this screen's layout produces a ListOnlyBinding.
        binding = (ListOnlyBinding) super.binding;
        titleText.setText(getString(R.string.lbw_tv_notice_title));
        productList = new ArrayList<>();
        adapter = new PlainListAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_commen_2t_h_item, productList);
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showNotice(Object data) {
        // Any other data type is ignored, so the list keeps its previous content.
        if (data instanceof LbwRespGetPvoFundNotice) {
            LbwRespGetPvoFundNotice resp = (LbwRespGetPvoFundNotice) data;
            // toProductDetails converts the sections, and replaceItems replaces the whole list
            // rather than appending to it.
            adapter.replaceItems(toProductDetails(resp.getSectionList()));
        }
    }
}
