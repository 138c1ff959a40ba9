/*
 * Non-cancelable dialog showing a risk level through a text label, an optional description and a
 * progress view fed with level names and a range. Both buttons simply dismiss it, and setProgress
 * applies its values on a delay.
 */
package app.risk.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbw.widget.layout.LbwLayoutProgress;
import com.talroren.lbwealth.R;

import java.util.List;

/**
 * 风险等级弹框
 */
public class RiskLayoutDialog extends BaseDialog {
    TextView cancelButton;
    TextView okButton;
    LbwLayoutProgress progressView;
    TextView levelText;
    TextView riskDesc;

    public RiskLayoutDialog(Context context) {
        super(context, R.style.lbw_style_dialog);
        setCancelable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.lbw_dialog_rist_layout;
    }

    @Override
    public void initViews() {
        okButton = (TextView) findViewById(R.id.btnOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelButton = (TextView) findViewById(R.id.btnCancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Looked up here, and again in setProgress if it is still null.
        this.progressView = (LbwLayoutProgress) findViewById(R.id.lbw_layout_progress);

        levelText = (TextView) findViewById(R.id.lbw_tv_custom_risk_level);
        riskDesc = (TextView) findViewById(R.id.lbw_risk_des);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

    }

    public void setRiskDesc(String riskDesc) {
        if (this.riskDesc != null) {
            // The description becomes visible on the first call and stays visible even for empty
            // text.
            this.riskDesc.setVisibility(View.VISIBLE);
            this.riskDesc.setText(riskDesc);
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, usually the main thread. The values reach the progress view 100 ms after this
     * method returns. Each call posts its own update, so the last posted call wins.
     */
    public void setProgress(final List<String> levels, final int start, final int end, final boolean isOut) {
        if (progressView == null) {
            progressView = (LbwLayoutProgress) findViewById(R.id.lbw_layout_progress);
        }
        if (progressView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressView.setLevelTextContent(levels);
                    progressView.setProgressLevel(start, end, isOut);
                }
            }, 100);
        }
    }

    public void setLevelText(String test) {
        if (levelText != null)
            levelText.setText(test);
    }
}
