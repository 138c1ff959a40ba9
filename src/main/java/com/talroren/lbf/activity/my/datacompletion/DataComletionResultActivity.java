/*
 * Final screen of the data-completion flow, holding one button. initViews joins the tertiary stack
 * and finds the button, and initData then attaches the click listener, so initData relies on
 * initViews having run first. Tapping the button finishes the tertiary stack.
 */
package com.talroren.lbf.activity.my.datacompletion;

import android.view.View;
import android.widget.Button;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.util.AppUtil;

public class DataComletionResultActivity extends ViewActivity {

    Button resultButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_datacompletion_result;
    }

    @Override
    protected void initData() {
        resultButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        AppUtil.addToTertiaryStack(this);
        setTitleText("\u8d44\u6599\u8865\u5168");
        resultButton = (Button) findViewById(R.id.btn_completed);

    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()){
            case R.id.btn_completed:
                AppUtil.finishTertiaryStack();
                break;
        }
    }
}
