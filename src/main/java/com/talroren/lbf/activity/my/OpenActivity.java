/*
 * First step of account opening: it logs an entrance analytics event, then validates the entered
 * name and ID number and forwards both to OpenNextActivity. The screen registers itself in flow
 * group "0" with AppUtil.addFlowActivity, as OpenNextActivity also does. Clicks on the OK button
 * and the phone text reach onClickWidget, where validation failures show a message and break out
 * without opening anything.
 */
package com.talroren.lbf.activity.my;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.EventValueCache;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.common.umeng.UmengUtil;
import com.talroren.lbf.databinding.OpenAccV3Binding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.IdCardValidator;
import com.talroren.lbf.util.ResUtil;
import com.talroren.lbf.util.TextUtil;

public class OpenActivity extends ViewActivity {
    OpenAccV3Binding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.open_acc_v3;
    }

    @Override
    protected void initViews() {
        setTitleText("开户");
        binding = (OpenAccV3Binding) dataBinding;
        AppUtil.addFlowActivity("0", this);
        // The entrance value is read and then removed from EventValueCache, so the Umeng event is
        // sent only on the first screen view after the value was stored; an empty value sends no
        // event.
        String entrance = TextUtil.valueOf(EventValueCache.get("UM_EVENT_ENTRENCE_BING_VALUE"));

        if (!TextUtil.isEmpty(entrance)) {
            UmengUtil.onEvent("event_entrence_openAccount", "entrence", entrance);
        }
        EventValueCache.remove("UM_EVENT_ENTRENCE_BING_VALUE");

        binding.btnOk.setText(R.string.next);
    }

    @Override
    protected void initListeners() {
        binding.tvPhone.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }

    /**
     * 控件点击事件处理
     */
    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.btnOk:
                // 输入姓名
                String strName = binding.etName.getText().toString().trim();

                // A blank name shows a message dialog, while a blank ID number below uses a toast;
                // in both cases break leaves the switch before any navigation.
                if (AppUtil.isBlank(strName)) {
                    showMessage(ResUtil.getString(R.string.enter_namepwd_lable));
                    break;
                }
                // The length checks and the forwarded values use the output of
                // AppUtil.removeBlank, not the trimmed input.
                String newStrName = AppUtil.removeBlank(strName);
                // 身份证号码
                String strNo = binding.etCardNo.getText().toString().trim();
                if (AppUtil.isBlank(strNo)) {
                    AppUtil.showToast(this, ResUtil.getString(R.string.enter_cardnum_lable));
                    break;
                }
                String newStrNo = AppUtil.removeBlank(strNo);
                // Fifteen characters are accepted without further checks; eighteen must also pass
                // IdCardValidator.isValid; any other length, for example 16, shows the ID error
                // message.
                if (newStrNo.length() == 15) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", newStrName);
                    bundle.putString("codeNo", newStrNo);
                    // The bundle keys name and codeNo must match the keys OpenNextActivity reads
                    // back.
                    openActivityWithBundle("OpenNextActivity", bundle);
                } else if (newStrNo.length() == 18) {
                    IdCardValidator validator = new IdCardValidator(newStrNo);

                    if (validator.isValid()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", newStrName);
                        bundle.putString("codeNo", newStrNo);
                        openActivityWithBundle("OpenNextActivity", bundle);
                    } else {
                        showMessage(ResUtil.getString(R.string.error_cardnum_lable));
                        break;
                    }
                } else {
                    showMessage(ResUtil.getString(R.string.error_cardnum_lable));
                    break;
                }

                break;
            case R.id.tvPhone:
                // The phone text hands off to TextUtil.callPhone with this activity as context.
                TextUtil.callPhone(this);
                break;
            default:
                break;
        }
    }

    public void loadData() {

    }

}
