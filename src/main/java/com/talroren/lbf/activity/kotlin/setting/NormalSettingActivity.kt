/*
 * Shows a settings screen with one checkbox that mirrors a stored "at wifi status download apk"
 * flag. initViews binds the layout and sets the checkbox from the stored value. initData then
 * attaches a listener that writes "1" or "0" back on each change.
 */
package com.talroren.lbf.activity.kotlin.setting

import android.view.View
import android.widget.CompoundButton
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.databinding.NormalSettingBinding
import com.talroren.lbf.util.analytics.AnalyticsUtil

/**
 * 通用设置的界面
 */
class NormalSettingActivity:ViewActivity(){
    /**
     * Null until initViews casts dataBinding, and every use goes through safe calls.
     */
    private var binding:NormalSettingBinding? = null

    /**
     * 初始化数据
     */
    override fun initData() {
        // If this runs before initViews, binding is still null and no listener is attached.
        binding?.agreeCheckBox?.setOnCheckedChangeListener(WifiCheckedListener)
    }

    /**
     * 初始化Views
     */
    override fun initViews() {
        setTitleText("通用")
        binding = dataBinding as NormalSettingBinding
        binding?.setActivity(this)
        //获取wifi下载设置的状态
        val wifiStatusStatus = AnalyticsUtil.getValue("at wifi status download apk")
        // Any stored value other than "0", including a missing one, checks the box: "1" gives
        // checked, "0" gives unchecked.
        binding?.agreeCheckBox?.isChecked = "0" != wifiStatusStatus
    }

    /**
     * 返回当前布局的ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_normal_setting
    }

    /**
     * 点击事件回调
     */
    override fun onClickWidget(view: View?) {

    }

    //复选框状态变化时，保存的值在 "1" 与 "0" 之间切换
    private object WifiCheckedListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

            // The stored value is set from isChecked: "1" when checked, "0" when unchecked,
            // whatever was saved before.
            if (!isChecked) {
                AnalyticsUtil.putValue("at wifi status download apk", "0")
            } else {
                AnalyticsUtil.putValue("at wifi status download apk", "1")
            }

        }
    }
}
