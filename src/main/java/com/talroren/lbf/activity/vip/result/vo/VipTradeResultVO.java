/*
 * Converts a member-order response into what the result page shows: status, icon, title, message,
 * button text and order id. The status values are read by VipResultActivity to decide whether to
 * finish the flow, rebuy, or block navigation.
 */
package com.talroren.lbf.activity.vip.result.vo;

import com.talroren.lbf.bean.vip.net.RespQryMemberOrder;
import com.talroren.library.bean.base.BaseBean;

public class VipTradeResultVO extends BaseBean {
    private String orderId = "";
    /**
     * The default -1 stays in place when the order is null or its transaction status is not
     * recognised.
     */
    private int status = -1;
    private int iconRes = 2131231217;
    private String title = "";
    private String message = "";
    private String buttonText = "";

    public VipTradeResultVO(RespQryMemberOrder order) {
        super();

        // A null order keeps every default: status -1, the default icon and empty strings.
        if (order == null) return;

        this.setStatus(-1);
        // The server title and message are set first and stay in place unless a branch below
        // overrides the message.
        this.setTitle(order.getTxnStatusDes());
        this.setMessage(order.getTxnMessage());
        this.setOrderId(order.getOrderId());

        // Transaction status "2" maps to 0 and shows the due date as the message, "3" maps to 1
        // (rebuy), and "1" maps to 2; any other value, including null, keeps -1.
        if ("2".equals(order.getTxnStatus())) {
            this.setStatus(0);
            this.setIconRes(2131231200);
            this.setButtonText("查看我的会员");
            this.setMessage(order.getDueDate());
        } else if ("3".equals(order.getTxnStatus())) {
            this.setStatus(1);
            this.setIconRes(2131231135);
            this.setButtonText("重新购买");
        } else if ("1".equals(order.getTxnStatus())) {
            this.setStatus(2);
            this.setIconRes(2131231217);
            this.setButtonText("完成");
        }
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getStatus() {
        return this.status;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getMessage() {
        return this.message;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
