/*
 * Holds one page of fund net value records along with two counts, size and total. The list getter
 * replaces null with a stored empty list, and the two int fields read 0 until they are set.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwPvoFundNavBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetPvoFundNav extends LbwBaseResponse {
    /**
     * Null until set or first read, when getFundNavList fills it with an empty ArrayList.
     */
    private List<LbwPvoFundNavBean> fundNavList = null;
    private int size;
    private int total;

    public LbwRespGetPvoFundNav(String bankCard, String message) {
        super(bankCard, message);
    }

    public List<LbwPvoFundNavBean> getFundNavList() {
        if (fundNavList == null) {
            fundNavList = new ArrayList<>();
        }
        return fundNavList;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setFundNavList(List<LbwPvoFundNavBean> fundNavList) {
        this.fundNavList = fundNavList;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
