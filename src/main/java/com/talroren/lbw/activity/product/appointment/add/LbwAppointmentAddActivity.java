/*
 * Page opened for a result. initView, not initIntent, reads the title, type and value label from
 * extras. Submit either returns the typed value under "VALUE" with RESULT_OK and closes, or, when
 * the input is empty, shows the value label in the alert view and stays.
 */
package com.talroren.lbw.activity.product.appointment.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.talroren.lbw.activity.base.LbwViewActivity;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AppointmentAddBinding;

/**
 * 预约补充信息：标题、类型、输入项名称来自"TITLE"、"TYPE"、"VALUE_TITLE"，提交时把输入值以"VALUE"返回上一页。
 */
public class LbwAppointmentAddActivity extends LbwViewActivity {
    private AppointmentAddBinding addBinding;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_appointment_add;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    /**
     * Left empty; the extras are read in initView, once the binding exists.
     */
    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        addBinding = (AppointmentAddBinding) binding;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addBinding.tvTitle.setText(AppUtils.toSafeString(extras.getString("TITLE")));
            addBinding.tvType.setText(AppUtils.toSafeString(extras.getString("TYPE")));
            addBinding.tvValueTitle.setText(AppUtils.toSafeString(extras.getString("VALUE_TITLE")));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        addBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        if (view == addBinding.tvSubmit) {
            String value = addBinding.editValue.getText();
            if (AppUtils.isEmpty(value)) {
                // Reuses the value label as the prompt and returns without setting a result, so
                // the page stays open.
                addBinding.alertContent.setText(addBinding.tvValueTitle.getText());
                return;
            }
            // A result is set only here; leaving by back gives the caller the default
            // RESULT_CANCELED with no data.
            setResult(RESULT_OK, new Intent().putExtra("VALUE", value));
            finish();
        }
    }
}
