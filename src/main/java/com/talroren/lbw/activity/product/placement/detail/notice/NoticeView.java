/*
 * View contract for the notice screen: ActivityView plus one callback for loaded notices.
 */
package com.talroren.lbw.activity.product.placement.detail.notice;

import com.talroren.lbw.activity.base.ActivityView;

interface NoticeView extends ActivityView{

    /**
     * Receives the raw response; the implementer checks its type before using it.
     */
    void showNotice(Object data);
}
