/*
 * Lets the user create a new fixed redemption plan for one fund, or edit an existing one when an
 * order number arrives in the intent. The screen loads a form from the presenters, fills the fund,
 * share, cycle and end-type sections from it, and copies every user choice into the single request
 * object `reqFixed`. After each change, `checkSubmitEnabled` re-evaluates the inputs and stores
 * the outcome in the submit button's `isFocusable` flag, which the click handler then reads.
 * Submitting runs an optional pay check, then the plan-name dialog, then the password dialog, and
 * only then sends `reqFixed`; the presenters' callbacks drive the screen from there.
 */
package com.talroren.lbf.activity.fixedredeem

import com.jaeger.library.StatusBarUtil
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.time.MyTimeUtil
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.util.NumberUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.ShareChoice1Adapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fixed.RespCheckUpdate
import com.talroren.lbf.bean.fixed.RespFixedOperate
import com.talroren.lbf.bean.fixed.RespNextFixDate
import com.talroren.lbf.bean.fixed.pub.FixPeriodBean
import com.talroren.lbf.bean.fixed.pub.FixedRedeemInfo
import com.talroren.lbf.bean.fixed.pub.PeriodBean
import com.talroren.lbf.bean.fixed.redeem.RespFixNameList
import com.talroren.lbf.bean.fixed.redeem.RespFixRedeemForm
import com.talroren.lbf.bean.fixed.redeem.RespFixedRedeemManage
import com.talroren.lbf.bean.fixed.redeem.req.ReqFixedUpdate
import com.talroren.lbf.bean.pp.response.SummaryDetailBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean
import com.talroren.lbf.bean.result.RespDataStr
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.contract.fix.impl.RedeemMethodEnum
import com.talroren.lbf.databinding.ActivityCreateFixedRedeemPlanBinding
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.listener.PlanNameDialogListener
import com.talroren.lbf.mvp.fixed.NextFixDatePresenter
import com.talroren.lbf.mvp.fixed.NextFixDateView
import com.talroren.lbf.mvp.fixed.date.NextFixDatePresenterImpl
import com.talroren.lbf.component.presenter.fixedredeem.FailureView
import com.talroren.lbf.mvp.fixed.redeem.FixedEndDatePresenter
import com.talroren.lbf.component.presenter.fixedredeem.FixedManagerPresenter
import com.talroren.lbf.mvp.fixed.redeem.FixedRedeemView
import com.talroren.lbf.mvp.fixed.redeem.PlanNamePresenter
import com.talroren.lbf.mvp.fixed.redeem.PlanNameView
import com.talroren.lbf.mvp.fixed.redeem.impl.FixedEndDatePresenterImpl
import com.talroren.lbf.component.presenter.fixedredeem.impl.FixedManagerPresenterImpl
import com.talroren.lbf.mvp.fixed.redeem.impl.PlanNamePresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.util.view.AgreementTextHelper
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourcesGet
import com.talroren.lbf.util.ToastUtil
import com.talroren.lbf.util.event.BenefitStore
import com.talroren.lbf.util.event.PlanNameEvent
import com.talroren.lbf.utils.period.PeriodTextFormatter
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.view.dialog.PlanNameDialog
import com.talroren.lbf.view.dialog.StartDatePickerDialog
import com.talroren.lbf.view.dialog.ValidityDatePickerDialog
import com.talroren.lbf.view.edit.callback.PeriodSelectCallback
import com.talroren.lbf.view.edit.UnEditClickListener
import com.talroren.lbf.view.leadwheelpicker.PickerViewModel
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.RedeemEndTypeDialog
import com.talroren.lbf.widget.dialog.ShareDialog
import com.talroren.lbf.widget.dialog.endtype.RedeemEndTypeSelectListener
import com.talroren.lbf.widget.dialog.share.ShareSelectListener
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The empty `orderNo` decides the mode throughout: empty means create, non-empty means edit an
 * existing plan. The activity acts as the view for four presenters, so each `on…`/`show…` override
 * below is a presenter callback that runs after a load or submit request.
 */
class CreateFixedRedeemPlanActivity : ViewActivity(),
    PlanNameView,
    NextFixDateView,
    FailureView,
    FixedRedeemView {
    /** viewBinding */
    lateinit var binding: ActivityCreateFixedRedeemPlanBinding

    /** presenter */
    private lateinit var presenter: PlanNamePresenter
    private lateinit var fixedManagerPresenter: FixedManagerPresenter
    private lateinit var nextFixDatePresenter: NextFixDatePresenter
    private lateinit var fixedEndDatePresenter: FixedEndDatePresenter

    /** 基本数据 */
    var redeemForm: RespFixRedeemForm? = null
        private set
    /**
     * Names list from `loadNameList`; it stays null until that call returns, and the plan-name
     * dialog only gets a list once it is set.
     */
    private var nameList: RespFixNameList? = null
    /**
     * Built once per form load by `showValidityDatePicker` and opened from the end-date radio
     * group's non-editable click.
     */
    var endDatePicker: ValidityDatePickerDialog? = null
        private set
    private var startDatePicker: StartDatePickerDialog? = null
    private var planNameDialog: PlanNameDialog? = null
    private var fundCode: String? = null
    /**
     * Empty in create mode; in edit mode it holds the plan's protocol number, and almost every
     * branch below tests it to pick create or edit behaviour.
     */
    var orderNo = ""
        private set
    /**
     * The holding (trade account and share) that is currently selected; it is set through
     * `applyShareBean` → `setRedeemShareInfo`, and several methods dereference it with `!!`, so
     * they must run after `setShareList`.
     */
    var shareBean: PPRedeemShareBean? = null
        private set
    private var redeemEndTypeDialog: RedeemEndTypeDialog? = null
    private var cyclePicker: PickerViewModel? = null
    private var nextFixDate: RespNextFixDate? = null
    /**
     * Collects every field that `submitFixedUpdate` sends: cycle, start date, end method and its
     * value, share, trade account, capital source, name and password. It is created in
     * `initViews`, so no other method may touch it before that.
     */
    lateinit var reqFixed: ReqFixedUpdate
    private var pwdDialogPresenter: PasswordDialog? = null
    /**
     * Index into `redeemEndTypeNames`, kept so the end-type dialog reopens on the current choice.
     */
    private var redeemEndTypeIndex = 0
    /**
     * Copied from the fund info in `setFundInfo`; `applyShareBean` and the zero-holding hints read
     * it, so `setFundInfo` has to run first.
     */
    private var treasure = false
    private var shareDialog: ShareDialog? = null
    /**
     * Create mode only: whether the user has opted into a custom start date; when false,
     * `onNextFixDateLoaded` sends an empty effective date.
     */
    private var startDateChecked = false
    /**
     * Start date in yyyy-MM-dd form; it defaults to today and is passed to every next-date
     * request.
     */
    var startDate = ""
    /**
     * Next execution date in compact yyyyMMdd form (it is compared against dates converted to that
     * form); end-date checks measure the selected end date against it.
     */
    private var nextRedeemDate = ""
    /**
     * Order matters: the indexes 0–3 match the `when` branches in `selectRedeemMethod` and the
     * index the end-type dialog reports.
     */
    private val redeemEndTypeNames = ArrayList<String>()

    /** 软键盘弹起的阈值 */
    private val keyboardThreshold = 100
    /**
     * Last cycle text passed to `setDeductionDate`, kept so the deduction label can be rebuilt
     * when the selected holding changes.
     */
    private var deductionDate = ""

    override fun getLayoutId() = R.layout.activity_create_fixed_redeem_plan

    /**
     * Fills the end-type labels in the index order that `selectRedeemMethod` expects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redeemEndTypeNames.add("赎完自动终止")
        redeemEndTypeNames.add("按有效期")
        redeemEndTypeNames.add("按定赎份额")
        redeemEndTypeNames.add("按定赎次数")
    }

    /**
     * Binds the layout, creates the presenters and the request, reads the fund code and optional
     * order number from the extras, and sets the titles for create or edit mode. It must finish
     * before `initData`, because that method uses `presenter`.
     */
    override fun initViews() {
        StatusBarUtil.c(this, true, 2131099703)
        binding = dataBinding as ActivityCreateFixedRedeemPlanBinding
        binding.setActivity(this)
        fixedManagerPresenter = FixedManagerPresenterImpl(this)
        // Both path arguments and the flag go to the `ReqFixedUpdate` constructor unchanged;
        // `productCode`, `protocolNo` and the rest are filled later.
        reqFixed = ReqFixedUpdate(
            "/api/provider/trade/fixed-redeem/manage",
            "/api/provider/trade/fixed-redeem/manage",
            false
        )
        // Registers for `PlanNameEvent`; the matching unregister call is in `onDestroy`.
        BenefitStore.register(this)
        if (intent != null && intent.extras != null) {
            val extras = intent.extras!!
            fundCode = extras.getString("FUND_CODE")
            // A missing key gives "", so a plain launch with only a fund code opens in create
            // mode.
            orderNo = extras.getString("lead_order_No", "")
            reqFixed.productCode = fundCode
        }
        presenter = PlanNamePresenterImpl(this)
        nextFixDatePresenter = NextFixDatePresenterImpl(this)
        fixedEndDatePresenter = FixedEndDatePresenterImpl(this)
        // Today's date becomes the default start date, so next-date requests have a date before
        // the user picks one.
        startDate = MyTimeUtil.getNowTime(MyTimeUtil.yyyy_MM_dd)
        if (CheckUtils.isEmpty(orderNo)) {
            binding.rlUpdateName.visibility = View.GONE
            setTitleText("创建定赎计划")
            binding.btnOk.setText("确定")
            binding.tvFirstRedeemDateTitle.text = "首次定赎日："
        } else {
            binding.rlUpdateName.visibility = View.VISIBLE
            setTitleText("修改定赎计划")
            // In edit mode the protocol number goes into the request so the server updates that
            // plan instead of creating one.
            reqFixed.protocolNo = orderNo
            binding.btnOk.setText("确定修改")
            binding.tvFirstRedeemDateTitle.text = "下次定赎日："
        }
    }

    /**
     * Requests the form (answered in `onRedeemForm`) and the existing plan names (answered in
     * `onNameList`); the order in which they return is not fixed.
     */
    override fun initData() {
        super.initData()
        presenter.loadRedeemForm(fundCode, orderNo)
        presenter.loadNameList()
    }

    /**
     * Wires a soft-keyboard-hidden detector, the click targets that all go to `onClickWidget`, and
     * a watcher that mirrors the share input into `reqFixed.share`.
     */
    override fun initListeners() {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private var lastHeightDiff = 0
            private val rect = Rect()

            override fun onGlobalLayout() {
                // The height difference is the part of the root view that the visible frame leaves
                // uncovered, mostly the keyboard. Example: root 2000 px, visible bottom 1200 →
                // diff 800 (open); later bottom 2000 → diff 0 (closed).
                rootView.getWindowVisibleDisplayFrame(rect)
                val height = rootView.rootView.height
                val bottom = rect.bottom
                val heightDiff = height - bottom
                // Seeds the previous value on the first layout pass (and again whenever it is 0),
                // so the first measurement alone can never count as a close.
                if (lastHeightDiff == 0) {
                    lastHeightDiff = height - bottom
                }
                // 高度差从阈值以上降到阈值以下，视为软键盘已收起
                if (heightDiff < keyboardThreshold && lastHeightDiff >= keyboardThreshold) {
                    onSoftKeyboardHidden()
                }
                lastHeightDiff = heightDiff
            }
        })
        binding.llPlanName.setOnClickListener(this)
        binding.rlFixTime.setOnClickListener(this)
        binding.llRedeemEndType.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.llSelectBank.setOnClickListener(this)
        binding.llRiskCheck.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
        binding.llStartDateCheck.setOnClickListener(this)
        binding.llShowStartDate.setOnClickListener(this)
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke updates `reqFixed.share` before validation, so the request
                // always carries the text as typed, even when it fails the limits.
                reqFixed.share = s.toString()
                validatePriceInput()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Handles each registered view by its id; `isFastClick` drops repeated taps first, so a double
     * tap cannot submit twice.
     */
    override fun onClickWidget(view: View?) {
        if (ADIUtils.isFastClick()) return
        when (view?.id) {
            // Opens the rename screen with the current plan name; the new name comes back through
            // `onEvent`.
            2131363276 -> {
                val bundle = Bundle()
                bundle.putString("jump_data", binding.tvRedeemPlanName.text.toString())
                ActivityNavigator.navigate(
                    mthis,
                    "com.talroren.lbf.activity.fixedredeem.UpdatePlanNameActivity",
                    bundle
                )
            }
            // The cycle picker exists only after `onRedeemForm` has run `showCyclePicker`, so taps
            // before the form loads do nothing.
            2131363874 -> {
                if (cyclePicker != null && redeemForm != null) {
                    cyclePicker!!.show()
                }
            }
            2131363374 -> showRedeemEndTypeDialog()
            // The share dialog opens only after the form has loaded and only for funds that are
            // not `treasure`; for those there is nothing to switch.
            2131363431 -> {
                if (redeemForm == null) return
                if (treasure) return
                if (shareDialog != null) {
                    shareDialog!!.show()
                }
            }
            2131363429 -> toggleRiskCheck()
            // Re-runs the submit check without changing any state.
            2131362759 -> checkSubmitEnabled()
            // Submit branch. It relies on `btnOk.isFocusable`, which `checkSubmitEnabled` keeps up
            // to date as the enabled flag, and then stops at the first failing rule: no form, no
            // selected share, an account that needs an upgrade, or the plan limit.
            2131361956 -> {
                if (!binding.btnOk.isFocusable) return
                val form = redeemForm ?: return
                if (shareBean == null) {
                    showToast("份额获取失败")
                    return
                }
                // When the form reports `upgrade` and the selected holding pays out through
                // `localTreasure`, the user is sent to the upgrade screen and nothing is
                // submitted.
                if (form.upgrade && shareBean!!.localTreasure) {
                    DialogUtils.showActionDialog(
                        mThis,
                        "升级利活宝账户后才能进行赎回到利活宝操作，请先升级利活宝账户！",
                        "温馨提示",
                        "了解利活宝升级",
                        View.OnClickListener {
                            val bundle = Bundle()
                            bundle.putBoolean("isShowUpgradeDialog", true)
                            startActivityByName("recharge.RechargeActivity", bundle)
                        })
                    return
                }
                if (CheckUtils.isEmpty(orderNo)) {
                    // Create mode allows at most 5 active plans per fund and trade account: with
                    // `fixedRedeemPlanCount` of 5 or more the notice is shown and the request is
                    // not sent; 4 lets it through.
                    if (shareBean!!.fixedRedeemPlanCount >= 5) {
                        DialogUtils.showNoticeDialog(
                            mThis,
                            "每只基金每个交易账号下最多支持5个有效的定赎计划，如需创建请先暂停或终止正在运行的定赎计划。",
                            "温馨提示",
                            "知道了",
                            View.OnClickListener {
                                Logger.debug(TAG, "每只基金超过五个定赎计划")
                            })
                        return
                    }
                    submitRedeemPlan()
                } else {
                    // In edit mode, submission waits for showUpdateCheck to confirm the plan can
                    // still be modified.
                    fixedManagerPresenter.checkUpdate(orderNo)
                }
            }
            // Start-date checkbox, create mode only. Either way the start date is reset to today;
            // only the flag decides whether the date row is shown and whether
            // `onNextFixDateLoaded` later sends it as `planEffectiveDate`.
            2131363398 -> {
                if (CheckUtils.isEmpty(orderNo)) {
                    startDateChecked = !startDateChecked
                    val date = MyTimeUtil.getNowTime(MyTimeUtil.yyyy_MM_dd)
                    if (startDateChecked) {
                        binding.imgCheckStartDate.background =
                            ContextCompat.getDrawable(this, 2131231090)
                        binding.llShowStartDate.visibility = View.VISIBLE
                        binding.tvStartDate.text = date
                        startDate = date
                    } else {
                        binding.imgCheckStartDate.background =
                            ContextCompat.getDrawable(this, 2131231086)
                        binding.llShowStartDate.visibility = View.GONE
                        startDate = date
                    }
                    // Any start-date change needs a new next execution date, because end-date
                    // hints and checks compare against it.
                    nextFixDatePresenter.loadNextFixDate(
                        reqFixed.cycleType,
                        reqFixed.cycle,
                        startDate
                    )
                }
            }
            // Opens the start-date picker, create mode only; in edit mode the start date stays as
            // loaded.
            2131363396 -> {
                if (CheckUtils.isEmpty(orderNo)) {
                    showStartDatePicker()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BenefitStore.unregister(this)
    }

    /**
     * Receives the name chosen on the rename screen on the main thread; events with any key other
     * than "name" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: PlanNameEvent) {
        Logger.debug(
            "EventReceived",
            "Key: " + messageEvent.key() + ", Message: " + messageEvent.message()
        )
        if ("name" == messageEvent.key()) {
            binding.tvRedeemPlanName.text = messageEvent.message()
            reqFixed.protocolName = messageEvent.message()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Main setup once the form arrives. The order is required: `setFundInfo` sets `treasure`,
     * which `setShareList` reads; `setShareList` sets `shareBean`, which `setDeductionDate` and
     * `selectRedeemMethod(0)` dereference; `showValidityDatePicker` runs last so it reads the
     * end-date group after the end method is set.
     */
    override fun onRedeemForm(bean: RespFixRedeemForm) {
        redeemForm = bean
        val tradeLimit = bean.tradeLimit!!
        EditTextUtils.setHint(
            binding.etPrice,
            "最低赎回份额不低于" + tradeLimit.minValueFormat,
            18
        )
        // Tells the screen whether this product is `treasure` before any holding is applied.
        setFundInfo(bean.fundInfo!!, bean.fundAsset!!)
        setShareList(bean.shareList!!)
        val period = bean.period!!
        // Create mode takes cycle, next date and end method 0 from the form defaults; edit mode
        // restores everything from `fixedRedeemInfo` in `initFixedRedeemInfo`.
        if (CheckUtils.isEmpty(orderNo)) {
            nextRedeemDate = bean.period!!.defaultNextPayDate!!
            reqFixed.cycleType = period.defaultPeriodCode
            reqFixed.cycle = period.defaultPeriodChildCode
            setDeductionDate(
                PeriodTextFormatter.format(
                    binding.tvFixTime,
                    bean.period!!,
                    period.defaultPeriodCode!!,
                    period.defaultPeriodChildCode!!
                )
            )
            // New plans start with end method 0, which stops once the holding is used up.
            selectRedeemMethod(0)
            binding.tvFirstRedeemDate.text = bean.period!!.defaultNextPayDateFormat
            showCyclePicker(
                period,
                period.defaultPeriodCode!!,
                period.defaultPeriodChildCode!!
            )
        } else {
            initFixedRedeemInfo()
        }
        val fixedRedeemInfo = bean.fixedRedeemInfo!!
        // A blank `planEffectiveDate` hides the start-date row. Otherwise the row shows that date,
        // and the checkbox image differs between create and edit mode.
        if (CheckUtils.isBlank(fixedRedeemInfo.planEffectiveDate)) {
            binding.llShowStartDate.visibility = View.GONE
            binding.imgCheckStartDate.background = ContextCompat.getDrawable(this, 2131231086)
        } else {
            if (CheckUtils.isEmpty(orderNo)) {
                binding.imgCheckStartDate.background = ContextCompat.getDrawable(this, 2131231090)
            } else {
                binding.imgCheckStartDate.background = ContextCompat.getDrawable(this, 2131231089)
            }
            binding.llShowStartDate.visibility = View.VISIBLE
            binding.tvStartDate.text = bean.fixedRedeemInfo!!.planEffectiveDate
        }
        // Rebuilds the end-date picker for this form, seeded from whatever the validity group
        // shows at this point.
        showValidityDatePicker()
    }

    /**
     * Passes a failed check response on to the password dialog; without a dialog the response is
     * dropped.
     */
    override fun onCheckResponse(response: BaseResponse?) {
        if (pwdDialogPresenter != null) {
            pwdDialogPresenter!!.onPayFailed(response)
        }
    }

    /**
     * Success callback for the submit. Create mode opens the result screen with the new protocol
     * and closes; edit mode shows a toast and closes after 100 ms, which gives the toast time to
     * appear first.
     */
    override fun showManageResult(bean: RespFixedRedeemManage) {
        pwdDialogPresenter!!.dismissLoading()
        if (CheckUtils.isEmpty(orderNo)) {
            val bundle = Bundle()
            bundle.putString("lead_order_No", bean.protocol)
            ActivityNavigator.navigate(
                mThis,
                "com.talroren.lbf.activity.fixedredeem.FixedRedeemTransResultActivity",
                bundle
            )
            finish()
        } else {
            ToastUtil.show("定赎计划已修改")
            // Posting the finish lets the toast be shown before the activity is torn down.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100L)
        }
    }

    /**
     * Answer to `checkUpdate` in edit mode. Submission goes ahead only when both
     * `updateFlagByProduct` and `updateFlag` are true; a false product flag shows a toast, and a
     * false plan flag shows a tip dialog.
     */
    override fun showUpdateCheck(bean: RespCheckUpdate) {
        if (bean.updateFlagByProduct!!) {
            if (bean.updateFlag!!) {
                submitRedeemPlan()
            } else {
                DialogUtils.showTipDialog(
                    mthis,
                    ResourcesGet.getString(2131820794),
                    "知道了",
                    "温馨提示"
                )
            }
        } else {
            showToast(ResourcesGet.getString(2131821990))
        }
    }

    override fun showOperateResult(bean: RespFixedOperate) {
    }

    override fun onNameList(bean: RespFixNameList) {
        nameList = bean
    }

    /**
     * Stores the new next execution date, shows it, and decides whether the start date goes into
     * the request, then refreshes the end-date hint against the new date.
     */
    override fun onNextFixDateLoaded(bean: RespNextFixDate) {
        this.nextFixDate = bean
        nextRedeemDate = bean.nextDate!!
        binding.tvFirstRedeemDate.text = bean.nextDateFormat
        // Only a start date the user opted into is sent; otherwise the request carries "" for
        // `planEffectiveDate`.
        if (startDateChecked) {
            reqFixed.planEffectiveDate = startDate
        } else {
            reqFixed.planEffectiveDate = ""
        }
        // For a custom end date already chosen under the end-date method, the "on or after" hint
        // is recomputed against the new next date.
        val redeemEndDate = reqFixed.redeemEndDate
        if (reqFixed.redeemMethod == RedeemMethodEnum.END_DATE.value && !CheckUtils.isEmpty(redeemEndDate)) {
            setRedeemEndDateValue(reqFixed.redeemEndDate!!)
            checkSubmitEnabled()
        }
        // For a preset validity type, asks the presenter again for the end date, since it depends
        // on the next date.
        checkRedeemEndDate()
    }

    /**
     * The raw `endDate` goes into the request, and the formatted one only feeds the hint, which
     * `setRedeemEndDateValue` converts back before comparing.
     */
    override fun onEndDateLoaded(bean: RespDataStr) {
        reqFixed.redeemEndDate = bean.endDate
        val endDate = bean.endDateFormat!!
        setRedeemEndDateValue(endDate)
        checkSubmitEnabled()
    }

    /**
     * Does nothing unless the end method is END_DATE. An empty `redeemEndDateType` means a custom
     * date, which is only redisplayed; a preset type asks the presenter to compute the end date
     * from a next date.
     */
    private fun checkRedeemEndDate() {
        if (reqFixed.redeemMethod != RedeemMethodEnum.END_DATE.value) return
        val redeemEndDateType = reqFixed.redeemEndDateType!!
        if (CheckUtils.isEmpty(redeemEndDateType)) {
            val redeemEndDate = reqFixed.redeemEndDate!!
            setRedeemEndDateValue(redeemEndDate)
            checkSubmitEnabled()
            return
        }
        // The next-date source, in order of preference: the latest `nextFixDate` response, then
        // the form default (create) or the plan's `nextPayDate` (edit). With an empty result no
        // request is made.
        if (!CheckUtils.isNull(nextFixDate)) {
            fixedEndDatePresenter.loadEndDate(redeemEndDateType, nextFixDate!!.nextDateFormat)
        } else {
            val nextPayDate = if (CheckUtils.isEmpty(orderNo)) {
                val period = redeemForm!!.period!!
                period.defaultNextPayDateFormat
            } else {
                val fixedRedeemInfo = redeemForm!!.fixedRedeemInfo
                fixedRedeemInfo!!.nextPayDate
            }
            if (!CheckUtils.isEmpty(nextPayDate)) {
                fixedEndDatePresenter.loadEndDate(redeemEndDateType, nextPayDate)
            }
        }
    }

    /**
     * Sets up the "end by share percentage" group. Each selection stores the percentage in
     * `reqFixed.redeemShareRate` and shows an estimate or an error, then re-runs the submit check;
     * create mode preselects the last preset.
     */
    private fun initSharePercentPicker() {
        val sharePercentList = redeemForm!!.defaultSharePercentList
        binding.radioGroupRedeemShare.setPeriods(sharePercentList)
        binding.radioGroupRedeemShare.setCallback(object : PeriodSelectCallback {
            override fun onPeriodSelected(
                customizeSelect: Boolean,
                bean: PeriodBean?,
                customizeStr: String
            ) {
                // Before `shareBean` exists nothing can be estimated.
                if (CheckUtils.isNull(shareBean)) return
                val zero = BigDecimal("0")
                val shareAmount = BigDecimalUtils.toDecimal(shareBean!!.share)
                // A zero holding cannot be redeemed by percentage, so the hint tells the user to
                // pick the validity or count method instead, and the rest of the handler is
                // skipped.
                if (BigDecimalUtils.compare(zero, shareAmount) == 0) {
                    binding.tvRedeemSharePoint.visibility = View.VISIBLE
                    if (treasure) {
                        binding.tvRedeemSharePoint.text = "当前利活宝持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
                    } else {
                        binding.tvRedeemSharePoint.text = "当前持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
                    }
                    checkSubmitEnabled()
                    return
                }
                val fundAssetBean = redeemForm!!.fixedRedeemInfo
                binding.tvRedeemSharePointError.visibility = View.GONE
                val shareRatio: BigDecimal
                // A custom percentage is typed text; empty text clears the stored rate and prompts
                // for a value.
                if (customizeSelect) {
                    if (LbfStringUtil.isEmpty(customizeStr)) {
                        reqFixed.redeemShareRate = ""
                        binding.tvRedeemSharePoint.visibility = View.VISIBLE
                        binding.tvRedeemSharePoint.text = "请输入定赎终止份额"
                        checkSubmitEnabled()
                        return
                    }
                    reqFixed.redeemShareRate = customizeStr
                    // Percentages are stored as typed and turned into a ratio here, so "30"
                    // becomes 0.30.
                    shareRatio = BigDecimalUtils.mul(customizeStr, "0.01")
                } else {
                    reqFixed.redeemShareRate = bean!!.value
                    shareRatio = BigDecimalUtils.mul(bean.value, "0.01")
                }
                // When the fund asset reports no held share the estimate text is skipped, but the
                // rate is already stored.
                if (redeemForm!!.fundAsset!!.holdShare == 0.0) {
                    checkSubmitEnabled()
                    return
                }
                // A ratio of zero gives no estimate; in edit mode an error line says the end share
                // must exceed the already redeemed `successShare`.
                if (BigDecimalUtils.compare(shareRatio, zero) == 0) {
                    binding.tvRedeemSharePoint.visibility = View.GONE
                    if (!CheckUtils.isEmpty(orderNo)) {
                        binding.tvRedeemSharePointError.visibility = View.VISIBLE
                        val successShare =
                            BigDecimalUtils.formatStr(fundAssetBean!!.successShare)
                        binding.tvRedeemSharePointError.text = "修改后的终止份额需要大于${successShare}份。"
                    }
                } else {
                    // Estimated redeem share = holding × ratio. Example: holding 2000 and "30" →
                    // 600.
                    val modifyShare = BigDecimalUtils.multiply(shareAmount, shareRatio)
                    if (redeemForm != null) {
                        val tradeLimitBean = redeemForm!!.tradeLimit!!
                        // When the minimum trade value is above the estimate, the minimum is shown
                        // and submit is turned off without a re-check. Example: min 1000, estimate
                        // 600 → blocked.
                        if (BigDecimalUtils.compare(
                                BigDecimalUtils.toDecimal(tradeLimitBean.minValue),
                                modifyShare
                            ) == 1
                        ) {
                            binding.tvRedeemSharePoint.text = "最低赎回${tradeLimitBean.minValueFormat}。"
                            binding.btnOk.isFocusable = false
                            return
                        }
                    }
                    // In edit mode the estimate must be strictly greater than `successShare`: with
                    // 500 already redeemed, an estimate of exactly 500 is rejected.
                    if (!CheckUtils.isEmpty(orderNo)) {
                        if (BigDecimalUtils.compare(
                                modifyShare,
                                BigDecimalUtils.parseDecimal(fundAssetBean!!.successShare)
                            ) != 1
                        ) {
                            binding.tvRedeemSharePoint.visibility = View.VISIBLE
                            val successShare =
                                BigDecimalUtils.formatStr(fundAssetBean.successShare)
                            binding.tvRedeemSharePoint.text = "修改后的终止份额需要大于${successShare}份。"
                            checkSubmitEnabled()
                            return
                        }
                    }
                    // Past all checks: the estimate is shown rounded and formatted.
                    binding.tvRedeemSharePoint.visibility = View.VISIBLE
                    val amount = BigDecimalUtils.formatDecimal(
                        BigDecimalUtils.round(
                            modifyShare,
                        )
                    )
                    binding.tvRedeemSharePoint.text =
                        "预计赎回${amount}份，因部分确认等原因，可能导致实际赎回超过该设定的份额。"
                }
                checkSubmitEnabled()
            }
        })
        // Create mode selects the last preset entry, which fires the callback above. Edit mode
        // does not select one; it shows the stored estimate when the plan used its saved share
        // setting, or otherwise a prompt.
        if (CheckUtils.isEmpty(orderNo)) {
            binding.radioGroupRedeemShare.setCheckedAt(sharePercentList!!.size - 1, sharePercentList)
        } else {
            if (reqFixed.defaultShareType) {
                val redeemFundAsset = redeemForm!!.fixedRedeemInfo
                binding.tvRedeemSharePoint.visibility = View.VISIBLE
                binding.tvRedeemSharePoint.text =
                    "预计赎回" + redeemFundAsset!!.planSuccessAmount + "份，因部分确认等原因，可能导致实际赎回超过该设定的份额。"
            } else {
                binding.tvRedeemSharePoint.visibility = View.VISIBLE
                binding.tvRedeemSharePoint.text = "请输入定赎终止份额"
            }
        }
    }

    /**
     * Sets up the "end after N redemptions" group. Each selection stores the count in
     * `reqFixed.redeemCount`, checks it against `successCount` in edit mode, and re-runs the
     * submit check.
     */
    private fun initRedeemCountPicker() {
        val redeemCountList: ArrayList<PeriodBean>? = redeemForm!!.defaultRedeemCountList
        binding.radioGroupRedeemTimes.setPeriods(redeemCountList)
        binding.radioGroupRedeemTimes.setCallback(object : PeriodSelectCallback {
            override fun onPeriodSelected(
                customizeSelect: Boolean,
                bean: PeriodBean?,
                customizeStr: String
            ) {
                // A custom count is stored even when empty, so an empty text both clears the count
                // and shows the prompt.
                if (customizeSelect) {
                    reqFixed.redeemCount = customizeStr
                    if (CheckUtils.isEmpty(customizeStr)) {
                        binding.tvRedeemTimesPoint.visibility = View.VISIBLE
                        binding.tvRedeemTimesPoint.text = "请输入定赎终止次数"
                        checkSubmitEnabled()
                        return
                    }
                } else {
                    reqFixed.redeemCount = bean!!.value
                }
                binding.tvRedeemTimesPointError.visibility = View.GONE
                val fixedRedeemInfo: FixedRedeemInfo? = redeemForm!!.fixedRedeemInfo
                // This empty branch is reached only for a preset whose value is empty; in edit
                // mode it explains the minimum count.
                if (CheckUtils.isEmpty(reqFixed.redeemCount)) {
                    binding.tvRedeemTimesPoint.visibility = View.GONE
                    if (!CheckUtils.isEmpty(orderNo)) {
                        binding.tvRedeemTimesPointError.visibility = View.VISIBLE
                        binding.tvRedeemTimesPointError.text = "修改后的次数需大于${fixedRedeemInfo!!.successCount}次。"
                    }
                } else {
                    // Edit mode needs a count strictly above those already executed: with
                    // `successCount` "3", a count of "3" shows the error and "4" passes.
                    if (!CheckUtils.isEmpty(orderNo)) {
                        val successCount = reqFixed.redeemCount
                        if (BigDecimalUtils.compareStr(
                                successCount,
                                fixedRedeemInfo!!.successCount
                            ) != 1
                        ) {
                            binding.tvRedeemTimesPoint.visibility = View.VISIBLE
                            binding.tvRedeemTimesPoint.text = "修改后的次数需大于${fixedRedeemInfo.successCount}次。"
                            checkSubmitEnabled()
                            return
                        }
                    }
                    binding.tvRedeemTimesPoint.visibility = View.VISIBLE
                    binding.tvRedeemTimesPoint.text = "预计执行${reqFixed.redeemCount}次定赎，达到该次数后自动终止。"
                }
                checkSubmitEnabled()
            }
        })
        // Create mode preselects the last preset; edit mode only shows the prompt, and
        // `initFixedRedeemInfo` restores the saved count separately.
        if (CheckUtils.isEmpty(orderNo)) {
            binding.radioGroupRedeemTimes.setCheckedAt(redeemCountList!!.size - 1, redeemCountList)
        } else {
            binding.tvRedeemTimesPoint.visibility = View.VISIBLE
            binding.tvRedeemTimesPoint.text = "请输入定赎终止次数"
        }
    }

    /**
     * Built lazily once. Both callbacks continue to the password dialog, and a typed name is also
     * written into the request first. The name list is refreshed on each show in case it loaded
     * after the dialog was built.
     */
    private fun showPlanNameDialog() {
        if (planNameDialog == null) {
            planNameDialog = PlanNameDialog(this)
            planNameDialog!!.setListener(object : PlanNameDialogListener {
                override fun onNameInput(name: String) {
                    binding.tvRedeemPlanName.text = name
                    reqFixed.protocolName = name
                    showTradePwdDialog()
                }

                override fun onConfirm() {
                    showTradePwdDialog()
                }
            })
        }
        if (nameList != null) {
            planNameDialog!!.setNameList(nameList!!.list)
        }
        planNameDialog!!.show()
    }

    /**
     * Builds the custom end-date picker. The initial date is the validity group's displayed text
     * with leading and trailing characters ≤ ' ' stripped. A chosen date is stored in compact form
     * and compared with `nextRedeemDate` to pick the hint.
     */
    private fun showValidityDatePicker() {
        Logger.debug(TAG, "initTimeDate() nextRedeemDate = $nextRedeemDate")
        val date = binding.radioGroupValidity.showData.toString()
        // Manual trim: `st` moves right past characters ≤ ' ', then `len` moves left. Example: "
        // x  " ends with st=2, len=2 → "x". An empty string skips the loop and gives "".
        var len = date.length - 1
        var st = 0
        var start = 0
        while (st <= len) {
            val head = if (start == 0) st else len
            val empty = date[head].compareTo(' ') <= 0
            if (start == 0) {
                if (!empty) {
                    start = 1
                } else {
                    st++
                }
            } else {
                if (!empty) {
                    break
                }
                len--
            }
        }
        val capitalDate = date.subSequence(st, len + 1).toString()
        val listener: ValidityDatePickerDialog.DateSelectListener =
            object : ValidityDatePickerDialog.DateSelectListener {
                // A custom date replaces any preset validity type, which is why the type is
                // cleared first. The date is stored compact, e.g. "2024-05-01" becomes "20240501"
                // in the yyyyMMdd pattern.
                override fun onDateSelected(date: String): Boolean {
                    reqFixed.redeemEndDateType = ""
                    val selectDate = MyTimeUtil.dateStrChange(
                        MyTimeUtil.yyyy_MM_dd,
                        date,
                        MyTimeUtil.yyyyMMdd
                    )
                    Logger.debug(TAG,
                        "initTimeDate  selectDate= $selectDate——————today= $nextRedeemDate")
                    // A positive `diffDays` selects the "must be on or after the next date" hint;
                    // any other value states the automatic end date. `checkSubmitEnabled` blocks
                    // on the same positive case.
                    val diff = MyTimeUtil.diffDays(selectDate, nextRedeemDate)
                    reqFixed.redeemEndDate = selectDate
                    if (diff > 0) {
                        binding.radioGroupValidity.setCustomizeValue(date, true)
                        showEndDateValidityHint(nextRedeemDate)
                    } else {
                        binding.radioGroupValidity.setCustomizeValue(date, true)
                        showAutoTerminateHint(date)
                    }
                    checkSubmitEnabled()
                    return true
                }
            }
        val picker = ValidityDatePickerDialog(this, capitalDate, false, listener)
        picker.initDialog()
        picker.setPositiveButton("确定", null)
        // Cancelling removes the custom end date and its display, so the END_DATE method blocks
        // submit until a new date is chosen.
        picker.setNegativeButton("取消", View.OnClickListener {
            reqFixed.redeemEndDate = ""
            binding.radioGroupValidity.setCustomizeValue("", false)
            binding.tvRedeemValidityPoint.visibility = View.VISIBLE
            binding.tvRedeemValidityPoint.text = "请选择定赎终止日"
            checkSubmitEnabled()
        })
        endDatePicker = picker
    }

    /**
     * Builds the two-column cycle picker from the form's period list. Codes are parsed to ints (a
     * non-numeric code gives 0), and the child code is treated as 1-based: child "3" selects index
     * 2, while "0" or "1" selects index 0.
     */
    private fun showCyclePicker(setting: FixPeriodBean, code: String, child: String) {
        var childPos = NumberUtils.parseIntOrZero(child)
        if (childPos > 0) {
            childPos--
        }
        cyclePicker = object : PickerViewModel(
            this,
            setting.periodList,
            NumberUtils.parseIntOrZero(code),
            childPos
        ) {
            override fun onPicked(
                positionLeft: String,
                positionRight: String,
                leftCode: String,
                rightCode: String
            ) {
                // The label joins both column texts unless they are equal: left "A", right "B" →
                // "AB"; left "A", right "A" → "A".
                var cycleChild = positionLeft
                if (positionLeft != positionRight) {
                    cycleChild += positionRight
                }
                // A new cycle changes the next date, so it is stored and a next-date request with
                // the current start date follows.
                reqFixed.cycleType = leftCode
                reqFixed.cycle = rightCode
                binding.tvFixTime.text = "${cycleChild}申请"
                setDeductionDate(cycleChild)
                nextFixDatePresenter.loadNextFixDate(
                    leftCode,
                    rightCode,
                    startDate
                )
                checkSubmitEnabled()
            }
        }
        cyclePicker!!.setPickerTitle("定赎周期")
    }

    /**
     * Sets up the validity group for the END_DATE method: tapping the non-editable custom entry
     * opens `endDatePicker`. A preset stores its value as `redeemEndDateType` and asks for the
     * computed end date; a custom value is stored directly.
     */
    private fun initRedeemEndDatePicker() {
        binding.radioGroupValidity.setUnEditClick(object : UnEditClickListener {
            override fun onUnEditClick() {
                Logger.debug("MainActivity", "选择器点击")
                if (endDatePicker != null) {
                    endDatePicker!!.showDialog()
                }
            }
        })
        val periodList = redeemForm!!.defaultPeriodList
        binding.radioGroupValidity.setPeriods(periodList)
        binding.radioGroupValidity.setCallback(object : PeriodSelectCallback {
            override fun onPeriodSelected(
                customizeSelect: Boolean,
                bean: PeriodBean?,
                customizeStr: String
            ) {
                // Custom values may come dashed; dashes are removed so the request always holds
                // the compact form, e.g. "2024-05-01" → "20240501".
                if (customizeSelect) {
                    reqFixed.redeemEndDateType = ""
                    reqFixed.redeemEndDate =
                        if (customizeStr.contains("-")) customizeStr.replace("-", "") else customizeStr
                    setRedeemEndDateValue(reqFixed.redeemEndDate!!)
                } else {
                    reqFixed.redeemEndDateType = bean!!.value
                    checkRedeemEndDate()
                }
                checkSubmitEnabled()
            }
        })
        // Shows the prompt until a date is chosen; presets and custom picks then overwrite it.
        binding.tvRedeemValidityPoint.visibility = View.VISIBLE
        binding.tvRedeemValidityPoint.text = "请选择定赎终止日"
    }

    /**
     * Reuses one password dialog, which cannot be cancelled. The input listener is replaced on
     * every call, and the password it receives goes straight into the request before
     * `submitFixedUpdate`. The dialog shows the fund name and the typed share.
     */
    private fun showTradePwdDialog() {
        if (pwdDialogPresenter == null) {
            pwdDialogPresenter = PasswordDialog(this, this)
            pwdDialogPresenter!!.setDialogCancelable(false)
        }
        pwdDialogPresenter!!.setInputListener(object : PasswordInputListener {
            override fun onPasswordInput(inputPassword: String) {
                reqFixed.tradePwd = inputPassword
                fixedManagerPresenter.submitFixedUpdate(reqFixed)
            }

            override fun onFingerprintResult(fingerPrintBean: FingerPrintBean) {}
        })
        val redeemShare = reqFixed.share
        val fundName = redeemForm!!.fundInfo!!.fundName
        pwdDialogPresenter!!.showPayDialog(
            fundName,
            redeemShare,
            "份"
        )
    }

    /**
     * Called by the layout listener when the keyboard closes, so both groups with custom inputs
     * can react to losing focus.
     */
    private fun onSoftKeyboardHidden() {
        Logger.debug("MainActivity", "软键盘已关闭")
        binding.radioGroupRedeemShare.onFocusRemoved()
        binding.radioGroupRedeemTimes.onFocusRemoved()
    }

    /**
     * Builds the share dialog on the first call and only updates it afterwards, so the listener
     * and `grayTreasure` are set once.
     */
    private fun showShareDialog(bean: PPRedeemShareBean) {
        if (shareDialog == null) {
            val builder = ShareDialog.Builder()
            builder.setContext(this)
            builder.setShare(bean)
            builder.setListener(shareDialogListener)
            builder.setGrayTreasure(redeemForm!!.grayTreasure)
            shareDialog = builder.build()
        } else {
            shareDialog!!.update(bean)
        }
    }

    /**
     * A share chosen in the dialog goes through the same `setRedeemShareInfo` path as the initial
     * selection.
     */
    private val shareDialogListener: ShareSelectListener =
        object : ShareSelectListener {
            override fun onShareSelected(bean: PPRedeemShareBean) {
                setRedeemShareInfo(bean)
            }
        }

    /**
     * Fills the deduction label from the cycle text and a receipt date, which depends on the
     * selected holding: `receiptDateTreasure` for `localTreasure`, `receiptDate` otherwise, and ""
     * before any share is selected.
     */
    private fun setDeductionDate(cycle: String) {
        deductionDate = cycle
        var receiptDate: String
        if (shareBean == null) {
            receiptDate = ""
        } else {
            if (shareBean!!.localTreasure) {
                receiptDate = redeemForm!!.fundInfo!!.receiptDateTreasure!!
            } else {
                receiptDate = redeemForm!!.fundInfo!!.receiptDate!!
            }
        }
        val cycleStr = ADIUtils.nvl(cycle)
        val bankDateStr = ADIUtils.nvl(receiptDate)
        val dateFormat = ResourcesGet.getString(R.string.fix_deduction_time)
        binding.tvDeductionDate.text = String.format(dateFormat, cycleStr, bankDateStr)
    }

    /**
     * Runs the submit rules in order and stores the result in `btnOk.isFocusable`. Basic input and
     * the amount's bounds come first, then the rule of the chosen end method, then the risk
     * checkbox, then the cycle. Any failing rule leaves the button unfocusable.
     */
    private fun checkSubmitEnabled() {
        val amountStr = binding.etPrice.text.toString()
        if (LbfStringUtil.isEmpty(amountStr)) {
            binding.btnOk.isFocusable = false
            return
        }
        if (!binding.ivCheck.isChecked) {
            binding.btnOk.isFocusable = false
        }
        if (shareBean == null) {
            binding.btnOk.isFocusable = false
        }
        val tradeLimitBean = redeemForm!!.tradeLimit!!
        // Text that does not parse as a number blocks submit. Both trade limits are inclusive bounds.
        val amount = amountStr.toDoubleOrNull()
        if (amount == null) {
            binding.btnOk.isFocusable = false
            return
        }
        if (amount < ADIUtils.nvl(tradeLimitBean.minValue).toDouble()) {
            binding.btnOk.isFocusable = false
            return
        }
        if (amount > ADIUtils.nvl(tradeLimitBean.maxValue).toDouble()) {
            binding.btnOk.isFocusable = false
            return
        }
        // Each end method adds one rule: END_DATE_LAST needs a non-zero holding, END_DATE needs a
        // date that passes the `diffDays` test, TIMES needs a count (greater than `successCount`
        // in edit mode), and SHARE uses `checkShareRedeemable`.
        val method = reqFixed.redeemMethod
        if (method == RedeemMethodEnum.END_DATE_LAST.value) {
            if (BigDecimalUtils.compare(
                    BigDecimal("0"),
                    BigDecimalUtils.toDecimal(shareBean!!.share)
                ) == 0
            ) {
                binding.btnOk.isFocusable = false
                return
            }
        } else if (method == RedeemMethodEnum.END_DATE.value) {
            if (CheckUtils.isEmpty(reqFixed.redeemEndDate)) {
                binding.btnOk.isFocusable = false
                return
            }
            // The same `diffDays` sign test as the end-date hints, so the button state and the
            // hint text agree.
            val diffDays = MyTimeUtil.diffDays(reqFixed.redeemEndDate, nextRedeemDate)
            if (diffDays > 0) {
                binding.btnOk.isFocusable = false
                return
            }
        } else if (method == RedeemMethodEnum.TIMES.value) {
            if (CheckUtils.isEmpty(reqFixed.redeemCount)) {
                binding.btnOk.isFocusable = false
                return
            }
            if (!CheckUtils.isEmpty(orderNo) && BigDecimalUtils.compareStr(
                    reqFixed.redeemCount,
                    redeemForm!!.fixedRedeemInfo!!.successCount
                ) != 1
            ) {
                binding.btnOk.isFocusable = false
                return
            }
        } else if (method == RedeemMethodEnum.SHARE.value) {
            // `checkShareRedeemable` sets the button flag itself when it fails, so this line only
            // returns.
            if (!checkShareRedeemable(tradeLimitBean)) return
        }
        if (!binding.ivCheck.isChecked) {
            binding.btnOk.isFocusable = false
            return
        }
        if (CheckUtils.isEmpty(reqFixed.cycleType)) {
            binding.btnOk.isFocusable = false
            return
        }
        // Reached only when every rule above has passed.
        binding.btnOk.isFocusable = true
    }

    /**
     * Checks the share-percentage plan against the trade minimum and, in edit mode, against the
     * share already redeemed. It returns false after turning the submit flag off, and true when
     * the later checks may continue.
     */
    private fun checkShareRedeemable(tradeLimitBean: TradeLimitBean): Boolean {
        // Estimate = holding × rate/100, e.g. holding 2000 and rate "30" → 600.
        val shareRatio =
            BigDecimalUtils.mul(reqFixed.redeemShareRate, "0.01")
        val modifyShare = BigDecimalUtils
            .multiply(BigDecimalUtils.toDecimal(shareBean!!.share), shareRatio)
        // Keeping the saved share setting (`defaultShareType`) skips the minimum check, because no
        // new percentage was chosen.
        if (!reqFixed.defaultShareType && BigDecimalUtils.compare(
                BigDecimalUtils.toDecimal(tradeLimitBean.minValue),
                modifyShare
            ) == 1
        ) {
            binding.btnOk.isFocusable = false
            return false
        }
        // In edit mode with a new percentage, the rate must be present and the new share must be
        // at least `successShare`: with 500 redeemed, 600 passes and 400 is blocked.
        if (!CheckUtils.isEmpty(orderNo)) {
            if (!reqFixed.defaultShareType) {
                if (CheckUtils.isEmpty(reqFixed.redeemShareRate)) {
                    binding.btnOk.isFocusable = false
                    return false
                }
                val fundAssetBean = redeemForm!!.fixedRedeemInfo!!
                if (!CheckUtils.isBlank(reqFixed.redeemShareRate) && !CheckUtils.isEmpty(
                        fundAssetBean.successShare
                    )
                ) {
                    val ratio =
                        BigDecimalUtils.mul(reqFixed.redeemShareRate, "0.01")
                    val share = BigDecimalUtils.multiply(
                        BigDecimalUtils.toDecimal(
                            shareBean!!.share
                        ),
                        ratio
                    )
                    // Unlike the callback hint, which wants the estimate strictly above
                    // `successShare`, this check lets an equal value pass.
                    if (BigDecimalUtils.compare(
                            BigDecimalUtils.parseDecimal(
                                fundAssetBean.successShare
                            ),
                            share
                        ) == 1
                    ) {
                        binding.btnOk.isFocusable = false
                        return false
                    }
                    if (BigDecimalUtils.compare(
                            BigDecimalUtils.toDecimal(tradeLimitBean.minValue),
                            share
                        ) == 1
                    ) {
                        binding.btnOk.isFocusable = false
                        return false
                    }
                }
            }
        } else {
            // Create mode only needs a rate to be present here; the minimum was checked above.
            if (LbfStringUtil.isEmpty(reqFixed.redeemShareRate)) {
                binding.btnOk.isFocusable = false
                return false
            }
        }
        return true
    }

    /**
     * Flips the risk checkbox and re-runs the submit rules, which require it to be checked.
     */
    private fun toggleRiskCheck() {
        Logger.info(logTag, "initRiskCognition_____")
        binding.ivCheck.isChecked = !binding.ivCheck.isChecked
        checkSubmitEnabled()
    }

    /**
     * Checks the typed share against the trade limits and shows an error line under the input.
     * Submit stays off until the input is within limits, and only then does the full
     * `checkSubmitEnabled` run.
     */
    private fun validatePriceInput() {
        // Turned off first, so a return from any branch below leaves submit disabled.
        binding.btnOk.isFocusable = false
        val priceStr = binding.etPrice.text.toString()
        if (CheckUtils.isNull(redeemForm)) return
        val tradeLimitBean = redeemForm!!.tradeLimit!!
        if (CheckUtils.isEmpty(priceStr)) {
            binding.btnOk.isFocusable = false
            binding.tvInputShareError.visibility = View.GONE
        } else if (LbfStringUtil.isEmpty(priceStr)) {
            binding.btnOk.isFocusable = false
            binding.tvInputShareError.visibility = View.GONE
        } else {
            // Text that does not parse as a number returns here without an error line, and submit
            // stays off.
            val price = priceStr.toDoubleOrNull() ?: return
            val minValue = ADIUtils.nvl(tradeLimitBean.minValue)
            if (price < minValue.toDouble()) {
                binding.tvInputShareError.visibility = View.VISIBLE
                binding.tvInputShareError.text = "最低赎回${tradeLimitBean.minValueFormat}"
                binding.btnOk.isFocusable = false
                return
            }
            val maxValue = tradeLimitBean.maxValue
            if (price > maxValue!!) {
                binding.tvInputShareError.visibility = View.VISIBLE
                binding.tvInputShareError.text =
                    "单笔最大赎回${tradeLimitBean.maxValueFormat}"
                binding.btnOk.isFocusable = false
                return
            }
            binding.tvInputShareError.visibility = View.GONE
        }
        checkSubmitEnabled()
    }

    /**
     * Makes a holding the selected one. It updates the end-type text, the zero-holding notice, the
     * deduction label, the trade account, the payout target and its icon, and the agreement links.
     * `capitalSource` is "1" for `localTreasure` and "0" for a bank card.
     */
    @SuppressLint("SetTextI18n")
    private fun setRedeemShareInfo(bean: PPRedeemShareBean?) {
        shareBean = bean
        val fundShare = bean?.shareFormat ?: ""
        binding.tvRedeemEndType1.text = String.format(
            ResourcesGet.getString(R.string.redeem_end_share),
            fundShare
        )
        // The no-share notice depends on the formatted share text, and the end-type hint below on
        // the numeric share.
        if (AmountUtils.isZeroText(fundShare)) {
            binding.llShowNoShare.visibility = View.VISIBLE
        } else {
            binding.llShowNoShare.visibility = View.GONE
            redeemForm!!.fundInfo!!.treasure
        }
        // A zero holding replaces the end-type text with the hint that suggests the validity or
        // count methods.
        if (BigDecimalUtils.compare(
                BigDecimal("0"),
                BigDecimalUtils.toDecimal(shareBean!!.share)
            ) == 0
        ) {
            if (treasure) {
                binding.tvRedeemEndType1.text =
                    "当前利活宝持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
            } else {
                binding.tvRedeemEndType1.text = "当前持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
            }
            checkSubmitEnabled()
        }
        // The receipt date depends on the holding, so the label is rebuilt with the stored cycle
        // text.
        setDeductionDate(deductionDate)
        reqFixed.tradeAccount = bean!!.tradeAccount
        val list = ArrayList<LabelBean>()
        if (!CheckUtils.isNull(redeemForm!!.protocolFixedRedeem)) {
            list.addAll(redeemForm!!.protocolFixedRedeem!!)
        }
        // The `localTreasure` payout adds the form's `linkItems` to the agreement links and uses a
        // fixed icon; a bank card loads its icon from `bean.icon`.
        if (bean.localTreasure) {
            val defaultBank = "利活宝(${bean.bankAccountFormat})"
            binding.tvBankName.text = defaultBank
            reqFixed.capitalSource = "1"
            binding.imgIconBank.setImageResource(2131624140)
            list.addAll(redeemForm!!.linkItems!!)
        } else {
            binding.tvBankName.text = bean.bankAccountFormat
            reqFixed.capitalSource = "0"
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(bean.icon)
            requestBuilder.into(binding.imgIconBank)
        }
        AgreementTextHelper.bind(mThis, binding.tvAgreeTxt, list, 2131100132, "相关内容")
    }

    /**
     * Switches the product block: `treasure` products show only the market value, others show NAV,
     * date, held share and value. The fund block is hidden when `holdShare` is zero.
     */
    private fun setFundInfo(item: FundNewInfo, bean: SummaryDetailBean) {
        treasure = item.treasure
        if (item.treasure) {
            binding.llShowLocalTreasure.visibility = View.VISIBLE
            binding.llShowFund.visibility = View.GONE
            binding.imgSelectBankRight.visibility = View.GONE
            binding.tvProductName.text =
                "利活宝(" + item.fundName + ")"
            binding.tvLocalTreasureHoldAmount.text = bean.marketValueFormat
        } else {
            binding.tvProductName.setText(item.fundName + "(" + item.fundCode + ")")
            binding.llShowLocalTreasure.visibility = View.GONE
            binding.llShowFund.visibility =
                if (AmountUtils.isZero(bean.holdShare)) View.GONE else View.VISIBLE
            binding.tvFundNav.text = item.navFormat
            binding.tvNavDate.text = item.navDateFormat
            binding.tvHoldShare.text = bean.holdShareFormat
            binding.tvHoldAmount.text = bean.marketValueFormat
        }
    }

    /**
     * Picks the initial holding. The first entry is always applied so `shareBean` is set, and with
     * several entries edit mode switches to the one matching the plan's trade account. Create mode
     * instead shows a selectable list.
     */
    private fun setShareList(shareList: ArrayList<PPRedeemShareBean>?) {
        binding.llMoreShare.visibility = View.GONE
        if (shareList == null || shareList.size <= 0) return
        // Applying the first entry before the list checks guarantees `shareBean` is non-null for
        // `onRedeemForm`, even if no trade account matches.
        val share = shareList[0]
        applyShareBean(share)
        if (shareList.size > 1) {
            if (!CheckUtils.isEmpty(orderNo)) {
                val fixedRedeemInfo = redeemForm!!.fixedRedeemInfo
                val tradeAccount = fixedRedeemInfo!!.tradeAccount
                for (value in shareList) {
                    if (value.tradeAccount == tradeAccount) {
                        applyShareBean(value)
                        break
                    }
                }
                return
            }
            // Only create mode with more than one holding lets the user switch accounts on the
            // screen.
            binding.llMoreShare.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(mThis)
            binding.recycleShare.layoutManager = layoutManager
            val adapter =
                ShareChoice1Adapter(this, shareList)
            adapter.selectedBackground = 2131231247
            adapter.setListener(object : OnItemClickListener2 {
                override fun onItemClick(position: Int, v: View, obj: String) {
                    applyShareBean(shareList[position])
                    // Switching the holding changes the share estimate, so an active percentage
                    // selection is replayed through `selectPeriod` with the new holding.
                    if (reqFixed.redeemMethod == RedeemMethodEnum.SHARE.value) {
                        if (!CheckUtils.isEmpty(reqFixed.redeemShareRate)) {
                            val checkedIndex = binding.radioGroupRedeemShare.getCheckedRadioButtonIndex()
                            Logger.debug(TAG,
                                "切换银行卡 onRecyclerItemClick checkPos = $checkedIndex")
                            binding.radioGroupRedeemShare
                                .selectPeriod(
                                    checkedIndex,
                                    redeemForm!!.defaultSharePercentList
                                )
                        }
                    }
                    validatePriceInput()
                }
            })
            binding.recycleShare.adapter = adapter
        }
    }

    /**
     * Sets where the redeemed money goes before the holding is shown. In create mode a `treasure`
     * product never uses `localTreasure`; otherwise a `bankCardLaterThenTreasure` above 0, or a
     * missing value, selects it. Edit mode keeps the plan's saved `capitalSource`.
     */
    private fun applyShareBean(share: PPRedeemShareBean) {
        val fixedRedeemInfo = redeemForm!!.fixedRedeemInfo
        if (CheckUtils.isEmpty(orderNo)) {
            if (treasure) {
                share.localTreasure = false
            } else {
                val laterThenTreasure = share.bankCardLaterThenTreasure
                share.localTreasure =
                    if (laterThenTreasure != null) laterThenTreasure.toDouble() > 0 else true
            }
        } else {
            share.localTreasure =
                fixedRedeemInfo!!.capitalSource == "1"
        }
        // Both the screen and the share dialog get the same adjusted bean.
        setRedeemShareInfo(share)
        showShareDialog(share)
    }

    /**
     * Builds the end-type dialog once and reopens it on the current index. A selection hides all
     * four sections and clears count, rate, end date and `defaultShareType`, so values from the
     * previous method are not sent; `selectRedeemMethod` then shows the chosen section.
     */
    private fun showRedeemEndTypeDialog() {
        if (redeemEndTypeDialog == null) {
            val listener: RedeemEndTypeSelectListener =
                object : RedeemEndTypeSelectListener {
                    override fun onTypeSelected(name: String?, index: Int) {
                        binding.tvSelectRedeemEndType.text = name
                        binding.tvRedeemEndType1.visibility = View.GONE
                        binding.llRedeemEndType2.visibility = View.GONE
                        binding.llRedeemEndType3.visibility = View.GONE
                        binding.llRedeemEndType4.visibility = View.GONE
                        reqFixed.redeemCount = ""
                        reqFixed.redeemShareRate = ""
                        reqFixed.redeemEndDate = ""
                        reqFixed.defaultShareType = false
                        selectRedeemMethod(index)
                    }
                }
            redeemEndTypeDialog = RedeemEndTypeDialog(mthis, redeemEndTypeNames, listener)
        }
        redeemEndTypeDialog!!.setSelectedIndex(redeemEndTypeIndex)
        redeemEndTypeDialog!!.show()
    }

    /**
     * Maps the index 0–3 to an end method, shows its section and sets it up. Sections for indexes
     * 2 and 3 re-check through their group callbacks, and the call at the end re-checks every
     * case.
     */
    private fun selectRedeemMethod(index: Int) {
        redeemEndTypeIndex = index
        when (index) {
            0 -> {
                binding.tvSelectRedeemEndType.text = redeemEndTypeNames[0]
                reqFixed.redeemMethod = RedeemMethodEnum.END_DATE_LAST.value
                binding.tvRedeemEndType1.visibility = View.VISIBLE
                val fundShare = shareBean?.shareFormat ?: ""
                binding.tvRedeemEndType1.text = String.format(
                    ResourcesGet.getString(R.string.redeem_end_share),
                    fundShare
                )
                // Index 0 requires `shareBean`, so it may only be selected after a holding is
                // applied; a zero holding shows the hint to use another method.
                if (BigDecimalUtils.compare(
                        BigDecimal("0"),
                        BigDecimalUtils.toDecimal(shareBean!!.share)
                    ) == 0
                ) {
                    if (treasure) {
                        binding.tvRedeemEndType1.text =
                            "当前利活宝持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
                    } else {
                        binding.tvRedeemEndType1.text = "当前持仓为0.00份，定赎结束方式请选择按有效期或定赎次数。"
                    }
                    checkSubmitEnabled()
                }
            }
            1 -> {
                binding.tvSelectRedeemEndType.text = redeemEndTypeNames[1]
                reqFixed.redeemMethod = RedeemMethodEnum.END_DATE.value
                binding.llRedeemEndType2.visibility = View.VISIBLE
                initRedeemEndDatePicker()
                checkSubmitEnabled()
            }
            2 -> {
                binding.tvSelectRedeemEndType.text = redeemEndTypeNames[2]
                reqFixed.redeemMethod = RedeemMethodEnum.SHARE.value
                binding.llRedeemEndType3.visibility = View.VISIBLE
                initSharePercentPicker()
            }
            3 -> {
                binding.tvSelectRedeemEndType.text = redeemEndTypeNames[3]
                reqFixed.redeemMethod = RedeemMethodEnum.TIMES.value
                binding.llRedeemEndType4.visibility = View.VISIBLE
                initRedeemCountPicker()
            }
        }
        checkSubmitEnabled()
    }

    /**
     * Accepts an end date dashed or compact, compares its compact form with `nextRedeemDate`, and
     * shows the matching hint.
     */
    private fun setRedeemEndDateValue(value: String) {
        // Example: "2024-05-01" becomes "20240501" for the comparison, while "20240501" is used
        // unchanged.
        val endDate = if (value.contains("-")) MyTimeUtil.dateStrChange(
            MyTimeUtil.yyyy_MM_dd,
            value,
            MyTimeUtil.yyyyMMdd
        ) else value
        val diff = MyTimeUtil.diffDays(endDate, nextRedeemDate)
        Logger.debug(TAG, "initTimeDate  selectDate= $endDate——————today= $nextRedeemDate")
        if (diff > 0) {
            showEndDateValidityHint(nextRedeemDate)
        } else {
            showAutoTerminateHint(value)
        }
    }

    /**
     * Shows the earliest allowed end date, turning a compact date into dashed form for display:
     * "20240501" → "2024-05-01". The wording differs between create and edit mode.
     */
    private fun showEndDateValidityHint(date: String) {
        binding.tvRedeemValidityPoint.visibility = View.VISIBLE
        var capitalDate = date
        if (!capitalDate.contains("-")) {
            capitalDate = MyTimeUtil.dateStrChange(
                MyTimeUtil.yyyyMMdd,
                capitalDate,
                MyTimeUtil.yyyy_MM_dd
            )
        }
        if (CheckUtils.isEmpty(orderNo)) {
            binding.tvRedeemValidityPoint.text =
                "定赎终止日需大于等于首次定赎日" + capitalDate + "。"
        } else {
            binding.tvRedeemValidityPoint.text = "修改后的终止日需大于等于$capitalDate。"
        }
    }

    /**
     * States the end date after which the plan stops, shown in dashed form whether it arrives
     * dashed or compact.
     */
    private fun showAutoTerminateHint(date: String) {
        binding.tvRedeemValidityPoint.visibility = View.VISIBLE
        var capitalDate = date
        if (!capitalDate.contains("-")) {
            capitalDate = MyTimeUtil.dateStrChange(
                MyTimeUtil.yyyyMMdd,
                capitalDate,
                MyTimeUtil.yyyy_MM_dd
            )
        }
        binding.tvRedeemValidityPoint.text = "定赎终止日为${capitalDate},超过该日期后自动终止。"
    }

    /**
     * Opens a new start-date picker on each call, seeded with `startDate` trimmed the same way as
     * in `showValidityDatePicker`. A chosen date becomes the start date and triggers a next-date
     * request.
     */
    private fun showStartDatePicker() {
        val date = startDate
        var len = date.length - 1
        var st = 0
        var start = 0
        while (st <= len) {
            val head = if (start == 0) st else len
            val empty = date[head].compareTo(' ') <= 0
            if (start == 0) {
                if (!empty) {
                    start = 1
                } else {
                    st++
                }
            } else {
                if (!empty) {
                    break
                }
                len--
            }
        }
        // The same manual trim as above: "  x  " → "x", and "" stays "".
        val capitalDate = date.subSequence(st, len + 1).toString()

        val startDateListener: StartDatePickerDialog.StartDateListener =
            object : StartDatePickerDialog.StartDateListener {
                override fun onDateSelected(date: String): Boolean {
                    val selectDate = MyTimeUtil.dateStrChange(
                        MyTimeUtil.yyyy_MM_dd,
                        date,
                        MyTimeUtil.yyyyMMdd
                    )
                    Logger.debug(TAG,
                        "showStartTimeDateDialog  selectDate= $selectDate——————today= $nextRedeemDate")

                    // 设置选择的日期到UI上
                    binding.tvStartDate.text = date
                    startDate = date

                    // 按新的起始日重新获取下次定赎日
                    nextFixDatePresenter.loadNextFixDate(
                        reqFixed.cycleType,
                        reqFixed.cycle,
                        startDate
                    )
                    return true
                }
            }
        // A new picker is created on every call and replaces the old reference.
        val picker = StartDatePickerDialog(this, capitalDate, startDateListener)
        picker.setPosition(1)
        picker.setWidth()
        picker.setPositiveButton("确定", null)
        picker.setNegativeButton("取消", View.OnClickListener { })
        startDatePicker = picker
        startDatePicker!!.showDialog()
    }

    /**
     * Edit mode: copies the saved plan into the request and the screen, including start date, next
     * date, cycle, end method, count, end date, name and share. It then restores the end-method
     * section from `redeemEndType`.
     */
    private fun initFixedRedeemInfo() {
        val fixedRedeemInfo = redeemForm!!.fixedRedeemInfo
        if (!CheckUtils.isBlank(fixedRedeemInfo!!.planEffectiveDate)) startDate =
            fixedRedeemInfo.planEffectiveDate!!
        // Must be set before `selectRedeemMethod`, because the end-date hints and checks compare
        // against it.
        nextRedeemDate = fixedRedeemInfo.nextExecDate!!
        reqFixed.cycleType = fixedRedeemInfo.periodCode
        reqFixed.cycle = fixedRedeemInfo.periodChildCode
        reqFixed.redeemEndDate =
            CheckUtils.nullToEmpty(fixedRedeemInfo.redeemEndDate)
        reqFixed.redeemCount = fixedRedeemInfo.redeemCount
        reqFixed.redeemMethod = fixedRedeemInfo.redeemEndType
        reqFixed.protocolName = fixedRedeemInfo.planName
        binding.tvFirstRedeemDate.text = fixedRedeemInfo.nextPayDate
        val period = redeemForm!!.period!!
        val deductionTips = PeriodTextFormatter.format(
            binding.tvFixTime,
            period,
            fixedRedeemInfo.periodCode!!,
            fixedRedeemInfo.periodChildCode!!
        )
        setDeductionDate(deductionTips)
        binding.tvRedeemPlanName.text = fixedRedeemInfo.planName
        // The saved share may contain thousands separators; removing them keeps the input
        // parseable, e.g. "1,000.00" → "1000.00". `setText` also fires the watcher, which copies
        // it into `reqFixed.share`.
        if (!CheckUtils.isEmpty(
                fixedRedeemInfo.redeemShare!!
            )
        ) {
            val share = fixedRedeemInfo.redeemShare!!
                .replace(",", "")
            binding.etPrice.setText(share)
            reqFixed.share = share
        }
        // The picker opens on the saved cycle, so the plan shows its current setting.
        showCyclePicker(
            redeemForm!!.period!!,
            fixedRedeemInfo.periodCode!!,
            fixedRedeemInfo.periodChildCode!!
        )
        // Restores the section for the saved method. SHARE also sets `defaultShareType` so the
        // stored estimate is kept unless the user changes it. TIMES and END_DATE with a saved
        // value return early, because their group callbacks run the submit check.
        val redeemMethod = fixedRedeemInfo.redeemEndType
        if (redeemMethod == RedeemMethodEnum.SHARE.value) {
            selectRedeemMethod(2)
            reqFixed.defaultShareType = true
            binding.tvRedeemSharePoint.visibility = View.VISIBLE
            binding.tvRedeemSharePoint.text =
                "预计赎回" + fixedRedeemInfo.planSuccessAmount + "份，因部分确认等原因，可能导致实际赎回超过该设定的份额。"
        } else if (redeemMethod == RedeemMethodEnum.TIMES.value) {
            selectRedeemMethod(3)
            if (!CheckUtils.isEmpty(
                    fixedRedeemInfo.redeemCount
                )
            ) {
                binding.radioGroupRedeemTimes.setCustomizeSelect(fixedRedeemInfo.redeemCount)
                binding.tvRedeemTimesPoint.visibility = View.VISIBLE
                return
            }
        } else if (redeemMethod == RedeemMethodEnum.END_DATE.value) {
            selectRedeemMethod(1)
            if (!CheckUtils.isEmpty(
                    fixedRedeemInfo.redeemEndDate
                )
            ) {
                val endDate = MyTimeUtil.dateStrChange(
                    MyTimeUtil.yyyyMMdd,
                    fixedRedeemInfo.redeemEndDate,
                    MyTimeUtil.yyyy_MM_dd
                )
                binding.radioGroupValidity.setCustomizeSelect(endDate)
                binding.tvRedeemValidityPoint.visibility = View.VISIBLE
                return
            }
        } else if (redeemMethod == RedeemMethodEnum.END_DATE_LAST.value) {
            selectRedeemMethod(0)
        }
        checkSubmitEnabled()
    }

    /**
     * Runs the submit chain. For a `capitalSource` of "1" the pay check runs first and continues
     * in `toNext`; a missing plan name opens the name dialog, and the password dialog always comes
     * last. Any exception on the way is caught and printed.
     */
    private fun submitRedeemPlan() {
        try {
            if (reqFixed.capitalSource == "1") {
                PayVerifyDialog(
                    mThis, this,
                    ParityBitEnum.BUY_MUTUAL_FUND, object : PayVerifyDialog.NextCallback {
                        override fun toNext() {
                            if (CheckUtils.isEmpty(reqFixed.protocolName)) {
                                showPlanNameDialog()
                            } else {
                                showTradePwdDialog()
                            }
                        }
                    }).verify()
                return
            }
            // The name dialog goes on to the password dialog itself, so this branch must return.
            if (CheckUtils.isEmpty(reqFixed.protocolName)) {
                showPlanNameDialog()
                return
            }
            showTradePwdDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
