/*
 * Appointment booking screen. initIntent reads the product code, type and name from extras,
 * keeping empty strings when they are absent. initView shows the name read-only next to the user's
 * phone numbers and creates the presenter, and the submit button sends code and type through it.
 * The presenter reports back through onAppointmentResult, which toggles the loading view and, on
 * success, moves to the result page.
 */
package com.talroren.lbw.activity.product.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.talroren.lbw.activity.base.LbwViewActivity;
import com.talroren.lbw.activity.product.appointment.result.LbwAppointmentResultActivity;
import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;
import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.activity.product.base.appointment.AppointmentView;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AppointmentBinding;

/**
 * 预约购买：产品代码、类型、名称来自"PRODUCT_CODE"、"PRODUCT_TYPE"、"PRODUCT_NAME"，提交后进入预约成功页。
 */
public class LbwAppointmentActivity extends LbwViewActivity implements AppointmentView {
    private AppointmentBinding appointmentBinding;
    private AppointmentPresenter presenter;
    /**
     * Start as empty strings so a missing extras bundle still leaves non-null values for the
     * presenter call.
     */
    private String productCode = "";
    private String productType = "";
    private String productName = "";

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_appointment;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productCode = AppUtils.toSafeString(extras.getString("PRODUCT_CODE"));
            productType = AppUtils.toSafeString(extras.getString("PRODUCT_TYPE"));
            productName = AppUtils.toSafeString(extras.getString("PRODUCT_NAME"));
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.lbw_tv_appointment));
    }

    @Override
    public void initView() {
        appointmentBinding = (AppointmentBinding) binding;
        // Created in initView, so submit relies on initView having run before the listeners fire.
        presenter = new AppointmentPresenterImpl(this);
        appointmentBinding.edtName.setText(productName);
        // The name comes from the caller and cannot be edited here.
        appointmentBinding.edtName.setTextEnable(false);
        appointmentBinding.tvPhone.setText(LbwLocalUserInfo.getPhone());
        appointmentBinding.linePhone.setText(LbwLocalUserInfo.getCallPhone());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Both views use this activity as their listener, so clicks arrive in onClickWidget.
        appointmentBinding.tvSubmit.setOnClickListener(this);
        appointmentBinding.imgCancel.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        if (view == appointmentBinding.tvSubmit) {
            // Only code and type are sent; the name is for display only.
            presenter.requestAppointment(productCode, productType);
        } else if (view == appointmentBinding.imgCancel) {
            finish();
        }
    }

    /**
     * 请求发出前先收到null（显示loading），成功应答后进入结果页。
     */
    @Override
    public void onAppointmentResult(Object data) {
        if (data == null) {
            showLoading("");
            return;
        }
        hideLoading();
        startActivity(new Intent(this, LbwAppointmentResultActivity.class));
        // Finishes after starting the result page, so going back from it doesn't return to this
        // form.
        finish();
    }
}
