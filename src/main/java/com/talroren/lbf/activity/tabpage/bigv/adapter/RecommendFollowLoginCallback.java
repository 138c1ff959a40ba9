/*
 * Given to `AppUtil.requireLoginFromContext`. When `refresh` is called, it builds the same follow
 * `Message` the listener sends when logged in, reading adapter, item and position from that
 * listener.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;

import com.talroren.lbf.listener.Refreshable;

class RecommendFollowLoginCallback implements Refreshable {
    final RecommendFollowListener listener;

    RecommendFollowLoginCallback(RecommendFollowListener listener){
        this.listener = listener;
    }

    @Override
    public void refresh() {
        Message task = new Message();
        task.what = listener.adapter.followWhat;
        task.obj = listener.item;
        // Must match the listener's `arg1` of 2, or the handler will treat the request as a
        // different source.
        task.arg1 = 2;
        task.arg2 = listener.position;
        listener.adapter.handler.sendMessage(task);
    }
}
