/*
 * Shows the appointment success screen. The toolbar gets a success title and a hidden right
 * button. The toolbar back arrow, the OK text and the system back key all lead to the main page
 * through onBackPressed.
 */
package com.talroren.lbw.activity.product.appointment.result;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbw.activity.base.LbwViewActivity;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.SimpleTextBinding;

public class LbwAppointmentResultActivity extends LbwViewActivity {
    private SimpleTextBinding resultBinding = null;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_appointment_result;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        titleText.setText("预约成功");
        rightButton.setVisibility(View.INVISIBLE);
        // The binding must be cast into resultBinding here, before tvName is read on the next
        // lines.
        bindViews();
        backButton.setOnClickListener(this);
        resultBinding.tvName.setOnClickListener(this);
    }

    private void bindViews() {
        resultBinding = (SimpleTextBinding) binding;
    }

    @Override
    public void onBackPressed() {
        // Opens the main page with an empty bundle before the default back handling closes this
        // screen.
        navigateToPageWithData("MainActivity", new Bundle());
        super.onBackPressed();
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickWidget(View view) {
        int id = view.getId();
        // Both the back arrow and the OK text go through onBackPressed, so a tap opens the main
        // page the same way the back key does.
        if (id == R.id.iv_back || id == R.id.lbw_tv_ok) {
            onBackPressed();
        }
    }
}
