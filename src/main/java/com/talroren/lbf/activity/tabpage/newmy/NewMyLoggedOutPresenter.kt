/*
 * Fills the guest half of the My fragment from a RespAssetLabelList pushed in through bindData,
 * which stores the snapshot, switches to the guest layout, reads the visibility flag and rebuilds
 * the asset grid, in that order. eyesOpen is loaded from LocalUserInfo in bindWelcome and written
 * back by toggleEyes, where "0" selects one eye image and any other value the other. The counters
 * are fixed at "0", and the styling uses fixed resources with no member-level lookup. A grid tap
 * goes through AppUtil.requireLogin before the fragment opens an asset page.
 */
package com.talroren.lbf.activity.tabpage.newmy

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.newmy.assetlabel.AssetLabelAdapter
import com.talroren.lbf.bean.my.AssetLabelList
import com.talroren.lbf.bean.my.RespAssetLabelList
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.databinding.MyFragmentBinding
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.util.AppUtil

/**
 * 未登录状态的「我的」页视图适配器。
 *
 * 用法：调用 [bindData] 即可把接口数据推进来。
 *
 * 该类会：
 *  - 隐藏登录布局、展示游客布局（[MyFragmentBinding.logOutView]）
 *  - 渲染资产标签宫格（最多前 4 条 + 展开按钮切换展开态）
 *  - 点击「去登录」按钮触发登录拦截
 *
 * 构造参数：
 *  - [binding] Fragment 的 ViewBinding
 *  - [fragment] 父 Fragment（所有事件派发给它）
 */
class NewMyLoggedOutPresenter(
    /** Fragment ViewBinding 引用 */
    private val binding: MyFragmentBinding,
    /** 父 Fragment 引用 */
    val fragment: MyFragment
) : NewMyDataCallback, View.OnClickListener {

    // ─── 数据状态 ────────────────────────────────────────────────────────────────

    /** 展开标记：false 时只展示前 4 个标签，true 时展示完整资产列表。 */
    private var expanded = false
    /** 游客布局对应的资产标签列表数据源 */
    private val assetList = ArrayList<AssetLabelList>()
    /** 资产标签适配器 */
    private var assetAdapter = AssetLabelAdapter(
        assetList,
        fragment.mContext
    )

    /** 资产是否显示（LocalUserInfo.getAssetsEyesIsOpen()） */
    private var eyesOpen = ""

    /** 外部推送接口返回的领域数据缓存，供 bindAssetGrid 等读取。 */
    private var data = RespAssetLabelList(0)

    override fun bindData(data: RespAssetLabelList) {
        // Stored first because all three steps read this.data.
        this.data = data
        showLoggedOutView()
        // Must come before bindAssetGrid, which passes eyesOpen to the adapter; until bindWelcome
        // runs, eyesOpen still holds the empty initial value.
        bindWelcome()
        bindAssetGrid()
    }

    /**
     * 游客布局点击事件
     */
    override fun onClick(v: View) {
        // Dispatches on the clicked view's id; an id with no branch does nothing.
        when (v.id) {
            // Passes null as the Refreshable, so this click supplies no follow-up to run after the
            // login check.
            R.id.ll_setting -> {
                // 去登录按钮
                AppUtil.requireLogin(fragment.activity, null)
            }
            R.id.iv_setting -> {
                //眼睛开关
                toggleEyes()
            }
            R.id.ll_setting -> {
                // 展开收起
                if (data.assetLabelList == null) {
                    return
                }
                expanded = true
                assetList.clear()
                assetList.addAll(data.assetLabelList!!)
                assetAdapter.notifyDataSetChanged()
                binding.logOutLayoutOpen.visibility = View.GONE
            }
        }
    }

    // ─── 子流程 ──────────────────────────────────────────────────────────────────

    /** 切换资产眼睛开关 ([LocalUserInfo]），更新图标并刷新列表。 */
    private fun toggleEyes() {
        // Uses the same rule as the logged-in toggle: "1" becomes "0", any other value becomes
        // "1", and the result is saved through LocalUserInfo.setAssetsIsOpen.
        if ("1" == eyesOpen) {
            eyesOpen = "0"
            LocalUserInfo.setAssetsIsOpen(eyesOpen)
            binding.ivSetting.setBackgroundResource(2131624044)
        } else {
            eyesOpen = "1"
            LocalUserInfo.setAssetsIsOpen(eyesOpen)
            binding.ivSetting.setBackgroundResource(2131624045)
        }
        // Only the grid is redrawn; the guest counters stay "0" whatever the flag is.
        assetAdapter.setPlaceholderFlag(eyesOpen)
        assetAdapter.notifyDataSetChanged()
    }

    /**
     * 展示游客相关布局，清空会员布局，控制游客相关金额数值
     */
    private fun showLoggedOutView() {
        // Shows the guest views and hides the member ones, the reverse of showLoggedInView in the
        // logged-in presenter.
        binding.logOutView.visibility = View.VISIBLE
        binding.immediatelyLogInStr.visibility = View.VISIBLE
        binding.welcomeString.visibility = View.VISIBLE
        binding.logInView.visibility = View.GONE
        binding.userName.visibility = View.GONE
        // 游客头像
        binding.ivAvatar.setImageResource(2131231150)
        // 游客展开资产标签
        binding.logOutLayoutOpen.setOnClickListener(this)
        // 点击去登录
        binding.llSetting.setOnClickListener(this)
        // 眼睛开关
        binding.ivSetting.setOnClickListener(this)
        // 游客数值置零
        binding.lidebiValue.text = "0"
        binding.tvFuliquanValue.text = "0"
        binding.bankNumber.text = "0"
        applyDefaultStyle()
    }

    /**
     * 未登录布局样式
     */
    private fun applyDefaultStyle() {
        // Uses the same resources as the first entries of the logged-in level maps, without any
        // level lookup.
        binding.rlVip.setBackgroundResource(2131623945)
        binding.rlBottom.setBackgroundResource(2131230964)
        binding.lidebiValue.setTextColor(Color.parseColor(""))
        binding.tvBalance.setTextColor(Color.parseColor(""))
        binding.tvLevel.setTextColor(Color.parseColor(""))
        binding.tvFuliquanValue.setTextColor(Color.parseColor(""))
        binding.bankNumber.setTextColor(Color.parseColor(""))
        binding.tvTitle.setTextColor(Color.parseColor(""))
        binding.memberTipStr.text = ""
    }

    /**
     * 显示游客欢迎语（市场内容）并更新眼睛状态
     */
    fun bindWelcome() {
        // 获取本地的资产显示状态
        eyesOpen = LocalUserInfo.getAssetsEyesIsOpen()
        binding.welcomeString.text = data.marketContent
        updateEyesIcon()
    }

    /**
     * 更新显示游客眼睛状态
     */
    fun updateEyesIcon() {
        // Only "0" selects the first image; "1" and the empty initial value select the second,
        // which matches toggleEyes.
        if ("0" == eyesOpen) {
            binding.ivSetting.setBackgroundResource(2131624044)
        } else {
            binding.ivSetting.setBackgroundResource(2131624045)
        }
    }

    /**
     * 游客资产标签宫格：重建适配器并刷新列表数据
     */
    fun bindAssetGrid() {
        // Unlike the logged-in presenter, this builds a new AssetLabelAdapter on every bind around
        // the same assetList; toggleEyes then updates whichever adapter was built last.
        assetAdapter = AssetLabelAdapter(assetList, fragment.mContext); binding.logOutGridAsset.adapter =
            assetAdapter;
        binding.logOutGridAsset.onItemClickListener = LoggedOutAssetItemClickListener()
        assetAdapter.setPlaceholderFlag(eyesOpen)
        assetAdapter.setAssetsFlag(data.userState)
        assetList.clear()
        // Collapsed with more than four labels shows the first four plus the expand control; for
        // example, 5 labels give entries 0 to 3 with logOutLayoutOpen visible.
        if (!expanded && data.assetLabelList.size > 4) {
            assetList.addAll(data.assetLabelList.subList(0, 4))
            binding.logOutLayoutOpen.visibility = View.VISIBLE
        } else {
            // Adds nothing when the list is null, so the grid stays empty after the clear above.
            data.assetLabelList?.let { assetList.addAll(it) }
            binding.logOutLayoutOpen.visibility = View.GONE
        }
        assetAdapter.notifyDataSetChanged()
    }

    /** 资产标签宫格成员点击监听器，点击后弹出登录校验框。 */
    inner class LoggedOutAssetItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // The asset page opens only inside refresh(), with the tapped position into the
            // visible assetList.
            AppUtil.requireLogin(this@NewMyLoggedOutPresenter.fragment.activity,object : Refreshable {
                override fun refresh() {
                    this@NewMyLoggedOutPresenter.fragment.openAssetPage(position, assetList)
                }
            })
        }
    }
}
