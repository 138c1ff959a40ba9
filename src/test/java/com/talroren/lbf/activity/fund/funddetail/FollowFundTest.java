/*
 * Follows fund 000007 from its detail page and checks that the watchlist then shows it after
 * 000001. It then unfollows it from a newly opened detail page and reads the watchlist again. The
 * follow label captionTwentyFour is the page's visible state, and settle gives the follow request
 * time to finish before the next page reads the account. detail and watchlist each open a new page
 * through the H5 route, so every check sees data fetched again.
 */
package com.talroren.lbf.activity.fund.funddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Watchlist: following a fund on its detail page puts it in the watchlist of /account.selfselect; unfollowing
 * it there (after the page's confirmation) takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFundTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void followFromTheDetailShowsInTheWatchlistAndUnfollowRemovesIt() throws Exception {
        standIn.login("13800000001", "Test1234");
        FundDetailActivity detail = detail();
        // The label before following is kept so that the unfollow step can wait for that same text
        // to come back.
        String unfollowed = detail.binding.captionTwentyFour.getText().toString();
        assertEquals(detail.getString(2131755057), unfollowed);

        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        detail.findViewById(R.id.second_icon).performClick();
        // The label changes on the click itself, so settle follows to let the request finish
        // before the watchlist is read.
        assertEquals(detail.getString(2131755203), detail.binding.captionTwentyFour.getText().toString());
        FundPages.settle();

        assertEquals(Arrays.asList("000001", "000007"), watchlist()); // the seed user follows 000001

        FundDetailActivity again = detail();
        assertEquals(detail.getString(2131755203), again.binding.captionTwentyFour.getText().toString());
        Thread.sleep(600);
        again.findViewById(R.id.second_icon).performClick();
        // Unfollowing asks first; clicking btn_cancel is what goes on to remove the fund, as the
        // wait below shows.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();
        standIn.until(() -> unfollowed.contentEquals(again.binding.captionTwentyFour.getText()));

        assertEquals(Collections.singletonList("000001"), watchlist());
    }

    /** The detail page of 000007 that H5 pages open with /product.fund?id=000007, once loaded. */
    private FundDetailActivity detail() throws Exception {
        FundDetailActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund?id=000007"));
        // After the name shows, settle runs the page's second round of requests so that the follow
        // label is final before it is read.
        standIn.until(() -> "示例均衡成长混合".contentEquals(page.binding.includedTimer.fundNameText.getText()));
        FundPages.settle();
        return page;
    }

    /** The fund codes on the funds tab of the watchlist that H5 pages open with /account.selfselect?index=1. */
    private List<Object> watchlist() throws Exception {
        MyOptionalActivity page = FundPages.open(FundPages.h5("talroren://app/account.selfselect?index=1"));
        ListView list = page.findViewById(R.id.my_optional_listview);
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(page.findViewById(R.id.ll_filter_content).getGlobalVisibleRect(new Rect())); // the sort row shows, with its arrow
        List<Object> codes = new ArrayList<>();
        // Rows start after the header views. Each item is a Map read by its fundcode key, so the
        // codes come back in the list's order.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            codes.add(((Map<?, ?>) list.getAdapter().getItem(i)).get("fundcode"));
        }
        return codes;
    }
}
