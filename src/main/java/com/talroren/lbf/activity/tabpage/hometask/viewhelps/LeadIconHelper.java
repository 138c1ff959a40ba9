/*
 * Lists the function icons by name in a grid. On a tap, nothing more happens if
 * AppRouter.needsUpgrade reports true for the icon's version. Otherwise the page opens at once, or
 * only after login when the icon needs it. The helper holds no state, and every bind replaces the
 * adapter and the listener.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadIconViewBinder;
import com.talroren.lbf.bean.home.FunctionIconBean;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.presenter.home.HomePresenter;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.util.route.AppRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-图标：每个图标打开 app 页面或 h5，需登录的先登录
 */
public class LeadIconHelper {

    public void bind(final Context context, final List<FunctionIconBean> icons, LeadIconViewBinder.ViewHolder holder, HomePresenter presenter) {
        List<String> names = new ArrayList<>();
        for (FunctionIconBean icon : icons) {
            names.add(icon.getFunctionName());
        }
        // Hides the header when there are no icons, and shows it again on a later bind that has
        // some.
        holder.headerLayout.setVisibility(icons.isEmpty() ? View.GONE : View.VISIBLE);
        holder.gridView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final FunctionIconBean icon = icons.get(position);
                // When an upgrade is needed the tap stops here, and whatever follows is up to
                // AppRouter.
                if (AppRouter.needsUpgrade(context, icon.getAppVersion())) {
                    return;
                }
                if (icon.getNeedLogin()) {
                    // Opening waits for the LoginCallback, so the page opens only when
                    // requireLogin calls OnLogin.
                    AppUtils.requireLogin(context, new LoginCallback() {
                        @Override
                        public void OnLogin() {
                            open(context, icon);
                        }
                    });
                } else {
                    open(context, icon);
                }
            }
        });
    }

    private void open(Context context, FunctionIconBean icon) {
        // The header flag picks " " or "" as the third argument, and the app URL and h5 URL are
        // passed together.
        AppRouter.openPage(context, icon.getAppUrl(), icon.getH5Url(), icon.getHeader() ? " " : "");
    }
}
