/*
 * A single shared click listener that ignores every click, for buttons that need a listener but no
 * action.
 */
package com.talroren.lbf.activity.privateplacement

import android.view.View

internal class NoOpClickListener private constructor() : View.OnClickListener {
  override fun onClick(view: View?) {}

  companion object {
    val instance: NoOpClickListener = NoOpClickListener()
  }
}
