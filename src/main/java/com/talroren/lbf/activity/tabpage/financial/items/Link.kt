/*
 * Serializable link record with link, type, source, code and package type strings, all empty by
 * default.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import java.io.Serializable

open class Link(
  val link: String = "",
  val linkType: String = "",
  val src: String = "",
  var code: String = "",
  var packageType: String = ""
) :
  Serializable {

  open val notification: String? = null

  val newlink: String = ""
}
