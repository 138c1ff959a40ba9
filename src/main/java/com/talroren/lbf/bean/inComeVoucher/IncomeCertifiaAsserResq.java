/*
 * Request carrying one product code, with the request code and description passed to BaseRequest's
 * constructor and nothing validated.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomeCertifiaAsserResq extends BaseRequest {

    private String proCode;

    public IncomeCertifiaAsserResq(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }
}
