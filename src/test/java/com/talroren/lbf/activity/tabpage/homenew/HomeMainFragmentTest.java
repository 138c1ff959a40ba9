package com.talroren.lbf.activity.tabpage.homenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.tabpage.homenew.binders.RecommendReadViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.AdvertPagerAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.FundListBinder;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.AdvertBinder;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.bean.net.RespGetIndexPage;
import com.talroren.lbf.bean.net.RespShowSceneFrame;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.lbf.widget.SceneDialog;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeSet;

/**
 * The first start's privacy notice shows its words, and its link opens the policy page.
 * The home tab lists the stand-in's storeys, one card of each kind the page knows; each entry opens the page its link
 * names: an H5 URI through CommonPage, a page name through PageRouter, a web page on the stand-in, a product by its code;
 * the tab cards switch their list and 更多 to the tapped tab's storey.
 * The top bar's search opens the search page. Logged in, a pull to refresh reloads the page with the user's
 * unread-message mark, and the top bar's messages open the message list; a user who is not a qualified investor sees
 * the 合格投资者 tag on the 精品 rows. A head storey without themes leaves the other storeys listed; an advert storey
 * without adverts binds. The scene frame reply's popup shows a picture scene's picture and a text scene's words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMainFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private HomeActivity home;

    @Test
    public void entriesOpenThePagesTheirLinksName() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        standIn.until(() -> find(list, "基金超市") != null && privacyNotice() != null); // the page and the privacy reply
        shadowOf(home).clearNextStartedActivities();
        TextView notice = privacyNotice(); // the first start's privacy notice
        assertTrue("notice hidden", notice.isShown() && notice.getText().toString().startsWith("感谢您下载并使用示例理财APP"));
        assertNotNull("notice on the dimmed page", ((View) notice.getParent()).getBackground());
        Spanned words = (Spanned) notice.getText();
        words.getSpans(words.toString().indexOf("《示例理财隐私政策》"), words.length(), ClickableSpan.class)[0].onClick(notice);
        assertEquals("WebviewCommonActivity /html5/agreement/privacy", target(shadowOf(home).getNextStartedActivity()));

        awaitServedPicture(list, "基金超市");

        Intent channel = tapIcon(list, "基金代销");
        assertEquals("com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity", channel.getComponent().getClassName());
        Intent ranking = tapIcon(list, "排行榜");
        assertEquals("01", ranking.getStringExtra("typeCode"));
        assertEquals("com.talroren.lbf.activity.allmessages.MessagesListActivity", tapIcon(list, "消息").getComponent().getClassName());
        Intent web = tapIcon(list, "活动");
        assertEquals("com.talroren.lbf.activity.webview.WebviewCommonActivity", web.getComponent().getClassName());
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("示例页面"));
        }

        // Every card shows; the first card of each kind gets one tap on its first link (the two tab cards: their second tab,
        // then 更多 or an article of that tab).
        Map<String, String> opened = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(i);
            String kind = card.getClass().getSimpleName();
            assertTrue(kind + " shows", card.itemView.getHeight() > 0);
            assertTrue(kind + " has a light background of its own, not the red one behind the list",
                    card.itemView.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.itemView.getBackground()).getColor() == Color.WHITE);
            if (opened.containsKey(kind)) {
                continue;
            }
            Thread.sleep(600); // a card ignores a tap within 500 ms of the last one (CommonUtils.isRapidClick)
            if ("LdbViewHolder".equals(kind)) {
                assertNotNull("稳健理财 reads its minimum once", find(card.itemView, "1000元起投"));
            }
            if (card instanceof FundListBinder.FundListViewHolder) {
                TextView tag = find(card.itemView, "合格投资者");
                assertTrue("a visitor's 精品 rows carry no 合格投资者 tag", tag == null || !tag.isShown());
                tap(find(card.itemView, "稳健固收"));
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(find(card.itemView, "示例稳盈180天A"));
                card.itemView.findViewById(R.id.tv_more).performClick();
            } else if (card instanceof RecommendReadViewBinder.RecommendReadViewHolder) {
                tap(find(card.itemView, "理财课堂"));
                shadowOf(Looper.getMainLooper()).idle();
                tap(find(card.itemView, "示例：定投的三个要点"));
            } else {
                tapFirstLink(card.itemView);
            }
            shadowOf(Looper.getMainLooper()).idle();
            opened.put(kind, target(shadowOf(home).getNextStartedActivity()));
        }
        assertEquals(String.join(", ",
                "EntryGridHolder=FundMainActivity", "NotificationHolder=WebviewCommonActivity /html5/home/notice",
                "HotHolder=WebviewCommonActivity /html5/home/hot-bond", "AdvertGridHolder=WebviewCommonActivity /html5/home/activity",
                "InfoCardHolder=FundMainActivity", "FundListViewHolder=ShortTermMainActivity 0",
                "BannerViewHolder=WebviewCommonActivity /html5/home/activity", "FundBeanViewHolder=FundDetailActivity 000001",
                "BannerHolder=FundDetailActivity 000009", "TouZiViewHolder=FundDetailActivity 000010",
                "GroupHolder=FundGroupDetailActivity ZH0001 detail", "LdbViewHolder=ProfitDetailActivity LDB001",
                "NewUserHolder=WebviewCommonActivity /html5/home/new-user", "ViewPointViews=WebviewCommonActivity /html5/home/viewpoint-1",
                "RecommendViewHolder=FundDetailActivity 000003", "InsuranceViewHolder=InsuranceActivity",
                "OverSeaViewHolder=WebviewCommonActivity /html5/home/overseas", "YearEndHolder=WebviewCommonActivity /html5/home/year-end",
                "MillionManageHolder=WealthActivity", "ListEntryHolder=WebviewCommonActivity /html5/home/gold",
                "ShouYiPingZhengViewHolder=InComeDetailActivity SY001", "AdvertPagerHolder=WebviewCommonActivity /html5/home/activity",
                "TwoAdvertViewHolder=FundDetailActivity 000017", "ThreeAdvertViewHolder=ThemeFundActivity",
                "TwoPrdOneLineViewHolder=RechargeActivity 960002", "OnePrdOneLineViewHolder=ProfitDetailActivity LDB003",
                "DaVListViewHolder=WebviewCommonActivity /html5/home/dav-1", "NotifiAdvertViewHolder=FundDetailActivity 000025",
                "ExclusiveWelfareViewHolder=WebviewCommonActivity /html5/home/welfare",
                "RecommendReadViewHolder=WebviewCommonActivity /html5/home/news-wealth",
                "PlatformAptitudeViewHolder=WebviewCommonActivity /html5/home/aptitude"),
                opened.toString().replaceAll("[{}]", ""));
        awaitServedPicture(list, "股权+存款"); // the second icon storey's, at the page's foot

        touch(home.findViewById(R.id.searchLayout)); // a finger on the top bar's 搜索
        assertEquals("com.talroren.lbf.activity.search.SearchActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        View unread = home.findViewById(R.id.viewTagWhite);
        assertEquals(View.INVISIBLE, unread.getVisibility());
        standIn.login("13800000001", "Test1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the last refresh's header closes
        ((PullAndRefreshLayout) home.findViewById(R.id.pullAndRefreshContent)).startRefresh();
        standIn.until(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, unread.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the refresh's header closes, the top bar shows again
        shadowOf(home).clearNextStartedActivities();
        touch(home.findViewById(R.id.messageWhite));
        assertEquals("com.talroren.lbf.activity.allmessages.MessagesListActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        standIn.login("13900000002", "Demo5678"); // not a qualified investor: the 精品 rows carry the 合格投资者 tag
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((PullAndRefreshLayout) home.findViewById(R.id.pullAndRefreshContent)).startRefresh();
        standIn.until(() -> qualifiedTag(list) != null && qualifiedTag(list).isShown());
    }

    @Test
    public void aHeadStoreyWithoutThemesKeepsTheOtherStoreys() throws Exception {
        HomeMainFragment page = homePage();
        RespGetIndexPage index = JsonUtils.fromJson(AnalyticsUtil.getString("home_page_data"), RespGetIndexPage.class);
        for (ArrayMap<String, Object> storey : index.getStoreyList()) {
            storey.remove("head_group1"); // the head storey's themes
        }
        page.showIndexPage(index);
        assertTrue("storeys listed", ((RecyclerView) home.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 2);
    }

    @Test
    public void anAdvertStoreyWithoutAdvertsBinds() throws Exception {
        HomeMainFragment page = homePage();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        int i = 0;
        while (!(list.findViewHolderForAdapterPosition(i) instanceof AdvertPagerAdapter.AdvertPagerHolder) && i < list.getAdapter().getItemCount()) {
            list.scrollToPosition(++i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AdvertPagerAdapter.AdvertPagerHolder row = (AdvertPagerAdapter.AdvertPagerHolder) list.findViewHolderForAdapterPosition(i);
        FirstPageAdvertBean none = new FirstPageAdvertBean();
        none.setAdvert_group1(new ArrayList<>());
        new AdvertBinder().bind(none, page, row);
        assertEquals(null, row.banner.getAdapter()); // no adverts left from its earlier bind
        assertEquals(0, row.indicator.getChildCount());
    }

    @Test
    public void aPictureSceneShowsItsPictureAndATextSceneItsText() throws Exception {
        HomeMainFragment page = homePage();
        ShowSceneFrameBean picture = new ShowSceneFrameBean();
        picture.setSceneType("2");
        picture.setPicUrl(standIn.backend.baseUrl() + "/html5/home/scene.png");
        ShowSceneFrameBean text = new ShowSceneFrameBean();
        text.setSceneType("0");
        text.setSceneTitle("示例：情景标题");
        RespShowSceneFrame scenes = new RespShowSceneFrame("000", "");
        scenes.setActionList(new ArrayList<>(Arrays.asList(picture, text)));
        page.showSceneFrame(scenes); // the scene frame reply, as the home tab's presenter hands it on
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SceneDialog).findFirst().get();
        Gallery gallery = dialog.findViewById(R.id.ga_custom);
        View shown = gallery.getSelectedView(); // the picture scene
        assertEquals(View.VISIBLE, shown.findViewById(R.id.linearlayout_image).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.linearlayout_text).getVisibility());
        gallery.setSelection(gallery.getSelectedItemPosition() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        shown = gallery.getSelectedView(); // the text scene
        assertEquals(View.VISIBLE, shown.findViewById(R.id.linearlayout_text).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.linearlayout_image).getVisibility());
    }

    /** The home tab once it lists the stand-in's storeys. */
    private HomeMainFragment homePage() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        standIn.until(() -> find(home.findViewById(R.id.mRecyclerView), "基金超市") != null);
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeMainFragment) {
                return (HomeMainFragment) tab;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The 合格投资者 tag of the 精品 card's first row, or null. */
    private static TextView qualifiedTag(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (list.findViewHolderForAdapterPosition(i) instanceof FundListBinder.FundListViewHolder) {
                return find(list.findViewHolderForAdapterPosition(i).itemView, "合格投资者");
            }
        }
        return null;
    }

    /** Touches a view at its centre, as a finger does: a down and an up on the page's window at that place. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page an intent opens, with its extras' values (a web page by its path on the stand-in), or "-" for none. */
    private static String target(Intent intent) {
        if (intent == null) {
            return "-";
        }
        StringBuilder page = new StringBuilder(intent.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        for (String key : new TreeSet<>(intent.getExtras() == null ? Collections.emptySet() : intent.getExtras().keySet())) {
            page.append(' ').append(String.valueOf(intent.getExtras().get(key)).replaceFirst("^http://[^/]*", ""));
        }
        return page.toString();
    }

    /** Taps a view's first link: a view that takes taps, an item of a list (by its own listener or the list's), a pager's page. */
    private static boolean tapFirstLink(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof ViewPagerClick) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            return true;
        }
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getChildCount() > 0 && ((AdapterView<?>) view).getOnItemClickListener() != null
                && !((AdapterView<?>) view).getChildAt(0).hasOnClickListeners()) {
            return ((AdapterView<?>) view).performItemClick(((AdapterView<?>) view).getChildAt(0), 0, 0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapFirstLink(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Taps the nearest view up from view that takes taps, or its item in a list. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            AdapterView<?> items = (AdapterView<?>) view.getParent();
            items.performItemClick(view, items.getPositionForView(view), 0);
        }
    }

    /** The privacy notice's words in whichever shown dialog holds them (the update notice may come after it), or null. */
    private static TextView privacyNotice() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_confirm_content) != null) {
                return dialog.findViewById(R.id.tv_confirm_content);
            }
        }
        return null;
    }

    /** Waits until the icon named name shows its served picture, not the app's placeholder. */
    private void awaitServedPicture(RecyclerView list, String name) throws Exception {
        View icon = find(list, name);
        while (!(icon.getParent() instanceof AdapterView)) {
            icon = (View) icon.getParent();
        }
        ImageView picture = icon.findViewById(R.id.gif);
        standIn.until(() -> picture.getDrawable() instanceof BitmapDrawable && shadowOf(picture.getDrawable()).getCreatedFromResId() == -1);
    }

    private Intent tapIcon(RecyclerView list, String name) {
        View label = find(list, name);
        View item = label;
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.gif).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
