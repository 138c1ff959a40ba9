/*
 * Full-screen, non-cancelable risk-assessment dialog whose labels, button visibility and click
 * behaviour are chosen by setRiskType from a code 0 to 4. Several cases overwrite button listeners
 * with dismissListener or hide views, so the order of setDesc, setOkClickListener and setRiskType
 * decides what the user sees.
 */
package app.risk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import com.talroren.lbwealth.R;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 公募-风险测评弹框
 */
public class RiskDialog extends BaseDialog {
    private TextView titleView;
    private TextView descView;
    private TextView cancelButton;
    private TextView okButton;

    public RiskDialog(Context context) {
        super(context, R.style.lbw_style_dialog);
        setCancelable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.lbw_dialog_pub_fund_risk_layout;
    }

    @Override
    public void initViews() {
        // titleView is reassigned on the next line, so it ends up bound to the message view and
        // setTitle writes there.
        titleView = (TextView) findViewById(R.id.title);
        titleView = (TextView) findViewById(R.id.message);
        descView = (TextView) findViewById(R.id.desc);
        descView.setVisibility(View.GONE);
        okButton = (TextView) findViewById(R.id.btnOk);
        cancelButton = (TextView) findViewById(R.id.btnCal);
    }

    public String getDesc() {
        if (descView == null)
            return null;
        return descView.getText().toString();
    }

    public void setDesc(String desc) {
        if (descView == null)
            return;
        descView.setText(desc);
        descView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置提示内容
     */
    public void setTitle(String title) {
        // A String argument picks this overload rather than Dialog's setTitle(CharSequence), so
        // the text goes into titleView, not the window title.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置取消按钮内容
     */
    public void setCancelText(String cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        }
    }

    /**
     * 设置确认按钮内容
     */
    public void setOkText(String okText) {
        if (okButton != null) {
            okButton.setText(okText);
        }
    }


    /**
     * setRiskType cases 2 and 3 replace this listener, so call this after setRiskType when the OK
     * button needs its own action.
     */
    public void setOkClickListener(View.OnClickListener listener) {
        if (okButton != null)
            okButton.setOnClickListener(listener);
    }

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg) {
            // Skips clicks that AppUtils.isDoubleClick reports as repeated. cancel() still closes
            // the dialog even though back and outside touches cannot, and it fires any cancel
            // listener.
            if (AppUtils.isDoubleClick()) {
                return;
            }
            cancel();
        }
    };

    /**
     * Cases 1 to 4 use the buttons and description without null checks and rely on initViews. Case
     * 0 only changes texts and leaves listeners as they are. Cases 1 and 4 hide OK and give cancel
     * OK's text colours, leaving one closing button, and any other code changes nothing.
     */
    public void setRiskType(int type) {
        switch (type) {
            case 0:
                setTitle(ResourceUtils.getString4(R.string.lbw_tv_no_risk_notice));
                setCancelText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_no_buy));
                setOkText(ResourceUtils.getString4(R.string.lbw_tv_risk_evaluation));
                break;
            case 1:
                setCancelText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_no_buy));
                cancelButton.setTextColor(okButton.getTextColors());
                cancelButton.setOnClickListener(dismissListener);
                okButton.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
                break;
            case 2:
                setCancelText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_no_buy));
                setOkText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_buy));
                okButton.setOnClickListener(dismissListener);
                updateDescVisibility();
                break;
            case 3:
                setCancelText(ResourceUtils.getString4(R.string.lbw_tv_cancel));
                setOkText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_appoint));
                cancelButton.setOnClickListener(dismissListener);
                okButton.setOnClickListener(dismissListener);
                updateDescVisibility();
                break;
            case 4:
                setCancelText(ResourceUtils.getString4(R.string.lbw_tv_risk_dialog_button_no_appoint));
                cancelButton.setTextColor(okButton.getTextColors());
                cancelButton.setOnClickListener(dismissListener);
                okButton.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the description when its text is empty, for example when it was never set or was set
     * to "", and shows it otherwise.
     */
    private void updateDescVisibility() {
        if (AppUtils.isEmpty((Object) getDesc()))
            descView.setVisibility(View.GONE);
        else
            descView.setVisibility(View.VISIBLE);
    }
}
