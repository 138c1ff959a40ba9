/*
 * Binds the home-page new-user card: an image loaded from the first entry of group 1 that opens
 * the entry's link when tapped and records tracking events. A null or empty group returns early,
 * and no click listener is set.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.NewUserAdapter.NewUserHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageNewUserBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.List;

public class NewUserViewHelper {
    private ImageView imageView;

    public void bind(final FirstPageNewUserBean bean, final HomeMainFragment fragment, NewUserHolder holder) {
        this.imageView = holder.image;
        // Sizing happens before the group check, so the image keeps this 70 to 345 ratio even when
        // no entry is loaded.
        CommonUtils.setViewWidthRatio(fragment.getContext(), imageView, 70, 345);

        // Kept final so that the click listener reads the same list captured at bind time.
        final List<FirstPageNewUserBean.NewUserBean> newUserGroup1 = bean.getNewUser_group1();
        if ((newUserGroup1 != null) && (newUserGroup1.size() > 0)) {
            ImageLoader.loadUrl(newUserGroup1.get(0).getSrc(), imageView);
        } else {
            return;
        }
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a link the click is ignored. With a link, the linked page opens and the
                // tracking events are recorded.
                if (TextUtils.isEmpty(newUserGroup1.get(0).getLink())) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), newUserGroup1.get(0).getLink());
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "newUser|首页/新用户专享");
                StatisticsTracker.recordEvent(fragment.getClass().getName(), "event_home_newUser");
            }
        });
    }
}
