package com.talroren.library.data.net;

import com.android.volley.VolleyError;

public class NetDataException extends VolleyError {



    public NetDataException(Throwable cause) {
        super(cause);
    }

    public void setReqId(String reqId) {

    }

    public void setReqType(String reqType) {

    }
}
