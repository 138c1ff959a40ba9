/*
 * Risk-prompt dialog with settable content text and OK and cancel buttons whose clicks go to a
 * RiskPromptListener. It never dismisses itself, so the listener decides when to close it.
 */
package app.risk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbwealth.R;

/**
 * 风险提示弹框
 */
public class RiskPromptDialog extends Dialog implements View.OnClickListener {
    private RiskPromptListener listener;
    /**
     * These null initializers run after super() but before initViews() in the constructor, so they
     * do not wipe the views found there.
     */
    private TextView contentText = null;
    private TextView cancelView = null;
    private TextView okView = null;

    public RiskPromptDialog(@NonNull Context context) {
        this(context, R.style.lbw_style_dialog);
    }

    public RiskPromptDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.lbw_dialog_risk_prompt);
        contentText = (TextView) findViewById(R.id.tv_content);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    public void setContent(String content) {
        // contentText is set during construction, so this works before or after show().
        contentText.setText(content);
    }

    public void setListener(RiskPromptListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored and the dialog stays open.
        if (listener != null) {
            if (v.getId() == R.id.tv_cancel) {
                listener.onChoice(1);
            } else if (v.getId() == R.id.tv_ok) {
                listener.onChoice(0);
            }
        }
    }

    public interface RiskPromptListener {
        /**
         * @param code 0-确认  1-取消
         */
        void onChoice(int code);
    }
}
