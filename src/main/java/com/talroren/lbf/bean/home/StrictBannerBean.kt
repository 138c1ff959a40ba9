/*
 * Plain banner holder with an image URL and a link, both empty by default.
 */
package com.talroren.lbf.bean.home

import com.talroren.library.bean.base.BaseBean

class StrictBannerBean : BaseBean() {
  var imgUrl = ""
  var link = ""
}
