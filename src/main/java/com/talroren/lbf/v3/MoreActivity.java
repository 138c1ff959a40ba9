/*
 * Settings-style "More" screen with three rows: nickname update, feedback and about. onCreate sets
 * the layout, title and back button, then wires each row to onClick. Only the nickname row checks
 * login state, routing through Util.isLogin when the user is not logged in.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.Util;
import com.talroren.lbf.R;

/** 更多*/
@SuppressLint("ClickableViewAccessibility")
public class MoreActivity extends LBFActivity implements View.OnClickListener
{
    /**
     * 控件对象
     */
    private RelativeLayout layout_nickname_update, layout_suggestion_feedback, layout_about_us;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
        }
    };

    // 创建的时候调用的方法
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // setContentView comes before super.onCreate, so the base class already has the layout
        // when it runs.
        setContentView(R.layout.more_layout_v3);
        super.onCreate(savedInstanceState);
        setback();
        Util.setTitle(mthis, "更多", null);
        initObj();
        initControllsView();

    }

    /** 创建对象 */
    @SuppressLint("NewApi")
    private void initObj()
    {

    }

    /** 创建控件，初始化控件 */
    private void initControllsView()
    {
        // 控件对象
        layout_nickname_update = (RelativeLayout) findViewById(R.id.layout_nickname_update);
        // These rows must exist in more_layout_v3, since a null result would fail when the
        // listener is set below.
        layout_suggestion_feedback = (RelativeLayout) findViewById(R.id.layout_suggestion_feedback);
        layout_about_us = (RelativeLayout) findViewById(R.id.layout_about_us);
        // 为控件设置事件监听

        layout_nickname_update.setOnClickListener(this);
        layout_suggestion_feedback.setOnClickListener(this);
        layout_about_us.setOnClickListener(this);
    }

    // 响应按钮点击等操作的事件方法区域
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view)
    {
        // Login state is read from preferences on every click rather than once, so a login made
        // elsewhere is seen without restarting the screen.
        boolean isLogin = Util.readPreferencesBoolean(mthis, "islogin", false);
        switch (view.getId())
        {
        // Logged-in users go straight to the nickname page; others are sent through Util.isLogin,
        // whose callback opens the same page.
        case R.id.layout_nickname_update:
            // 进入用户昵称信息更新页面
            if (isLogin)
            {
                Intent iUpdateNickname = new Intent(mthis, UpdateNicknameActivity.class);
                startActivity(iUpdateNickname);
            }
            else
            {
                // 使其先登录,然后跳入到更改昵称页面
                Util.isLogin(mthis, new ILoginCallBack()
                {
                    // Runs only after login has succeeded, so the nickname page is never opened
                    // without a login.
                    @Override
                    public void OnLogin()
                    {
                        // 登录成功后，跳入到更改昵称页面
                        Intent iUpdateNickname = new Intent(mthis, UpdateNicknameActivity.class);
                        startActivity(iUpdateNickname);
                    }
                });
            }
            break;
        // Feedback is opened without any login check.
        case R.id.layout_suggestion_feedback:
            // 进入建议反馈页面
            Intent iSuggestionFeedback = new Intent(mthis, SuggestionFeedbackActivity.class);
            startActivity(iSuggestionFeedback);
            break;
        // The about page is also opened without any login check.
        case R.id.layout_about_us:
            // 进入关于我们页面activity.
            Intent iAboutAs = new Intent(mthis, AboutAsActivity.class);
            startActivity(iAboutAs);
            break;
        }
    }

}
