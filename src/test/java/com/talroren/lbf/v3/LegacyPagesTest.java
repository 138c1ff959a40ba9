/*
 * A smoke test gathers a map from page class to the Intent that page is started with. It opens
 * each page in turn, lets queued and background work settle, keeps the root cause of any
 * RuntimeException, and always tears the page down before the next one. The map is checked as a
 * whole against an empty crash list. The remaining tests each open one page for a single
 * behaviour: the buy hint derived from a minimum, repeated taps after an empty password, share and
 * buy guarded after a failed load, and the MX download held until the storage permission is
 * granted. The bundle helper turns string pairs into the Bundles those Intents carry.
 */
package com.talroren.lbf.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.webkit.WebView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.TabHostCommonActivity;
import com.zenmeto.entity.WebPageViewEntity;
import com.zenmeto.ui.activity.MeiXWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Legacy pages (v3, the tab host) and the MX verification page: each opens without a crash when started with the extras its callers in the tree
 * put in (made-up values). The MX page's download waits for the storage permission, starts once it is granted and an interrupted
 * request (empty results) does no harm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyPagesTest {
    /**
     * The rule provides the backend base URL, and until waits for a toast after a failed load.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void pagesOpenWithTheirCallersExtras() throws Exception {
        // One position Bundle is shared by the four position pages below; check goes in as an int,
        // the rest as strings.
        Bundle position = bundle("fundCode", "000001", "tradeacco", "T0001", "fundName", "示例成长混合", "fundType", "混合型",
                "marketValue", "1000.00", "bankName", "示例银行", "bankTail", "1234", "bankUrl", "", "totalShare", "900.00",
                "sharetype", "A", "fundTypeCode", "03", "currshare", "900.00", "redeemCount", "100.00");
        position.putInt("check", 0);
        Bundle fundNext = bundle("fundCode", "000001", "fundName", "示例成长混合", "expectTotalAsset", "1000.00",
                "lastDayGain", "1.20", "sumgain", "30.00");
        // The type is put as an int on top of the string pairs.
        fundNext.putInt("type", 1);
        // The LinkedHashMap keeps insertion order, so pages open, and crashes are listed, in the
        // order they were added.
        Map<Class<? extends Activity>, Intent> pages = new LinkedHashMap<>();
        pages.put(TabHostCommonActivity.class, new Intent());
        pages.put(MainActivity.class, new Intent());
        pages.put(AllTradingGsActivity.class, new Intent().putExtra("bundle", bundle("inAsset", "1000.00", "nowDate", "2024-01-02", "outAsset", "0.00")));
        pages.put(BindResultActivity.class, new Intent().putExtra("orderId", "O1").putExtra("productType", "1"));
        pages.put(BindBankoActivity.class, new Intent().putExtra("id", "O1").putExtra("strPhone", "13800000001").putExtra("productType", "1"));
        // These five fund information pages take the same fund id and title.
        for (Class<? extends Activity> fundPage : new Class[]{BonusActivity.class, FeilvActivity.class, StockActivity.class,
                NoticeActivity.class, MaterialActivity.class}) {
            pages.put(fundPage, new Intent().putExtra("proid", "000001").putExtra("title", "示例成长混合"));
        }
        pages.put(FundDetailHisActivity.class, new Intent().putExtra("proid", "000001").putExtra("title", "示例成长混合").putExtra("fundType", "03"));
        pages.put(BusinessDetailJjActivity.class, new Intent().putExtra("info", bundle("orderId", "O1", "transTypeCode", "022", "transTime", "2024-01-02 10:00:00")));
        pages.put(BuyFundActivity.class, new Intent().putExtra("proid", "000001").putExtra("name", "示例成长混合").putExtra("code", "000001")
                .putExtra("type", "03").putExtra("dsd", "混合型").putExtra("maxvalue", "1000000").putExtra("minvalue", "10"));
        pages.put(BuyGuActivity.class, new Intent().putExtra("info", bundle("productName", "示例稳盈", "proStatusProgressBar", "50",
                "surplusQuota", "100000", "investMinFund", "1000", "investUnit", "1000", "annualizedExpireInterest", "4.5",
                "profitDate", "2024-01-03", "expireDate", "2024-04-03", "estimateHonourDesc", "到期兑付", "investTerm", "90",
                "productId", "LDB001", "investMax", "100000", "productAbbreviation", "示例稳盈")));
        pages.put(ConFirmBuyActivity.class, new Intent().putExtra("price", "100.00").putExtra("name", "示例成长混合").putExtra("code", "000001")
                .putExtra("bank", "示例银行").putExtra("tail", "1234").putExtra("type", "03").putExtra("dsd", "混合型")
                .putExtra("icon", "").putExtra("cardNo", "6222000000001234").putExtra("bankId", "C1001"));
        pages.put(FundNextActivity.class, new Intent().putExtra("info", fundNext));
        pages.put(OpenBindBankActivity.class, new Intent().putExtra("name", "张三").putExtra("codeNo", "110101199001011234").putExtra("pass", "135790"));
        pages.put(OpenBindBankoActivity.class, new Intent().putExtra("id", "O1").putExtra("strPhone", "13800000001").putExtra("productType", "1"));
        // The same Bundle instance goes into all four Intents.
        for (Class<? extends Activity> positionPage : new Class[]{PositionDetailsActivity.class, RedeemFundActivity.class,
                TranscationActivity.class, TradingSuccessActivity.class}) {
            pages.put(positionPage, new Intent().putExtra("info", position));
        }
        String webPage = standIn.backend.baseUrl() + "/html5/web/page";
        pages.put(WebviewActivity.class, new Intent().putExtra("loadurl", webPage).putExtra("themeNo", "SYBN1").putExtra("isShare", "1").putExtra("title", "示例活动"));
        Bundle mx = new Bundle();
        // The MX page reads its entity as a Parcelable under this key.
        mx.putParcelable("url_web_page_entity_key", new WebPageViewEntity("C01", webPage));
        pages.put(MeiXWebViewActivity.class, new Intent().putExtras(mx));
        List<String> crashed = new ArrayList<>();
        for (Map.Entry<Class<? extends Activity>, Intent> page : pages.entrySet()) {
            // The controller stays null if setup throws, so the finally block only tears down
            // pages that were built.
            ActivityController<? extends Activity> controller = null;
            try {
                controller = Robolectric.buildActivity(page.getKey(), page.getValue()).setup();
                // Ten rounds of idling with 50 ms sleeps give background work about half a second
                // to post results, each of which then runs on the main looper.
                for (int i = 0; i < 10; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
            } catch (RuntimeException e) {
                // Walking to the innermost cause names the underlying exception rather than the
                // outermost one.
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                crashed.add(page.getKey().getSimpleName() + ": " + root);
            } finally {
                if (controller != null) {
                    // Each page is paused, stopped and destroyed before the next page opens.
                    controller.pause().stop().destroy();
                }
            }
        }
        // Comparing with an empty list makes a failure show every crashed page at once.
        assertEquals(new ArrayList<String>(), crashed);
    }

    @Test
    public void buyHintShowsALimitOfOneAndAHalfWan() {
        // A minimum of 15000 gives the hint 1.5万元起购, since 15000 / 10000 = 1.5; the maximum is
        // "0".
        BuyFundActivity page = Robolectric.buildActivity(BuyFundActivity.class, new Intent().putExtra("name", "示例成长混合").putExtra("code", "000001")
                .putExtra("type", "03").putExtra("dsd", "混合型").putExtra("minvalue", "15000").putExtra("maxvalue", "0")).setup().get();
        assertEquals("1.5万元起购", ((EditText) page.findViewById(R.id.etPrice)).getHint().toString());
    }

    @Test
    public void confirmBuyTakesATapAgainAfterAnEmptyPassword() throws Exception {
        ConFirmBuyActivity page = Robolectric.buildActivity(ConFirmBuyActivity.class, new Intent().putExtra("price", "100.00")
                .putExtra("name", "示例成长混合").putExtra("code", "000001").putExtra("type", "03")).setup().get();
        StandIn.touch(page.findViewById(R.id.btnOk));
        // The second tap must produce its own toast, showing the button still answers after the
        // first empty-password tap.
        StandIn.touch(page.findViewById(R.id.btnOk));
        assertEquals(2, ShadowToast.shownToastCount()); // "请填写密码" each time
    }

    @Test
    public void fundDetailDoesNotShareAfterAFailedLoad() throws Exception {
        // No fund has id 999999, so the detail load fails and shows a toast.
        FundDetailActivity page = Robolectric.buildActivity(FundDetailActivity.class, new Intent().putExtra("proId", "999999")).setup().get();
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null); // no such fund
        StandIn.touch(page.findViewById(R.id.img_share));
        // A null next activity means tapping share started nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void fixedIncomeDetailDoesNotBuyAfterAFailedLoad() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null); // no network: the detail request fails at once
        // With no active network, the detail request fails before the buy button is tapped.
        GuDetailActivity page = Robolectric.buildActivity(GuDetailActivity.class, new Intent().putExtra("productId", "LDB001")
                .putExtra("productName", "示例稳盈")).setup().get();
        StandIn.touch(page.findViewById(R.id.btnOk));
        // A null next activity means tapping buy started nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void mxDownloadStartsOnceStorageIsGranted() throws Exception {
        String webPage = standIn.backend.baseUrl() + "/html5/web/page";
        Bundle mx = new Bundle();
        mx.putParcelable("url_web_page_entity_key", new WebPageViewEntity("C01", webPage));
        MeiXWebViewActivity page = Robolectric.buildActivity(MeiXWebViewActivity.class, new Intent().putExtras(mx)).setup().get();
        // The page URL is also set through setWebUrl after setup.
        page.setWebUrl(webPage);
        WebView web = page.findViewById(com.zenmeto.R.id.webView);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The download is requested while the storage permission is not yet granted.
        shadowOf(web).getDownloadListener().onDownloadStart(webPage + "/a.pdf", "", "", "application/pdf", 1);
        shadowOf(page.getApplication()).grantPermissions(storage);
        // A granted result under RC_STORAGE_PERMS starts the pending download.
        page.onRequestPermissionsResult(MeiXWebViewActivity.RC_STORAGE_PERMS, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // Empty permission and result arrays stand for an interrupted request; the count below
        // shows it neither crashes nor starts a second download.
        page.onRequestPermissionsResult(MeiXWebViewActivity.RC_STORAGE_PERMS, new String[0], new int[0]);
        // Exactly one request reaches the DownloadManager.
        assertEquals(1, shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /**
     * Arguments alternate key and value, so bundle("a", "1", "b", "2") puts a=1 and b=2; an odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle bundle(String... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return b;
    }
}
