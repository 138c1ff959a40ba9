/*
 * Response with no fields of its own; the constructor forwards code and message to
 * LbwBaseResponse.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwZeroPramenterResponse extends LbwBaseResponse {
  public LbwZeroPramenterResponse(String respCode, String respMessage) {
    super(respCode, respMessage);
  }
}
