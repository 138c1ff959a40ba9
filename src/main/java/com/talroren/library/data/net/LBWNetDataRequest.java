/*
 * Volley request typed to String whose parsing always returns null and whose delivery does
 * nothing. Its protected constructor passes a null URL and null error listener to Volley.
 */
package com.talroren.library.data.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public class LBWNetDataRequest extends Request<String> {

    protected LBWNetDataRequest() {
        super(null, null);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    @Override
    protected void deliverResponse(String response) {

    }
}
