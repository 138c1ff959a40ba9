/*
 * Builds a bottom-anchored dialog that estimates profit from an amount, a number of days and an
 * annual rate. show() creates the views once, wires custom-keyboard focus handling and text
 * watchers, and the watchers report through updateFlags, which enables the confirm button only
 * when both amount and days are present. The rate comes either from the ladder list by the days
 * entered (mode 1) or from the summed percentages in profitText with days fixed to period. Confirm
 * computes amount × rate ÷ 100 × days ÷ 365 into the result view, and cancelling restores the
 * original amount.
 */
package com.talroren.lbf.activity.ldb.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.ProductDetailBean
import com.talroren.lbf.util.CommonUtils
import com.framework.util.PriceUtil
import java.lang.reflect.Method
import java.math.BigDecimal

@SuppressLint("InflateParams")
class ProfitCalcDialog(
        val context: Activity,
        /**
         * 0显示原文，1使用自定义计算
         */
        private val mode: Int,
        /**
         * 期限，单位：天
         */
        private val period: String,
        /**
         * 提示文字中使用该参数
         */
        private val description: String,
        /**
         * 显示年化预期收益率原文
         */
        private val profitText: String,
        /**
         * 显示起投金额的View，默认结果的tag也是该参数
         */
        private val minAmount: TextView,
        /**
         * 梯度利率
         */
        private val list: ArrayList<ProductDetailBean.profitRateLadderBean>,
        /**
         * 资金锁定期
         */
        val minDays: String) {

    /**
     * Stays null until the first show(), which builds it; later calls only show it again.
     */
    var dialog: Dialog? = null
        private set
    private var confirmButton: Button? = null
    var resultView: TextView? = null
        private set
    var warningView: TextView? = null
        private set

    /**
     * Bit flags: amount present is 1, days present is 2, and 3 means both, the only state that
     * enables confirm.
     */
    private val flagAmount = 1
    private val flagDays = 2
    private val flagAll = 3
    private var validFlags = 0

    fun show() {
        if (null == dialog) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_profit_calc, null, false)
            val closeButton = view.findViewById(R.id.imageViewClose) as TextView
            closeButton.setOnClickListener { dialog?.cancel() }

            resultView = view.findViewById(R.id.textViewResult) as TextView
            val inputAmount = view.findViewById(R.id.editTextAmount) as EditText
            val inputDays = view.findViewById(R.id.editTextDays) as EditText
            warningView = view.findViewById(R.id.textViewWarning) as TextView
            val textViewPercentage = view.findViewById(R.id.textViewPercentage) as TextView
            val textViewTip = view.findViewById(R.id.textViewTip) as TextView
            val keyboardView = view.findViewById(R.id.keyboard_view) as KeyboardView
            resultView?.text = "0.00"

            textViewTip.text = context.getString(R.string.m2_2_profit_calc, description)
            disableSoftKeyboard(inputAmount)
            // Each time the field gains focus a new helper is made, which rebinds the shared
            // keyboard view to this field.
            inputAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    KeyboardHelper(context, keyboardView, inputAmount).showKeyboard()
                }
            }
            /**
             * 金额默认为起投金额
             */
            val amount = minAmount.tag?.toString()?.replace(",", "") ?: ""
            // The amount starts from the minimum amount view's tag with commas removed, e.g.
            // "1,000" becomes "1000"; a null tag gives an empty amount and a cleared amount flag.
            inputAmount.setText(amount)
            // Runs before the confirm button exists, so it only records the flag; the button reads
            // validFlags when it is created.
            updateFlags(flagAmount, amount.isNotEmpty())
            inputAmount.setSelection(amount.length)
            inputAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (inputAmount.text.toString().isEmpty()) {
                        updateFlags(flagAmount, false)
                    } else {
                        updateFlags(flagAmount, true)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            // The watchers and confirm handler all capture this variable, so a rate set later by
            // the days watcher is the one confirm uses.
            var rate = BigDecimal("0.00")
            val days365 = BigDecimal("365")
            val percentage = BigDecimal("100.00")
            if (mode == 1){
                disableSoftKeyboard(inputDays)
                inputDays.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        KeyboardHelper(context, keyboardView, inputDays).showKeyboard()
                    }
                }
                inputDays.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (inputDays.text.toString().isEmpty()) {
                            updateFlags(flagDays, false)
                        } else {
                            updateFlags(flagDays, true)
                        }
                        // Looks up the ladder rate for the typed days and parses it back into
                        // rate, so rate follows each edit.
                        textViewPercentage.text =  getInterestRate2(inputDays.text.toString())
                        rate = BigDecimal(textViewPercentage.text.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                inputDays.isEnabled = true
            }else{
                // Splits the rate text on plus signs and sums the parts, e.g. "5.5%+1%" gives 6.5;
                // blank parts are dropped and an empty result keeps rate at zero.
                val rates = profitText.split("+").map { x -> x.replace("%","") }.filter { x-> x != "" }.map { x -> BigDecimal(
                        x
                ) }
                if (rates.isNotEmpty())
                    rate = rates.reduce { acc, rate ->  acc.add(rate)  }

                // Days are fixed to period here, so the days flag is set without a watcher.
                updateFlags(flagDays, true)
                inputDays.isEnabled = false
                inputDays.setText(period)
                textViewPercentage.text =  profitText
            }

            dialog = Dialog(context, R.style.Theme_Dialog)
            dialog!!.setContentView(view)
            // Cancelling, including through the close button, puts back the starting amount and
            // cursor.
            dialog!!.setOnCancelListener(RestoreTextOnCancel(inputAmount, amount))

            confirmButton = view.findViewById(R.id.ConfirmButton) as Button
            confirmButton?.isEnabled = validFlags == flagAll
            confirmButton?.setOnClickListener {
                val days = CommonUtils.toInt(inputDays.text.toString())
                val date = CommonUtils.toIntOrDefault(minDays, 0)
                // Shows a minimum-days warning when days are below minDays and hides it otherwise;
                // the result is still computed either way.
                if (days < date) {
                    if (null == warningView || warningView?.visibility != View.VISIBLE) {
                        warningView?.text = "期限输入需大于等于${CommonUtils.toIntOrDefault(minDays, 0)}天"
                        warningView?.visibility = View.VISIBLE
                    }
                } else {
                    if (null != warningView && warningView?.visibility == View.VISIBLE) {
                        warningView?.visibility = View.GONE
                    }
                }

                val text = inputAmount.text
                if (text != null) {
                    var result = "0.0"
                    if (text.isNotEmpty()) {
                        // Amount text that BigDecimal cannot parse is treated as zero.
                        val value = try {
                            BigDecimal(text.toString())
                        } catch (e: Exception) {
                            BigDecimal("0.0")
                        }

                        // Worked case: amount 10000, rate 3.65, 100 days: 10000 × 3.65 ÷ 100 =
                        // 365, times 100 is 36500, and ÷ 365 truncated to two places is 100.00,
                        // which PriceUtil then formats; both divisions round down.
                        val perDay = value.multiply(rate).divide(BigDecimal(100), 10, BigDecimal.ROUND_DOWN)
                        val diff = perDay.multiply(BigDecimal(inputDays.text.toString()))
                        result = PriceUtil.getPriceForMat2(diff.divide(days365, 2, BigDecimal.ROUND_DOWN).toString())
                    }

                    resultView?.text = result
                }

            }

            // Pins the dialog to the bottom, removes decor padding and stretches it to the
            // display's full width.
            val localWindow = dialog!!.window
            localWindow.decorView.setPadding(0, 0, 0, 0)
            val localLayoutParams = localWindow.attributes
            val display = localWindow.windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            localWindow.setGravity(Gravity.BOTTOM)
            localLayoutParams.width = point.x
            localWindow.attributes = localLayoutParams
        }
        dialog?.show()
    }

    /**
     * On HONEYCOMB and later it calls, by reflection, both setShowSoftInputOnFocus and
     * setSoftInputShownOnFocus with false, ignoring any exception from either; older releases get
     * TYPE_NULL input instead.
     */
    fun disableSoftKeyboard(editText: EditText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            fun disable() {
                try {
                    val cls = EditText::class.java
                    val setSoftInputShownOnFocus: Method = cls.getMethod(
                            "setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                    setSoftInputShownOnFocus.isAccessible = true
                    setSoftInputShownOnFocus.invoke(editText, false)
                } catch (e: Exception) {
                }
            }

            fun disable2() {
                try {
                    val cls = EditText::class.java
                    val setSoftInputShownOnFocus: Method = cls.getMethod(
                            "setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType)
                    setSoftInputShownOnFocus.isAccessible = true
                    setSoftInputShownOnFocus.invoke(editText, false)
                } catch (e1: Exception) {
                }
            }
            disable()
            disable2()
        } else {
            editText.inputType = InputType.TYPE_NULL
        }
    }

    /**
     * Returns the interestRate of the first ladder band whose holdStartDay ≤ days ≤ holdEndDay,
     * both ends inclusive; e.g. bands 1–30 at "3.0" and 31–90 at "3.5" give "3.5" for "45", and
     * days past every band fall back to the last band's rate. Empty input returns "0".
     */
    fun getInterestRate2(date: String): String {
        if (date.isEmpty()) {
            return "0"
        }

        list.forEach {
            // compareTo results 1 or 0 below mean at least dayStart, and 0 or -1 mean at most
            // dayEnd; the first matching band in list order wins.
            val day = BigDecimal(date)
            val dayStart = BigDecimal(it.holdStartDay)
            val dayEnd = BigDecimal(it.holdEndDay)

            // 当持有期（期限）包含在指定区间内
            if (((day.compareTo(dayStart) == 1 || day.compareTo(dayStart) == 0) && (day.compareTo(dayEnd) == 0 || day.compareTo(dayEnd) == -1))
            ) {
                return it.interestRate
            }
        }

        return list[list.size - 1].interestRate
    }

    /**
     * Sets or clears one bit, then enables confirm only at flagAll; otherwise confirm is disabled
     * and the result resets to "0.00", e.g. clearing the amount from 3 leaves 2 and blanks the
     * result.
     */
    internal fun updateFlags(flag: Int, on: Boolean) {
        if (on) {
            validFlags = validFlags or flag
        } else {
            validFlags = validFlags and flag.inv()
        }

        if (validFlags == flagAll) {
            confirmButton?.isEnabled = true
        } else {
            confirmButton?.isEnabled = false
            resultView?.text = "0.00"
        }
    }
}
