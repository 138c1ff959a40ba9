/*
 * Lets the user pick a tax residence status, then opens EditTaxInformationActivity with it.
 * initData requests the account dictionary. Its answer builds a TaxTypeAdapter from taxList and
 * attaches it to the list. onClick then reads the selected index from that adapter.
 */
package com.talroren.lbf.activity.my.taxrelated

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syreno.libs.base.bean.BaseResponse
import com.syreno.libs.base.bean.request.ReqEmptyLBF
import com.syreno.libs.base.net.temp1.NetDataLBFSource
import com.talroren.lbf.R
import com.talroren.lbf.activity.my.taxrelated.adapter.TaxTypeAdapter
import com.talroren.lbf.bean.account.resp.RespAccountDictionary
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.util.ToastUtil

/**
 * 选择税收居民身份（字典 taxList），下一步填写纳税信息
 */
class SelectTaxStatusFragment : BaseRootFragment() {
    private var adapter: TaxTypeAdapter? = null
    /**
     * Errors and non-zero codes only show a toast. The adapter is made only when the dictionary
     * arrives with a non-null taxList.
     */
    private val source = NetDataLBFSource({ resp: BaseResponse ->
        if ("0" != resp.respCode) {
            ToastUtil.show(resp.respMessage)
        } else if (resp is RespAccountDictionary && resp.taxList != null) {
            // activity!! throws if the fragment is detached by the time the answer arrives.
            adapter = TaxTypeAdapter(activity!!, resp.taxList)
            (findViewById(R.id.recycler_view) as RecyclerView).adapter = adapter
        }
    }, { _: Exception -> ToastUtil.show("网络异常，请稍后重试") })

    override fun getLayoutId(): Int = R.layout.fragment_select_tax_status

    override fun initView() {
        (findViewById(R.id.recycler_view) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        findViewById(R.id.btn_next).setOnClickListener(this)
    }

    override fun initData() {
        source.request(ReqEmptyLBF("accountDictionary", "/queryAccountDictionary.app"), RespAccountDictionary::class.java)
    }

    override fun onClick(view: View) {
        // Base handling runs first. btn_next is the only view wired to this fragment here, so
        // everything below treats the click as "next".
        super.onClick(view)
        // Before the dictionary loads, the adapter is null, so selected becomes -1 and the user is
        // asked to choose.
        val selected = adapter?.selectedIndex ?: -1
        if (selected < 0) {
            ToastUtil.show("请选择税收居民身份")
            return
        }
        // 填写完成后返回 1001，由 SelectTaxStatusActivity 一并关闭
        val intent = Intent(activity, EditTaxInformationActivity::class.java)
        intent.putExtra("taxInfoType", adapter!!.data[selected].value)
        // Started from the activity, so the 1001 result goes to the activity and not to this
        // fragment.
        activity!!.startActivityForResult(intent, 1001)
    }
}
