/*
 * Full-screen dialog base that inflates a subclass-supplied layout while it is being constructed.
 * On cancel it reports to the shared DialogManager, which then decides which remaining dialog to
 * show.
 */
package com.syreno.libs.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog{

    //priority value is low,show first
    private int priority = 0;
    private DialogManager dialogManager;

    private View contentView;

    public BaseDialog(Context context,int themeId) {
        super(context, themeId);
        setupWindow();
    }

    /**
     * Runs from the constructor, so getLayoutId and initView execute before any subclass
     * constructor body or field initializer. If the window is null, no content view is inflated
     * and initView is not called.
     */
    private void setupWindow(){
        dialogManager = DialogManager.getInstance();
        Window window = getWindow();
        if (window==null)
            return;
        View decorView = window.getDecorView();
        decorView.setPadding(0,0,0,0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(),null);
        super.setContentView(contentView);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public int getPriority(){
        return priority;
    }

    /**
     * After the normal cancel, removes this dialog's priority slot from the manager, which then
     * redisplays the lowest-priority dialog left.
     */
    @Override
    public void cancel() {
        super.cancel();
        dialogManager.removeDialog(this);
    }

    /**
     * Searches only the inflated content view.
     */
    @Override
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }
}
