/*
 * Exposes seven views of a data-bound layout as final fields, among them a RecyclerView, a
 * circular image and a ViewPagerClick beside a ViewPager, and declares setActivity so a concrete
 * subclass can attach a MemberCenterActivity. The constructor only copies its arguments into
 * fields; no variable or listener is wired here.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

public abstract class MemberCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ViewPagerClick bannerView;
    @NonNull
    public final ViewPager bannerPager;

    protected MemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchBtn, CircleImageView scanImage, TextView newsTitle, TextView newsStatus, TextView messageTime, ViewPagerClick viewPagerClick, ViewPager newsViewpager) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the fields: recyclerView takes searchBtn, avatarImage takes
        // scanImage, nameText takes newsTitle, levelText takes newsStatus and pointsText takes
        // messageTime.
        this.recyclerView = searchBtn;
        this.avatarImage = scanImage;
        this.nameText = newsTitle;
        this.levelText = newsStatus;
        this.pointsText = messageTime;
        // bannerView and bannerPager come from two separate arguments, a ViewPagerClick and a
        // ViewPager.
        this.bannerView = viewPagerClick;
        this.bannerPager = newsViewpager;
    }

    public abstract void setActivity(@Nullable MemberCenterActivity activity);
}
