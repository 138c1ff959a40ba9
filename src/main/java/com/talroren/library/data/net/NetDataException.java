/*
 * Volley error type that ApiRequest uses to wrap transport failures, keeping the original error as
 * its cause for the error listener; setId and setType forward to setReqId and setReqType.
 */
package com.talroren.library.data.net;

import com.android.volley.VolleyError;

public class NetDataException extends VolleyError {



    public NetDataException(Throwable cause) {
        super(cause);
    }

    public NetDataException(Throwable cause, Throwable source) {
        super(cause);
    }

    public void setReqId(String reqId) {

    }

    public void setReqType(String reqType) {

    }

    public void setErrorMessage(String errorMessage) {

    }

    public void setId(String reqId) {
        setReqId(reqId);
    }

    public void setType(String reqType) {
        setReqType(reqType);
    }
}
