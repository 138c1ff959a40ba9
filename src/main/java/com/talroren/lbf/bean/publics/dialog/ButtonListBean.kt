/*
 * Mutable holder for one dialog button: a label plus two integer type codes.
 */
package com.talroren.lbf.bean.publics.dialog

import com.syreno.libs.base.bean.BaseDataBean

class ButtonListBean: BaseDataBean() {
    var buttonLabel: String = ""        //按钮名称
    var buttonShowType = 0      //按钮显示类型
    var buttonType = 0          //按钮类型
}
