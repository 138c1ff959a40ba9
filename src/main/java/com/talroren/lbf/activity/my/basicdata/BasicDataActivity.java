/*
 * Shows the customer's basic data (name, certificate number and mobile) and links to pages for
 * changing the phone and completing data. Each onResume asks the presenter to load customer info,
 * and the presenter answers through showCustInfo or showError58, so the fields refresh every time
 * the page returns to the foreground. initVariables binds the views and creates the presenter. It
 * must run before the first onResume and before initData, which registers click listeners on those
 * views.
 */
package com.talroren.lbf.activity.my.basicdata;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.bean.RespQryCustInfo;

@SuppressLint("ClickableViewAccessibility")
public class BasicDataActivity extends ViewActivity implements BasicDataView {
    private TextView nameText;
    private TextView mobileText;
    private TextView certNumberText;
    BasicDataPresenter presenter;
    private TextView updateInfoView;

    @Override
    protected void initData() {
        phoneLayout.setOnClickListener(this);
        updateInfoView.setOnClickListener(this);
    }

    @Override
    public void showCustInfo(RespQryCustInfo bean) {
        // A null bean leaves whatever was displayed before untouched.
        if (bean == null) {
            return;
        }
        // Only the exact flag "Y" shows the update-info link; any other value, including null,
        // hides it.
        if ("Y".equals(bean.getUpdateInfoFlg())) {
            updateInfoView.setVisibility(View.VISIBLE);
        } else {
            updateInfoView.setVisibility(View.GONE);
        }
        certNumberText.setText(bean.getCertificateNumber());
        nameText.setText(bean.getName());
        mobileText.setText(bean.getCustMobile());
        // The name and certificate rows collapse when their value is null or empty, while the
        // mobile row stays visible even when empty.
        if (TextUtils.isEmpty(bean.getName())) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getCertificateNumber())) {
            certNumberText.setVisibility(View.GONE);
        } else {
            certNumberText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError58(String respMessage) {
        showToast(respMessage);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initVariables() {
        nameText = (TextView) findViewById(R.id.name_text);
        certNumberText = (TextView) findViewById(R.id.certNumber_text);
        mobileText = (TextView) findViewById(R.id.mobile_text);
        updateInfoView = (TextView) findViewById(R.id.update_info);
        phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
        // Created here because onResume calls loadCustInfo on it, so it must exist before the
        // first resume.
        presenter = new BasicDataPresenterImpl(this);
    }

    @Override
    public void onClickWidget(View v) {
        // Clicks arrive here from the views registered in initData; any other id is ignored.
        switch (v.getId()) {
            case R.id.phone_layout:
                startPage("phone.UpdatePhoneActivity");
                break;
            case R.id.update_info:
                startPage(DataCompletionOneActivity.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadCustInfo();
    }

    private RelativeLayout phoneLayout;

    @Override
    protected void initViews() {
        setTitleText("基本资料");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_data;
    }
}
