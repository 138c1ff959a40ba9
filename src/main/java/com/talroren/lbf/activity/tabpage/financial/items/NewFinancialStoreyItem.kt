/*
 * Models one storey: its code, titles, icon, link and several optional notice, advert, tab and
 * product lists. list() compares the code with the constants in NewFinancialStoreyItemKt to pick
 * which product list applies.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class NewFinancialStoreyItem(
  var empty: Int = 0
) {
  var code: String? = null
  // 标题
  var storeyName: String? = null
  // 二级标题
  val storeySubTitle: String? = null
  var storeyIcon: String? = null
  val storeyLink: String? = null

  // 最新公告样式图片
  var notifi_group1: List<Link>? = null
  var advert_group1: List<Link>? = null
  var lzt_recommend_tab: List<NewFinancialStoreyTabBean>? = null
  var lzt_wj_group2: List<NewFinancialStoreyItemBean>? = null
  var lzt_cq_group2: List<NewFinancialStoreyItemBean>? = null
  var lzt_hq_group2: List<NewFinancialStoreyItemBean>? = null
  var lzt_bx_group2: List<NewFinancialStoreyItemBean>? = null

  /**
   *  按楼层 code 返回对应的产品列表,未匹配时返回空列表
   */
  fun list(): List<NewFinancialStoreyItemBean>? {
    // For code "lzt_cq_group" this yields lzt_cq_group2, which can itself be null; a null or
    // unmatched code gets a new empty list.
    return when (code) {
      lzt_wj_group -> lzt_wj_group2
      lzt_cq_group -> lzt_cq_group2
      lzt_hq_group -> lzt_hq_group2
      lzt_bx_group -> lzt_bx_group2
      else -> ArrayList()
    }
  }

}
