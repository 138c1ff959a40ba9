/*
 * Carries portfolio income query results in a list that starts out empty.
 */
package com.talroren.lbf.bean.FundGroup

import com.vise.xsnow.http.mode.b_2

// 查询组合信息收益接口
class QryPortflIncBean(
        var empty :String,
) : b_2() {


    var portflIncInfoBeanList = ArrayList<PortflIncInfoBean>()
}
