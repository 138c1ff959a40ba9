/*
 * Holds four int identifiers, 0x7f0b0000 through 0x7f0b0003, for interpolator resources that are
 * loaded by id.
 */
package com.talroren.lbwealth;

public final class R$interpolator {

  public static final int mtrl_fast_out_linear_in = 0x7f0b0000;

  public static final int mtrl_fast_out_slow_in = 0x7f0b0001;

  public static final int mtrl_linear = 0x7f0b0002;

  public static final int mtrl_linear_out_slow_in = 0x7f0b0003;

  private R$interpolator() {}
}
