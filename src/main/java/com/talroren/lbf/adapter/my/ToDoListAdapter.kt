package com.talroren.lbf.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.bean.publics.TodoBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.view.textview.TextLayout

/**
 * 待办列表适配器
 */
class ToDoListAdapter(private val context: Context, private val list: List<TodoBean>) :
    RecyclerView.Adapter<ToDoListAdapter.ViewHolder>() {
    /**
     * 列表点击事件
     */
    lateinit var onClickListener: OnTodoClickListener

    /**
     * 列表点击事件
     */
    interface OnTodoClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(bean: TodoBean?)
    }

    /**
     * 定义ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row's only view; the !! fails at creation if layout_todo_list_item lacks
         * labelLayout.
         */
        val labelLayout = itemView.findViewById<TextLayout>(R.id.labelLayout)!!
    }

    /**
     * 更新子项
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.labelLayout.setLabel(bean.label)
        // Set on each bind so the lambda captures this row's bean rather than the one a recycled
        // holder showed before.
        holder.labelLayout.setOnClickListener {
            if (ClickUtils.isEmpty(onClickListener)) {
                return@setOnClickListener
            }
            onClickListener.onItemClick(bean) }
    }

    /**
     * 加载子项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_todo_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * 数量
     */
    override fun getItemCount(): Int = list.size
}
