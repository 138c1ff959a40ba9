/*
 * Renders a list of questions, each with its answer choices inflated into a FlowRadioGroup, and
 * stores the user's pick on the choice beans themselves. When a logged-in user taps a choice, the
 * other choices of that question are cleared, the tapped one is marked and every row is rebound. A
 * logged-out user is sent to log in first, and the pick is applied only after login succeeds,
 * followed by the refresh callback given at construction. Selection lives only in the beans, so
 * each bind reads it back to style the choices.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syreno.libs.user.LocalUserInfo
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.LDInvestQstnBean
import com.talroren.lbf.bean.publics.LDInvestQstnChoiceBean
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.callback.OnRefreshListener as RefreshListener
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.FlowRadioGroup

class InvestLDQsAdapter(
    mContext: Context,
    mShowList: List<LDInvestQstnBean>,
    refreshImpl: RefreshListener
) : RecyclerView.Adapter<InvestLDQsAdapter.ViewHolder>() {
    val context: Context = mContext
    var questions = mShowList
        private set
    var refreshCallback: RefreshListener = refreshImpl
        private set

    /**
     * Rebuilds the choice views from scratch on every bind. The group is emptied first so a
     * recycled row never keeps the choices of an earlier question, and a null list leaves it
     * empty.
     */
    private fun fillChoices(holder: ViewHolder, list: List<LDInvestQstnChoiceBean>?) {
        val cListParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        holder.choiceGroup.removeAllViews()

        if (null != list) {
            for (i in list.indices) {
                val t = list[i]
                val v = LayoutInflater.from(context).inflate(
                    R.layout.item_invest_choice, null
                )

                val cView = v.findViewById<RadioButton>(R.id.radio_btn)
                val clView: View = v.findViewById(R.id.view_choice_bg)
                cView.text = t.itemName
                cView.setOnClickListener(ChoiceClickListener(list, t))
                Logger.log(
                    InvestLDQsAdapter::class.java.simpleName,
                    "tag.selectPos = " + t.selectPos
                )

                // A selected choice gets the checked background and one text colour, and every
                // other choice gets the unchecked ones, so the look always follows isSelected.
                if (t.isSelected) {
                    clView.background = ResourceUtils.getDrawable(R.drawable.invest_check)
                    cView.setTextColor(ResourceUtils.getColor(R.color.color_4))
                } else {
                    clView.background = ResourceUtils.getDrawable(R.drawable.invest_uncheck)
                    cView.setTextColor(ResourceUtils.getColor(R.color.color_18))
                }
                holder.choiceGroup.addView(v, cListParams)
            }
        }
    }

    /**
     * Keeps the question's whole choice list along with the tapped choice, so that only one choice
     * per question can be selected.
     */
    private inner class ChoiceClickListener(
        private val list: List<LDInvestQstnChoiceBean>,
        private val bean: LDInvestQstnChoiceBean
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Only a logged-in user may pick an answer; otherwise log in first
            if (LocalUserInfo.isLoggedIn()) {
                // Clearing the whole list before marking the tapped bean leaves at most one choice
                // selected per question. notifyDataSetChanged then rebinds every row so the styles
                // update.
                clearSelection(list)
                bean.isSelected = true
                notifyDataSetChanged()
            } else {
                LoginGuard.gotoLogin(context, ChoiceLoginCallback())
            }
        }

        private inner class ChoiceLoginCallback : LoginCallback {
            /**
             * Runs after a successful login. It applies the pick the user tapped before logging
             * in, then asks the owner to refresh.
             */
            override fun OnLogin() {
                clearSelection(list)
                bean.isSelected = true
                notifyDataSetChanged()
                if (refreshCallback != null) {
                    refreshCallback.onRefresh()
                }
            }
        }
    }

    /**
     * Marks every choice in the list as unselected. It is public, so callers can also reset a
     * question's choices, and a null list does nothing.
     */
    fun clearSelection(list: List<LDInvestQstnChoiceBean>?) {
        if (null != list) {
            for (i in list.indices) {
                val t = list[i]
                t.isSelected = false
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = questions[position]
            holder.titleView.text = item.question
            fillChoices(holder, item.itemList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_invest_ld_questions, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val titleView: TextView = itemView.findViewById(R.id.tv_question)
        val choiceGroup: FlowRadioGroup = itemView.findViewById(R.id.flow_radio_group)
    }
}
