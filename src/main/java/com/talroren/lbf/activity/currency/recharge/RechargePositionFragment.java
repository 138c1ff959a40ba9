package com.talroren.lbf.activity.currency.recharge;

import androidx.fragment.app.Fragment;

/**
 * 充值持仓页（布局 fragment_recharge_position），绑定类以它为变量类型
 */
public class RechargePositionFragment extends Fragment {
}
