/*
 * Mall tab fragment that supplies only its layout resource and leaves view and data setup empty.
 */
package com.talroren.lbf.activity.tabpage.financial

import com.talroren.lbf.R
import com.talroren.lbf.fragment.base.MainBaseFragment

class MallFragment : MainBaseFragment() {
  override fun getLayoutId(): Int {
    return R.layout.financial_activity_mall_index
  }

  override fun initViews() {

  }

  override fun initData() {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
