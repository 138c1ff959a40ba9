/*
 * Passed to `AppUtil.requireLoginFromContext`. Its `refresh` builds the same praise `Message` the
 * listener sends when logged in, reading adapter, viewpoint and position from that listener.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;

import com.talroren.lbf.listener.Refreshable;

class ViewpointPraiseLoginCallback implements Refreshable {
    final ViewpointPraiseListener listener;
    ViewpointPraiseLoginCallback(ViewpointPraiseListener listener){
        this.listener = listener;
    }
    @Override
    public void refresh() {
        Message task = new Message();
        task.what = listener.adapter.praiseWhat;
        task.obj = listener.viewpoint;
        // Like the listener, it leaves `arg1` at 0, so both paths give the handler the same
        // message.
        task.arg2 = listener.position;
        listener.adapter.handler.sendMessage(task);
    }
}
