/*
 * Request for the recommended items shown on the home page. It adds a recommendation code to
 * BaseRequest's common fields.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：首页推荐标的信息
 */

public class RecBean extends BaseRequest {

    private String recommendCode;

    public RecBean() {
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public RecBean(String sessionId, String productCode) {
        super(sessionId, productCode);
    }
}
