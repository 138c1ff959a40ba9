/*
 * Investment item card that inflates its layout into itself and keeps references to its icon,
 * texts, footer, arrow and action parts. As a click listener it reacts only to the container. It
 * first asks JumpRouter.checkAppVersion about the bean's app version and stops if that returns
 * true. Then, when the bean needs login, it runs LoginGuard.checkLogin and stops.
 */
package com.talroren.lbf.activity.tabpage.hometask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.home.InvestmentBarometerBean;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.router.JumpRouter;

public class TouZiItemView extends RelativeLayout implements View.OnClickListener {
  RelativeLayout container;
  ImageView iconView;
  TextView titleView;
  TextView subtitleView;
  TextView valueView;
  TextView labelView;
  TextView extraView;
  TextView buttonView;
  /**
   * Read on every container click, so it must be assigned before the card can be clicked.
   */
  InvestmentBarometerBean investmentBean;
  LinearLayout footerLayout;
  ImageView arrowView;
  LinearLayout actionLayout;

  public TouZiItemView(Context context) {
    super(context);
    initView(context);
  }

  public TouZiItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public TouZiItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    View currentView =
        LayoutInflater.from(context).inflate(R.layout.layout_tabfragment_touziitem, this, true);
    container = currentView.findViewById(R.id.fl_tabTouZiItem_container);
    footerLayout = currentView.findViewById(R.id.ll_tabtouziitem_footer);
    iconView = currentView.findViewById(R.id.iv_tabtouziitem_icon);
    arrowView = currentView.findViewById(R.id.iv_tabtouziitem_arrow);
    titleView = currentView.findViewById(R.id.tv_tabtouziitem_title);
    subtitleView = currentView.findViewById(R.id.tv_tabtouziitem_subtitle);
    valueView = currentView.findViewById(R.id.tv_tabtouziitem_value);
    labelView = currentView.findViewById(R.id.tv_tabtouziitem_label);
    extraView = currentView.findViewById(R.id.tv_tabtouziitem_extra);
    actionLayout = currentView.findViewById(R.id.ll_tabtouziitem_action);
    buttonView = currentView.findViewById(R.id.tv_tabtouziitem_button);
  }

  /**
   * 做登录校验
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Clicks from any other view id fall through with no effect.
    if (id == R.id.fl_tabTouZiItem_container) {
      // The version check comes before the login check, so a true result here skips the login
      // check entirely.
      if (JumpRouter.checkAppVersion(getContext(), investmentBean.getAppVersion())) {
        return;
      }
      // When getNeedLogin() is false, the click ends here with no further action in this method.
      if (investmentBean.getNeedLogin()) {
        Context context=getContext();

        LoginGuard.checkLogin(context, new LoginCallback() {
          @Override
          public void OnLogin() {

          }
        });
        return;
      }
    }
  }

}
