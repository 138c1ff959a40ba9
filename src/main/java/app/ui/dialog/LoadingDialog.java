/*
 * A cancelable dialog built by BaseDialog with style dialog12, showing lbw_anim_loading_layout
 * through getLayoutId; initViews wires nothing.
 */
package app.ui.dialog;

import android.content.Context;

import app.risk.dialog.BaseDialog;

import com.talroren.lbwealth.R;

/**
 * @Description: 弹出加载框
 */
public class LoadingDialog extends BaseDialog {

	public LoadingDialog(Context context) {
		super(context, R.style.dialog12);
		setCancelable(true);
	}

	@Override
	protected int getLayoutId() {
        return R.layout.lbw_anim_loading_layout;
    }

	@Override
	protected void initViews() {

	}
}
