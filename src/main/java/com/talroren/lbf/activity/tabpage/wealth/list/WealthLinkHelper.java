/*
 * Holds the access-check callback the binders receive and opens links through UrlOpener with the
 * fragment's activity.
 */
package com.talroren.lbf.activity.tabpage.wealth.list;

import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;
import com.talroren.lbf.util.link.UrlOpener;

public class WealthLinkHelper {

    public interface AccessChecker {

        boolean canAccess();
    }

    public static void openLink(WealthFragment fragment, String url) {
        UrlOpener.openUrl(fragment.getActivity(), url);
    }

}
