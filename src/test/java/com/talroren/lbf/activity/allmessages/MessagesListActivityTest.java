/*
 * Runs one logged-in session through the messages page and checks that reading messages changes
 * what the backend reports afterwards. After a notice has been opened, fresh presenters with
 * recording views fetch the message summary and the customer info; after the trade list has been
 * opened, the summary is fetched again. Each round checks the arguments that the presenter passed
 * to its view.
 */
package com.talroren.lbf.activity.allmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.InfoDetailActivity;
import com.talroren.lbf.activity.my.message.MyMessageActivity;
import com.talroren.lbf.activity.my.tradingassistant.TradingAssistantActivity;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainPresenterImpl;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainView;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.messages.MessagesTagBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages page: a news item's words open its article; -> notices -> a notice's detail, and the trading assistant: what the user read stays read on the stand-in, its badges go, the count drops. */
@RunWith(RobolectricTestRunner.class)
public class MessagesListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void readingANoticeLowersTheCount() throws Exception {
        standIn.login("13800000001", "Test1234");
        MessagesListActivity list = Robolectric.buildActivity(MessagesListActivity.class).setup().get();
        // Waits for the summary reply to make the notice badge visible before anything is tapped.
        standIn.until(() -> list.noticeBadge.getVisibility() == android.view.View.VISIBLE);
        RecyclerView news = list.findViewById(R.id.message_recycler);
        standIn.until(() -> news.getChildCount() > 0);
        assertFalse(news.getChildAt(0).findViewById(R.id.image).isShown()); // a news item with no picture shows none
        ((View) news.getChildAt(0).findViewById(R.id.content).getParent()).performClick(); // a tap on the news item's words opens its article
        // getNextStartedActivity hands over and removes the article's intent, so the next call
        // returns only the notice list's intent.
        assertEquals(standIn.backend.baseUrl() + "/html5/home/news-wealth", shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        list.noticeItem.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        MyMessageActivity notices = Robolectric.buildActivity(MyMessageActivity.class, next).setup().get();
        ListView rows = notices.findViewById(R.id.message_list_view);
        standIn.until(() -> rows.getAdapter().getCount() > 0);
        assertTrue("a notice's date and words", WealthPages.texts(rows).contains("2026-12-01 10:00:00") && WealthPages.texts(rows).contains("示例：平台服务协议已更新"));
        Thread.sleep(600);
        rows.performItemClick(null, 0, 0);

        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.detail_title2_text);
        // The title only arrives with the detail's reply, so the test waits for it instead of
        // reading it at once.
        standIn.until(() -> "示例：系统维护通知".equals(title.getText().toString()));
        assertEquals("示例：系统维护通知", title.getText().toString());

        new MessagesListPresenter(standIn.view(MessagesView.class)).requestMessageSummary();
        new MyMainPresenterImpl(standIn.view(MyMainView.class)).requestCustInfo();
        // Both requests are already in flight, so these awaits only need each name to appear, in
        // either order.
        standIn.await("showTags");
        standIn.await("showCustInfo");
        // The map keeps each method's arguments, so [0] is the bean that the presenter passed to
        // showTags.
        MessagesTagBean tags = (MessagesTagBean) standIn.calls.get("showTags")[0];
        assertEquals("0", tags.getNoticeMessageStatus());
        // The notice flag now reads "0" while the trade flag still reads "1", because the trade
        // list has not been opened yet.
        assertEquals("1", tags.getTradeMessageStatus());
        assertEquals("3", ((RespQryCustInfo) standIn.calls.get("showCustInfo")[0]).getMessageCount()); // of 4 unread

        Thread.sleep(600);
        list.tradingAssistantItem.performClick(); // the trade messages are read on their list
        TradingAssistantActivity trades = Robolectric.buildActivity(TradingAssistantActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView tradeRows = trades.findViewById(R.id.lv_trading_assistant);
        // Exactly two trade rows must load before the summary is requested again.
        standIn.until(() -> tradeRows.getAdapter().getCount() == 2);
        assertTrue("a trade's date and figures", WealthPages.texts(tradeRows).contains("[2026-11-03 09:00:00]") && WealthPages.texts(tradeRows).contains("[9700.00元]"));
        // Clears the earlier showTags entry, which await would otherwise find at once.
        standIn.calls.clear();
        new MessagesListPresenter(standIn.view(MessagesView.class)).requestMessageSummary();
        standIn.await("showTags");
        assertEquals("0", ((MessagesTagBean) standIn.calls.get("showTags")[0]).getTradeMessageStatus());
    }
}
