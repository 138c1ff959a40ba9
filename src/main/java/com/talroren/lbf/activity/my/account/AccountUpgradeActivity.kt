/*
 * Collects a bank card, its issuing bank, an opening city, the bank-reserved phone number and an
 * SMS code to upgrade the signed-in account. The card field is regrouped into blocks of four
 * digits as the user types, and once more than six digits are present the first six are sent to
 * the open-bank presenter to look up the bank. Three presenters created in initViews report back
 * through the view callbacks: account info fills the name and ID labels, the bank list builds the
 * selection dialog, verification stores codeId and starts the SMS countdown, and success opens the
 * confirmation screen. The watchers, initData and the click handlers all use binding and the
 * presenters, so initViews has to have run before any of them.
 */
package com.talroren.lbf.activity.my.account

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.account.resp.RespAccountVerify
import com.talroren.lbf.bean.datacompletion.RespAccountInfo
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard
import com.talroren.lbf.bean.publics.RespCardList
import com.talroren.lbf.contract.account.AccountUpgradePresenter
import com.talroren.lbf.contract.account.AccountUpgradeView
import com.talroren.lbf.contract.account.impl.AccountUpgradePresenterImpl
import com.talroren.lbf.mvp.account.AccountInfoPresenter
import com.talroren.lbf.mvp.account.AccountInfoView
import com.talroren.lbf.contract.my.OpenBankPresenter
import com.talroren.lbf.contract.my.OpenBankView
import com.talroren.lbf.mvp.account.impl.AccountInfoPresenterImpl
import com.talroren.lbf.databinding.ActivityAccountUpgradeBinding
import com.talroren.lbf.presenter.bank.OpenBankPresenterImpl
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.view.CityPickerDialog
import com.talroren.lbf.widget.dialog.OpenBankSelectDialog

/**
 * 账户功能升级
 */
class AccountUpgradeActivity : ViewActivity(),
    OpenBankView,
    AccountUpgradeView,
    AccountInfoView {

    /**
     * Assigned in initViews by casting the base class's dataBinding.
     */
    lateinit var binding: ActivityAccountUpgradeBinding
    /**
     * Set only in onBankCardsLoaded, so reading it before the bank list arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openBankCardList: List<BankCard>
    private var openBankSelectDialog: OpenBankSelectDialog? = null
    /**
     * Filled either by the selection dialog's listener or by onBankCardSelected. validateInput
     * rejects a null value, which is what lets the SMS branch call shortName with !!.
     */
    private var selectedBankCard: BankCard? = null
    private lateinit var presenterOpenBank: OpenBankPresenter
    private lateinit var presenterAccountUpgrade: AccountUpgradePresenter
    private lateinit var accountInfoPresenter: AccountInfoPresenter
    /**
     * Comes from the verification response. The confirm branch returns without calling the
     * presenter while it is still null.
     */
    private var codeId: String? = null
    private var cityPickerDialog: CityPickerDialog? = null
    /**
     * Stays empty until the city picker reports a choice. It is passed to verifyAccount.
     */
    private var cityName = ""

    private val openBankSelectListener = OpenBankSelectDialog.OpenBankSelectListener { card ->
        selectedBankCard = card
        showSelectedBank()
    }

    /**
     * previousText is captured in beforeTextChanged and currentText in onTextChanged. Comparing
     * them in afterTextChanged tells whether an edit actually changed the card field.
     */
    var previousText = ""
    var currentText = ""
    var formattedCardNo = ""
    var selectionPosition = 0
    /**
     * Cleared while the card watcher rewrites its own text, so the nested onTextChanged does not
     * overwrite selectionPosition with the cursor position of the rewrite.
     */
    var isTextWatcherEnabled = true
    /**
     * Holds the last six-digit prefix that was queried, so the bank lookup only runs again when
     * those six digits change.
     */
    private var bankPrefix = ""

    private val cardNoWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val bankCardStr = binding.firstEditText.text.toString()
            updateSubmitButtonState()
            if ("" == bankCardStr) {
                binding.firstTextView.text = ""
                binding.firstTextView.hint = "暂不支持"
            }
            if (ADIUtils.isEmpty(s)) {
                if (binding.secondImage.visibility == View.GONE) {
                    binding.secondImage.visibility = View.VISIBLE
                }
            }
            // Leaving the text empty or unchanged re-enables the watcher. When the rewrite below
            // re-enters this method with a string that no longer changes, previousText equals
            // currentText, and that ends the recursion.
            if ("" == s.toString() || s.toString() == null) {
                isTextWatcherEnabled = true
                return
            }
            if (previousText == currentText) {
                isTextWatcherEnabled = true
                return
            }
            isTextWatcherEnabled = false

            // 首先，移除空格，获取没有空格的卡号字符串
            val noSplit = s.toString().replace(" ", "")
            val char = noSplit.toCharArray()
            // 循环给字符串中添加空格，每四位加一个空格
            formattedCardNo = ""
            for (i in char.indices) {
                formattedCardNo += char[i]
                // A space goes after every fourth digit except the last one. For example,
                // "12345678" becomes "1234 5678", and "12345" becomes "1234 5".
                if ((i + 1) % 4 == 0 && i + 1 != char.size) {
                    formattedCardNo += " "
                }
            }
            // 设置新的光标所在位置
            if (currentText.length > previousText.length) {
                if (formattedCardNo.length == selectionPosition + 1) {
                    selectionPosition += (formattedCardNo.length - currentText.length)
                }
                if (selectionPosition % 5 == 0 && formattedCardNo.length > selectionPosition + 1) {
                    selectionPosition += 1
                }
            } else if (currentText.length < previousText.length) {
                if ((selectionPosition + 1) % 5 == 0 && selectionPosition > 0 && formattedCardNo.length > selectionPosition + 1) {
                } else {
                    selectionPosition += (formattedCardNo.length - currentText.length)
                    if (currentText.length % 5 == 0 && formattedCardNo.length > selectionPosition + 1) {
                        selectionPosition += 1
                    }
                }
            }
            binding.firstEditText.setText(formattedCardNo)
            binding.firstEditText.editTextObj.setSelection(formattedCardNo.length)

            // 卡号前六位变化时重新查询开户银行
            val bankStr = ADIUtils.nvl(s)
            // The query needs more than six digits, so it fires on the seventh. For example, "1234
            // 567" strips to "1234567" and queries "123456".
            if (bankStr.replace(" ".toRegex(), "").length > 6) {
                var bankPss =
                    ADIUtils.nvl(ADIUtils.nvl(s).replace(" ".toRegex(), "").subSequence(0, 6))
                if (bankPrefix != bankPss) {
                    bankPrefix = bankPss
                    presenterOpenBank.queryBankByCardBin(bankPss)
                }
            } else {
                // Clearing the prefix here means that retyping the same first six digits after
                // deleting back triggers a fresh lookup.
                bankPrefix = ""
            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        // Emptying the field clears the bank name, resets its hint and hides the bank icon.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (ADIUtils.isEmpty(s)) {
                setOpenBankHint("")
                binding.firstTextView.text = ""
                binding.firstTextView.hint = "选择开户银行"
                binding.firstImage.visibility = View.GONE
            }
            currentText = s.toString()
            // The cursor is recorded only for user edits, not while the watcher is rewriting the
            // text itself.
            if (isTextWatcherEnabled) {
                selectionPosition = binding.firstEditText.editTextObj.selectionStart
            }
        }
    }

    private val phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButtonState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Toggles focusability, not enabled state. It requires the ID label, the city label, the phone
     * number and the SMS code to be non-empty. The card field is not part of this check.
     */
    private fun updateSubmitButtonState() {
        if (binding.firstSelectLayout.text.isEmpty()) {
            binding.submitButton.isFocusable = false
            return
        } else if (binding.thirdSelectLayout.text.isEmpty()) {
            binding.submitButton.isFocusable = false
            return
        } else if (binding.secondEditText.text.isEmpty()) {
            binding.submitButton.isFocusable = false
            return
        } else if (binding.thirdEditText.text.isEmpty()) {
            binding.submitButton.isFocusable = false
            return
        }
        binding.submitButton.isFocusable = true
    }

    override fun initViews() {
        setTitleText("账户功能升级")
        binding = dataBinding as ActivityAccountUpgradeBinding
        presenterOpenBank = OpenBankPresenterImpl(this)
        presenterAccountUpgrade = AccountUpgradePresenterImpl(this)
        accountInfoPresenter = AccountInfoPresenterImpl(this)

        binding.firstEditText.editTextObj.inputType = InputType.TYPE_CLASS_NUMBER
        binding.secondEditText.editTextObj.inputType = InputType.TYPE_CLASS_NUMBER
        // This limits the phone number to 11 digits, which matches the exact-length check in
        // validateInput.
        val maxLength = 11 // 设置最大长度为11
        val filter = InputFilter.LengthFilter(maxLength)
        binding.secondEditText.editTextObj.filters = arrayOf(filter)
        binding.thirdEditText.editTextObj.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun initData() {
        super.initData()
        presenterOpenBank.loadOpenBankList()
        //账户信息
        accountInfoPresenter.loadAccountInfo()
    }

    /**
     * Fills the read-only name and ID labels with the formatted values from the response.
     */
    override fun onAccountInfoLoaded(bean: RespAccountInfo) {
        binding.secondSelectLayout.text = bean.nameFormat
        binding.firstSelectLayout.text = bean.idNoFormat
    }

    override fun onBankCardsLoaded(cardList: RespCardList) {
        // A null list throws here. Until this runs, openBankSelectDialog is null and tapping
        // rootLayout does nothing.
        openBankCardList = cardList.list!!
        openBankSelectDialog = OpenBankSelectDialog(activity, openBankCardList, openBankSelectListener)
    }

    /**
     * The stored codeId is required later by upgradeAccount.
     */
    override fun onAccountVerified(resp: RespAccountVerify) {
        codeId = resp.codeId
        binding.sendSmsButton.startCountDown()
    }

    /**
     * Finishing here keeps the back button from returning to this form once the upgrade succeeds.
     */
    override fun onUpgradeSuccess() {
        openActivity("account.ConfirmAccountUpgradeActivity")
        finish()
    }

    override fun bindListeners() {
        binding.rootLayout.setOnClickListener(this)
        binding.firstEditText.editTextObj.addTextChangedListener(cardNoWatcher)
        binding.thirdSelectLayout.setOnClickListener(this)
        binding.secondEditText.editTextObj.addTextChangedListener(phoneWatcher)
        binding.thirdEditText.editTextObj.addTextChangedListener(phoneWatcher)
        binding.sendSmsButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_upgrade
    }

    fun setOpenBankHint(str: String?) {

    }

    /**
     * Checks run in order and stop at the first failure, showing its toast. The bank check needs
     * both a non-empty bank label and a non-null selectedBankCard. The phone number must be
     * exactly 11 characters. The SMS code is not checked here.
     */
    private fun validateInput(): Boolean {
        if (binding.firstEditText.text.isEmpty()) {
            showToast("银行卡号不能为空")
            return false
        } else if (binding.firstTextView.text.isEmpty()) {
            showToast("请先选择开户银行")
            return false
        } else if (selectedBankCard == null) {
            showToast("请先选择开户银行")
            return false
        } else if (binding.thirdSelectLayout.text.isEmpty()) {
            showToast("请先选择开户城市")
            return false
        } else if (binding.secondEditText.text.isEmpty()) {
            showToast("银行预留手机号不能为空")
            return false
        } else if (binding.secondEditText.text.length != 11) {
            showToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    /**
     * Any exception from the view updates or the Glide load is printed and swallowed, so the
     * screen may be left partly updated.
     */
    private fun showSelectedBank() {
        try {
            binding.firstImage.visibility = View.VISIBLE
            binding.firstTextView.text = selectedBankCard?.bankName
            val iconUrl = ADIUtils.nvl(selectedBankCard?.icon)
            val load = Glide.with(activity).load(iconUrl)
            load.into(binding.firstImage)
            // Passing the card back keeps the dialog's highlighted entry in sync when the
            // selection comes from outside the dialog.
            openBankSelectDialog?.setSelectedBank(selectedBankCard)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBankCardSelected(bankCard: BankCard) {
        this.selectedBankCard = bankCard
        showSelectedBank()
    }

    /**
     * isFastClick drops rapid repeat taps before any branch runs.
     */
    override fun onClickWidget(view: View?) {
        if (ADIUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.rootLayout -> {
                openBankSelectDialog?.apply {
                    setSelectedBank(selectedBankCard)
                    // The dialog receives the current card's bankNo so it can mark that card, or
                    // an empty string when no card is selected yet.
                    showDialog(if (selectedBankCard == null) "" else selectedBankCard?.bankNo)
                }
            }
            R.id.sendSmsButton -> {
                if (!validateInput()) {
                    return
                }
                // The card number is sent exactly as displayed, including the spaces inserted
                // every four digits.
                presenterAccountUpgrade.verifyAccount(
                    binding.firstEditText.text.toString(),
                    cityName,
                    binding.secondEditText.text.toString(),
                    selectedBankCard!!.shortName!!
                )
            }

            R.id.btnSure -> {
                val code = codeId ?: return
                presenterAccountUpgrade.upgradeAccount(
                    code, binding.thirdEditText.text.toString(), binding.secondEditText.text.toString()
                )
            }

            R.id.etOpenCity -> {
                showCityPicker()
            }
        }
    }

    /**
     * The picker is built once and then reused. Its listener writes "Province City" as the label,
     * or only the province when both names are equal, and stores the city name for verifyAccount.
     */
    private fun showCityPicker() {
        if (cityPickerDialog == null) {
            cityPickerDialog = CityPickerDialog(activity, false,
                CityPickerDialog.CityPickerListener { provinceName, provinceCode, cityName, cityCode, _, _ ->
                    binding.thirdSelectLayout.text =
                        if (provinceName == cityName) provinceName else "$provinceName $cityName"
                    setCityName(cityName)
                    setCityCode(cityCode)
                    setProvinceCode(provinceCode)
                })
        }
        cityPickerDialog!!.showPicker()
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    fun setCityCode(cityCode: String) {}

    fun setProvinceCode(provinceCode: String) {}
}
