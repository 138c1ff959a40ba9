/*
 * Shows the user's name, certificate number and phone, and opens the phone-update page when its
 * row is tapped. initViews binds the layout, initVariables fills the fields from preferences and
 * the session, and initData attaches the click listener, so they must run in that order.
 */
package com.talroren.lbf.activity.fund.basicdata;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.databinding.BasicDataBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 类描述：个人中心 基本信息
 */
public class BasicDataActivity extends ViewActivity {

    private TextView nameText;
    private TextView certificateText;
    private TextView phoneText;
    private BasicDataBinding viewBinding = null;
    private RelativeLayout updatePhoneLayout;

    @Override
    protected void initData() {
        updatePhoneLayout.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        // This reads viewBinding, which only initViews assigns; run before it, every field lookup
        // here would be on null.
        super.initVariables();
        nameText = viewBinding.mSubtitleText;
        certificateText = viewBinding.mTitleText;
        phoneText = viewBinding.mFootText;
        updatePhoneLayout = viewBinding.mTitleBar;
        // Name and certificate come from stored preferences, trimmed by toTrimmedString; the
        // binding's subtitle, title, foot text and title bar hold name, certificate, phone and the
        // update row.
        String name = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("name"));
        String certificateNumber = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("certificateNumber"));
        String phone = UserSession.getUserphone();//phone 用户手机号
        nameText.setText(name);
        certificateText.setText(certificateNumber);
        phoneText.setText(phone);
        // An empty name or certificate hides its row, while the phone is always shown, even when
        // empty.
        if (TextUtils.isEmpty(name)) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(certificateNumber)) {
            certificateText.setVisibility(View.GONE);
        } else {
            certificateText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击控件
     */
    @Override
    public void onClickWidget(View v) {
        // Ids are compared so that only the update row opens the phone-update page; other clicks
        // are ignored.
        if (v.getId() == updatePhoneLayout.getId()) { //修改手机号
            startPage("phone.UpdatePhoneActivity");
        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        setTitleText(ResourceUtils.getString(R.string.person_center_user_info));
        viewBinding = (BasicDataBinding) dataBinding;
        viewBinding.setActivity(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_data;
    }
}
