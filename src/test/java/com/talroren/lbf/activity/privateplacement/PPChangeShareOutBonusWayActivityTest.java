/*
 * Changes a private fund holding's dividends to reinvestment: the test opens the page for PF0001,
 * taps the second way and submits, then enters the trade password. It then reads the user's
 * holdings from the backend until the change shows.
 */
package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static com.talroren.lbf.activity.privateplacement.PPPages.awaitPassword;
import static com.talroren.lbf.activity.privateplacement.PPPages.tap;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The private fund's dividend change (extras PRODUCT_CODE, ASSET_TYPE): 红利再投 and 提交 ask for the trade password,
 * which moves the holding's dividends to reinvest.
 */
@RunWith(RobolectricTestRunner.class)
public class PPChangeShareOutBonusWayActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Looks through the user's ppPositions for PF0001 and returns its bonusType, or null if that
     * holding isn't there.
     */
    private Object bonusType() throws Exception {
        for (Object o : (List<?>) user(standIn, "13800000001").get("ppPositions")) {
            if ("PF0001".equals(((Map<?, ?>) o).get("productCode"))) {
                return ((Map<?, ?>) o).get("bonusType");
            }
        }
        return null;
    }

    @Test
    public void submitAsksForThePasswordAndChangesTheDividends() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; the PP requests go through its queue
        PPChangeShareOutBonusWayActivity page = open(PPChangeShareOutBonusWayActivity.class, "PRODUCT_CODE", "PF0001", "ASSET_TYPE", "11");
        // The page's dividend method has to load before the test taps its choices.
        standIn.until(() -> page.dividendMethod != null);
        tap(page.findViewById(R.id.second_way_layout));
        tap(page.findViewById(R.id.submit_button));
        awaitPassword(standIn);
        payWith("135790");
        // The backend's holding must end with bonusType 0, the value this change stores for
        // reinvestment.
        standIn.until(() -> "0".equals(bonusType()));
    }
}
