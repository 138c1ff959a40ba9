/*
 * Handles a click on a recommended account's follow button. If logged in, it sends the follow
 * `Message` at once. If not, it asks for login and passes a callback that sends the same message
 * later.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.os.Message;
import android.view.View;

import com.talroren.lbf.bean.bigv.BigVRecommendList;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

class RecommendFollowListener implements View.OnClickListener{
    final BigVRecommendList item;
    final int position;
    final BigVRecommendAdapter adapter;
    RecommendFollowListener(BigVRecommendAdapter adapter, BigVRecommendList item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(UserSession.isLogin()){
            Message task = new Message();
            task.what = adapter.followWhat;
            task.obj = item;
            // `arg1` 2 marks the request as coming from the recommend list, since
            // `ViewpointAdapter` sends 1 with the same code, 100002. `arg2` carries the row
            // position.
            task.arg1 = 2;
            task.arg2 = position;
            adapter.handler.sendMessage(task);
        }else{
            AppUtil.requireLoginFromContext(adapter.context, new RecommendFollowLoginCallback(this));
        }
    }
}
