/*
 * Two-button dialog that reports the pressed button to a ChoiceListener, 1 for cancel and 0 for
 * OK. It never dismisses itself, so the listener must close it, and with no listener set, clicks
 * do nothing.
 */
package app.risk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.talroren.lbwealth.R;

public class GetInfoDialog extends Dialog implements View.OnClickListener {
    private ChoiceListener listener;

    public GetInfoDialog(@NonNull Context context) {
        this(context, R.style.lbw_style_dialog);
    }

    public GetInfoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Views are wired after field initialization, so listener stays null until setListener is
        // called.
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.lbw_dialog_get_info);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.tv_cancel) {
                listener.onChoice(1);
            } else if (v.getId() == R.id.tv_ok) {
                listener.onChoice(0);
            }
        }
    }

    public interface ChoiceListener{
        void onChoice(int code);
    }
}
