/*
 * Handles a click on a viewpoint's follow button. If logged in, it sends the follow `Message` to
 * the adapter's handler. If not, it asks for login and hands over a callback that sends the same
 * message later.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;
import android.view.View;

import com.talroren.lbf.bean.bigv.ViewpointList;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

class ViewpointFollowListener implements View.OnClickListener{
    final ViewpointAdapter adapter;
    final ViewpointList viewpoint;
    final int position;

    ViewpointFollowListener(ViewpointAdapter adapter, ViewpointList viewpoint, int position){
        this.adapter = adapter;
        this.viewpoint = viewpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(UserSession.isLogin()){
            Message task = new Message();
            task.what = adapter.followWhat;
            task.obj = viewpoint;
            // `arg1` 1 marks a viewpoint follow, as opposed to 2 from the recommend list under the
            // same code. `arg2` carries the row position.
            task.arg1 = 1;
            task.arg2 = position;
            adapter.handler.sendMessage(task);
        }else{
            AppUtil.requireLoginFromContext(adapter.context, new ViewpointFollowLoginCallback(this));
        }
    }
}
