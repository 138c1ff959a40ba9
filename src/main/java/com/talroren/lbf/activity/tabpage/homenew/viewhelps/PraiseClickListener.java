/*
 * Handles an essay row's praise tap. When UserSession reports a login, it sends a praise message
 * to the adapter's handler at once, with obj set to the item and arg2 set to the row position.
 * Otherwise it asks for login and hands over a LoginCallback, which sends the same message when
 * refreshed.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Message;
import android.view.View;

import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

class PraiseClickListener implements View.OnClickListener {
    final EssayAdapter adapter;
    final FirstPageDaVList.InnerBean bean;
    /**
     * Captured when the row was bound and sent as arg2.
     */
    final int position;

    PraiseClickListener(EssayAdapter adapter, FirstPageDaVList.InnerBean item, int position) {
        this.adapter = adapter;
        this.bean = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (UserSession.isLogin()) {
            Message msg = new Message();
            msg.what = adapter.praiseWhat;
            msg.obj = bean;
            msg.arg2 = position;
            adapter.handler.sendMessage(msg);
        } else {
            // The adapter's context is used for the login request; LoginCallback reads this
            // listener's fields to rebuild the message.
            AppUtil.requireLoginFromContext(adapter.context, new LoginCallback(this));
        }
    }
}
