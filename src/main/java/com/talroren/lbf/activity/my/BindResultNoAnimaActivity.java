/*
 * Shows the outcome of a bank-card binding flow passed in through intent extras. initViews
 * registers this screen in flow group "1" with AppUtil.addFlowActivity, hides the button and hint,
 * and copies orderId, productType and errorMessage from the extras. It then calls showResult,
 * which picks one of three layouts from the openAccountResult extra: "T" for success, "I" for
 * pending, and anything else for failure. Success sends a broadcast and closes the flow
 * activities; pending and failure set result code 4 and open MyMainActivity; the back key sets
 * result code 0 and finishes.
 */
package com.talroren.lbf.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.broadcastreceiver.BroadcastSender;
import com.talroren.lbf.databinding.BindResultBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResUtil;

public class BindResultNoAnimaActivity extends ViewActivity {
    /**
     * 错误消息
     */
    String errorMessage = "";
    /**
     * 订单标识
     */
    String orderId;
    /**
     * 产品类型
     */
    String productType;
    BindResultBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.bind_result;
    }

    @Override
    protected void initViews() {
        // dataBinding is cast to the generated binding for bind_result; it must be assigned here
        // before showResult, since every branch writes through binding.
        binding = (BindResultBinding) dataBinding;
        setTitleText("绑定银行卡");
        setBackVisible(true);
        AppUtil.addFlowActivity("1", this);
        binding.nextButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            orderId = bundle.getString("orderId");
            productType = bundle.getString("productType");
            // Bundle.getString returns null for a missing key, so this overwrites the empty
            // default of errorMessage with null when no error was sent.
            errorMessage = bundle.getString("errorMessage");
        }
        showResult();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    /**
     * 显示结果
     */
    private void showResult() {
        // A missing extra gives null, and "T".equals(null) and "I".equals(null) are false, so a
        // missing result lands in the failure branch.
        String message = this.getIntent().getStringExtra("openAccountResult");
        if ("T".equals(message)) {
            // 绑卡成功
            binding.logoImage.setBackgroundResource(R.drawable.ic_success);
            binding.titleText.setText("恭喜您");
            binding.contentText.setText("恭喜，您已绑卡成功");
            binding.nextButton.setText(R.string.open_btn_success);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Success sends the broadcast first, then AppUtil.finishFlowActivities closes
                    // the flow that addFlowActivity registered screens into.
                    BroadcastSender.send();
                    AppUtil.finishFlowActivities();
                }
            });
            // The button was hidden in initViews; each branch shows it only after its text and
            // click handler are set.
            binding.nextButton.setVisibility(View.VISIBLE);
        } else if ("I".equals(message)) {
            // 处理中
            binding.logoImage.setBackgroundResource(R.drawable.ic_waiting);
            binding.titleText.setText("很抱歉");
            binding.contentText.setText("绑卡结果待银行确认...");
            binding.nextButton.setText(R.string.bind_btn_ing);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Pending and failure share the same handler: result code 4, open
                    // MyMainActivity by its class name, then finish this screen.
                    setResultCode(4);
                    openActivity(MyMainActivity.class.getName());
                    finish();
                }
            });
            binding.nextButton.setVisibility(View.VISIBLE);
        } else {
            // 失败
            binding.logoImage.setBackgroundResource(R.drawable.ic_fail);
            binding.titleText.setText("出错啦");
            binding.contentText.setText(errorMessage);
            binding.nextButton.setText(R.string.bind_btn_fail);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    setResultCode(4);
                    openActivity(MyMainActivity.class.getName());
                    finish();
                }
            });

            // Only in the failure case does the message text become tappable; it opens the dialer
            // prefilled with the support number from resources, without placing the call.
            binding.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL"
                                , Uri.parse("tel:" + ResUtil.getString(R.string.kefu_phone)));
                        startActivity(phoneIntent);
                    } catch (Exception e) {
                        // Any exception from starting the dial intent, such as no app able to
                        // handle it, is printed and the tap does nothing.
                        e.printStackTrace();
                    }

                }
            });
            binding.nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back sets result code 0 and finishes, and the event is still passed on to the
                // superclass handler afterwards.
                setResultCode(0);
                finish();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void loadData() {

    }
}
