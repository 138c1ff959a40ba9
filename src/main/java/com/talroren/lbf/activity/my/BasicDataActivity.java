/*
 * Shows the signed-in user's basic profile: name and ID number come from the application-wide
 * user-info map, the phone number from UserSession, and a tappable phone row leads to the
 * phone-change screen. Views are looked up and filled in initViews before initListeners attaches
 * the row's click handler, which needs layoutPhone to be set.
 */
package com.talroren.lbf.activity.my;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.TextUtil;

/**
 * @描述: 基本资料
 */
@SuppressLint("ClickableViewAccessibility")
public class BasicDataActivity extends ViewActivity implements View.OnClickListener {
    /**
     * 姓名
     */
    private TextView tvName;
    /**
     * 证件号码
     */
    private TextView tvCard;
    /**
     * 更改手机
     */
    private RelativeLayout layoutPhone;
    /**
     * 电话
     */
    private TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_data;
    }

    @Override
    protected void initData() {
        setTitleText("基本资料");
    }

    @Override
    protected void initViews() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCard = (TextView) findViewById(R.id.tv_card);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        layoutPhone = (RelativeLayout) findViewById(R.id.layout_phone);
        // Map values pass through TextUtil.valueOf before display; the emptiness checks below then
        // decide whether each row is shown.
        String name = TextUtil.valueOf(ZApplication.getUserInfo().get("name"));
        String card = TextUtil.valueOf(ZApplication.getUserInfo().get("certificateNumber"));
        String phone = UserSession.getUserphone();
        tvName.setText(name);
        tvCard.setText(card);
        tvPhone.setText(phone);

        // Empty text hides the view with GONE so it takes no space; non-empty sets VISIBLE
        // explicitly rather than relying on the layout's initial state. The phone text gets no
        // such check.
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(card)) {
            tvCard.setVisibility(View.GONE);
        } else {
            tvCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        // The activity itself is the listener; the tap is matched by view id in onClickWidget.
        layoutPhone.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.layout_phone://更换手机
                // The target screen is given as a name string, not a Class, so moving or renaming
                // that activity must be mirrored here.
                openActivity("phone.UpdatePhoneActivity");
                break;
            default:
                break;
        }
    }

    public void loadData() {

    }
}
