package com.talroren.lbf.bean.pp.req;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;

/**
 * Function: PP 持仓列表
 */

public class ReqPPHoldList extends ReqBasePageLBF {


    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqPPHoldList(String msCode, String eventId) {
        super(msCode, eventId);
    }

    public ReqPPHoldList(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
