package com.talroren.lbf.activity.tabpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.LogoActivity;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The advice tab loads the stand-in's advice page; a strategy tapped there calls the bridge handler
 * jumpFundGroupDetail (the page's script does not run here: the test calls the bridge as the page would).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabInvestFragmentTest {
    /**
     * Supplies the backend whose baseUrl the loaded and intercepted URLs are built from.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void adviceTabShowsTheStandInsPageAndItsStrategiesOpen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.buttom_invest).performClick();
        BridgeWebView web = home.findViewById(R.id.bridgeWebview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(standIn.backend.baseUrl() + "/html5/index/advicer", url);
        try (InputStream page = new URL(url).openStream()) {
            String html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html, html.contains("示例稳健投顾策略") && html.contains("jumpFundGroupDetail"));
        }

        // Drops intents started during setup so the next one read is the bridge handler's.
        shadowOf(home).clearNextStartedActivities();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The jsbridge message format: handlerName picks the registered native handler, data is
        // its argument and callbackId routes any reply back to the page.
        String queue = "[{\"handlerName\":\"jumpFundGroupDetail\",\"data\":{\"fundCode\":\"ZH0001\"},\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(queue));
        Intent portfolio = shadowOf(home).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity", portfolio.getComponent().getClassName());
        assertEquals("ZH0001", portfolio.getStringExtra("FUND_GROUP_CODE"));
    }

    @Test
    public void aPrivateAddressOffTheWhiteListGetsTheNoticePage() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the splash stores the stand-in's host white list
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // Waiting for the splash to finish ensures the white list is stored before home builds its
        // web view.
        standIn.until(logo::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.buttom_invest).performClick();
        BridgeWebView web = home.findViewById(R.id.bridgeWebview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Null means the client lets the request through; a non-null response means it serves its
        // own page instead, as it does for the host that is not on the list.
        assertNull(client.shouldInterceptRequest(web, standIn.backend.baseUrl() + "/html5/index/advicer"));
        assertNotNull(client.shouldInterceptRequest(web, "http://tmobile.internal-a.example/html5/index/advicer"));
    }
}
