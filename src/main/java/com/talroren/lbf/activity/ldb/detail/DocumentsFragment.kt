/*
 * Lists documents and opens PDF ones in a viewer. appendDocuments adds maps to the documents list,
 * which the AdapterDocs instance also holds, then refreshes the adapter. onCreateView places that
 * adapter in a vertical RecyclerView with dividers and registers the fragment as its click
 * listener. Taps then come back to onItemClick with the row position, which indexes into the same
 * list. newInstance stores a "content" string in the fragment arguments.
 */
package com.talroren.lbf.activity.ldb.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ToastUtil

class DocumentsFragment : Fragment(), OnItemClickListener2 {

    private val documents = arrayListOf<Map<String, Any>>()
    /**
     * The adapter is built around this same list object. Additions made through appendDocuments
     * therefore reach it without handing over a new list.
     */
    private var adapter = AdapterDocs(documents)

    fun appendDocuments(list: List<Map<String, Any>>) {
        if (list.isNotEmpty()) {

        }
        documents.addAll(list)
        // The list is changed in place, so every row is redrawn to pick up the appended items.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.list, container, false)

        val recycler = view.findViewById<RecyclerView>(R.id.lv_list)
        recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter.listener = this

        recycler.adapter = adapter

        return view
    }


    companion object DocumentsFragmentFactory {
        fun newInstance(content: String): DocumentsFragment {
            val fragment = DocumentsFragment()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemClick(position: Int, view: View, code: String) {
        val map = documents[position]
        val fileUrl = ClickUtils.objectToString(map["fileUrl"])
        val fileType = ClickUtils.objectToString(map["fileType"])
        val fileName = ClickUtils.objectToString(map["fileName"])
        // Only the exact uppercase "PDF" type opens PdfViewReaderActivity with the URL and name in
        // the bundle. Any other value, including lowercase "pdf" or an empty type, shows a toast
        // instead.
        if ("PDF" == fileType) {
            val bundle = Bundle()
            bundle.putString("FILE_PDF_URL", fileUrl)
            bundle.putString("FILE_PDF_NAME", fileName)
            ActivityNavigator.openActivity(activity, "PdfViewReaderActivity", bundle)
        }else{
            ToastUtil.show(resources.getString(R.string.ProductInfoDetailActivity_7))
        }
    }
}
