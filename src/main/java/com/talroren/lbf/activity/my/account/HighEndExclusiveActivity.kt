/*
 * Static promotional screen: the sign button opens a web page and the share button saves a bundled
 * drawable to local storage. Both taps are guarded against fast repeats.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.databinding.ActivityHighEndExclusiveBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.TimeUtils
import com.talroren.share.file.ShareFileHelper

class HighEndExclusiveActivity : ViewActivity() {
    lateinit var binding: ActivityHighEndExclusiveBinding
    override fun getLayoutId() = R.layout.activity_high_end_exclusive

    override fun initViews() {
        binding = dataBinding as ActivityHighEndExclusiveBinding
        setTitleText("高端专属")
    }

    override fun initListeners() {
        binding.shareButton.setOnClickListener(this)
        binding.signButton.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        if (ClickUtils.isFastClick()) return
        // view?.id lets a null view fall through without matching any branch.
        when (view?.id) {
            R.id.signButton -> {
                val httpUrl = ImageUrlHelper.LinkResolver.buildUrl("/html5/highwealth/sign")
                WebNavigator.openUrl(mThis, httpUrl)
            }
            R.id.shareButton -> {
                // The file name is fixed, so each save writes to the same path under
                // TimeUtils.getSavePath().
                val imagePath = TimeUtils.getSavePath() + "/img/HighEndExclusive.png"
                val isSuccess = ShareFileHelper.saveImage(
                    mThis, R.drawable.image_high_end_exclusive, imagePath
                )
                // A failed save shows nothing; only success gives feedback.
                if (isSuccess) showToast("保存成功")
            }
        }
    }
}
