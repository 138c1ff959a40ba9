/*
 * Holds the gate values checked before a special product action: whether to show the risk
 * assessment prompt, qualified investor state, login state and a route address with parameters.
 * All four are raw strings that start null and are only stored and returned, with routing left to
 * callers.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwRespQuerySpecialInfo extends LbwBaseResponse {

    /**
     * 0-不弹 1-弹（风险测评不弹 提示语：系统检测到当前账户没有进行风险测评，无法进行买入操作，请先进行风险测评。）
     */
    private String pvRishEval = null;

    private String qualInvestor = null;

    /**
     * 1-未登录 2-已登录（根据后续逻辑进行页面路由）
     */
    private String userLoginStatus = null;

    /**
     * 带参数地址；合格投资者认证路由参数（QUAL_INVESTOR：人；NQUAL_INVESTOR：机构） 以及对应的认证状态（0-未认证；20-已认证；30-已过期；10-未认证等待出具；11-等待用户检测；12-等待机构审核；13-审核拒绝；14-待签署确认书）
     */
    private String skipUrl = null;

    public LbwRespQuerySpecialInfo(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getPvRishEval() {
        return pvRishEval;
    }

    public String getQualInvestor() {
        return qualInvestor;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    /**
     * Returns 1 or 2 per the field comment, a different coding from the 0/1 userLoginStatus in
     * LbwRespQueryComplianceInfo.
     */
    public String getUserLoginStatus() {
        return userLoginStatus;
    }

    public void setPvRishEval(String pvRishEval) {
        this.pvRishEval = pvRishEval;
    }

    public void setQualInvestor(String qualInvestor) {
        this.qualInvestor = qualInvestor;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setUserLoginStatus(String userLoginStatus) {
        this.userLoginStatus = userLoginStatus;
    }

}
