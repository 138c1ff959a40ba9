/*
 * Handles a click on a viewpoint's praise button. If logged in, it sends a praise `Message` with
 * the viewpoint and its row position. If not, it asks for login and passes a callback that sends
 * the same message later.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;
import android.view.View;

import com.talroren.lbf.bean.bigv.ViewpointList;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

class ViewpointPraiseListener implements View.OnClickListener{
    final ViewpointList viewpoint;
    final ViewpointAdapter adapter;
    final int position;

    ViewpointPraiseListener(ViewpointAdapter adapter, ViewpointList viewpoint, int position){
        this.adapter = adapter;
        this.viewpoint = viewpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(UserSession.isLogin()){
            Message task = new Message();
            task.what = adapter.praiseWhat;
            task.obj = viewpoint;
            // `arg1` is not set, so it stays 0. Only the `what` code sets praise apart from
            // follow.
            task.arg2 = position;
            adapter.handler.sendMessage(task);
        }else{
            AppUtil.requireLoginFromContext(adapter.context, new ViewpointPraiseLoginCallback(this));
        }
    }
}
