/*
 * Lets the user set a plan name by typing it or by tapping one of the suggested names that the
 * presenter loads, then sends the name out through BenefitStore and closes the screen. initViews
 * fills the field from the "jump_data" extra and asks for the name list, which comes back in
 * onNameList and becomes one RadioButton per name in flowTags. Typing and tag checks both write to
 * planName, which the confirm button reads. Typing clears any tag highlight, while checking a tag
 * writes its name into the field.
 */
package com.talroren.lbf.activity.fixedredeem

import com.jaeger.library.StatusBarUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fixed.redeem.RespFixNameList
import com.talroren.lbf.bean.fixed.redeem.RespFixRedeemForm
import com.talroren.lbf.databinding.ActivityUpdatePlanNameBinding
import com.talroren.lbf.mvp.fixed.redeem.PlanNamePresenter
import com.talroren.lbf.mvp.fixed.redeem.PlanNameView
import com.talroren.lbf.mvp.fixed.redeem.impl.PlanNamePresenterImpl
import com.talroren.lbf.util.event.BenefitStore
import com.talroren.lbf.util.event.PlanNameEvent

class UpdatePlanNameActivity : ViewActivity(), PlanNameView {

    lateinit var binding: ActivityUpdatePlanNameBinding

    lateinit var presenter: PlanNamePresenter

    /**
     * The current name. It is updated by typing and by tag checks, and confirm will not send it
     * while it is empty.
     */
    var planName = ""

    override fun initViews() {
        setTitleText("定赎计划名称")
        StatusBarUtil.c(this, true, R.color.title_bar_bg)

        binding = dataBinding as ActivityUpdatePlanNameBinding
        presenter = PlanNamePresenterImpl(this)
        val intent = intent
        if (intent != null && intent.extras != null) {
            // The default "" means a missing extra leaves both the field and planName empty.
            planName = intent.extras!!.getString("jump_data", "")
            binding.editName.setText(planName)
        }
        // The result arrives asynchronously through onNameList, which builds the tags.
        presenter.loadNameList()
    }

    override fun initListeners() {
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                planName = s.toString()
                // Any edit, including the setText done by a tag check, resets every tag to the
                // unselected style and clears the group's check.
                clearTagSelection()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only a zero-length name is rejected, so a name made of spaces passes.
                if (planName.isEmpty()) {
                    showToast("请输入计划名称")
                    return
                }
                BenefitStore.post(PlanNameEvent(planName, "name"))
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_plan_name
    }

    override fun onClickWidget(view: View) {}

    override fun onNameList(bean: RespFixNameList) {
        initTags(bean.list)
    }

    override fun onRedeemForm(bean: RespFixRedeemForm) {

    }

    /**
     * 初始化Tags标签
     */
    private fun initTags(listTemp: List<String>?) {
        // A null list keeps whatever tags are already shown.
        if (null == listTemp) {
            return
        }
        Logger.log(TAG, "initTags()")
        // Clearing first means a repeated load replaces the tags instead of adding more, so child
        // indexes keep matching listTemp.
        binding.flowTags.removeAllViews()
        val context = mthis
        val lay_tag_w = LinearLayout.LayoutParams.WRAP_CONTENT
        val lay_tag_h = LinearLayout.LayoutParams.WRAP_CONTENT
        for (i in listTemp.indices) {
            val tvTag = RadioButton(context)
            // A unique id lets the RadioGroup report which tag is checked through checkId.
            tvTag.id = View.generateViewId()
            val lp = LinearLayout.LayoutParams(lay_tag_w, lay_tag_h)
            lp.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.space_8), context.resources.getDimensionPixelSize(R.dimen.space_15), 0)
            lp.gravity = Gravity.CENTER
            tvTag.gravity = Gravity.CENTER
            tvTag.layoutParams = lp
            val vp_left_right = context.resources.getDimensionPixelSize(R.dimen.space_9)
            val vp_top_bottom = context.resources.getDimensionPixelSize(R.dimen.space_4)
            tvTag.setPadding(vp_left_right, vp_top_bottom, vp_left_right, vp_top_bottom)
            tvTag.background = ContextCompat.getDrawable(context, R.drawable.selector_bg_flat_blue_radio)
            // Removing the radio circle leaves only the background selector, so each tag looks
            // like a chip.
            tvTag.buttonDrawable = null
            tvTag.text = listTemp[i]
            tvTag.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_color_flat_blue_gray59))
            tvTag.textSize = 12f
            tvTag.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.flowTags.addView(tvTag)
        }
        binding.flowTags.setOnCheckedChangeListener { group, checkId ->
            Logger.log(TAG, "setOnCheckedChangeListener执行 选中的ID：$checkId")
            // A checkId of -1 means the selection was cleared, as clearTagSelection's clearCheck
            // does, so nothing changes.
            if (-1 == checkId) {
                return@setOnCheckedChangeListener
            } else {
                val rb = group.findViewById<View>(checkId)
                // Tags were added in list order, so a child index maps straight to a name. For
                // example, tapping the third tag gives position 2, and planName becomes
                // listTemp[2].
                val position = group.indexOfChild(rb)
                Logger.log(TAG, "选中位置：$position")
                planName = listTemp[position]
                // setText fires onTextChanged, which runs clearTagSelection and resets all tag
                // styles before the loop below runs.
                binding.editName.setText(planName)
                var tag: RadioButton
                // The loop runs after that reset, so it reapplies the highlight to the tag with
                // checkId and the grey style to all others.
                for (i in 0 until group.childCount) {
                    if (group.getChildAt(i) is RadioButton) {
                        tag = group.getChildAt(i) as RadioButton
                        if (tag.id == checkId) {
                            tag.background = ContextCompat.getDrawable(context, R.drawable.bg_sr_blue_greenblue)
                            tag.setTextColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            tag.background = ContextCompat.getDrawable(context, R.drawable.selector_bg_flat_blue_radio)
                            tag.setTextColor(ContextCompat.getColor(context, R.color.text_gray59))
                        }
                    }
                }
            }
        }
    }

    /**
     * This resets every RadioButton to the unselected background and grey text, because the
     * checked style is set by hand and not by the selector.
     */
    private fun clearTagSelection() {
        if (binding.flowTags != null) {
            binding.flowTags.clearCheck()
            var i = 0
            val len = binding.flowTags.childCount
            while (i < len) {
                val temp = binding.flowTags.getChildAt(i)
                if (temp is RadioButton) {
                    temp.background = ContextCompat.getDrawable(mthis, R.drawable.selector_bg_flat_blue_radio)
                    temp.setTextColor(ContextCompat.getColor(mthis, R.color.text_gray59))
                }
                i++
            }
        }
    }
}
