/*
 * Passed by PraiseClickListener to the login request; when refresh runs, it sends the same praise
 * message, with the item in obj and the position in arg2, that a logged-in tap sends.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Message;

import com.talroren.lbf.listener.Refreshable;

class LoginCallback implements Refreshable {
    final PraiseClickListener listener;

    LoginCallback(PraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        Message msg = new Message();
        msg.what = listener.adapter.praiseWhat;
        msg.obj = listener.bean;
        msg.arg2 = listener.position;
        listener.adapter.handler.sendMessage(msg);
    }
}
