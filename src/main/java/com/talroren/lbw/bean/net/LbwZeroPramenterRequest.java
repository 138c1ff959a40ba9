/*
 * Request with no fields of its own; the constructor forwards both strings to LbwBaseRequest.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

public class LbwZeroPramenterRequest extends LbwBaseRequest {
  public LbwZeroPramenterRequest(String respCode, String respMessage) {
    super(respCode, respMessage);
  }
}
