/*
 * Shows the About screen: the title is set in initData, and initViews fills the version label with
 * a string-resource prefix followed by the installed package's versionName, read through the
 * application context's PackageManager.
 */
package com.talroren.lbf.activity.my;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.ResUtil;

/**
 * @描述: 关于我们
 */
@SuppressLint("ClickableViewAccessibility")
public class AboutAsActivity extends ViewActivity {
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_as;
    }

    @Override
    protected void initData() {
        setTitleText("关于我们");
    }

    @Override
    protected void initViews() {
        tvVersion = (TextView) findViewById(R.id.tv_version);
        PackageManager packageManager = ZApplication.getInstance().getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flags 0 asks for the basic PackageInfo, which already includes versionName; the
            // label is built by plain string concatenation of prefix and version.
            packageInfo = packageManager.getPackageInfo(ZApplication.getInstance().getApplicationContext().getPackageName(), 0);
            tvVersion.setText(ResUtil.getString(R.string.my_version_lable) + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws NameNotFoundException, the trace is printed and the
            // version TextView keeps whatever text the layout gave it.
            e.printStackTrace();
        }

        // 长按 logo 时只消费事件，不做处理
        ImageView mImage = (ImageView) findViewById(R.id.img_logo);
        mImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    public void loadData() {
    }
}
