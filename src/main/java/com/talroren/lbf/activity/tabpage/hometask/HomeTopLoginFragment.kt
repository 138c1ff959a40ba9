/*
 * Shows a logged-in user's asset summary (market value, day profit and a dated profit label) with
 * an eye toggle that masks the amounts. The summary reaches the fragment through the "jump_data"
 * argument set by create, so instances should be built with create. initViews reads the stored eye
 * state, binds the views and wires the toggle, then calls updateViewState to render. The eye state
 * is kept both in eyesOpenState and in LocalUserInfo, and the stored value is what each render
 * uses.
 */
package com.talroren.lbf.activity.tabpage.hometask

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.syreno.libs.user.LocalUserInfo
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.HomeAssetSummary
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.ResourceUtils

class HomeTopLoginFragment : BaseFragment() {
    /**
     * "0" means the amounts are hidden; any other value, including the empty default, shows them.
     */
    private var eyesOpenState: String = ""
    lateinit var assetSummary: HomeAssetSummary
    lateinit var dayProfitDate:TextView
    lateinit var marketValue:TextView
    lateinit var dayProfit:TextView
    lateinit var eyeImage:ImageView

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_top_login
    }

    override fun initViews() {
        eyesOpenState = LocalUserInfo.getAssetsEyesIsOpen()
        // Throws if the fragment has no arguments or the "jump_data" entry is not a
        // HomeAssetSummary, so instances need to come from create.
        assetSummary = arguments!!.getSerializable("jump_data") as HomeAssetSummary
        dayProfitDate = findViewById(R.id.tv_dayProfitDate) as TextView
        marketValue = findViewById(R.id.tv_marketValue) as TextView
        dayProfit = findViewById(R.id.tv_dayProfit) as TextView
        eyeImage = findViewById(R.id.iv_eye) as ImageView
        val eye = findViewById(R.id.rl_eye) as RelativeLayout
        eye.setOnClickListener {
            // Flips the state: "0" becomes "1", and anything else becomes "0". The new value is
            // stored before updateViewState runs, because that method re-reads it from
            // LocalUserInfo.
            if ("0".equals(eyesOpenState)) {
                eyesOpenState = "1"
                LocalUserInfo.setAssetsEyesIsOpen("1")
            } else {
                eyesOpenState = "0"
                LocalUserInfo.setAssetsEyesIsOpen("0")
            }
            updateViewState()
        }
        updateViewState()
    }

    fun updateViewState() {
        // Re-reading the stored value makes the stored value, not the field, decide what is shown.
        eyesOpenState = LocalUserInfo.getAssetsEyesIsOpen()
        // Any exception here is printed and swallowed, so the views set after the failing step
        // keep their previous content.
        try {
            if ("0" == eyesOpenState) {
                Glide.with(context).load(R.mipmap.invest_eye_close).into(eyeImage)
                marketValue.text = ResourceUtils.getString(R.string.money_display)
                dayProfit.text = ResourceUtils.getString(R.string.money_display)
            } else {
                marketValue.setText(assetSummary.marketValueFormat)
                dayProfit.setText(assetSummary.dayProfitFormat)
                Glide.with(context).load(R.mipmap.invest_eye_open).into(eyeImage)
            }
            // For example, a dayFormat of "05-20" gives "最新收益(05-20)", while an empty one gives
            // the bare label.
            if (!CheckUtils.isEmpty(assetSummary.dayFormat)) {
                dayProfitDate.text = "最新收益(" + assetSummary.dayFormat + ")"
            } else {
                dayProfitDate.text = "最新收益"
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    //对该类传入参数
    companion object {
        @JvmStatic
        fun create(bean: HomeAssetSummary): HomeTopLoginFragment {
            HomeTopLoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("jump_data", bean)
                }
                return this
            }
        }
    }

}
