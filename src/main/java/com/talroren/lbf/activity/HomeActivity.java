/*
 * Builds the five tab pages once in initViews and switches between them by hiding and showing.
 * Three routes lead to a switch: a tapped button, a checked index in the bottom MyRadioGroup, and
 * the TableControl broadcast. The last two go through showTab, which feeds the matching button to
 * onClick. onClick relies on currentFragment and showTab relies on the buttons, so initViews binds
 * the buttons, then builds the pages, then hooks up the group. The static instance is set in
 * initViews and cleared in onDestroy.
 */
package com.talroren.lbf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.FragmentBaseActivity;
import com.talroren.lbf.activity.tabpage.fragment.TabStrictFragment;
import com.talroren.lbf.activity.tabpage.fragment.TabInvestFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.manager.PushNavigator;
import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.lbf.activity.webview.WebviewCommonFragment;
import com.talroren.library.util.log.LogUtil;
import com.talroren.library.util.config.ConfigStore;

/**
 * Hosts five bottom-tab pages in one container; every page is created once and kept alive, and tab
 * switches only hide and show them.
 */
public class HomeActivity extends FragmentBaseActivity implements View.OnClickListener {
    /**
     * The tab host now alive; other pages finish it or check it through this field.
     */
    public static HomeActivity instance;
    //底部按钮
    Button homeButton;
    Button investButton;
    Button carefullyButton;
    Button infoButton;
    Button myButton;
    //页面切换
    HomeMainFragment homeMainFragment;
    TabInvestFragment tabInvestFragment;
    TabStrictFragment tabCarefullyFragment;
    WebviewCommonFragment webviewCommonFragment;
    MyFragment myFragment;
    /**
     * Always holds the page now shown; onClick hides it before showing the new one, so it must be
     * set before the first click.
     */
    Fragment currentFragment;


    @Override
    protected int getLayoutId() {
        // The layout must contain the content_page container and the five button ids looked up in
        // initViews.
        return R.layout.activity_home_new;
    }

    @Override
    protected void initViews() {
        // Replaces any earlier value; onDestroy clears it only while it still points to this
        // activity.
        instance = this;
        homeButton = findViewById(R.id.buttom_home);
        investButton = findViewById(R.id.buttom_invest);
        carefullyButton =findViewById(R.id.buttom_carefully);
        infoButton = findViewById(R.id.buttom_info);
        myButton = findViewById(R.id.buttom_my);
        homeButton.setOnClickListener(this);
        investButton.setOnClickListener(this);
        carefullyButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        myButton.setOnClickListener(this);
        // Must run after the buttons are bound, because it commits the first transaction that
        // makes the home page visible.
        initFragments();
        // A push the user opened (MyMessageReceiver keeps its extras) lands on the page it names; one that
        // names a tab checks that tab's index in the group, which shows the tab.
        MyRadioGroup tabBottom = findViewById(R.id.tabBottom);
        // Indexes from the group are checked by showTab, so an out-of-range index is ignored.
        tabBottom.setOnCheckedChangeListener((group, index) -> showTab(index));
        PushNavigator.handlePushExtras(this, tabBottom);
    }

    /**
     * 初始化页面切换组件Fragment
     */
    private void initFragments() {
        // All five pages go into one transaction so they are attached together and only the home
        // page ends up visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Pages restored into the container after recreation are dropped in favour of the new ones.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Only pages in content_page are removed; fragments in other containers are left
            // alone.
            if (f != null && f.getId() == R.id.content_page) {
                ft.remove(f);
            }
        }

        homeMainFragment = new HomeMainFragment();

        tabInvestFragment = new TabInvestFragment();
        // The advice page address is built from the current server base url each time the pages
        // are built.
        String url = ServerConfig.getInstance().getBaseUrl() + "/html5/index/advicer";
        Bundle bundle = new Bundle();
        LogUtil.log("ConfigListInfo","投顾地址 = "+url);
        bundle.putString("url", url);
        bundle.putString("formActivity", "home");
        // Arguments are set before the fragment is added, which the transaction below does.
        tabInvestFragment.setArguments(bundle);

        tabCarefullyFragment = new TabStrictFragment();
        Bundle bundle1 = new Bundle();
        // The select address is read from ConfigStore when the pages are built; a later change to
        // the stored value reaches the tab only when the pages are rebuilt.
        String carefullySelectUrl = ConfigStore.getString("queryCarefullySelectUrl");
        LogUtil.log("ConfigListInfo","carefullySelectUrl = "+carefullySelectUrl);
        // An empty or missing stored address falls back to the fixed address below, so this tab
        // always gets a url.
        if (StringUtils.isEmpty(carefullySelectUrl)){
            LogUtil.log("ConfigListInfo","严选地址为空。默认显示生产地址 = ");
            carefullySelectUrl = "https://www.app-portal.example/html5/index/home";
        }
        bundle1.putString("url", carefullySelectUrl);
        // carefullySelect "1" is what sets this tab's arguments apart from the advice tab, which
        // otherwise gets the same keys.
        bundle1.putString("carefullySelect", "1");
        bundle1.putString("formActivity", "home");
        tabCarefullyFragment.setArguments(bundle1);

        webviewCommonFragment = new WebviewCommonFragment();
        Bundle bundle2 = new Bundle();
        // No fallback here: if the stored value is missing, the fragment receives whatever
        // ConfigStore returns for an unknown key.
        bundle2.putString("url", ConfigStore.getString("queryInformationUrl"));
        bundle2.putString("isZixun", "1");
        webviewCommonFragment.setArguments(bundle2);

        myFragment = new MyFragment();

        // Each page is added and hidden straight away; show(homeMainFragment) at the end wins, so
        // only the home page is visible after commit.
        ft.add(R.id.content_page, homeMainFragment).hide(homeMainFragment)
                .add(R.id.content_page, tabInvestFragment).hide(tabInvestFragment)
                .add(R.id.content_page, tabCarefullyFragment).hide(tabCarefullyFragment)
                .add(R.id.content_page, webviewCommonFragment).hide(webviewCommonFragment)
                .add(R.id.content_page, myFragment).hide(myFragment)
                .show(homeMainFragment);

        ft.commit();

        // Must match the page shown above, or the first tab click would hide the wrong page.
        currentFragment = homeMainFragment;
        // Registered here and unregistered in onDestroy; a TableControl broadcast sent before this
        // point is not received.
        registerReceiver(tableControl, new IntentFilter("com.talroren.lbf.TableControl"));
    }

    /**
     * PageRouter.openHomeTab 广播切换底部 tab：index 按按钮顺序，0 首页、1 投顾、2 严选、3 资讯、4 我的。
     */
    private final BroadcastReceiver tableControl = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an index falls back to 0, the home tab.
            showTab(intent.getIntExtra("index", 0));
        }
    };

    /** Shows the tab of index, in the buttons' order; another index does nothing. */
    private void showTab(int index) {
        // The array order defines what each index means, so it must match the indexes that senders
        // use.
        Button[] buttons = {homeButton, investButton, carefullyButton, infoButton, myButton};
        if (index >= 0 && index < buttons.length) {
            // Reusing onClick keeps button taps, group checks and broadcasts on one switching
            // path.
            onClick(buttons[index]);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initFragments.
        unregisterReceiver(tableControl);
        // A newer HomeActivity may already have replaced instance; clearing only this activity's
        // own reference keeps that newer one visible to other pages.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // A new transaction is begun even for an unknown id; it is then committed with no
        // operations.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (view.getId()){
            case R.id.buttom_home://首页
                // Tapping the tab already shown hides and shows the same page in one transaction,
                // so it stays visible.
                ft.hide(currentFragment).show(homeMainFragment);
                currentFragment = homeMainFragment;
                break;
            case R.id.buttom_invest://投顾
                ft.hide(currentFragment).show(tabInvestFragment);
                currentFragment = tabInvestFragment;
                break;
            case R.id.buttom_carefully://严选
                ft.hide(currentFragment).show(tabCarefullyFragment);
                currentFragment = tabCarefullyFragment;
                break;
            case R.id.buttom_info://资讯
                ft.hide(currentFragment).show(webviewCommonFragment);
                currentFragment = webviewCommonFragment;
                break;
            case R.id.buttom_my://我的
                ft.hide(currentFragment).show(myFragment);
                currentFragment = myFragment;
                break;
            default:
                break;
        }
        // Unlike commit, this does not throw once state is saved, so a broadcast arriving after
        // onSaveInstanceState still switches the tab; the lost switch does not survive recreation
        // anyway, since initFragments rebuilds the pages with home shown.
        ft.commitAllowingStateLoss();
    }

    protected void initData() {

    }
}
