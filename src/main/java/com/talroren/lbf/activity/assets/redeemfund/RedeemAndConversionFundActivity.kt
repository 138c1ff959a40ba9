/*
 * Hosts a fund sell screen, optionally paired with a conversion tab, that share one container.
 * initViews reads the fund code and flags from the intent and asks the presenter to load data. The
 * presenter answers through showRedeemForm: its first call builds the fragments, and later calls
 * refresh them. Tab taps swap the visible fragment and restyle the tab bar, with isConversion
 * tracking the selection. Fund choices arrive as SelectFund events on the BenefitStore bus and are
 * forwarded to the conversion fragment; the bus is registered in initViews and unregistered in
 * onDestroy.
 */
package com.talroren.lbf.activity.assets.redeemfund

import android.graphics.Typeface
import android.view.View
import android.support.v4.app.Fragment
import com.syreno.libs.utils.TextViewUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.pp.response.RespRedeemForm
import com.talroren.lbf.presenter.redeem.RedeemConversionPresenter
import com.talroren.lbf.presenter.redeem.RedeemConversionView
import com.talroren.lbf.presenter.redeem.impl.RedeemConversionPresenterImpl
import com.talroren.lbf.databinding.ActivityRedeemConversionFundBinding
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.fragment.redeemfund.ConversionFragment
import com.talroren.lbf.fragment.redeemfund.RedeemFundFragment
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.event.BenefitStore
import com.talroren.lbf.util.event.PlanNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*转换*/
class RedeemAndConversionFundActivity : ViewActivity(), RedeemConversionView {
    lateinit var presenter: RedeemConversionPresenter

    lateinit var binding: ActivityRedeemConversionFundBinding

    /**
     * Latest form from the presenter, kept so it can be pushed into the fragments.
     */
    private var redeemForm = null as RespRedeemForm?

    private var redeemFragment: RedeemFundFragment? = null
    private var conversionFragment: ConversionFragment? = null
    /**
     * Null until the first form arrives; showRedeemForm treats null as the cue to create the
     * fragments rather than update them.
     */
    private var currentFragment: Fragment? = null

    private var fundCode = ""
    /**
     * Selected tab, where true means conversion. When extras are present it is overwritten from an
     * extra that defaults to false, so a launch without that extra opens on the sell tab.
     */
    private var isConversion = true
    /**
     * When false, only the sell fragment is created and the tab bar is hidden.
     */
    private var showConversion = false

    /**
     * 初始化fragment
     */
    private fun initFragments() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (showConversion) {
            // Each fragment is added and then left hidden, so only the one shown below is visible
            // after commit.
            fragmentTransaction.add(R.id.fl_content, conversionFragment!!).show(conversionFragment!!).hide(conversionFragment!!)
            fragmentTransaction.add(R.id.fl_content, redeemFragment!!).show(redeemFragment!!).hide(redeemFragment!!)
            if (isConversion) {
                fragmentTransaction.show(conversionFragment!!)
                currentFragment = conversionFragment
            } else {
                fragmentTransaction.show(redeemFragment!!)
                currentFragment = redeemFragment
            }
        } else {
            // Without conversion, the sell fragment is the only child and is always the visible
            // one.
            fragmentTransaction.add(R.id.fl_content, redeemFragment!!).show(redeemFragment!!).hide(redeemFragment!!)
            fragmentTransaction.show(redeemFragment!!)
            currentFragment = redeemFragment
        }
        fragmentTransaction.commit()
    }

    /** 切换fragment  */
    private fun switchFragment(target: BaseRootFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Needs currentFragment to be non-null, which holds only after initFragments has run.
        fragmentTransaction.hide(currentFragment!!).show(target)
        fragmentTransaction.commit()
        currentFragment = target
    }

    /** 更新tab状态  */
    private fun updateTabState() {
        if (isConversion) {
            binding.viewSelectConversion.visibility = View.VISIBLE
            binding.viewSelectRedeem.visibility = View.INVISIBLE
            binding.tvConversionTab.setTypeface(null, Typeface.BOLD)
            binding.tvRedeemTab.setTypeface(null, Typeface.NORMAL)
            setTitleText("转换")
        } else {
            binding.viewSelectConversion.visibility = View.INVISIBLE
            binding.viewSelectRedeem.visibility = View.VISIBLE
            binding.tvRedeemTab.setTypeface(null, Typeface.BOLD)
            binding.tvConversionTab.setTypeface(null, Typeface.NORMAL)
            setTitleText("卖出")
        }
    }

    override fun initViews() {
        presenter = RedeemConversionPresenterImpl(this)
        binding = dataBinding as ActivityRedeemConversionFundBinding
        intent.extras?.let {
            fundCode = ADIUtils.nvl(it.getString("fundCode"))
            isConversion = it.getBoolean("isConversion", false)
            showConversion = it.getBoolean("isShowConversion", false)
            // The load runs only when extras exist; its result comes back through showRedeemForm.
            presenter.loadData(fundCode, showConversion)
        }
        BenefitStore.register(this)

        if (showConversion) {
            binding.llChangeTop.visibility = View.VISIBLE
            updateTabState()
        } else {
            binding.llChangeTop.visibility = View.GONE
            setTitleText("卖出")
        }
    }

    override fun initListeners() {
        binding.llConversionTab.setOnClickListener(this)
        binding.llRedeemTab.setOnClickListener(this)
    }

    override fun onClickWidget(v: View?) {
        // Rapid repeat taps are dropped, so a double tap cannot switch tabs twice.
        if (ADIUtils.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.llRedeemTab -> {
                // The fragments stay null until the form loads, so taps before then do nothing.
                redeemFragment?.let { switchFragment(it); isConversion = false; updateTabState() }
            }
            R.id.ll_conversion_tab -> {
                conversionFragment?.let { switchFragment(it); isConversion = true; updateTabState() }
            }
            else -> {
            }
        }
    }

    override fun showRedeemForm(respRedeemForm: RespRedeemForm) {
        redeemForm = respRedeemForm

        if (currentFragment == null) {
            if (showConversion) {
                conversionFragment = ConversionFragment.create(respRedeemForm)
            }
            // On first load the sell fragment is always created, with the conversion one alongside
            // it only when that tab is shown. initFragments then picks the visible fragment from
            // isConversion.
            redeemFragment = RedeemFundFragment.newInstance(redeemForm, fundCode)
            initFragments()
        } else {
            if (showConversion) {
                // On later loads the existing fragments receive the new form instead of being
                // recreated.
                conversionFragment!!.setRedeemForm(redeemForm!!)
            }
            redeemFragment!!.showRedeemForm(redeemForm!!)
        }
        if (showConversion) {
            TextViewUtils.setText(binding.tvConversionDesc, redeemForm!!.convertDoneDateFormat)
        }
        // On the plain sell screen, a redeem share that is not normal switches the title to the
        // reserved-sell wording. redeemShare must be non-null here.
        if (!showConversion && !respRedeemForm.redeemShare!!.isNormalRedeem) {
            setTitleText("预约卖出")
        }
    }

    /** 监听消息  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: PlanNameEvent) {
        if ("SelectFund" == messageEvent.tag) {
            // Events can arrive before the form has loaded or when conversion is hidden, so the
            // null check skips them.
            if (!CheckUtils.isNull(conversionFragment)) {
                conversionFragment!!.loadFundCode(messageEvent.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so the bus stops delivering events to this
        // activity once it is destroyed.
        BenefitStore.unregister(this)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_redeem_conversion_fund
    }
}
