/*
 * Non-cancellable two-step guide dialog. A tap on the image switches from the first introduction
 * picture to the second, and the next tap closes the dialog and stores the app's version name
 * under the version_fund_group preference. Each tap first reports the running tap count to the
 * optional callback.
 */
package com.talroren.lbf.widget.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.widget.BaseDialog;

public class GuideDialog extends BaseDialog {
    ImageView imageView;
    int      clickCount = 0;

    public interface OnCountChangedListener {
        public void onCountChanged(int count);
    }

    private OnCountChangedListener callback = null;

    public GuideDialog(Context context) {
        super(context, R.style.dialog_style);
        // The back key and outside touches cannot dismiss the dialog, so only the second tap on
        // the image closes it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_dialog;
    }

    @Override
    protected void initViews() {
        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.find_fundgroup_introduce1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                if (callback != null) {
                    callback.onCountChanged(clickCount);
                }

                // The first tap swaps the picture and any later tap closes, so at most two
                // pictures are shown, e.g. counts 1 then 2.
                if (clickCount == 1) {

                    imageView.setImageResource(R.drawable.find_fundgroup_introduce2);
                } else {
                    cancel();
                    ZApplication.getPreferenceHelper().put("version_fund_group", AppUtils.getVersionName(context));
                }
            }
        });
    }

    public void setCallback(OnCountChangedListener callback) {
        this.callback = callback;
    }
}
