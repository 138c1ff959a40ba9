/*
 * Storey codes that NewFinancialStoreyItem.list() matches to choose a product list.
 */
package com.talroren.lbf.activity.tabpage.financial.items

const val lzt_wj_group: String = "lzt_wj_group"
const val lzt_cq_group: String = "lzt_cq_group"
const val lzt_hq_group: String = "lzt_hq_group"
const val lzt_bx_group: String = "lzt_bx_group"
