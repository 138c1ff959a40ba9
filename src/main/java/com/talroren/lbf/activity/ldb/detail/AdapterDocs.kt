/*
 * Binds a list of document maps to rows, showing each map's "fileName" value, and reports row taps
 * to an optional listener. The listener is a public property set after construction. The holder
 * reads it at click time, so it can be assigned or replaced after rows already exist.
 */
package com.talroren.lbf.activity.ldb.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.listener.OnItemClickListener2
import java.util.Collections

class AdapterDocs(
    private var documents: List<Map<String, Any>> = Collections.emptyList()
) : RecyclerView.Adapter<AdapterDocs.ViewHolder>() {

    var listener: OnItemClickListener2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_doc, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The "fileName" entry must be present and be a String. A missing key or another type
        // makes this cast throw.
        holder.textView.text = documents[position]["fileName"] as String
    }

    override fun getItemCount() = documents.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: RelativeLayout = itemView.findViewById(R.id.textContainer)
        val textView: TextView = itemView.findViewById(R.id.tv_doc)

        init {
            container.setOnClickListener { view ->
                listener?.let {
                    // Passes the holder's current adapter position and an empty code string. Taps
                    // made while no listener is set are ignored.
                    it.onItemClick(adapterPosition, view, "")
                }
            }
        }
    }


}
