/*
 * Shows a vertical, divided list of file entries and opens PDF entries in a reader page. Rows come
 * in through setItems into a list the adapter shares, and a tap on a row reads its file fields and
 * routes to the reader or shows a toast.
 */
package com.talroren.lbf.activity.ldb.detail

import android.app.Fragment
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.PageRouter
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ToastUtils

class PdfListFragment : Fragment(), ItemClickListener {

    companion object {
        /**
         * Stores the given text under the "content" argument key.
         */
        fun newInstance(content: String): PdfListFragment {
            val fragment = PdfListFragment()
            val args = Bundle()
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is built over this same list object, so appending here and notifying is enough
     * to refresh the rows.
     */
    private val list = ArrayList<Map<String, Any?>>()
    private var adapter = FileListAdapter(list)

    /**
     * Appends rather than replaces, so calling twice with the same rows shows them twice.
     */
    fun setItems(list: List<Map<String, Any?>>){
        val isEmpty = list.isEmpty()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_pdf_list, container, false)
        val listViewPdf = root.findViewById<RecyclerView>(R.id.listViewPdf)
        listViewPdf.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        listViewPdf.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter.listener = this
        listViewPdf.adapter = adapter
        return root
    }

    /**
     * Only a fileType of exactly "PDF" opens the reader, passing URL and name under the
     * FILE_PDF_URL and FILE_PDF_NAME keys; any other type only shows an error toast.
     */
    override fun onItemClick(adapterPosition: Int, view: View, code: String) {
        val item = list[adapterPosition]
        val fileUrl: String = CommonUtils.toTrimmedString(item["fileUrl"])    // 文件链接
        val fileType: String = CommonUtils.toTrimmedString(item["fileType"])    // 文件类型
        val fileName: String = CommonUtils.toTrimmedString(item["fileName"])    // 文件名称
        // 处理跳转
        if ("PDF" == fileType) {
            val bundle = Bundle()
            bundle.putString("FILE_PDF_URL", fileUrl)
            bundle.putString("FILE_PDF_NAME", fileName)
            PageRouter.startPageWithArgs(activity, "PdfViewReaderActivity", bundle)
        } else {
            ToastUtils.showShortToast(resources.getString(R.string.str_ldb_finance_item_state_err))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
