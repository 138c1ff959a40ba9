/*
 * Data bean for one recommendation group, holding an optional list of inner items.
 */
package com.talroren.lbf.bean.firstpage

import java.util.ArrayList

/**
 * Equality compares only empty, so instances with different lists compare equal.
 */
data class FirstPageJingPinViewDataBean(val empty: Int =0) : FirstPageBaseBean(){


    var recommend_exc_group1 :ArrayList<FirstPageJingPinViewDataInnerBean>? = null

}
