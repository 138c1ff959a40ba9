/*
 * Holds version prompt data as strings. Several values come paired with a separate Format field,
 * and all start empty.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse

/**
 * 文件描述：版本信息
 */
class RespVersionInfo : BaseResponse() {
  var version = ""
  var mode = ""
  var modeFormat = ""
  var title = ""
  var text = ""
  var frequency = ""
  var frequencyFormat = ""
  var app = ""
  var appFormat = ""
  var url = ""
}
