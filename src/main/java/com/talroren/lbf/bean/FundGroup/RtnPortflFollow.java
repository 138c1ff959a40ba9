/*
 * Carries a portfolio's follow count as text, added to the return code and message that the
 * constructor passes to BaseResponse.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 勾选关注的组合Bean
 */
public class RtnPortflFollow extends BaseResponse {
    /**
     * 关注数
     */
    private String followNumbers;

    public RtnPortflFollow(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    public String getFollowNumbers() {
        return followNumbers;
    }

    public void setFollowNumbers(String followNumbers) {
        this.followNumbers = followNumbers;
    }


}
