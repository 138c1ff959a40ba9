/*
 * Shows an account-cancellation screen with the customer service phone and a button that downloads
 * a cancellation application PDF to the app's download path. A tap on that button goes through
 * requestPermissionAndDownload, which asks for storage permission when needed.
 * downloadAgreementPdf then starts the transfer, and its listener calls showDownloadResult with
 * the outcome. The class is marked deprecated.
 */
package com.talroren.lbf.activity.my.account;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syreno.libs.download.DownloadListener;
import com.syreno.libs.download.FileDownloader;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.config.client.ClientInfo;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.MessageDialog;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.permission.EmpowerListener;
import com.talroren.widgets.permission.PermissionRequester;

@Deprecated
public class AccountCancellationActivity extends ViewActivity {

    @Override
    protected int getLayoutId() {
        return 2131558431;
    }

    @Override
    protected void initData() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initViews() {
        setTitleText("账户注销");
        findViewById(2131361967).setOnClickListener(this);
        findViewById(2131363288).setOnClickListener(this);
        TextView tvCustomerTel = (TextView) findViewById(2131364698);
        // The service phone is read from LocalUserInfo once, when the views are set up.
        tvCustomerTel.setText("客服电话："+LocalUserInfo.getServicePhone());

    }

    @Override
    public void onClickWidget(View v) {
        // One id closes the screen; the other starts the permission check and download.
        switch (v.getId()) {
            case 2131361967:
                finish();
                break;
            case 2131363288:
                requestPermissionAndDownload();
                break;

        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndDownload() {
        // Runtime permission checks apply only from API 23 (M); older devices go straight to the
        // download. When write permission is missing, both write and read are requested and the
        // method returns, so the download starts only from onAgreeEmpower, and a refusal shows a
        // toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.request(context, ResourceUtils.getString(2131821483), new EmpowerListener() {
                    @Override
                    public void onAgreeEmpower() {
                        downloadAgreementPdf();
                    }

                    @Override
                    public void onDisagreeEmpower() {
                        showToast(ResourceUtils.getString(2131821478));
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                return;
            }
        }
        downloadAgreementPdf();
    }

    private void downloadAgreementPdf() {
        String imageUrl = "https://admin.sample.example/opt/upload/fdps/Agreement/RISK/注销基金交易账户申请书.pdf";
        // The target path comes from ClientInfo.getDownloadPath; if
        // DisclaimerFormatter.isValidPath rejects it, nothing is downloaded and the user is asked
        // to allow storage access.
        String localPath = ClientInfo.getDownloadPath("注销基金交易账户申请书.pdf");
        Logger.d(tag, "下载路径=" + localPath);
        if (DisclaimerFormatter.isValidPath(localPath)) {
            FileDownloader.download(imageUrl, localPath, new DownloadListener() {
                @Override
                public void onComplete(boolean b, String s) {
                    // Forwards the download's success flag to showDownloadResult.
                    showDownloadResult(b);
                }
            });
        } else {
            showToast("请设置同意读写手机存储权限");
        }
    }

    private void showDownloadResult(boolean result) {
        // On success it shows a one-button dialog, with the cancel text empty and hidden and a
        // confirm button that only dismisses it; on failure it shows a toast.
        if (result) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setConfirmText("确定");
            dialog.setCancelText("");
            dialog.setDialogTitle("下载成功");
            dialog.setMessage("文件目录:\nAndroid/data/com.talroren.lbf/files/Download/注销基金交易账户申请书.pdf");
            dialog.hideCancel();
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // An exception from show is caught and dropped, so it does not propagate out of the
            // download callback.
            try {
                dialog.show();
            } catch (Exception e) {
            }
        } else {
            showToast("下载失败");
        }
    }

    @Override
    public void nextPage() {

    }
}
