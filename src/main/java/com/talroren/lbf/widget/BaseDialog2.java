/*
 * A full-width upgrade prompt that shows a message and detail text, lets the user start a
 * download, and later opens the package installer for the downloaded APK. Taps and the back key
 * become numeric actions (0 cancel, 1 start) that onAction forwards to whichever of two listeners
 * are set. The downloading flag, set by the action button, changes what the close icon does.
 * Nothing here moves the progress bar; callers reach it through getProgressBar or getProgressView,
 * and once it reads 100 a tap on it launches the install.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.storage.AppStorage;

import java.io.File;

/**
 * notify 弹框，带下载进度
 */
public class BaseDialog2 extends BaseDialog implements View.OnClickListener,DialogInterface.OnKeyListener {

    private Context context3 = null;
    private ImageView iconView = null;
    private TextView messageView = null;
    private TextView detailView = null;
    private Button actionButton = null;
    private ProgressBar progressBar = null;

    /**
     * Only the action button sets this, to true; nothing in this class clears it, so after the
     * first tap the close icon reports a cancel action instead of closing the dialog.
     */
    private boolean downloading = false;
    private ActionListener listener = null;
    /**
     * Resolved through AppStorage.resolveDownloadPath only when the finished progress bar is
     * tapped, so it can be set before the file exists.
     */
    private String apkPath = "";
    /**
     * When true, tapping the action button leaves the button visible and does not reveal the
     * progress bar.
     */
    private boolean autoProgress = false;
    private UpgradeActionListener upgradeActionListener = null;

    public BaseDialog2(Context context,String apkPath) {
        super(context, R.style.DialogBaseStyle);
        context3 = context;

        this.apkPath = apkPath;

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        context3 = context;

        // initViews must run before bindListeners, which dereferences every view it looks up and
        // would throw on a null field.
        initViews();
        bindListeners();
    }
    private void bindListeners() {
        iconView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        progressBar.setOnClickListener(this);

        // Registers this dialog as its own key listener so onKey sees back presses.
        setOnKeyListener(this);
    }

    public void setAutoProgress(boolean value){
        autoProgress = value;
    }

    public void setMessage(String message){
        // Set on each call so a long message scrolls inside its TextView instead of stretching the
        // dialog.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setText(message);
    }

    public void setDetail(String detail){
        detailView.setText(detail);
    }

    @Override
    public void initViews() {
        iconView = findViewById(R.id.ImageView_close);
        messageView = findViewById(R.id.TextViewMessage);
        TextView titleView = findViewById(R.id.TextViewTitle);
        detailView = findViewById(R.id.TextViewDetail);

        actionButton = findViewById(R.id.ButtonClick);
        actionButton.setText(R.string.update_right_now);
        progressBar = findViewById(R.id.ProgressBar);
    }

    public boolean isDownloading() {
        return downloading;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getActionButton() {
        return actionButton;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ImageView_close) {
            // Before a download starts, the close icon just cancels the dialog; during one it only
            // reports action 0 and leaves closing to the listeners.
            if (!downloading) {
                cancel();
            } else {
                onAction(0);
            }
        } else if (id == R.id.ButtonClick) {
            // Set before the listeners run, so a listener that checks isDownloading already sees
            // true.
            downloading = true;
            if (!autoProgress) {
                actionButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
            onAction(1);   // 1 开始
        } else if(id == R.id.ProgressBar){
            // Progress below 100 makes the tap a no-op, so the bar acts as an install button only
            // after the download completes.
            if(progressBar.getProgress()==100){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Needed because context3 may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File apk = new File(AppStorage.resolveDownloadPath(apkPath));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(FileProvider.getUriForFile(context3, "com.talroren.lbf.provider", apk), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                context3.startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reacting only on ACTION_UP reports a single cancel per press instead of one for the down
        // and one for the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onAction(0); // 0 取消
        }
        // Returning false leaves the dialog's default back handling in place, so the dialog can
        // still be cancelled after the action is reported.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notify;
    }


    public void setIconVisibility(int iconVisibility) {
        iconView.setVisibility(iconVisibility);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the general listener first, then the upgrade listener; either may be absent, and with
     * neither set the action is dropped.
     */
    private void onAction(int action) {
        if (listener != null) {
            listener.onAction(action);
        }
        if (upgradeActionListener != null) {
            upgradeActionListener.onUpgradeAction(action);
        }
    }

    /**
     * Acts on the same close icon as setIconVisibility.
     */
    public void setCloseVisibility(int visibility) {
        iconView.setVisibility(visibility);
    }

    /** 浏览器升级时不需要自动显示进度 */
    public void setBrowserUpgrade(boolean browserUpgrade) {
        setAutoProgress(browserUpgrade);
    }

    /** 更新提示 */
    public void setMark(String mark) {
        setMessage(mark);
    }

    /** 更新版本号 */
    public void setVersion(String version) {
        setDetail(version);
    }

    public void setUpgradeActionListener(UpgradeActionListener upgradeActionListener) {
        this.upgradeActionListener = upgradeActionListener;
    }

    /**
     * Returns the same button as getActionButton, typed as a plain View.
     */
    public View getActionLayout() {
        return actionButton;
    }

    public ProgressBar getProgressView() {
        return progressBar;
    }

    public interface UpgradeActionListener {

        /**
         * @param type 0=cancel,1=download
         */
        void onUpgradeAction(int type);
    }

    public interface ActionListener {

        /**
         * @param action 0=cancel,1=download
         */
        void onAction(int action);
    }
}
