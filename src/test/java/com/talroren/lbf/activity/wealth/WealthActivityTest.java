/*
 * Opens the private-fund wealth page through UrlOpener with a talroren link and checks where
 * product taps lead. It covers an unqualified user, a qualified user, and a user whose session has
 * ended while the page stayed open. openWealthPage waits for the first product and scrolls to a
 * later one, so the data has arrived before any tap. Pages from the other product module are
 * compared by their class names as strings.
 */
package com.talroren.lbf.activity.wealth;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.scrollTo;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewConfiguration;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.link.UrlOpener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/**
 * The private-fund wealth page, opened by the home tab's link, lists the stand-in's storeys; a high-end product
 * opens for a qualified investor and sends an unqualified user to the qualified-investor confirmation first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WealthActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void productsOpenForQualifiedInvestorsOnly() throws Exception {
        // The first login is the user who is sent to the investor confirmation. A second login
        // within the same test then switches to the qualified user.
        standIn.login("13900000002", "Demo5678");
        WealthActivity page = openWealthPage();
        tap(scrollTo(page.findViewById(R.id.musicRecyclerView), "示例高端固收一号"));
        Intent confirm = started();
        assertEquals("com.talroren.lbf.activity.webview.WebviewCommonActivity", confirm.getComponent().getClassName());
        // The confirmation URL is fetched and read whole: the \A delimiter makes Scanner return
        // the entire stream as a single token.
        try (InputStream html = new URL(confirm.getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains("合格投资者认定"));
        }

        standIn.login("13800000001", "Test1234");
        // A fresh page is opened after the second login, so the taps go to the page loaded for the
        // qualified user.
        page = openWealthPage();
        tap(scrollTo(page.findViewById(R.id.musicRecyclerView), "示例高端固收一号"));
        Intent detail = started();
        assertEquals("com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity", detail.getComponent().getClassName());
        assertEquals("GS0001", detail.getStringExtra("PRODUCT_CODE"));
        tap(scrollTo(page.findViewById(R.id.musicRecyclerView), "阳光私募")); // a storey's title opens its list
        Intent placements = started();
        assertEquals("com.talroren.lbw.activity.product.placement.LbwPlacementActivity", placements.getComponent().getClassName());
        Activity rows = open(placements);
        standIn.until(() -> find(rows, "示例阳光私募一号") != null);
        StandIn.touch(find(rows, "示例阳光私募一号")); // a finger on a row's name opens its product, once the row has shown pressed
        // Advancing the main looper by the pressed-state duration lets the row finish showing as
        // pressed, after which the click runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        assertEquals("com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity", awaitStarted(standIn).getComponent().getClassName());
    }

    @Test
    public void aUserLoggedOutIsSentToLogInNotToTheProduct() throws Exception {
        standIn.login("13800000001", "Test1234");
        WealthActivity page = openWealthPage();
        // Only the login flag changes here. The page already open is left as it is.
        UserSession.setIsLogin("0"); // the session ends while the page holds the qualified user's compliance
        tap(scrollTo(page.findViewById(R.id.musicRecyclerView), "示例高端固收一号"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // A second started() must return nothing, so the login page is the only thing the tap
        // started.
        assertNull("the product opened without a login", started());
    }

    private WealthActivity openWealthPage() throws Exception {
        UrlOpener.open(RuntimeEnvironment.getApplication(), "talroren://page/product.private.raise");
        WealthActivity page = open(started());
        RecyclerView storeys = page.findViewById(R.id.musicRecyclerView);
        // The first product's appearance marks the storeys as loaded.
        standIn.until(() -> find(page, "示例阳光私募一号") != null);
        assertNotNull(find(page, "示例阳光私募一号"));
        // Scrolling to the private-equity product proves the list reaches that far. The list stays
        // scrolled there when the page is returned.
        assertNotNull(scrollTo(storeys, "示例私募股权一号"));
        return page;
    }
}
