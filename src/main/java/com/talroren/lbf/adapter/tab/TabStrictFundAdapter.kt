/*
 * Binds recommended fund cards: name, optional risk level and recommend reason, rate, slogan, a
 * tag row and a follow icon. The two lateinit fields are assigned from outside and every use
 * checks isInitialized. Until the followed list is set, each card shows the add icon, and follow
 * taps do nothing until both fields are set. Tapping a card opens the fund detail page. Tapping
 * the follow area asks the presenter to toggle the state or, when no user is logged in, starts the
 * login flow. The adapter never edits the followed list itself.
 */
package com.talroren.lbf.adapter.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.PremiumFundBean
import com.talroren.lbf.presenter.tabpage.FundFollowPresenter
import com.talroren.lbf.databinding.ItemTabStrictFundBinding
import com.talroren.lbf.util.LoginGuard
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.navigation.FundDetailNavigator

class TabStrictFundAdapter(val mContext: Context, private var data: ArrayList<PremiumFundBean>) :
    RecyclerView.Adapter<TabStrictFundAdapter.ViewHolder>() {

    /**
     * Keeps the generated binding so binds reach the card's views as properties.
     */
    class ViewHolder(binding: ItemTabStrictFundBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    /**
     * Codes of followed funds; each bind checks the bean's fundCode with contains, which is a
     * linear search.
     */
    lateinit var followedFundCodeList: ArrayList<String>
    /**
     * Receives follow toggles; it is only called once both lateinit fields are initialized.
     */
    lateinit var fundFollowStatePresenter: FundFollowPresenter

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        holder.binding.let {

            it.tvFundName.text = bean.fundName

            // Empty values set the view to GONE so the card collapses; non-empty values set it
            // back to VISIBLE, because recycled holders may still be hidden.
            if (CheckUtils.isEmpty(bean.riskLevelFormat)) {
                it.tvRiskLevel.visibility = View.GONE
            } else {
                it.tvRiskLevel.visibility = View.VISIBLE
                it.tvRiskLevel.text = bean.riskLevelFormat
            }

            // Reading a lateinit field before assignment throws
            // UninitializedPropertyAccessException, so the field's state is checked first.
            if (::followedFundCodeList.isInitialized) {

                if (followedFundCodeList.contains(bean.fundCode)) {
                    it.imgChangeOptional.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_fund_already)
                } else {
                    it.imgChangeOptional.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_fund_add)
                }
            } else {
                it.imgChangeOptional.background = ContextCompat.getDrawable(mContext, R.drawable.ic_fund_add)
            }

            it.tvRate.text = bean.rateValueFormat
            it.tvRateValueTypeFormat.text = bean.fullRateValueTypeFormat
            it.tvSlogan.text = bean.slogan

            if (CheckUtils.isEmpty(bean.recommendReason)) {
                it.tvRecommendReason.visibility = View.GONE
            } else {
                it.tvRecommendReason.visibility = View.VISIBLE
                it.tvRecommendReason.text = bean.recommendReason
            }

            bindTags(it, bean.tagNameList)


            it.tabLayout.setOnClickListener {
                FundDetailNavigator.open(mContext, bean.fundCode)
            }

            it.rlChangeOptional.setOnClickListener {

                Logger.log("TabStrictFundAdapter", "rlChangeOptional点击了")
                if (LocalUserInfo.isLogin()) {
                    if (::fundFollowStatePresenter.isInitialized && ::followedFundCodeList.isInitialized) {
                        // Asks for the opposite of the current state: a code already in the list
                        // requests false (unfollow), and any other code requests true (follow).
                        // The bind-time position is passed along with the code.
                        val isFollow = !followedFundCodeList.contains(bean.fundCode)
                        fundFollowStatePresenter.updateFollowState(
                            bean.fundCode,
                            isFollow,
                            position
                        )
                    }
                } else {
                    // The login callback is empty, so the follow is not retried after login.
                    LoginGuard.requireLogin(mContext) {}
                }


            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTabStrictFundBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The tag row is rebuilt from scratch on every bind, and removeAllViews stops recycled cards
     * from keeping old tags.
     */
    private fun bindTags(binding: ItemTabStrictFundBinding, tags: List<String>?) {
        val linearLayout = binding.flowTags
        linearLayout.removeAllViews()
        // One params object with weight 1.0 is shared by every tag, so any spare space along the
        // row is divided evenly among them.
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )

        // A null or empty tag list hides the whole row instead of leaving an empty strip.
        if (tags == null || tags.isEmpty()) {
            linearLayout.visibility = View.GONE

        } else {
            linearLayout.visibility = View.VISIBLE
            for (item in tags) {
                // Each tag is inflated without a parent and only gets its layout params from
                // addView.
                val tagView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_choice_top_tag, null)
                val tagButton: RadioButton = tagView.findViewById(R.id.rbtn_grade)
                val tagContainer: View = tagView.findViewById(R.id.view_container)
                tagButton.text = item
                tagContainer.background = ResourceUtils.getDrawable(R.drawable.bg_btn_tab_strict)
                tagButton.setTextColor(ResourceUtils.getColor(R.color.textColor))
                linearLayout.addView(tagView, params)
            }
        }
    }


}
