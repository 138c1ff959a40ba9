/*
 * Base for full-screen dialogs. The constructor stretches the window to match its parent and
 * inflates the layout from getLayoutId, then calls initViews, so subclasses only supply a layout
 * and wire their views, which are looked up in that content view.
 */
package app.risk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * dialog 基类
 */
public abstract class BaseDialog extends Dialog {
	View contentView;
	public Context context;

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}

	/**
	 * Runs inside the constructor, before any subclass field initializers, so subclass fields set
	 * in initViews must not carry initializers or they would be reset afterwards.
	 */
	protected void init(Context mContext) {
		Window window = getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

		this.context = mContext;
		this.contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
		super.setContentView(contentView);
		initViews();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public View findViewById(int id) {
		return contentView.findViewById(id);
	}

	protected abstract int getLayoutId();

	protected abstract void initViews();

}
