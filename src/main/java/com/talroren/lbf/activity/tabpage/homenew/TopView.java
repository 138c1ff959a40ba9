/*
 * Header bar for the home screen that inflates its layout into itself and exposes its children
 * through getters. Most controls exist twice, as a black and a white variant. setDarkTheme
 * crossfades the two variants from one alpha value, while setBackgroundAlpha fades the bar's
 * background; TopViewBehavior drives both from the scroll position. The setters only replace the
 * stored reference, so later setDarkTheme calls and getters use the replacement, while the
 * inflated view stays in the layout.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class TopView extends RelativeLayout {

    private RelativeLayout customerServiceBlack;
    private RelativeLayout customerServiceWhite;
    private RelativeLayout searchInnerLayout;
    private LinearLayout lideBlack;
    private LinearLayout lideWhite;
    private LinearLayout messageBlack;
    private LinearLayout messageWhite;
    private RelativeLayout searchLayout;
    private TextView etSearchLable;
    private TextView etSearchValue;

    /**
     * Red-dot markers for the message entry, one per variant; setDarkTheme does not change their
     * alpha.
     */
    private ImageView viewTagBlack;

    private ImageView viewTagWhite;

    /**
     * All three constructors end in initView, so the child fields are set whether the view is
     * created from XML or in code.
     */
    public TopView(Context context) {
        super(context);
        initView(context);
    }

    public TopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true the layout's views become children of this TopView and inflate
        // returns this, so the lookups below search this view's own subtree.
        View mView = LayoutInflater.from(context).inflate(R.layout.tab_frag_home_top_view, this, true);
        searchLayout = (RelativeLayout) mView.findViewById(R.id.searchLayout);
        searchInnerLayout = (RelativeLayout) mView.findViewById(R.id.admin_layout_searchinner);
        lideBlack = (LinearLayout) mView.findViewById(R.id.lideBlack);
        lideWhite = (LinearLayout) mView.findViewById(R.id.lideWhite);

        // 客服
        customerServiceBlack = mView.findViewById(R.id.customer_service_black);
        customerServiceWhite = mView.findViewById(R.id.customer_service_white);
        etSearchValue = mView.findViewById(R.id.etSearchValue);
        etSearchLable = mView.findViewById(R.id.etSearchLable);
        //消息
        messageBlack = mView.findViewById(R.id.messageBlack);
        messageWhite = mView.findViewById(R.id.messageWhite);

        //消息标小红点
        viewTagBlack = mView.findViewById(R.id.viewTagBlack);
        viewTagWhite = mView.findViewById(R.id.viewTagWhite);

    }

    public void setBackgroundAlpha(int alpha) {
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views sharing the same background; a view with no background would throw here.
        getBackground().mutate().setAlpha(alpha);
    }

    public RelativeLayout getCustomerServiceBlack() {
        return customerServiceBlack;
    }

    /**
     * Replaces only the field; the inflated child stays in the layout, but setDarkTheme will fade
     * the new view instead.
     */
    public void setCustomerServiceBlack(RelativeLayout customerServiceBlack) {
        this.customerServiceBlack = customerServiceBlack;
    }

    public RelativeLayout getCustomerServiceWhite() {
        return customerServiceWhite;
    }

    public void setCustomerServiceWhite(RelativeLayout customerServiceWhite) {
        this.customerServiceWhite = customerServiceWhite;
    }

    public void setDarkTheme(int alpha) {
        // alpha comes in 0..255, view alpha is 0..1
        lideBlack.setAlpha(alpha / 255f);
        customerServiceBlack.setAlpha(alpha / 255f);
        messageBlack.setAlpha(alpha / 255f);

        // White-side views get the complement, so each pair sums to 1: alpha 255 shows only the
        // black items, 0 only the white ones, and 128 gives about 0.50 each. The search inner
        // layout fades out with the white set and has no black counterpart.
        searchInnerLayout.setAlpha((255 - alpha) / 255f);
        lideWhite.setAlpha((255 - alpha) / 255f);
        customerServiceWhite.setAlpha((255 - alpha) / 255f);
        messageWhite.setAlpha((255 - alpha) / 255f);
    }

    public TextView getEtSearchLable() {
        return etSearchLable;
    }

    public void setEtSearchLable(TextView etSearchLable) {
        this.etSearchLable = etSearchLable;
    }

    public TextView getEtSearchValue() {
        return etSearchValue;
    }

    public void setEtSearchValue(TextView etSearchValue) {
        this.etSearchValue = etSearchValue;
    }

    public LinearLayout getLideBlack() {
        return lideBlack;
    }

    public void setLideBlack(LinearLayout lideBlack) {
        this.lideBlack = lideBlack;
    }

    public LinearLayout getLideWhite() {
        return lideWhite;
    }

    public void setLideWhite(LinearLayout lideWhite) {
        this.lideWhite = lideWhite;
    }

    public LinearLayout getMessageBlack() {
        return messageBlack;
    }

    public void setMessageBlack(LinearLayout messageBlack) {
        this.messageBlack = messageBlack;
    }

    public LinearLayout getMessageWhite() {
        return messageWhite;
    }

    public void setMessageWhite(LinearLayout messageWhite) {
        this.messageWhite = messageWhite;
    }

    public RelativeLayout getSearchInnerLayout() {
        return searchInnerLayout;
    }

    public void setSearchInnerLayout(RelativeLayout searchInnerLayout) {
        this.searchInnerLayout = searchInnerLayout;
    }

    public RelativeLayout getSearchLayout() {
        return searchLayout;
    }

    public void setSearchLayout(RelativeLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    public ImageView getViewTagBlack() {
        return viewTagBlack;
    }

    public void setViewTagBlack(ImageView viewTagBlack) {
        this.viewTagBlack = viewTagBlack;
    }

    public ImageView getViewTagWhite() {
        return viewTagWhite;
    }

    public void setViewTagWhite(ImageView viewTagWhite) {
        this.viewTagWhite = viewTagWhite;
    }

}
