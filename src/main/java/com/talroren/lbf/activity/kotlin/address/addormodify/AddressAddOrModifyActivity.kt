/*
 * Lets the user create an address, or load, edit and delete an existing one, depending on whether
 * an addressId extra arrived. Each action builds a ReqOperateAddress with operation code S (load),
 * I (insert), U (update) or D (delete) and hands it to the presenter, which answers through
 * onOperateResult or showMessage. A load fills the form together with defaultFlag, province and
 * city. Any other successful result closes the screen. Text watchers call updateSubmitEnabled,
 * which reads those fields to set the submit button's focusability.
 */
package com.talroren.lbf.activity.kotlin.address.addormodify

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.address.ReqOperateAddress
import com.talroren.lbf.bean.address.RespOperateAdress
import com.talroren.lbf.databinding.AddressAddOrModifyBinding
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourcesGet
import com.talroren.lbf.view.AreaPickerDialog

class AddressAddOrModifyActivity : ViewActivity(), AddressAddOrModifyView {
    lateinit var presenter: AddressAddOrModifyPresenter
    lateinit var databinding: AddressAddOrModifyBinding
    /**
     * Sent as isDefault on submit and flipped between "Y" and "N" by the clearImage click; it is
     * also set from the loaded address.
     */
    private var defaultFlag = "N"
    /**
     * Empty means insert mode; otherwise it is sent with the S, U and D requests. It is set only
     * from the launching intent.
     */
    private var addressId: String = ""
    /**
     * Filled by the loaded address or the area picker; both must be non-empty for submit to become
     * focusable, and both are sent on insert and update.
     */
    var province = ""
    var city: String = ""
    override fun initViews() {
        presenter = AddressAddOrModifyPresenterImpl(this)
        databinding = dataBinding as AddressAddOrModifyBinding
        databinding.setActivity(this)
        val extras = intent.extras
        extras?.apply {
            // A missing key leaves addressId empty;
            // isEmpty below then decides the mode.
            addressId = getString("addressId") ?: ""
        }
        // A new address starts as a blank form, so submit stays unfocusable until
        // updateSubmitEnabled finds every field filled.
        if (CommonUtils.isEmpty(addressId)) {
            setTitleText("新建地址")
            databinding.submitButton.isFocusable = false
        } else {
            setTitleText("修改地址")
            subtitleView.text = "删除"
            subtitleView.visibility = View.VISIBLE
            // The delete action is wired only here, in edit mode.
            subtitleView.setOnClickListener(this)
            databinding.submitButton.isFocusable = true
            // The load request carries only the id and code S; its reply fills the form in
            // onOperateResult.
            val request = ReqOperateAddress(ResourcesGet.getString(R.string.operateAddress) + "/S", ResourcesGet.getString(R.string.operateAddress))
            request.operateCode = "S"
            request.addressId = addressId
            presenter.operateAddress(request)
        }
        databinding.submitButton.text = "确认"
    }

    override fun getLayoutId(): Int {
        return R.layout.address_add_or_modify
    }

    override fun initData() {
        databinding.submitButton.setOnClickListener(this)
        databinding.clearImage.setOnClickListener(this)
        databinding.detailLayout.setOnClickListener(this)
        databinding.regionLayout.setOnClickListener(this)
        databinding.nameEdit.addTextChangedListener(NameTextWatcher())
        databinding.phoneEdit.addTextChangedListener(FormTextWatcher())
        databinding.addressEdit.addTextChangedListener(FormTextWatcher())
    }

    /**
     * Focusable only when name, phone, detail text, province and city are all non-empty; for
     * example, a typed form with no region picked stays unfocusable. Only focusability changes,
     * and the submit click does its own phone check.
     */
    fun updateSubmitEnabled() {
        if (CommonUtils.isEmpty(databinding.nameEdit.text) || CommonUtils.isEmpty(databinding.phoneEdit.text) || CommonUtils.isEmpty(databinding.addressEdit.text) || CommonUtils.isEmpty(province) || CommonUtils.isEmpty(city)) {
            databinding.submitButton.isFocusable = false
        } else {
            databinding.submitButton.isFocusable = true
        }
    }

    override fun onOperateResult(data: RespOperateAdress) {
        // The third "/"-separated segment of respId picks the branch: S fills the form, and any
        // other segment, from a successful insert, update or delete, closes the screen.
        when (data.respId.split("/")[2]) {
            "S" -> {
                databinding.nameEdit.setText(data.addressBean.contactPerson)
                databinding.phoneEdit.setText(data.addressBean.phone)
                // These are set before addressEdit.setText, so the watcher fired by that call sees
                // a complete form; the earlier setText calls on name and phone may run while they
                // are still empty.
                province = data.addressBean.province
                city = data.addressBean.city
                databinding.titleText.text = data.addressBean.province + data.addressBean.city
                databinding.addressEdit.setText(data.addressBean.detailAddress)
                if ("Y" == data.addressBean.isDefault) {
                    databinding.clearImage.setBackgroundResource(R.mipmap.choose)
                    defaultFlag = "Y"
                } else {
                    databinding.clearImage.setBackgroundResource(R.mipmap.choose_n)
                    defaultFlag = "N"
                }
                // Puts the cursor after the loaded name; the check skips this when there is no
                // name.
                if (!CommonUtils.isEmpty(data.addressBean.contactPerson)) {
                    databinding.nameEdit.setSelection(data.addressBean.contactPerson.length)
                }
            }
            else -> finish()
        }
    }

    override fun showMessage(respMessage: String) {
        showToast(respMessage)
    }

    override fun onClickWidget(view: View?) {
        when (view?.id) {
            // Flag and image change together, so the image matches the isDefault value sent on
            // submit.
            R.id.clearImage -> if ("Y" == defaultFlag) {
                databinding.clearImage.setBackgroundResource(R.mipmap.choose_n)
                defaultFlag = "N"
            } else {
                databinding.clearImage.setBackgroundResource(R.mipmap.choose)
                defaultFlag = "Y"
            }
            R.id.submitButton -> {
                // The phone must be exactly 11 characters; a 10-character entry shows the
                // input_phone toast and sends nothing.
                if (databinding.phoneEdit.text.toString().length != 11) {
                    showToast(ResourcesGet.getString(R.string.input_phone))
                    return
                }
                //新增
                if (CommonUtils.isEmpty(addressId)) {
                    // Insert and update send the same form fields; update adds addressId, and the
                    // code appears both as the id suffix and in operateCode.
                    val request = ReqOperateAddress(ResourcesGet.getString(R.string.operateAddress) + "/I", ResourcesGet.getString(R.string.operateAddress))
                    request.operateCode = "I"
                    request.contactPerson = databinding.nameEdit.text.toString()
                    request.phone = databinding.phoneEdit.text.toString()
                    request.province = province
                    request.city = city
                    request.detailAddress = databinding.addressEdit.text.toString()
                    request.isDefault = defaultFlag
                    presenter.operateAddress(request)
                } else {//修改
                    val request = ReqOperateAddress(ResourcesGet.getString(R.string.operateAddress) + "/U", ResourcesGet.getString(R.string.operateAddress))
                    request.addressId = addressId
                    request.operateCode = "U"
                    request.contactPerson = databinding.nameEdit.text.toString()
                    request.phone = databinding.phoneEdit.text.toString()
                    request.province = province
                    request.city = city
                    request.detailAddress = databinding.addressEdit.text.toString()
                    request.isDefault = defaultFlag
                    presenter.operateAddress(request)
                }
            }
            R.id.regionLayout -> {
                // The picker's third value is ignored; only province and city are kept and shown.
                val dialog = AreaPickerDialog(this, object : AreaPickerDialog.OnAreaSelectedListener {
                    override fun onAreaSelected(p: String, c: String, d: String) {
                        province = p
                        city = c
                        databinding.titleText.text = "$province $city"
                    }
                })
                dialog.show()
            }
            R.id.toolbar_subtitle -> {
                // Delete sends only the id and code D; on success onOperateResult closes the
                // screen.
                val request = ReqOperateAddress(ResourcesGet.getString(R.string.operateAddress) + "/D", ResourcesGet.getString(R.string.operateAddress))
                request.operateCode = "D"
                request.addressId = addressId
                presenter.operateAddress(request)
            }
        }
    }

    /**
     * Only afterTextChanged acts, re-checking the submit state after every edit.
     */
    inner class NameTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateSubmitEnabled()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

    inner class FormTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateSubmitEnabled()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }
}
