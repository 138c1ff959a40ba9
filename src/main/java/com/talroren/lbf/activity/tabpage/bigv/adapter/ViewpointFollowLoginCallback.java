/*
 * Passed to `AppUtil.requireLoginFromContext`. Its `refresh` builds the same follow `Message` the
 * listener sends when logged in, reading adapter, viewpoint and position from that listener.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;

import com.talroren.lbf.listener.Refreshable;

class ViewpointFollowLoginCallback implements Refreshable {
    final ViewpointFollowListener listener;
    ViewpointFollowLoginCallback(ViewpointFollowListener listener){
        this.listener = listener;
    }
    @Override
    public void refresh() {
        Message task = new Message();
        task.what = listener.adapter.followWhat;
        task.obj = listener.viewpoint;
        // Must match the listener's `arg1` of 1 so the handler treats both paths alike.
        task.arg1 = 1;
        task.arg2 = listener.position;
        listener.adapter.handler.sendMessage(task);
    }
}
