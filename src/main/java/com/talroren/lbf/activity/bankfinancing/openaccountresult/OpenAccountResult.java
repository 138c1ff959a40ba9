/*
 * Shows the outcome of an account-opening attempt and lets the user leave the whole
 * account-opening flow in one tap. initViews reads the "RESULT" extra into resultCode and renders
 * it at once, and initData wires the single action button. The button closes the verification,
 * identity-card upload and electronic-account screens through ActivityStack before closing this
 * one.
 */
package com.talroren.lbf.activity.bankfinancing.openaccountresult;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.electronicaccounts.ElectronicAccountsActivity;
import com.talroren.lbf.activity.bankfinancing.uploadidentitycard.UploadIdentityCardActivity;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.databinding.ButtonImageBinding;
import com.talroren.lbf.manager.ActivityStack;

public class OpenAccountResult extends ViewActivity {

    private ButtonImageBinding binding;
    private String resultCode;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_open_account_result;
    }

    @Override
    protected void initViews() {
        binding = (ButtonImageBinding) this.dataBinding;

        resultCode = getIntent().getExtras().getString("RESULT");

        showResultStatus();
    }

    private void showResultStatus() {

        // Only the exact code "S" counts as success; any other value, including a missing "RESULT"
        // key (getString gives null), takes the failure branch with the other image and the
        // failure label.
        if ("S".equals(resultCode)) {
            binding.iconImage.setImageResource(2131231200);
            binding.labelText.setText("开户成功");
        } else {
            binding.iconImage.setImageResource(2131231135);
            binding.labelText.setText("开户失败");
        }
    }

    @Override
    protected void initData() {
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.action_button) {
            // Removing the earlier flow screens first means that finishing this one returns past
            // them, rather than landing back on the upload or verification steps.
            ActivityStack.finishActivity(VerifyAccountActivity.class);
            ActivityStack.finishActivity(UploadIdentityCardActivity.class);
            ActivityStack.finishActivity(ElectronicAccountsActivity.class);

            this.finish();
        }
    }
}
