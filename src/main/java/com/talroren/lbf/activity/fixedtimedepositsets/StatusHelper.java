/*
 * Holds the latest state code and its handled flag for the set-fixed-deposit screen, overwriting
 * both on each setState call and logging the pair under the StatusHelper tag.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import com.talroren.lbf.databinding.ActivitySetFixedtimedepositBinding;
import com.talroren.library.util.log.Logger;

/**
 * 修改定投页的状态记录：2 未绑定银行卡，8 输入处理出错；第二个参数为该状态是否已处理
 */
class StatusHelper {
    private int state = 0;
    private boolean handled = false;

    StatusHelper(ActivitySetFixedtimedepositBinding binding) {
    }

    void setState(int state, boolean handled) {
        this.state = state;
        this.handled = handled;
        Logger.debug("StatusHelper", "state = " + state + ", handled = " + handled);
    }
}
