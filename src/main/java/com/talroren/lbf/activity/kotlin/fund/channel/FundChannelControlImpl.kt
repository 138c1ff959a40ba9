/*
 * Turns each storey map of the server response into typed items appended to the list shared with
 * the activity's adapter, then notifies the adapter once. buildItems dispatches on each storey's
 * trimmed "code", converts the map into a bean with JsonUtils and passes it to an add helper,
 * which puts a section header first for titled sections. Storey order is kept, except that every
 * "fund" storey is merged into one section at the position of the first. storeyCode carries state
 * through a single call and is reset to "fund" at the end, so the next call merges again.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.kotlin.fund.channel.item.AdverBannerItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.HotItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.IconItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.ChoicenessItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.RecommendReadItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.SectionHeaderItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.StrategyFundItem
import com.talroren.lbf.bean.fund.channel.FundAdverBannerBean
import com.talroren.lbf.bean.fund.channel.FundChannelHotViewBean
import com.talroren.lbf.bean.fund.channel.FundChannelIconBean
import com.talroren.lbf.bean.fund.channel.FundChoicenessViewDataBean
import com.talroren.lbf.bean.fund.channel.RecommendReadViewBean
import com.talroren.lbf.bean.fund.channel.StrategyFundViewBean
import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.json.JsonUtils
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Builds the channel page's list items from the storeys returned by the server.
 */
class FundChannelControlImpl(private val items: Items, private val adapter: MultiTypeAdapter, private val activity: FundChannelActivity) :
    FundChannelControl {
    /**
     * Holds "fund" until the fund storeys of the current call are merged, then "".
     */
    private var storeyCode: String = "fund"
    override fun buildItems(data: RespGetIndexPageNew) {
        // Each call rebuilds the whole list, so a refresh replaces items rather than appending;
        // storeys whose code matches no branch add nothing.
        items.clear()
        data.storeyList.forEach { map ->
            when (CommonUtils.toTrimmedString(map["code"])) {
                "icon" -> {
                    val bean: FundChannelIconBean = JsonUtils.toBean(map, FundChannelIconBean::class.java)
                    addIcon(bean)
                }
                "recommend_fund_activity" -> {
                    val hot: FundChannelHotViewBean = JsonUtils.toBean(map, FundChannelHotViewBean::class.java)
                    addHotView(hot)
                }
                "new_advert" -> {
                    val adverBannerBean: FundAdverBannerBean = JsonUtils.toBean(map, FundAdverBannerBean::class.java)
                    addAdvertBanner(adverBannerBean)
                }
                storeyCode -> {
                    // All "fund" storeys are gathered into one section at the first match;
                    // the code is then cleared so the later ones are skipped.
                    val tempList = LinkedHashMap<String, FundChoicenessViewDataBean>()
                    data.storeyList.forEach { childMap ->
                        if ("fund" == CommonUtils.toTrimmedString(childMap["code"])) {
                            val bean = JsonUtils.toBean(childMap, FundChoicenessViewDataBean::class.java)
                            // Keyed by storeyName, so fund storeys sharing a name keep only the
                            // later bean at the first one's position: names A, B, A give two
                            // entries, A (the third storey's bean) then B.
                            tempList[bean.storeyName] = bean
                        }
                    }
                    // The map is never empty here, since the storey that matched this branch is
                    // itself a fund storey.
                    addChoicenessFunds(tempList)
                    storeyCode = ""
                }
                "policy_fund" -> {
                    val strategyFundViewBean: StrategyFundViewBean = JsonUtils.toBean(map, StrategyFundViewBean::class.java)
                    addStrategyFunds(strategyFundViewBean)
                }
                "recommend_read" -> {
                    val recommendReadViewBean: RecommendReadViewBean = JsonUtils.toBean(map, RecommendReadViewBean::class.java)
                    addRecommendRead(recommendReadViewBean)
                }
            }
        }
        // One full notify after all additions, as item positions can shift freely between calls.
        adapter.notifyDataSetChanged()
        storeyCode = "fund"
    }

    /**
     * A null bean adds nothing; icon and banner storeys get no section header.
     */
    private fun addIcon(viewBean: FundChannelIconBean?) {
        viewBean ?: return
        val icon = IconItem()
        icon.item = viewBean
        icon.activity = activity
        items.add(icon)
    }

    /**
     * The header, titled with the storey name and showCheck "0", goes in just before the hot item.
     */
    private fun addHotView(viewBean: FundChannelHotViewBean?) {
        viewBean ?: return
        addSectionHeader(viewBean.storeyName, "", "", "", activity, "0", "", " "," ")
        val mult = HotItem()
        mult.item = viewBean
        mult.activity = activity
        items.add(mult)
    }

    private fun addAdvertBanner(viewBean: FundAdverBannerBean?) {
        viewBean ?: return
        val banner = AdverBannerItem()
        banner.item = viewBean
        banner.activity = activity
        items.add(banner)
    }

    /**
     * Unlike the other sections, the title is fixed rather than taken from a storey, and the item
     * carries the whole name-to-bean map in dataMap.
     */
    private fun addChoicenessFunds(viewBeanMap: LinkedHashMap<String, FundChoicenessViewDataBean>?) {
        viewBeanMap ?: return
        addSectionHeader("精选推荐", "", "", "", activity, "1", "", " "," ")
        val choiceness = ChoicenessItem()
        choiceness.dataMap = viewBeanMap
        choiceness.activity = activity
        items.add(choiceness)
    }

    /**
     * Same pattern as addHotView but with showCheck "1".
     */
    private fun addStrategyFunds(viewBean: StrategyFundViewBean?) {
        viewBean ?: return
        addSectionHeader(viewBean.storeyName, "", "", "", activity, "1", "", " "," ")
        val strategy = StrategyFundItem()
        strategy.item = viewBean
        strategy.activity = activity
        items.add(strategy)
    }

    /**
     * The only header given a link address, taken from storeyLink.
     */
    private fun addRecommendRead(viewBean: RecommendReadViewBean?) {
        viewBean ?: return
        // A read storey without a link gets an empty link address.
        addSectionHeader(viewBean.storeyName, "", "", viewBean.storeyLink ?: "", activity, "0", "", " "," ")
        val mult = RecommendReadItem()
        mult.item = viewBean
        mult.activity = activity
        items.add(mult)
    }

    /**
     * Passes each argument to the matching builder setter and appends the built header; viewBean
     * carries the title. All callers pass empty moreName, urlName and tip, and a single space for
     * tipContent and tipLink.
     */
    private fun addSectionHeader(
            viewBean: String,
            moreName: String,
            urlName: String,
            urlAddress: String,
            activity: ViewActivity?,
            showCheck: String,
            tip: String,
            tipContent: String,
            tipLink: String?
    ) {
        val builder = SectionHeaderItem.Builder()
        builder.setTitle(viewBean)
        builder.setMoreName(moreName)
        builder.setUrlName(urlName)
        builder.setUrlAddress(urlAddress)
        builder.setActivity(activity)
        builder.setShowCheck(showCheck)
        builder.setTip(tip)
        builder.setTipContent(tipContent)
        builder.setTipLink(tipLink)
        val header = builder.build()
        items.add(header)
    }
}
