/*
 * Fills the logged-in half of the My fragment from one RespAssetLabelList pushed in through
 * bindData, which stores the snapshot and then switches layouts, writes amounts and rebuilds the
 * asset grid, in that order. The visibility flag eyesOpen is read from LocalUserInfo on each bind
 * and written back on each toggle; "0" masks amounts and any other value shows them. The grid
 * adapter is built once around assetList, so every later change clears and refills that list and
 * then calls notifyDataSetChanged. Header clicks come back through onClick and grid taps through
 * LoggedInAssetItemClickListener.
 */
package com.talroren.lbf.activity.tabpage.newmy

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.R
import com.talroren.lbf.activity.my.main.MyMainActivity
import com.talroren.lbf.activity.tabpage.newmy.assetlabel.AssetLabelAdapter
import com.talroren.lbf.bean.my.AssetLabelList
import com.talroren.lbf.bean.my.RespAssetLabelList
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.databinding.MyFragmentBinding
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.link.UrlOpener

/**
 * 已登录状态的「我的」页视图适配器。
 *
 * 用法：调用 [bindData] 把接口数据推进来即可。
 *
 * 该类会：
 *  - 显示登录布局（[MyFragmentBinding.logInView]），隐藏游客布局
 *  - 渲染昵称、头像、累计收益/昨日收益、会员等级样式
 *  - 渲染资产标签宫格（最多前 4 条 + 展开按钮切换展开态）
 *  - 渲染积分、福利券、绑卡数等数值字段
 *  - 负责绑定头部的点击行为与眼睛开关
 *
 * 构造参数：
 *  - [binding] Fragment 的 ViewBinding
 *  - [fragment] 父 Fragment（所有事件派发给它）
 */
class NewMyLoggedInPresenter(
    /** Fragment ViewBinding 引用 */
    private val binding: MyFragmentBinding,
    /** 父 Fragment 引用 */
    val fragment: MyFragment
) : NewMyDataCallback, View.OnClickListener {

    // ─── 数据状态 ────────────────────────────────────────────────────────────────

    /** 资产标签是否已展开 */
    private var expanded = false

    /**
     * Passed to assetAdapter at construction and only cleared and refilled, never reassigned; each
     * refill is followed by notifyDataSetChanged.
     */
    private val assetList = ArrayList<AssetLabelList>()

    /**
     * Built once per presenter; bindAssetGrid attaches this same instance to the grid again on
     * every bind.
     */
    private val assetAdapter = AssetLabelAdapter(
        assetList,
        fragment.mContext
    )

    /** 资产/收益是否显示 (LocalUserInfo.getAssetsEyesIsOpen()) */
    private var eyesOpen = ""

    /** 最近一次 bindData() 推进来的数据快照 */
    private var data = RespAssetLabelList(0)

    /**
     * Looked up by member level in applyLevelStyle and parsed with Color.parseColor for the
     * nickname, points, coupon and bank-card text.
     */
    private val levelTextColors = mapOf(
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to ""
    )

    /**
     * Looked up by member level in applyLevelStyle for tvBalance, tvLevel and tvTitle.
     */
    private val secondaryTextColors = mapOf(
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to ""
    )

    /**
     * Background resource for rlVip per member level; the lookup sits in ?.let, so a level with no
     * entry leaves the current background unchanged.
     */
    private val levelBgResIds = mapOf(
        "" to 2131623945,
        "" to 2131623959,
        "" to 2131623946,
        "" to 2131623956,
        "" to 2131623944,
        "" to 2131623957,
        "" to 2131623941
    )

    /**
     * Background resource for rlBottom per member level, applied the same way as levelBgResIds.
     */
    private val levelIconResIds = mapOf(
        "" to 2131230964,
        "" to 2131230947,
        "" to 2131230959,
        "" to 2131230956,
        "" to 2131230950,
        "" to 2131230974,
        "" to 2131230974
    )

    // ─── 绑定入口 ────────────────────────────────────────────────────────────────

    /**
     * 外部推送接口数据，刷新登录布局、金额与资产标签宫格。
     */
    override fun bindData(data: RespAssetLabelList) {
        // The snapshot must be stored first because every step below reads this.data, not the
        // parameter.
        this.data = data
        // Must run before refreshAmounts and bindAssetGrid because it reloads eyesOpen from
        // LocalUserInfo, and both of them read it.
        showLoggedInView()
        // Runs after the refreshAmountViews call inside showLoggedInView, so its writes to
        // logInAsset and the counters are the ones left on screen.
        refreshAmounts()
        bindAssetGrid()
    }

    /** 切换资产眼睛开关 (LocalUserInfo)，更新图标并刷新列表与金额。 */
    private fun toggleEyes() {
        // Any value other than "1" switches to "1", including the empty initial value: "1" becomes
        // "0" and masks, while "" or "0" becomes "1" and shows.
        if ("1" == eyesOpen) {
            eyesOpen = "0"
            LocalUserInfo.setAssetsIsOpen(eyesOpen)
            binding.ivBanner.setImageResource(2131624044)
        } else {
            eyesOpen = "1"
            LocalUserInfo.setAssetsIsOpen(eyesOpen)
            binding.ivBanner.setImageResource(2131624045)
        }
        // The adapter gets the new flag before the redraw, so the grid is masked or unmasked
        // together with the amounts.
        assetAdapter.setPlaceholderFlag(eyesOpen)
        assetAdapter.notifyDataSetChanged()
        refreshAmountViews(eyesOpen)
        // The counters are rewritten through ADIUtils.nvl, so a "0" flag replaces them with the
        // masked string and any other flag puts the values back.
        setMaskedText(eyesOpen, binding.lidebiValue, ADIUtils.nvl(data.memberIntegral))
        setMaskedText(eyesOpen, binding.tvFuliquanValue, ADIUtils.nvl(data.redBagTotal))
        setMaskedText(eyesOpen, binding.bankNumber, ADIUtils.nvl(data.bindNumber))
    }

    /**
     * 展示接口数据，控制登录/未登录界面布局
     */
    private fun showLoggedInView() {
        binding.logInView.visibility = View.VISIBLE
        binding.userName.visibility = View.VISIBLE
        // 游客登录界面
        binding.logOutView.visibility = View.GONE
        binding.immediatelyLogInStr.visibility = View.GONE
        binding.welcomeString.visibility = View.GONE
        // Listeners are registered again on every bind; setOnClickListener replaces the earlier
        // listener rather than adding a second one.
        binding.rlInfo.setOnClickListener(this)
        // 昵称
        binding.userName.setOnClickListener(this)
        // 展开资产标签
        binding.logInLayoutOpen.setOnClickListener(this)
        binding.flContainer.setOnClickListener(this)
        // 资产眼睛开关
        binding.ivBanner.setOnClickListener(this)

        // LocalUserInfo中获取当前资产的状态
        eyesOpen = LocalUserInfo.getAssetsEyesIsOpen()
        // 昵称
        binding.userName.text = data.nickName
        // 展示头像
        ImageLoader.loadImage(
            data.pictureUrl,
            2131231150,
            2131231150,
            binding.ivAvatar
        )
        // 更新眼睛状态及金额
        refreshAmountViews(eyesOpen)
        // Applies member-level colours and backgrounds after the nickname and avatar are set; it
        // also writes memberTipStr.
        applyLevelStyle(data.memberLevel)
    }

    /**
     * 刷新金额数据显示
     */
    fun refreshAmounts() {
        // Each field is masked only when eyesOpen is "0"; when not masked, setMaskedText shows
        // "--" for a null counter.
        setAmountText(binding.logInAllIncome, data.accumulatedWealth, eyesOpen)
        setAmountText(binding.tvLastProfits, data.yesterdayIncome, eyesOpen)
        setMaskedText(eyesOpen, binding.lidebiValue, data.memberIntegral)
        setMaskedText(eyesOpen, binding.tvFuliquanValue, data.redBagTotal)
        setMaskedText(eyesOpen, binding.bankNumber, data.bindNumber)
        if ("0" != eyesOpen) {

            // Commas are stripped before parsing: "1,250.00" becomes "1250.00", which is 1250.0
            // and is shown, while "0.00" parses to 0.0 and shows the default number text.
            if (NumberFormatUtils.removeCommas(ADIUtils.nvl(data.sumAsset)).toDouble() <= 0) {
                binding.logInAsset.text = ResourceUtils.getString2(
                    R.string.base_default_number_value
                )
            } else {
                binding.logInAsset.setContent(
                    NumberFormatUtils.removeCommas(
                        ADIUtils.nvl(data.sumAsset)
                    )
                )
            }
        } else {
            binding.logInAsset.text = ResourceUtils.getString2(2131755252)
        }
        // Only the exact value "0" hides the coupon value; null or any other value keeps it
        // visible.
        if ("0" == data.equityIsOpen) {
            binding.tvFuliquanValue.visibility = View.GONE
        } else {
            binding.tvFuliquanValue.visibility = View.VISIBLE
        }
    }

    /**
     * 更新眼睛图标状态
     */
    fun updateEyesIcon() {
        // Only "0" selects the first image resource; "1" and the empty initial value both select
        // the second, which matches what toggleEyes sets for each state.
        if ("0" == eyesOpen) {
            binding.ivBanner.setImageResource(2131624044)
        } else {
            binding.ivBanner.setImageResource(2131624045)
        }
    }

    /**
     * 资产标签宫格：绑定适配器与点击监听，
     * 刷新 GridView 列表数据 (assetList)
     */
    fun bindAssetGrid() {
        // On every call the grid gets the adapter and a new item-click listener, and compact mode
        // is set before the list is refilled.
        assetAdapter.setCompact(true); binding.logInGridAsset.adapter =
            assetAdapter; binding.logInGridAsset.onItemClickListener = LoggedInAssetItemClickListener()
        assetAdapter.setPlaceholderFlag(eyesOpen)
        // Both flags are set before the refill, so the redraw uses this bind's eyesOpen and
        // userState.
        assetAdapter.setAssetsFlag(data.userState)
        assetList.clear()

        // While collapsed, more than four labels are cut to the first four and the expand control
        // is shown. For example, 6 labels give entries 0 to 3 with logInLayoutOpen visible. Four
        // or fewer labels, or any count once expanded is true, are shown in full with the control
        // hidden.
        if (!expanded && data.assetLabelList.size > 4) {
            assetList.addAll(data.assetLabelList.subList(0, 4))
            binding.logInLayoutOpen.visibility = View.VISIBLE
        } else {
            assetList.addAll(data.assetLabelList)
            binding.logInLayoutOpen.visibility = View.GONE
        }
        assetAdapter.notifyDataSetChanged()
    }

    /** 头部统一点击入口。 */
    override fun onClick(v: View) {
        // Ids with no branch fall to the empty else and do nothing.
        when (v.id) {
            R.id.ll_card -> {
                // 展开全部资产标签
                if (data.assetLabelList == null) {
                    return
                }
                // expanded never goes back to false in this class, so later bindAssetGrid calls
                // keep showing the full list.
                expanded = true
                assetList.clear()
                assetList.addAll(data.assetLabelList)
                assetAdapter.notifyDataSetChanged()
                binding.logInLayoutOpen.visibility = View.GONE
            }

            // Passes the latest snapshot's integralUrl and the fragment context to
            // UrlOpener.openWebview.
            R.id.tv_income -> {
                // 打开积分链接
                UrlOpener.openWebview(fragment.mContext, data.integralUrl)
            }

            R.id.rl_info -> {
                // The follow-up lives in the Refreshable handed to requireLogin: refresh() calls
                // fragment.showToast with MyMainActivity's class name and then calls
                // overridePendingTransition(0, 0).
                AppUtil.requireLogin(this@NewMyLoggedInPresenter.fragment.activity, object : Refreshable{
                    override fun refresh() {
                        fragment.showToast(MyMainActivity::class.java.name)
                        this@NewMyLoggedInPresenter.fragment.activity?.overridePendingTransition(
                            0,
                            0
                        )
                    }
                })
            }

            R.id.iv_banner -> {
                toggleEyes()
            }

            R.id.fl_container -> {
                AppUtil.requireLogin(this@NewMyLoggedInPresenter.fragment.activity, object : Refreshable{
                    override fun refresh() {
                        fragment.showToast(MyMainActivity::class.java.name)
                    }
                })
                // Unlike the rl_info branch, this transition call runs right after requireLogin
                // returns, not inside refresh().
                this@NewMyLoggedInPresenter.fragment.activity?.overridePendingTransition(
                    0,
                    0
                )
            }

            else -> {}
        }
    }

    /**
     * 资产标签宫格成员点击监听器，点击后弹出登录校验框。
     */
    inner class LoggedInAssetItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // position indexes the visible assetList, so while the grid is collapsed the fourth
            // tile is assetList[3]; refresh() hands both to fragment.openAssetPage.
            AppUtil.requireLogin(this@NewMyLoggedInPresenter.fragment.activity,object :
                Refreshable{
                override fun refresh() {
                    this@NewMyLoggedInPresenter.fragment.openAssetPage(position, assetList)
                }
            })
        }
    }

    /** 根据眼睛开关状态刷新眼睛图标与金额显示。 */
    private fun refreshAmountViews(s: String) {
        // The icon comes from the eyesOpen field while the amounts use the parameter s; every
        // caller passes eyesOpen, so the two agree.
        updateEyesIcon()
        setAmountText(binding.logInAllIncome, ADIUtils.nvl(data.accumulatedWealth), s)
        setAmountText(binding.tvLastProfits, ADIUtils.nvl(data.yesterdayIncome), s)
        if ("0" != s) {

            if (NumberFormatUtils.removeCommas(ADIUtils.nvl(data.sumAsset)).toDouble() <= 0) {
                binding.logInAsset.text = ResourceUtils.getString2(
                    R.string.base_default_number_value
                )
            } else {
                // Writes sumAsset as it is, with commas kept. Inside bindData the later
                // refreshAmounts call overwrites it, but after a toggle this text stays.
                binding.logInAsset.text = ADIUtils.nvl(data.sumAsset)
            }
        } else {
            binding.logInAsset.text = ResourceUtils.getString2(2131755252)
        }
    }

    /**
     * level is the key into all four maps, but memberTipStr takes its text from
     * data.memberLevelName, not from level.
     */
    private fun applyLevelStyle(level: String?) {
        levelBgResIds[level]?.let { binding.rlVip.setBackgroundResource(it) }
        levelIconResIds[level]?.let { binding.rlBottom.setBackgroundResource(it) }
        binding.userName.setTextColor(Color.parseColor(levelTextColors[level]))
        binding.lidebiValue.setTextColor(Color.parseColor(levelTextColors[level]))
        binding.tvBalance.setTextColor(Color.parseColor(secondaryTextColors[level]))
        binding.tvLevel.setTextColor(Color.parseColor(secondaryTextColors[level]))
        binding.tvFuliquanValue.setTextColor(Color.parseColor(levelTextColors[level]))
        binding.bankNumber.setTextColor(Color.parseColor(levelTextColors[level]))
        binding.tvTitle.setTextColor(Color.parseColor(secondaryTextColors[level]))
        binding.memberTipStr.text = data.memberLevelName
    }

    /**
     * s1 is the eyes flag: only "0" shows the masked string resource; otherwise s is shown through
     * ADIUtils.nvl.
     */
    private fun setAmountText(view: TextView, s: String, s1: String) {
        if ("0" != s1) {
            view.text = ADIUtils.nvl(s)
        } else {
            view.text = ResourceUtils.getString2(2131756145)
        }
    }

    /**
     * Writes the value, or "--" when it is null, and then overwrites it with the masked string
     * when s is "0".
     */
    private fun setMaskedText(s: String, view: TextView, s1: String?) {
        view.text = s1 ?: "--"
        if ("0" == s) {
            view.text = ResourceUtils.getString2(2131756145)
        }
    }
}
