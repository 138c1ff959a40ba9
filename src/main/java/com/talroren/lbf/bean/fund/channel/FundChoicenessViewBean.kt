/*
 * Choiceness fund section as a map from string keys to lists of section data beans, starting
 * empty.
 */
package com.talroren.lbf.bean.fund.channel

import java.util.ArrayList
import java.util.HashMap

/**
 * 基金渠道 - 精选基金
 */
data class FundChoicenessViewBean(val empty : Int = 0) {

    var map: HashMap<String, ArrayList<FundChoicenessViewDataBean>> = hashMapOf()
}
