/*
 * Abstract base for dialogs that fill the screen in both directions. The constructor sizes the
 * window, inflates the layout returned by getLayoutId and calls initViews, all before a subclass
 * constructor body runs, so subclass fields are still unset inside those two hooks. register adds
 * the dialog to the DialogManager singleton, and cancel removes it again.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talroren.lbf.manager.DialogManager;

/**
 * 基础对话框
 */
public abstract class BaseDialog extends Dialog {
    View contentView;
    public Context context;
    public DialogManager manager;

    public BaseDialog(Context context, int theme) {
	super(context, theme);
	init(context);
    }

    private void init(Context context) {
	manager = DialogManager.getInstance();
	Window dialogWindow = getWindow();
	WindowManager.LayoutParams lp;
	Window d = dialogWindow;
	d.getDecorView().setPadding(0, 0, 0, 0);
	lp = d.getAttributes();
	// 宽度持平（全屏）
	lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	// 高度持平（全屏）
	lp.height = WindowManager.LayoutParams.MATCH_PARENT;
	d.setAttributes(lp);
	this.context = context;
	contentView = LayoutInflater.from(getContext()).inflate(
		getLayoutId(), null);
	super.setContentView(contentView);
	initViews();
    }

    /**
     * 获取布局Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    @Override
    public void cancel() {
	// dialog消失时，调用super.cancel()方法
	super.cancel();
	manager.removeDialog(this );
    }

    /**
     * Searches only the inflated contentView, so lookups already work inside initViews, which runs
     * from the constructor.
     */
    @Override
    public <T extends View> T findViewById(int id) {
	return contentView.findViewById(id);
    }

    public void showDialog() {
	show();
    }

    /**
     * Construction alone does not add the dialog to the manager; of the methods here, only cancel
     * removes it, and a plain dismiss does not.
     */
    public void register(){
	manager.addDialog(this);
    }

}
