/*
 * Binds a list of maps to rows that each show the "fileName" entry. Row taps are passed on through
 * the optional listener along with the row's adapter position. The list is set once in the
 * constructor and read by index.
 */
package com.talroren.lbf.activity.ldb.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.talroren.lbf.R
import com.talroren.lbf.tab.ItemClickListener

class FileListAdapter(private var data: List<Map<String,Any?>>) :RecyclerView.Adapter<FileListAdapter.FileViewHolder>(){

    var listener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_list, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // The cast throws if a map has no "fileName" entry or holds a value that is not a String.
        val name = data[position]["fileName"] as String
        holder.text.text = name
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val text = itemView.findViewById(R.id.text) as TextView
        private val container = itemView.findViewById(R.id.rl_item) as RelativeLayout

        init {
            // The click handler is set once when the holder is created, so it reads
            // adapterPosition at tap time rather than the position it was first bound to.
            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed or rebound; the third argument is always an empty string.
                    listener?.onItemClick(adapterPosition, v, "")
                }
            })
        }
    }

}
