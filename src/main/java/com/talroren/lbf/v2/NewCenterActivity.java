package com.talroren.lbf.v2;

import com.framework.baseactivity.BaseActivity;

/**
 * 旧版首页（中心页）：在此页按返回键退出应用（见 BaseActivity.onKeyDown）
 */
public class NewCenterActivity extends BaseActivity {
}
