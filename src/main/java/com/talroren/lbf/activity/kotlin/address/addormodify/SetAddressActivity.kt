/*
 * Lets the user edit a saved address and submit it as part of an account-detail request. Startup
 * asks AccountPresenterImpl for the account detail, and its callback fills the region label and
 * the detail text from the returned address. A lazily created CityPickerDialog writes the chosen
 * province, city, area and their codes into the shared address bean and the activity's region
 * fields. Submitting copies the detail text into reqAccountDetail and sends it through
 * BeneficiaryPresenter, whose onUpdateSuccess shows a toast and finishes the screen. initViews
 * must run before initData and initListeners, because it sets the lateinit binding, presenters and
 * request they use.
 */
package com.talroren.lbf.activity.kotlin.address.addormodify

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.account.req.ReqAccountDetail
import com.talroren.lbf.bean.account.resp.RespAccountDetail
import com.talroren.lbf.bean.account.resp.RespAccountDictionary
import com.talroren.lbf.bean.address.AddressBean
import com.talroren.lbf.mvp.account.AccountPresenter
import com.talroren.lbf.mvp.account.AccountView
import com.talroren.lbf.mvp.account.BeneficiarySaveView
import com.talroren.lbf.mvp.account.UpdateAccountPresenter
import com.talroren.lbf.mvp.account.impl.AccountPresenterImpl
import com.talroren.lbf.mvp.account.impl.BeneficiaryPresenter
import com.talroren.lbf.databinding.ActivitySetAddressBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.CityPickerDialog

/**
 * Acts as the view for both presenters: AccountView receives load results and BeneficiarySaveView
 * receives the update result.
 */
class SetAddressActivity : ViewActivity(), AccountView, BeneficiarySaveView {
    lateinit var accountPresenter: AccountPresenter
    lateinit var updateAccountPresenter: UpdateAccountPresenter
    lateinit var binding: ActivitySetAddressBinding
    lateinit var reqAccountDetail: ReqAccountDetail
    /**
     * Built on the first region tap and then reused, so the same dialog instance is shown each
     * time.
     */
    private var regionDialog: CityPickerDialog? = null
    /**
     * An empty province means no region is known yet, and both the submit button state and the
     * submit click depend on this.
     */
    var province = ""
    var city = ""
    var area = ""

    /**
     * One bean is shared by loading, picking and submitting. It is replaced by the loaded bean,
     * changed by the picker, and attached to the request on submit.
     */
    var address = AddressBean()

    override fun getLayoutId(): Int = R.layout.activity_set_address

    override fun initViews() {
        setTitleText("地址修改")
        binding = this.dataBinding as ActivitySetAddressBinding
        accountPresenter = AccountPresenterImpl(this)
        updateAccountPresenter = BeneficiaryPresenter(this)
        // Runs before any data exists, so province is still empty and the button starts not
        // focusable.
        updateSubmitButton()
        val ph = ResourceUtils.getString(R.string.cs_add_account)
        reqAccountDetail = ReqAccountDetail(ph, ph, false)
    }

    override fun initData() {
        super.initData()
        // The result comes back through onAccountDetailLoaded.
        accountPresenter.loadAccountDetail()
    }

    override fun initListeners() {
        binding.btnOk.setOnClickListener(this)
        binding.tvRegion.setOnClickListener(this)
        // Every edit to the detail text recomputes the submit button state.
        binding.edAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val input = binding.edAddress.text.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onAccountDetailLoaded(bean: RespAccountDetail) {
        // The loaded bean replaces the local one even when the check below fails, so later picker
        // changes go into the server's bean.
        address = bean.addressInfo
        // Fields are filled only when addressId and province are non-empty. Otherwise province
        // stays empty and submit stays blocked until a region is picked.
        if (address != null && !ClickUtils.isEmpty(address.addressId) && !ClickUtils.isEmpty(address.province)) {
            province = address.province
            city = address.city
            area = address.area
            // Joined with no separators: "A", "B", "C" shows as "ABC", while the picker path below
            // uses spaces.
            binding.edCity.text = address.province + address.city + address.area
            binding.edAddress.setText(address.detailAddress)
            address.contactPerson = bean.addressInfo.contactPerson
            // Copies the existing income code and value so the update request carries them
            // unchanged.
            reqAccountDetail.annualIncomeCode = bean.annualIncomeCode
            reqAccountDetail.annualIncomeValue = bean.annualIncome
        }
        updateSubmitButton()
    }

    override fun onAccountDictionaryLoaded(bean: RespAccountDictionary) {

    }

    override fun onUpdateSuccess() {
        showToast("更新地址成功")

        this.finish()
    }

    /**
     * Province is checked first, then the detail text. The button becomes focusable only when both
     * are non-empty.
     */
    fun updateSubmitButton() {
        if (TextUtils.isEmpty(province)) {
            binding.btnOk.isFocusable = false
        } else if (TextUtils.isEmpty(binding.edAddress.text.toString())) {
            binding.btnOk.isFocusable = false
        } else {
            binding.btnOk.isFocusable = true
        }
    }

    override fun onClickWidget(v: View?) {
        when (v?.id) {
            R.id.tv_region -> {
                showRegionDialog()
            }
            R.id.btn_ok -> {
                // Only the province is validated on click, and the detail text is sent as it is.
                if (TextUtils.isEmpty(province)) {
                    showToast("请先选择省市")
                    return
                }

                val detailAddress = binding.edAddress.text.toString()
                address.detailAddress = detailAddress
                // The same detail text goes into both the address bean and the request's address
                // field.
                reqAccountDetail.addressRequest = address
                reqAccountDetail.address = detailAddress
                updateAccountPresenter.updateAccount(reqAccountDetail)
            }
        }
    }
    
    private fun showRegionDialog() {
        if (regionDialog == null) {
            regionDialog = CityPickerDialog(this, true, object : CityPickerDialog.CityPickerListener {
                override fun onSelected(
                    province: String,
                    provinceCode: String,
                    city: String,
                    cityCode: String,
                    area: String,
                    areaCode: String
                ) {
                    // Picks the label: an empty city shows just the province; province "X" equal
                    // to city with area "Y" shows "XY"; otherwise "X Z Y" with spaces.
                    var str = province
                    if (ClickUtils.isEmpty(city)) {
                        str = "$province"
                    } else {
                        if (province == city) {
                            str = "${province}$area"
                        } else {
                            str = "$province $city $area"
                        }
                    }

                    // The codes are stored in the bean, which travels in the request on submit.
                    address.province = province
                    address.provinceCode = provinceCode
                    address.city = city
                    address.cityCode = cityCode
                    address.area = area
                    address.areaCode = areaCode
                    reqAccountDetail.addressRequest = address
                    // Qualified with the activity because the listener's parameters shadow these
                    // fields.
                    this@SetAddressActivity.province = province
                    this@SetAddressActivity.city = city
                    this@SetAddressActivity.area = area
                    binding.edCity.text = str
                    updateSubmitButton()
                }
            })
            // Called only once, when the dialog is first created.
            regionDialog!!.initSelection("")
        }
        regionDialog!!.showDialog()
    }
}
