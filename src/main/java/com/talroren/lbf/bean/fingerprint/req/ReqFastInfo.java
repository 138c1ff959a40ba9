/*
 * Request object that adds a device number and terminal type to the base request. Both
 * constructors pass their arguments straight to the superclass, and both fields stay null until
 * their setters run.
 */
package com.talroren.lbf.bean.fingerprint.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqFastInfo extends BaseLBFRequest

 {

     private String deviceNo;

     private String terminalType;


     public ReqFastInfo(String mKey, String functionNo) {
         super(mKey, functionNo);
     }

     /**
      * Passes flag to the superclass along with mKey and functionNo; this class never reads it.
      */
     public ReqFastInfo(String mKey, String functionNo, boolean flag) {
         super(mKey, functionNo, flag);
     }



     public String getDeviceNo() {
         return deviceNo;
     }

     public String getTerminalType() {
         return terminalType;
     }

     public void setDeviceNo(String deviceNo) {
         this.deviceNo = deviceNo;
     }

     public void setTerminalType(String terminalType) {
         this.terminalType = terminalType;
     }
 }
