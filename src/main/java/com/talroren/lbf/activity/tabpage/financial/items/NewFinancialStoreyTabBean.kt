/*
 * One tab row holding up to four nullable content strings.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class NewFinancialStoreyTabBean(
  var empty: Int = 0
) {
  // tab数据项
  val tab_content_1: String? = null
  // tab数据项
  val tab_content_2: String? = null
  // tab数据项
  val tab_content_3: String? = null
  // tab数据项
  val tab_content_4: String? = null
}
