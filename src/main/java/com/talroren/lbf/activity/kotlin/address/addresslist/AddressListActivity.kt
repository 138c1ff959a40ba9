/*
 * Shows the saved addresses in a vertical list, or an empty-state layout when there are none.
 * initViews creates the binding, presenter and adapter, and each onResume asks the presenter to
 * reload. The presenter answers through showAddressList or showErrorMessage. The adapter keeps its
 * own copy of the entries, and its edit icon opens the add-or-modify page with the chosen
 * addressId.
 */
package com.talroren.lbf.activity.kotlin.address.addresslist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity
import com.talroren.lbf.adapter.base.BaseListAdapter
import com.talroren.lbf.bean.address.AddressBean
import com.talroren.lbf.bean.address.RespQueryAddressList
import com.talroren.lbf.databinding.AddressListBaseBinding

class AddressListActivity : ViewActivity(), AddressListView {
    /**
     * Assigned in initViews; because it is lateinit, reading it before then throws.
     */
    lateinit var presenter: AddressListPresenter
    lateinit var databinding: AddressListBaseBinding
    lateinit var mAdapter: AddressAdapter

    override fun initData() {
        databinding.button3.setOnClickListener(this)
    }

    override fun showAddressList(data: RespQueryAddressList) {
        // A null list and an empty list both take the empty-state branch. The adapter's old
        // entries stay in place there, hidden along with the RecyclerView.
        if (data.addressBeanList != null && data.addressBeanList.size > 0) {
            databinding.recyclerView.visibility = View.VISIBLE
            databinding.linearLayout2.visibility = View.GONE
            // Clearing before adding replaces the contents instead of appending, so repeated
            // reloads from onResume do not pile up; e.g. 3 shown and 3 returned gives 3 rows, not
            // 6.
            mAdapter.clearAddresses()
            mAdapter.addAddresses(data.addressBeanList)
            mAdapter.notifyDataSetChanged()
        } else {
            databinding.recyclerView.visibility = View.GONE
            databinding.linearLayout2.visibility = View.VISIBLE
        }
    }

    override fun showErrorMessage(error: String) {
        showError(error)
    }

    /**
     * Only addAddressButton is handled, and it opens the add-or-modify page without an addressId
     * bundle, unlike the edit icon.
     */
    override fun onClickWidget(view: View?) {
        view?.let {
            if (it.id == R.id.addAddressButton) {
                startPage(AddressAddOrModifyActivity::class.java.name)
            }
        }
    }

    /**
     * Reloading here refreshes the list on first display and again on return from the
     * add-or-modify page.
     */
    override fun onResume() {
        super.onResume()
        presenter.requestAddressList()
    }

    /**
     * The presenter and mAdapter must exist before onResume triggers a request and showAddressList
     * touches the adapter.
     */
    override fun initViews() {
        databinding = dataBinding as AddressListBaseBinding
        databinding.setActivity(this)
        presenter = AddressListPresenterImpl(this)
        mAdapter = AddressAdapter(this)
        databinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        databinding.recyclerView.adapter = mAdapter
        setTitleText("地址管理")
    }

    override fun getLayoutId(): Int = R.layout.activity_addresslist_layout

    /**
     * Takes the activity itself as context so that item clicks can call jumpToPage on it.
     */
    class AddressAdapter(val context: AddressListActivity) : RecyclerView.Adapter<AddressViewHolder>() {
        private val addresses = mutableListOf<AddressBean>()

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = addresses[position]
            holder.addressNameView.text = address.contactPerson
            holder.phoneView.text = address.phone
            // The parts are joined with no separator, e.g. "A" + "B" + "C" gives "ABC".
            holder.addressView.text = address.province + address.city + address.detailAddress
            // Only the exact string "Y" shows the default badge; any other value, null included,
            // hides it.
            if ("Y" == address.isDefault) {
                holder.defaultView.visibility = View.VISIBLE
            } else {
                holder.defaultView.visibility = View.GONE
            }
            // The listener is set on every bind, so a recycled holder always edits the address now
            // at its position.
            holder.editIcon.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("addressId", address.addressId)
                context.jumpToPage(AddressAddOrModifyActivity::class.java.name, bundle)
            }
        }

        override fun getItemCount(): Int = addresses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false)
            return AddressViewHolder(view)
        }

        /**
         * Appends without notifying the RecyclerView; the caller must call notifyDataSetChanged.
         */
        fun addAddresses(data: List<AddressBean>) {
            addresses.addAll(data)
        }

        fun clearAddresses() {
            addresses.clear()
        }

    }

    /**
     * Each lookup uses !!, so inflating an item layout that lacks any of these ids throws when the
     * holder is created.
     */
    class AddressViewHolder(itemView: View) : BaseListAdapter.BaseViewHolder(itemView) {
        val addressNameView: TextView = itemView.findViewById<TextView>(R.id.addressNameView)!!
        val phoneView: TextView = itemView.findViewById<TextView>(R.id.phoneView)!!
        val defaultView: TextView = itemView.findViewById<TextView>(R.id.defaultView)!!
        val addressView: TextView = itemView.findViewById<TextView>(R.id.addressView)!!
        val editIcon: ImageView = itemView.findViewById<ImageView>(R.id.editIcon)!!
    }
}
