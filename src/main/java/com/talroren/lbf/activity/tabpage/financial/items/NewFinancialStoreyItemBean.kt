/*
 * One product row: name, value with its label and unit, four info texts, recommend reason and
 * links, all nullable and read-only.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class NewFinancialStoreyItemBean(
  var empty: Int = 0
) {
  val productVal: String? = null
  // 主标题
  val productName: String? = null
  // 当前值名称(描述)
  val productValName: String? = null
  // 单位
  val unit: String? = null
  // 从左至右依次数据
  val txt_info_1: String? = null
  val txt_info_2: String? = null
  val txt_info_3: String? = null
  val txt_info_4: String? = null
  // 产品推荐原因
  val recommendReason: String? = null
  val is_insure: String? = null
  val link: String? = null
  val newlink: String? = null
}
