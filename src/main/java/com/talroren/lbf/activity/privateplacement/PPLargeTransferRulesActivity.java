/*
 * Shows the large-transfer rules page from its layout. The only logic applies title style "3" when
 * the intent extras have ASSET_TYPE "11" or lack that key, which matches the payment-details
 * screen.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.view.View;

import com.zenmeto.R;
import com.talroren.lbf.activity.base.ViewActivity;

public class PPLargeTransferRulesActivity extends ViewActivity {

    @Override
    public void nextPage() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pp_large_transfer_rules;
    }

    @Override
    protected void initViews() {
        setTitleText("大额转账规则");
        // When there are no extras at all, the default title style stays, even though a missing
        // key inside the extras counts as "11".
        if (null != getIntent() && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            String assetType = bundle.getString("ASSET_TYPE", "11");
            if (assetType.equals("11")) {
                setTitleStyle("3");
                applyTitleStyle();
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Every click falls to the default branch and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

}
