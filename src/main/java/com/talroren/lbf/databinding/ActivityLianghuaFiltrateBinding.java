/*
 * Holds the views of the LiangHuaFiltrateActivity layout as public final fields. Its root is a
 * DrawerLayout, and its included advanced-menu binding is kept as a field and linked as a child
 * binding. A bindable activity reference can also be set, and a subclass supplies every view once
 * through the constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.widgets.dropdownmenu.DropDownMenuForFundScreen;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityLianghuaFiltrateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout filterContainer;
    @NonNull
    public final DropDownMenuForFundScreen dropDownMenu;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    // included layout

    @NonNull
    public final MenuLianghuaAdvancedBinding menuAdvancedBinding;
    @NonNull
    public final RecyclerView resultList;

    // variables
    @Bindable
    protected LiangHuaFiltrateActivity activity;


    protected ActivityLianghuaFiltrateBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , TextView titleText
        , DrawerLayout drawerLayout
        , RelativeLayout filterContainer
        , DropDownMenuForFundScreen dropDownMenu
        , PullAndRefreshLayout refreshLayout
        , MenuLianghuaAdvancedBinding menuAdvancedBinding
        , RecyclerView resultList
    ) {
        // localFieldCount is the number of observable objects the subclass may register, and it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.drawerLayout = drawerLayout;
        this.filterContainer = filterContainer;
        this.dropDownMenu = dropDownMenu;
        this.refreshLayout = refreshLayout;
        this.menuAdvancedBinding = menuAdvancedBinding;
        // Links the included binding to this one as its parent. Doing this in the base constructor
        // means a subclass gets the link without repeating the call.
        setContainedBinding(this.menuAdvancedBinding);
        this.resultList = resultList;
    }

}
