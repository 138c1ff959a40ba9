/*
 * Renders the label and content rows of a conversion trade detail, one per SectionBean, and hides
 * rows whose label is empty. onBindViewHolder colours the content by section id and collapses a
 * "diffAmount" row whose amount is zero. It shows or hides the bottom tips and passes sections
 * that carry a confirm dialog to showConfirmDialog, which only installs a tap handler. The context
 * must be an Activity, because it is cast to one when a dialog row is tapped.
 * ConversionTradeNoTitleAdapter and ConversionTradeTypeAdapter each create one instance of this
 * adapter per block.
 */
package com.talroren.lbf.adapter.trade

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.dialog.ButtonListBean
import com.talroren.lbf.bean.publics.dialog.ConfirmDialogBean
import com.talroren.lbf.bean.publics.trade.SectionBean
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.widget.dialog.DialogUtils

class ConversionTradeDetailAdapter(val context: Context, private val sectionList: List<SectionBean>) : RecyclerView.Adapter<ConversionTradeDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversionTradeDetailAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sectionconversiondetail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConversionTradeDetailAdapter.ViewHolder, position: Int) {
        val sectionBean = sectionList[position]
        // An empty label hides the row and skips all other binding, so its views keep whatever
        // text, colours and listener an earlier binding left.
        if (CheckUtils.isEmpty(sectionBean.label)) {
            holder.confirmLayout.visibility = View.GONE
            return
        } else {
            holder.confirmLayout.visibility = View.VISIBLE
            // A holder recycled from a collapsed diffAmount row still has zero height, and
            // restoring full-width, wrap-content params makes it measurable again. Only a height
            // of exactly 0 triggers this, so other params are left as they are.
            if (holder.confirmLayout.layoutParams?.height == 0) holder.confirmLayout.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        // Reset first; it is turned back on below only when the section carries a confirm dialog.
        holder.infoIcon.visibility = View.GONE
        holder.labelView.text = sectionBean.label
        holder.contentView.text = sectionBean.content
        // A section without an id gets the default text colour. The ids "inAmount", "outAmount"
        // and "diffAmount" get the highlight colour, and any other id gets the default again.
        if (CheckUtils.isEmpty(sectionBean.id)) holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_2d2d2d)) else when (sectionBean.id) {
            "inAmount" -> holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_2e96e8))
            "outAmount" -> holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_2e96e8))
            "diffAmount" -> {
                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_2e96e8))
                // Fresh params are built here so that each of the two cases below sets height,
                // width and visibility together.
                val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                // A zero difference collapses the row
                if (AmountUtils.isZero(CheckUtils.parseAmount(sectionBean.content))) {
                    layoutParams.height = 0
                    layoutParams.width = 0
                    holder.confirmLayout.visibility = View.GONE
                } else {
                    // The non-zero branch has to undo a collapse explicitly, because this holder
                    // may have been collapsed while bound to an earlier zero-amount section.
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    holder.confirmLayout.visibility = View.VISIBLE
                }
                holder.confirmLayout.layoutParams = layoutParams
            }
            else -> holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_2d2d2d))
        }
        // The dialog is wired up during binding and shown on a tap (see showConfirmDialog).
        if (!CheckUtils.isNull(sectionBean.confirmDialog)) {
            holder.infoIcon.visibility = View.VISIBLE
            val dialog = sectionBean.confirmDialog
            // The section's confirmDialog is passed on, and the info icon shown above marks the
            // row as tappable.
            showConfirmDialog(dialog, holder)
        } else {
            holder.infoIcon.visibility = View.GONE
            // Clearing the listener stops a recycled row from opening the dialog of the section it
            // showed before.
            holder.confirmLayout.setOnClickListener(null)
        }
        // Both branches set visibility so that tips from a recycled row never stay on screen.
        if (CheckUtils.isEmpty(sectionBean.bottomTips)) holder.bottomTipsView.visibility = View.GONE else {
            holder.bottomTipsView.visibility = View.VISIBLE
            holder.bottomTipsView.text = sectionBean.bottomTips
        }
    }

    /**
     * Replaces the row's click listener, and nothing is shown until the row is tapped. With two or
     * more buttons only the first two are used: entry 0 supplies leftStr and entry 1 supplies
     * rightStr. Entries must be ButtonListBean, because each is cast at bind time. With zero or
     * one button the button list is ignored and a single-button message dialog is used instead.
     */
    fun showConfirmDialog(confirmDialog: ConfirmDialogBean, holder: ViewHolder) {
        val buttonSize = confirmDialog.buttonList.size
        if (buttonSize >= 2) {
            val leftStr = (confirmDialog.buttonList[0] as ButtonListBean).buttonLabel
            val rightStr = (confirmDialog.buttonList[1] as ButtonListBean).buttonLabel
            holder.confirmLayout.setOnClickListener {
                // The right action opens confirmDialog.link, passed through
                // ImageUrlHelper.resolve, in WebNavigator with the dialog title. The listener is
                // built anew on each tap.
                val rightListener = View.OnClickListener { WebNavigator.open(context, ImageUrlHelper.resolve(confirmDialog.link), confirmDialog.title, false) }
                // NoOpClickListener is given as the left action, so this code attaches no
                // behaviour to that button.
                DialogUtils.showTwoButtonDialog(context as Activity, confirmDialog.content, confirmDialog.title, rightStr, leftStr, NoOpClickListener, rightListener)
            }
        } else {
            // With fewer than two buttons the tip is shown when the row is tapped
            holder.confirmLayout.setOnClickListener {
                // The content comes from the bean, while the button label and title are fixed
                // strings.
                val tipsDialog = DialogUtils.showMessageDialog((context as Activity), confirmDialog.content, "我知道了", "温馨提示")
                // The safe call covers a null return from showMessageDialog, in which case no
                // colour is applied.
                tipsDialog?.setButtonTextColor(R.color.color_2e96e8)
            }
        }
    }

    override fun getItemCount(): Int {
        return sectionList.size
    }

    /**
     * confirmLayout is the view whose visibility, size and click listener the binding steps
     * change.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(R.id.tv_label)
        val contentView: TextView = itemView.findViewById(R.id.tv_content)
        val infoIcon: ImageView = itemView.findViewById(R.id.iv_infoicon)
        val confirmLayout: LinearLayout = itemView.findViewById(R.id.checkConfirmLayout)
        val bottomTipsView: TextView = itemView.findViewById(R.id.tv_bottomTips)
        private val tipsLayout: LinearLayout = itemView.findViewById(R.id.llBottomTips)
    }
}
