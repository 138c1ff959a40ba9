/*
 * Compound top bar that inflates its layout into itself and keeps references to two stacked
 * variants, a black one and a white one, each with a service entry and red dot, plus search label
 * and value texts. A scroll-driven caller fades the background through setBackgroundAlpha and
 * cross-fades the two variants through setDarkTheme, using the same 0 to 255 alpha for both. The
 * getters hand out the child views, and the setters only swap the stored references.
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

import androidx.annotation.Nullable;

import com.talroren.lbf.R;

/**
 * 搜索和客服
 *
 */
public class TopView extends RelativeLayout {
  private LinearLayout topBlackLayout;
  private LinearLayout topWhiteLayout;
  /** 搜索 **/
  private TextView etSearchValue;
  /** 搜索 **/
  private TextView etSearchLable;
  /** 客服 **/
  private LinearLayout messageWhite;
  /** 客服 **/
  private LinearLayout messageBlack;
  /** 客服红点 **/
  private ImageView viewTagWhite;
  /** 客服红点 **/
  private ImageView viewTagBlack;

  public TopView(Context context) {
    super(context);
    // Every constructor ends in initView, so the child references are set whichever way the view
    // is created.
    initView(context);
  }

  public TopView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public TopView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private  void initView(Context context){
    // With attachToRoot set to true, the returned view is this view itself, so the lookups below
    // search the freshly added children.
    View currentView = LayoutInflater.from(context).inflate(R.layout.layout_hometab_top, this, true);
    topBlackLayout = currentView.findViewById(R.id.ll_top_black);
    topWhiteLayout = currentView.findViewById(R.id.ll_top_white);
    etSearchValue=currentView.findViewById(R.id.et_search_value);
    etSearchLable=currentView.findViewById(R.id.et_search_lable);
    messageWhite=currentView.findViewById(R.id.ll_service_white);
    messageBlack=currentView.findViewById(R.id.ll_service_black);
    viewTagWhite=currentView.findViewById(R.id.view_tag_white);
    viewTagBlack=currentView.findViewById(R.id.view_tag_black);
  }

  /**
   * 设置背景透明度
   */
  public void setBackgroundAlpha(int alpha){
    // Needs a background set in layout or code; mutate() gives this view its own drawable state,
    // so the alpha change does not spread to other views sharing the same drawable.
    getBackground().mutate().setAlpha(alpha);
  }

  public TextView getEtSearchLable() {
    return etSearchLable;
  }

  public TextView getEtSearchValue() {
    return etSearchValue;
  }

  public LinearLayout getMessageBlack() {
    return messageBlack;
  }

  public LinearLayout getMessageWhite() {
    return messageWhite;
  }

  public ImageView getViewTagBlack() {
    return viewTagBlack;
  }

  public ImageView getViewTagWhite() {
    return viewTagWhite;
  }

  /**
   * 修改主题颜色：
   */
  public void setDarkTheme(int alpha){
    // The black parts take alpha and the white parts take 255 minus alpha, scaled to 0..1, so the
    // two always sum to 1. For example, 200 gives the black parts 200/255 and the white parts 55/255.
    messageBlack.setAlpha(alpha / 255f);
    topBlackLayout.setAlpha(alpha / 255f);

    messageWhite.setAlpha((255-alpha) / 255f);
    topWhiteLayout.setAlpha((255-alpha) / 255f);

  }

  public void setEtSearchLable(TextView etSearchLable) {
    this.etSearchLable = etSearchLable;
  }

  public void setEtSearchValue(TextView etSearchValue) {
    this.etSearchValue = etSearchValue;
  }

  /**
   * The setters replace only the stored reference and do not touch the view tree; setDarkTheme
   * then fades whatever messageBlack and messageWhite currently hold.
   */
  public void setMessageBlack(LinearLayout messageBlack) {
    this.messageBlack = messageBlack;
  }

  public void setMessageWhite(LinearLayout messageWhite) {
    this.messageWhite = messageWhite;
  }

  public void setViewTagBlack(ImageView viewTagBlack) {
    this.viewTagBlack = viewTagBlack;
  }

  public void setViewTagWhite(ImageView viewTagWhite) {
    this.viewTagWhite = viewTagWhite;
  }
}
