/*
 * Contract for a row helper that fills its view holder when bind() runs.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline

/**
 * 首页——推荐产品Binder
 *
 */
interface LineBinder {

    fun bind()
}
