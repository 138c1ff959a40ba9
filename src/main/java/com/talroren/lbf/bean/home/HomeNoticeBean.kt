/*
 * Holds one home notice as mutable properties with empty-string defaults.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * Sorter starts at 0, so unset notices share one rank.
 */
class HomeNoticeBean :BaseDataBean(){

    /**
     * 公告id
     */
    var noticeId = ""
    /**
     * 公告内容
     */
    var text = ""
    /**
     * 公告标题
     */
    var title = ""
    /**
     * 公告图标
     */
    var icon = ""
    /**
     * 公告排序
     */
    var sorter = 0
}
