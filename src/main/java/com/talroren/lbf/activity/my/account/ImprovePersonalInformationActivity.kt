/*
 * Collects the fields needed to update a user's account detail (annual income, occupation,
 * beneficiary, address, credit report status and tax status) into one ReqAccountDetail request.
 * Callbacks from the two presenters supply the option dictionary and the current account detail,
 * and the detail fills only fields that are still empty. Pickers, text watchers and a BenefitBean
 * event received through BenefitStore update the request as the user edits. After each change
 * updateSubmitButtonState repeats the submit checks and toggles the button's focusability.
 * Submitting hands the request to BeneficiaryPresenter, whose success callback opens the
 * risk-warning screen and finishes this one.
 */
package com.talroren.lbf.activity.my.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.syreno.libs.util.KeyboardStateHelper
import com.talroren.lbf.util.KeyboardUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.account.req.ReqAccountDetail
import com.talroren.lbf.bean.account.resp.RespAccountDetail
import com.talroren.lbf.bean.account.resp.RespAccountDictionary
import com.talroren.lbf.bean.address.AddressBean
import com.talroren.lbf.bean.event.BenefitBean
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.databinding.ActivityImprovePersonalInformationBinding
import com.talroren.lbf.mvp.account.AccountPresenter
import com.talroren.lbf.mvp.account.AccountView
import com.talroren.lbf.mvp.account.BeneficiarySaveView
import com.talroren.lbf.mvp.account.UpdateAccountPresenter
import com.talroren.lbf.mvp.account.impl.AccountPresenterImpl
import com.talroren.lbf.mvp.account.impl.BeneficiaryPresenter
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.event.BenefitStore
import com.talroren.lbf.view.CityPickerDialog
import com.talroren.lbf.widget.dialog.LabelPickerDialog
import com.talroren.lbf.widget.dialog.OptionPickerDialog
import com.talroren.library.util.log.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view interfaces, so this one instance receives the dictionary and detail
 * callbacks as well as the save-success callback.
 */
class ImprovePersonalInformationActivity : ViewActivity(), AccountView, BeneficiarySaveView {
    override fun getLayoutId(): Int {
        return R.layout.activity_improve_personal_information
    }

    /**
     * Cast from dataBinding in initViews; as a lateinit, it throws if anything reads it before
     * initViews runs.
     */
    lateinit var binding: ActivityImprovePersonalInformationBinding
    /**
     * Used only to send the finished request in submitAccountDetail.
     */
    private lateinit var accountPresenter: UpdateAccountPresenter
    /**
     * Loads the dictionary once in initData and refreshes on every onResume.
     */
    private lateinit var dictionaryPresenter: AccountPresenter

    /**
     * Built lazily on the first tap after the dictionary exists, then reused for later taps.
     */
    private var annualIncomeDialog: OptionPickerDialog? = null
    /**
     * Stays null until onDictionaryLoaded; every step that reads it through ?.let is skipped until
     * then.
     */
    private var respAccountDictionary: RespAccountDictionary? = null
    /**
     * Lies above the 500000 threshold used by the checks: 510000.00 > 500000, so this preset value
     * passes validation unchanged.
     */
    val defaultAnnualIncome = "510000.00"
    /**
     * The last beneficiary received through onEvent; it is handed back to the beneficiary screen
     * when that screen is reopened.
     */
    private var benefitBean: BenefitBean? = null
    private var respAccountDetail: RespAccountDetail? = null
    /**
     * Accumulates every selection; the checks read it, apart from the income text, the address
     * text and the tax label, which come from the views.
     */
    lateinit var reqAccountDetail: ReqAccountDetail
    private var addressDialog: CityPickerDialog? = null
    private var occupationDialog: LabelPickerDialog? = null
    /**
     * One shared instance that both the prefill and the city picker overwrite; submit adds the
     * detail address to it just before sending.
     */
    val addressBean = AddressBean()

    /**
     * Filled once, in dictionary order, so a picker position indexes straight into
     * annualIncomeList.
     */
    private val annualIncomeLabels = ArrayList<String>()

    override fun initViews() {
        setTitleText("完善个人信息")
        binding = dataBinding as ActivityImprovePersonalInformationBinding
        accountPresenter = BeneficiaryPresenter(this)
        dictionaryPresenter = AccountPresenterImpl(this)
        // Seeds the manual income field so it already holds a value above the threshold while
        // hidden.
        binding.etAnnualIncome.text = defaultAnnualIncome
        binding.etAnnualIncome.setMaxLength(15)
        binding.etAnnualIncome.setDecimalInput()

        // Both of the first two request arguments start from the configured default area code.
        val place = ResourceUtils.getString(R.string.CONFIG_TAX_DEFAULT_AREA_CODE)

        reqAccountDetail = ReqAccountDetail(place, place, false)

        KeyboardStateHelper.setListener(this, object : KeyboardStateHelper.OnKeyboardStateListener {
            override fun onKeyboardHidden(i: Int) {
                Logger.debug(tag, "键盘关闭")
                // When the keyboard closes, the container takes focus in touch mode so the two
                // edit fields can give up focus.
                binding.llLayout.isFocusableInTouchMode = true
                binding.edAddress.clearFocus()
                binding.etAnnualIncome.clearFocus()
            }

            override fun onKeyboardShown(i: Int) {
                Logger.debug(tag, "键盘弹出")
            }
        })
    }

    override fun initData() {
        super.initData()
        // Requests the dictionary; onDictionaryLoaded and onAccountDetailLoaded receive the
        // results.
        dictionaryPresenter.loadInitialData()
    }

    override fun bindListeners() {
        binding.elAnnualIncome.setOnClickListener(this)
        binding.elVocation.setOnClickListener(this)
        binding.elBeneficiary.setOnClickListener(this)
        binding.elAddress.setOnClickListener(this)
        binding.elVocation.setOnClickListener(this)
        binding.relativeLayout.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.secondLinearLayout.setOnClickListener(this)
        binding.firstLinearLayout.setOnClickListener(this)
        // Edits to either text field re-run the button checks after every change.
        binding.etAnnualIncome.editTextObj.addTextChangedListener(textWatcher)
        binding.edAddress.addTextChangedListener(textWatcher)
    }

    override fun onDictionaryLoaded(bean: RespAccountDictionary) {
        respAccountDictionary = bean
        try {
            // Builds the occupation picker as soon as options exist; any failure is only printed,
            // and the picker stays null.
            initOccupationDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUpdateSucceeded() {
        showToast("更新成功")
        val bundle = Bundle()
        // The flag travels to the risk-warning screen in its bundle before this screen closes.
        bundle.putBoolean("write_information", true)
        openActivityWithBundle("basicdata.PromptRiskWarningActivity", bundle)
        finish()
    }

    override fun onAccountDetailLoaded(bean: RespAccountDetail) {
        respAccountDetail = bean
        // The tax label is set only when the flag is true; otherwise it keeps whatever it held,
        // and an empty label blocks submission.
        if (bean.isTaxFlag) {
            binding.tvTaxType.text = "已完成"
        }
        //受益人
        if (CheckUtils.isEmptyString(binding.elBeneficiary.text)) {
            binding.elBeneficiary.text = bean.benefitAccountName
            reqAccountDetail.benefitCode = bean.benefitCode
        }
        // The detail address fills the field and the request only if the field is still empty, so
        // typed text survives a refresh.
        if (CheckUtils.isEmptyObject(binding.edAddress.getText()) && bean.addressInfo != null) {
            val addr = respAccountDetail!!.addressInfo
            val addressStr = addr.detailAddress
            binding.edAddress.setText(addressStr)
            reqAccountDetail.setAddress(addressStr)
        }
        //地址省市区
        if (CheckUtils.isEmptyString(binding.elAddress.text)) {
            val addressInfo = bean.addressInfo
            if (!CheckUtils.isEmptyObject(addressInfo)) {
                if (!CheckUtils.isEmptyString(addressInfo.province)) {
                    val city = addressInfo.city
                    val province = addressInfo.province
                    val area = addressInfo.area
                    // Example: with province "A", city "A" and area "B", the text is "AB"; with
                    // city "C" it is "ACB"; with no city it is just "A".
                    val detail = if (ClickUtils.isEmpty(city)) province else if (province == city) "$province$area" else "$province$city$area"
                    addressBean.province = province
                    addressBean.provinceCode = addressInfo.provinceCode
                    addressBean.city = city
                    addressBean.cityCode = addressInfo.cityCode
                    addressBean.area = area
                    addressBean.areaCode = addressInfo.areaCode
                    reqAccountDetail.addressRequest = addressBean
                    binding.elAddress.text = detail
                }
            }
        }
        // The income mapping needs the dictionary; if the detail arrives first, this step is
        // skipped until a later refresh delivers the detail again.
        if (!TextUtils.isEmpty(bean.annualIncome)) {
            respAccountDictionary?.let {
                for (value: LabelBean in it.annualIncomeList) {
                    // There is no break, so when several entries share the code, the last match
                    // sets the label.
                    if (value.value == bean.annualIncomeCode) {
                        binding.elAnnualIncome.text = value.label
                        reqAccountDetail.annualIncomeCode = bean.annualIncomeCode
                    }
                }
                try {
                    // Example: "600000" gives 600000.0 > 500000, so the manual field is shown with
                    // that value; "300000" hides it; non-numeric text throws and is caught below.
                    if (bean.annualIncome.toDouble() > 500000) {
                        reqAccountDetail.annualIncomeValue = bean.annualIncome
                        binding.etAnnualIncome.visibility = View.VISIBLE
                        binding.viewShowAnnualIncome.visibility = View.VISIBLE
                        binding.etAnnualIncome.text = bean.annualIncome
                    } else {
                        binding.etAnnualIncome.visibility = View.GONE
                        binding.viewShowAnnualIncome.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 职业类型
        if (CheckUtils.isEmptyString(binding.elVocation.text)) {
            binding.elVocation.text = bean.occupationName
            reqAccountDetail.occupationCode = bean.occupationCode
        }
        if (!CheckUtils.isEmptyString(bean.creditReportStatus)) {
            // "Y" selects the yes image; any other non-empty status selects no. The raw status is
            // copied into the request either way.
            if (bean.creditReportStatus == "Y") {
                binding.imgCreditRecordsYes.background = ContextCompat.getDrawable(mThis, R.drawable.selected)
                binding.imgCreditRecordsNo.background = ContextCompat.getDrawable(mThis, R.drawable.nonselect)
            } else {
                binding.imgCreditRecordsYes.background = ContextCompat.getDrawable(mThis, R.drawable.nonselect)
                binding.imgCreditRecordsNo.background = ContextCompat.getDrawable(mThis, R.drawable.selected)
            }
            reqAccountDetail.creditReportStatus = bean.creditReportStatus
        }
        updateSubmitButtonState()
    }

    override fun onClickWidget(view: View?) {
        // Rapid repeat taps are dropped before dispatch.
        if (ClickUtils.isFastClick())
            return
        when (view!!.id) {
            R.id.any_fourth_select_layout -> {
                // The occupation picker opens only after the dictionary has loaded.
                if (!CheckUtils.isEmptyObject(respAccountDictionary)) {
                    if (occupationDialog == null)
                        initOccupationDialog()
                    occupationDialog?.show()
                }
            }
            R.id.scl_address -> {
                if (addressBean != null)
                    showAddressDialog()
            }
            R.id.stop_linear_layout -> openActivity("taxrelated.SelectTaxStatusActivity")
            R.id.any_second_linear_layout -> {
                if (!CheckUtils.isEmptyObject(respAccountDictionary)) {
                    if (annualIncomeDialog == null)
                        initAnnualIncomeDialog()
                    annualIncomeDialog!!.show()
                }
            }
            R.id.any_first_linear_layout -> {
                // The label passed must equal a creditList label exactly; the value of the
                // matching entry becomes the request's credit status.
                onCreditReportChosen("是")
                binding.imgCreditRecordsYes.background = ContextCompat.getDrawable(mThis, R.drawable.selected)
                binding.imgCreditRecordsNo.background = ContextCompat.getDrawable(mThis, R.drawable.nonselect)
            }
            R.id.any_print_linear_layout -> {
                onCreditReportChosen("否")
                binding.imgCreditRecordsYes.background = ContextCompat.getDrawable(mThis, R.drawable.nonselect)
                binding.imgCreditRecordsNo.background = ContextCompat.getDrawable(mThis, R.drawable.selected)
            }
            R.id.dbr_linear_layout -> {
                if (!CheckUtils.isEmptyObject(respAccountDictionary)) {
                    val bundle = Bundle()
                    // Sends the current detail, plus the previously chosen beneficiary if there is
                    // one, so the beneficiary screen can start from them.
                    bundle.putSerializable("jump_data", respAccountDetail)
                    benefitBean?.let {
                        bundle.putSerializable("backBenefitBean", it)
                    }
                    openActivityWithBundle("basicdata.UpdateBeneficiaryManActivity", bundle)
                }
            }
            R.id.submit_button -> submitAccountDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onStart.
        BenefitStore.unregister(this)
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(benefitBean: BenefitBean) {
        this.benefitBean = benefitBean
        reqAccountDetail.benefitCode = benefitBean.benefitCode
        // Code "S" shows the fixed self label and clears the name and ID fields of the request;
        // any other code copies both from the event.
        if (benefitBean.benefitCode == "S") {
            binding.elBeneficiary.text = "本人"
            reqAccountDetail.benefitAccountName = ""
            reqAccountDetail.benefitIdNo = ""
        } else {
            reqAccountDetail.benefitAccountName = benefitBean.benefitAccountName
            reqAccountDetail.benefitIdNo = benefitBean.benefitIdNo
            binding.elBeneficiary.text = benefitBean.benefitAccountName
        }
        updateSubmitButtonState()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from the beneficiary or tax
        // screens; the fill-only-empty rule keeps the user's edits.
        dictionaryPresenter.refreshData()
    }

    override fun onStart() {
        super.onStart()
        // From here on, beneficiary events posted to BenefitStore reach onEvent.
        BenefitStore.register(this)
    }

    /**
     * Property initializers run at construction, so this watcher already exists when bindListeners
     * attaches it.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            updateSubmitButtonState()
        }
    }

    /**
     * Runs the checks in order; the first failure shows a toast and stops, so nothing is sent.
     */
    private fun submitAccountDetail() {
        if (ClickUtils.isEmpty(reqAccountDetail.annualIncomeCode)) {
            showToast("请输入年收入")
            return
        }
        respAccountDictionary?.let {
            // Only the last dictionary entry requires a manually typed income.
            val value = it.annualIncomeList.last().value
            if (reqAccountDetail.annualIncomeCode == value) {
                val text = binding.etAnnualIncome.text
                if (CheckUtils.isEmptyString(text)) {
                    showToast("填入的年收入应大于50w元")
                    return
                }
                // Example: with the last entry chosen, "300000" is rejected and "510000.00"
                // (510000 > 500000) is stored as the income value.
                if (text.toFloat() > 500000) {
                    reqAccountDetail.annualIncomeValue = text
                } else {
                    showToast("填入的年收入应大于50w元")
                    return
                }
            }
        }

        if (ClickUtils.isEmpty(reqAccountDetail.occupationCode)) {
            showToast("请选择职业类型")
            return
        }
        if (ClickUtils.isEmpty(reqAccountDetail.benefitCode)) {
            showToast("请选择账户实际控制人")
            return
        }
        //税收状态
        val taxTypeText = binding.tvTaxType.getText()
        if (ClickUtils.isEmpty(taxTypeText)) {
            showToast("请输入税收居民身份证证明")
            return
        }
        val detailAddress: String = binding.edAddress.getText().toString()
        if (ClickUtils.isEmpty(detailAddress)) {
            showToast("请输入详细地址")
            return
        }
        // Example: "ab" has length 2 and is rejected; "abc" passes.
        if (detailAddress.length < 3) {
            showToast("请输入的详细地址太短了")
            return
        }
        // The detail address goes into the shared bean only now, so the sent request carries the
        // current text.
        addressBean.detailAddress = detailAddress
        reqAccountDetail.addressRequest = addressBean
        accountPresenter.updateAccountDetail(reqAccountDetail)
    }

    /**
     * Repeats the submit checks, adds a credit-status check, and makes the button focusable only
     * if all pass; it also stores a valid manual income as a side effect.
     */
    private fun updateSubmitButtonState() {
        if (ClickUtils.isEmpty(reqAccountDetail.annualIncomeCode)) {
            binding.btnOk.setFocusable(false)
            return
        }
        respAccountDictionary?.let {
            val value = it.annualIncomeList.last().value
            if (reqAccountDetail.annualIncomeCode == value) {
                val text = binding.etAnnualIncome.text
                if (CheckUtils.isEmptyString(text)) {
                    binding.btnOk.setFocusable(false)
                    return
                }

                // Same threshold as submit: a value must exceed 500000 to be stored.
                if (text.toFloat() > 500000) {
                    reqAccountDetail.annualIncomeValue = text
                } else {
                    binding.btnOk.setFocusable(false)
                    return
                }
            }
        }
        if (ClickUtils.isEmpty(reqAccountDetail.occupationCode)) {
            binding.btnOk.setFocusable(false)
            return
        }
        if (ClickUtils.isEmpty(reqAccountDetail.benefitCode)) {
            binding.btnOk.setFocusable(false)
            return
        }
        val detailAddress: String = binding.edAddress.getText().toString()
        if (ClickUtils.isEmpty(detailAddress)) {
            binding.btnOk.setFocusable(false)
            return
        }
        if (detailAddress.length < 3) {
            binding.btnOk.setFocusable(false)
            return
        }
        if (ClickUtils.isEmpty(reqAccountDetail.creditReportStatus)) {
            binding.btnOk.setFocusable(false)
            return
        }
        //税收状态
        val taxTypeText = binding.tvTaxType.getText()
        if (ClickUtils.isEmpty(taxTypeText)) {
            binding.btnOk.setFocusable(false)
            return
        }
        // Reached only when every earlier check passed.
        binding.btnOk.isFocusable = true
    }

    private fun hideAnnualIncomeInput() {
        binding.etAnnualIncome.visibility = View.GONE
        binding.viewShowAnnualIncome.visibility = View.GONE
    }

    /**
     * Runs once; later calls return at the null check.
     */
    private fun initAnnualIncomeDialog() {
        try {
            if (annualIncomeDialog != null)
                return
            respAccountDictionary!!.let {
                for (bean: LabelBean in it.annualIncomeList) {
                    annualIncomeLabels.add(bean.label)
                }
                annualIncomeDialog = OptionPickerDialog(this,
                    annualIncomeLabels, object : OptionPickerDialog.OnOptionSelectedListener {
                        override fun onOptionSelected(detail: String?, position: Int) {
                            binding.elAnnualIncome.text = detail
                            val annualIncomeBean: LabelBean = respAccountDictionary!!.annualIncomeList[position]
                            reqAccountDetail.annualIncomeCode = annualIncomeBean.value
                            // Clears any previously typed amount so a new choice starts without a
                            // stale value.
                            reqAccountDetail.annualIncomeValue = ""
                            // Positions 0–3 restore the preset value and hide the manual field.
                            // Other positions show the field, and the button is then re-evaluated
                            // by the text watcher as the user types.
                            if (position < 4) {
                                binding.etAnnualIncome.text = defaultAnnualIncome
                                hideAnnualIncomeInput()
                                updateSubmitButtonState()
                            } else {
                                showAnnualIncomeInput()
                            }
                        }
                    })

                respAccountDetail?.let { detail ->
                    val annualIncomeCode: String = detail.annualIncomeCode
                    // The income code is parsed as the picker index; a non-numeric code throws
                    // into the catch below. The dialog is already assigned by then, so it stays
                    // usable.
                    val parseInt = annualIncomeCode.toInt()
                    annualIncomeDialog!!.setSelectedIndex(parseInt)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initOccupationDialog() {
        if (occupationDialog != null)
            return
        // Requires the dictionary; the only caller before a click is onDictionaryLoaded, inside
        // its try.
        val professionList = respAccountDictionary!!.occupationList

        val professionDialogListener: LabelPickerDialog.OnLabelSelectedListener = object : LabelPickerDialog.OnLabelSelectedListener {
            // An occupation choice updates the label and code only; the button changes at the next
            // trigger that re-runs updateSubmitButtonState.
            override fun onLabelSelected(bean: LabelBean) {
                binding.elVocation.text = bean.label
                reqAccountDetail.occupationCode = bean.value
            }
        }
        occupationDialog = LabelPickerDialog(this,
            professionList, professionDialogListener)
    }

    private fun onCreditReportChosen(label: String) {
        // Without the dictionary no status is set, but the button is still re-checked.
        respAccountDictionary?.let {
            for (creditBean: LabelBean in it.creditList) {
                if (creditBean.label == label) {
                    reqAccountDetail.creditReportStatus = creditBean.value
                }
            }
        }
        updateSubmitButtonState()
    }

    private fun showAnnualIncomeInput() {
        binding.etAnnualIncome.visibility = View.VISIBLE
        binding.viewShowAnnualIncome.visibility = View.VISIBLE
        // Opens the keyboard on the inner edit text so the user can type the amount right away.
        KeyboardUtils.showSoftInput(mThis, binding.etAnnualIncome.editTextObj)
    }

    private fun showAddressDialog() {
        // Created and initialised with initData("") only once; later taps reuse the same picker.
        if (addressDialog == null) {
            addressDialog =
                CityPickerDialog(this, true, object : CityPickerDialog.CityPickerListener {
                    override fun onSelected(
                        province: String?,
                        provinceCode: String?,
                        city: String?,
                        cityCode: String?,
                        area: String?,
                        areaCode: String?,
                    ) {
                        // Builds the display text with the same rules as the prefill in
                        // onAccountDetailLoaded.
                        val detail = if (ClickUtils.isEmpty(city)) province else if (province == city) "$province$area" else "$province$city$area"
                        addressBean.province = province
                        addressBean.provinceCode = provinceCode
                        addressBean.city = city
                        addressBean.cityCode = cityCode
                        addressBean.area = area
                        addressBean.areaCode = areaCode
                        reqAccountDetail.addressRequest = addressBean
                        binding.elAddress.text = detail
                    }
                })
            addressDialog!!.initData("")
        }
        addressDialog!!.showPicker()
    }
}
