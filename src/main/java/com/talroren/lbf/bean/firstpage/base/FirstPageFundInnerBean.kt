package com.talroren.lbf.bean.firstpage.base

/**
 * @desc 货币基金
 */
class FirstPageFundInnerBean : FirstPageProductBaseBean()
