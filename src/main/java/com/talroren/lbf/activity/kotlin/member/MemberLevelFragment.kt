/*
 * Renders one member level card from a MemberLevelBean passed in the fragment arguments, along
 * with a user status string. After inflation, onViewCreated looks up the card's views and branches
 * on memberLevel. Levels A to E show the upgrade area, call bindUpgradeHint for the tag and hint
 * text, apply per-level images and colors, and repaint the progress bar through updateProgressBar.
 * Levels F and G instead show the top area with only the current growth value.
 */
package com.talroren.lbf.activity.kotlin.member

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.talroren.lbf.R
import com.talroren.lbf.bean.vip.net.MemberLevelBean
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils

class MemberLevelFragment : Fragment() {

    /**
     * Sets the visibility and text of the tag and the hint. A userStatus of "0" hides both
     * whatever the bean holds; a null userStatus is not "0", so it falls through to the sign
     * check. For withUpgradeSign "1" and "2", the tag shows its description and the two cases
     * differ only in background image, while "3" hides the tag. All three signs show the same hint
     * built from memberLevelName and needGrowthValue. Any other sign, including null, leaves both
     * views as they were.
     */
    private fun bindUpgradeHint(bean: MemberLevelBean, tvTag: TextView?, tvHint: TextView?, userStatus: String?) {
        if ("0".equals(userStatus)) {
            tvTag?.visibility = View.GONE
            tvHint?.visibility = View.GONE
        } else {
            if ("1".equals(bean.withUpgradeSign)) {
                tvTag?.visibility = View.VISIBLE
                tvTag?.text = bean.withUpgradeSignDesc
                tvTag?.setBackgroundResource(R.mipmap.vip_next_hint1)
                tvHint?.visibility = View.VISIBLE
                tvHint?.text = bean.memberLevelName + "需要" + bean.needGrowthValue + "成长值"
            } else if ("2".equals(bean.withUpgradeSign)) {
                tvTag?.visibility = View.VISIBLE
                tvTag?.text = bean.withUpgradeSignDesc
                tvTag?.setBackgroundResource(R.mipmap.vip_next_hint)
                tvHint?.visibility = View.VISIBLE
                tvHint?.text = bean.memberLevelName + "需要" + bean.needGrowthValue + "成长值"
            } else if ("3".equals(bean.withUpgradeSign)) {
                tvTag?.visibility = View.GONE
                tvHint?.visibility = View.VISIBLE
                tvHint?.text = bean.memberLevelName + "需要" + bean.needGrowthValue + "成长值"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_member_level_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rlAll = view.findViewById<RelativeLayout>(R.id.rlAll)
        val tvTag = view.findViewById<TextView>(R.id.tvTag)
        val ivLevel = view.findViewById<ImageView>(R.id.ivLevel)
        val tvLevelName = view.findViewById<TextView>(R.id.tvLevelName)
        val tvLevelValue = view.findViewById<TextView>(R.id.tvLevelValue)
        val tvLevelHint = view.findViewById<TextView>(R.id.tvLevelHint)
        val rlUpgrade = view.findViewById<RelativeLayout>(R.id.rlUpgrade)
        val pbProgress = view.findViewById<ProgressBar>(R.id.pbProgress)
        val tvMonthEstimate = view.findViewById<TextView>(R.id.tvMonthEstimate)
        val tvUpgradeHint = view.findViewById<TextView>(R.id.tvUpgradeHint)
        val rlTop = view.findViewById<RelativeLayout>(R.id.rlTop)
        val tvTopValue = view.findViewById<TextView>(R.id.tvTopValue)
        // The caller must put the bean under "dataBean" and may put a status string under
        // "userStatus"; the cast expects the bean to be present.
        val bean = arguments?.getSerializable("dataBean") as MemberLevelBean
        val userStatus = arguments?.getString("userStatus")
        // Progress stays 0 when growthValueProgress is empty per CommonUtils.isEmpty. Otherwise
        // the string is parsed as a whole number, so "45" gives 45, which updateProgressBar then
        // applies to the bar.
        var progress = 0
        if (!CommonUtils.isEmpty(bean.growthValueProgress)) {
            progress = bean.growthValueProgress.toInt()
        }
        // Only the values A through G have branches; any other memberLevel leaves every view as
        // the layout inflated it.
        when (bean.memberLevel) {
            "A" -> {
                // Levels A to E follow one pattern and differ only in images, text colors and the
                // two progress bar colors, so a change to one branch usually has to be repeated in
                // the others.
                rlUpgrade?.visibility = View.VISIBLE
                rlTop?.visibility = View.GONE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_abg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_a)
                // tvUpgradeHint is the hint view here; its color below is set even when
                // bindUpgradeHint has hidden it for userStatus "0".
                bindUpgradeHint(bean, tvTag, tvUpgradeHint, userStatus)
                tvUpgradeHint?.setTextColor(ResourceUtils.getColor2(R.color.c_a57b39))
                tvLevelName?.setTextColor(ResourceUtils.getColor2(R.color.c_2e2f31))
                tvLevelValue?.text = bean.currGrowthValue
                tvLevelValue?.setBackgroundResource(R.drawable.vip_value_shape_a)
                tvLevelHint?.setBackgroundResource(R.mipmap.vip_growth_hint_a)
                tvMonthEstimate?.text = "下月预估成长值" + bean.getnMEstimateGrowthValue()
                tvMonthEstimate?.setTextColor(ResourceUtils.getColor2(R.color.c_a57b39))
                // The first color id paints the bar's track and the second its filled part.
                updateProgressBar(R.color.c_e9e9e9, R.color.vip_level_a_progress, pbProgress, progress)
            }
            "B" -> {
                rlUpgrade?.visibility = View.VISIBLE
                rlTop?.visibility = View.GONE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_bbg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_b)
                bindUpgradeHint(bean, tvTag, tvUpgradeHint, userStatus)
                tvUpgradeHint?.setTextColor(ResourceUtils.getColor2(R.color.c_bd2f33))
                tvLevelName?.setTextColor(ResourceUtils.getColor2(R.color.c_bd2f33))
                tvLevelValue?.text = bean.currGrowthValue
                tvLevelValue?.setBackgroundResource(R.drawable.vip_value_shape_b)
                tvLevelHint?.setBackgroundResource(R.mipmap.vip_level_b_hint)
                tvMonthEstimate?.text = "下月预估成长值" + bean.getnMEstimateGrowthValue()
                tvMonthEstimate?.setTextColor(ResourceUtils.getColor2(R.color.c_bd2f33))
                updateProgressBar(R.color.c_f7e7e8, R.color.vip_level_b_progress, pbProgress, progress)
            }
            "C" -> {
                rlUpgrade?.visibility = View.VISIBLE
                rlTop?.visibility = View.GONE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_cbg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_c)
                bindUpgradeHint(bean, tvTag, tvUpgradeHint, userStatus)
                tvUpgradeHint?.setTextColor(ResourceUtils.getColor2(R.color.c_8f6cb4))
                tvLevelName?.setTextColor(ResourceUtils.getColor2(R.color.c_8f6cb4))
                tvLevelValue?.text = bean.currGrowthValue
                tvLevelValue?.setBackgroundResource(R.drawable.vip_value_shape_c)
                tvLevelHint?.setBackgroundResource(R.mipmap.vip_level_c_hint)
                tvMonthEstimate?.text = "下月预估成长值" + bean.getnMEstimateGrowthValue()
                tvMonthEstimate?.setTextColor(ResourceUtils.getColor2(R.color.c_8f6cb4))
                updateProgressBar(R.color.c_efe8f5, R.color.vip_level_c_progress, pbProgress, progress)
            }
            "D" -> {
                rlUpgrade?.visibility = View.VISIBLE
                rlTop?.visibility = View.GONE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_dbg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_d)
                bindUpgradeHint(bean, tvTag, tvUpgradeHint, userStatus)
                tvUpgradeHint?.setTextColor(ResourceUtils.getColor2(R.color.c_38789c))
                tvLevelName?.setTextColor(ResourceUtils.getColor2(R.color.c_38789c))
                tvLevelValue?.text = bean.currGrowthValue
                tvLevelValue?.setBackgroundResource(R.drawable.vip_value_shape_d)
                tvLevelHint?.setBackgroundResource(R.mipmap.vip_level_d_hint)
                tvMonthEstimate?.text = "下月预估成长值" + bean.getnMEstimateGrowthValue()
                tvMonthEstimate?.setTextColor(ResourceUtils.getColor2(R.color.c_38789c))
                updateProgressBar(R.color.c_eff7fd, R.color.vip_level_d_progress, pbProgress, progress)
            }
            "E" -> {
                rlUpgrade?.visibility = View.VISIBLE
                rlTop?.visibility = View.GONE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_ebg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_e)
                bindUpgradeHint(bean, tvTag, tvUpgradeHint, userStatus)
                tvUpgradeHint?.setTextColor(ResourceUtils.getColor2(R.color.c_3e8258))
                tvLevelName?.setTextColor(ResourceUtils.getColor2(R.color.c_3e8258))
                tvLevelValue?.text = bean.currGrowthValue
                tvLevelValue?.setBackgroundResource(R.drawable.vip_value_shape_e)
                tvLevelHint?.setBackgroundResource(R.mipmap.vip_level_e_hint)
                tvMonthEstimate?.text = "下月预估成长值" + bean.getnMEstimateGrowthValue()
                tvMonthEstimate?.setTextColor(ResourceUtils.getColor2(R.color.c_3e8258))
                updateProgressBar(R.color.c_f4f7f5, R.color.vip_level_e_progress, pbProgress, progress)
            }
            "F" -> {
                // Levels F and G hide the upgrade area and show rlTop, with the current growth
                // value in tvTopValue. Neither bindUpgradeHint nor updateProgressBar runs, and the
                // tag, level name and level value views are hidden.
                rlUpgrade?.visibility = View.GONE
                rlTop?.visibility = View.VISIBLE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_fbg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_f)
                tvTag?.visibility = View.GONE
                tvLevelName?.visibility = View.GONE
                tvLevelValue?.visibility = View.GONE
                tvTopValue?.text = bean.currGrowthValue
            }
            "G" -> {
                // Same as F apart from the background and level images.
                rlUpgrade?.visibility = View.GONE
                rlTop?.visibility = View.VISIBLE
                rlAll?.setBackgroundResource(R.mipmap.vip_level_gbg)
                ivLevel?.setBackgroundResource(R.mipmap.vip_level_g)
                tvTag?.visibility = View.GONE
                tvLevelName?.visibility = View.GONE
                tvLevelValue?.visibility = View.GONE
                tvTopValue?.text = bean.currGrowthValue
            }
        }
    }

    // Replaces the bar's background and progress layers with rounded shapes in the given colors.
    private fun updateProgressBar(colorBg: Int, colorProgress: Int, progressView: ProgressBar, progress: Int) {
        // The cast needs the bar's current progress drawable to be a layer list; only its
        // background and progress layers are swapped below, and the layer list itself is kept.
        val progressDrawable = progressView.progressDrawable as LayerDrawable
        val shapeBack = GradientDrawable()
        // A 20 pixel corner radius rounds the track and the fill alike.
        shapeBack.cornerRadius = 20f
        shapeBack.setColor(ResourceUtils.getColor2(colorBg))
        val shapeProgress = GradientDrawable()
        shapeProgress.cornerRadius = 20f
        shapeProgress.setColor(ResourceUtils.getColor2(colorProgress))

        // Wrapping the fill in a horizontal ClipDrawable anchored at START makes the bar draw only
        // the leading share of it, sized by the drawable level that the ProgressBar derives from
        // progress.
        val clipProgress = ClipDrawable(shapeProgress, Gravity.START, ClipDrawable.HORIZONTAL)

        // Layers are replaced by the framework ids android.R.id.background and
        // android.R.id.progress; a layer list without those ids keeps its old layers.
        progressDrawable.setDrawableByLayerId(android.R.id.background, shapeBack)
        progressDrawable.setDrawableByLayerId(android.R.id.progress, clipProgress)
        progressView.progressDrawable = progressDrawable
        // With the default max of 100, a progress of 40 sets clip level 4000 of 10000, so only the
        // leading 40 percent of the fill is drawn.
        progressView.progress = progress
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
