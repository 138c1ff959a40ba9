/*
 * Shows one banner image whose address and tap target come from the fragment arguments.
 * newInstance stores the two URLs under "img_url" and "link_url". initView reads them back, loads
 * the image with Glide and, when a link is present, opens it in a web page on tap. Both strings
 * pass through ImageUrlHelper.formatUrl before use.
 */
package com.talroren.lbf.activity.tabpage.hometask.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.util.web.WebNavigator

class ImageFragment : BaseRootFragment() {
    private var imageView: ImageView? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_image
    }

    override fun initData() {

    }

    override fun initView() {
        imageView = findViewById(R.id.image_banner) as ImageView?
        val imgUrl = arguments!!.getString("img_url", "")
        val linkUrl = arguments!!.getString("link_url", "")
        if (!CheckUtils.isEmpty(imgUrl)) {
            Glide.with(mContext)
                    .load(ImageUrlHelper.formatUrl(imgUrl))
                    .into(imageView!!)
        }
        if (!CheckUtils.isEmpty(linkUrl)) {
            // The link is formatted at tap time, not when the listener is set.
            imageView!!.setOnClickListener(View.OnClickListener { WebNavigator.openWeb(mContext, ImageUrlHelper.formatUrl(linkUrl), " ") })
        }
    }

    companion object {

        /**
         * Stores both URLs as given; if either is empty, initView skips the matching step.
         */
        fun newInstance(imgUrl: String, linkUrl: String): ImageFragment {
            val imageFragment = ImageFragment()

            val bundle = Bundle()
            bundle.putString("img_url", imgUrl)
            bundle.putString("link_url", linkUrl)
            imageFragment.setArguments(bundle)
            return imageFragment
        }
    }
}
