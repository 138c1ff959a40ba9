/*
 * Drives portfolio creation from its first step to the new portfolio's detail page. Setup logs in
 * and opens step one with the create page type, then goes to the search page and adds two funds by
 * code. It hands the search page's started intent back to step one through the same controller's
 * newIntent, so step one holds the two funds. weigh then sets their percents in list order before
 * the next button is tapped. The first test walks steps two to five, the user's portfolio list and
 * the detail page. The second checks that weights over a hundred stop at step one.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundSearchItem;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive.FundGroupCreateFiveActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour.FundGroupCreateFourActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Creating a portfolio as its H5 link opens it (JUMP_PAGE_TYPE create): funds picked on the search page, their weights,
 * the analysis (the weights' return over each period), name and description, the confirmation (the funds at their weights); the new portfolio
 * shows in the user's created portfolios with its net value date, and a tap on its row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FundGroupCreateTest {
    /**
     * The rule supplies login, the until polling used after every asynchronous step, and the last
     * toast read by toast(standIn).
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Kept so the search result can reach the same step-one activity through newIntent, instead of
     * a second instance being started.
     */
    private ActivityController<FundGroupCreateOneActivity> controller;
    private FundGroupCreateOneActivity one;

    @Before
    public void pickTwoFunds() throws Exception {
        standIn.login(USER, "Test1234");
        Bundle extras = new Bundle();
        extras.putString("JUMP_PAGE_TYPE", "PAGE_TYPE_GROUP_CREATE");
        controller = Robolectric.buildActivity(FundGroupCreateOneActivity.class, new Intent().putExtras(extras)).setup();
        one = controller.get();
        // Setup fails here if the add-funds row is off screen or lacks its text, since every later
        // step begins with a tap on it.
        assertTrue(one.findViewById(R.id.bottom_layout).getGlobalVisibleRect(new Rect()) && shows(one, "选择基金")); // the row that adds funds shows
        tap(one.findViewById(R.id.bottom_layout));
        FundGroupSearchActivity search = next(one, FundGroupSearchActivity.class);
        // Each code is typed into the first EditText on the search page, one code at a time, so
        // each search's first result is the fund just asked for.
        for (String code : new String[]{"000002", "000017"}) {
            first(search.getWindow().getDecorView(), EditText.class).setText(code);
            // The add listener is called only once the list is non-empty and its first item's
            // getSelectState() returns 1, so the click never lands on an empty or earlier list.
            standIn.until(() -> !search.items.isEmpty() && ((FundSearchItem) search.items.get(0)).getSelectState() == 1);
            ((FundSearchItem) search.items.get(0)).onAddClickListener.onClick(null);
        }
        // The subtitle tap starts the next activity, and its intent is read off the search page
        // and passed to newIntent.
        tap(search.getSubtitleView());
        controller.newIntent(shadowOf(search).getNextStartedActivity());
    }

    /**
     * Percents are given out in the order GroupDetailCell items appear in one.items, skipping
     * every other view type. For example, weigh("60", "40") gives the first fund 60 and the second
     * 40. Passing fewer strings than there are cells throws ArrayIndexOutOfBoundsException.
     */
    private void weigh(String... percents) {
        int i = 0;
        for (ViewTypeItem item : one.items) {
            if (item instanceof GroupDetailCell) {
                ((GroupDetailCell) item).detail.get().percent.set(percents[i++]);
            }
        }
    }

    @Test
    public void createsThePortfolioThatShowsInTheUsersList() throws Exception {
        // The first ImageView under the first child of the first RecyclerView is taken as the cash
        // row's icon.
        ImageView cashHelp = first(first(one.getWindow().getDecorView(), RecyclerView.class).getChildAt(0), ImageView.class);
        assertTrue(cashHelp.hasOnClickListeners() && cashHelp.getGlobalVisibleRect(new Rect())); // 现金's help icon shows
        weigh("60", "40");
        tap(one.findViewById(R.id.next_button));
        FundGroupCreateTwoActivity two = next(one, FundGroupCreateTwoActivity.class);
        // the chosen weights' return over each period (a month first), each period its own
        TextView total = two.findViewById(R.id.id_7f09095c);
        List<String> returns = new ArrayList<>();
        // The month-one figure is read only after the total text becomes non-empty, that is, once
        // the first reply has arrived.
        standIn.until(() -> total.length() > 0);
        assertTrue(((RadioButton) two.findViewById(R.id.tab_radio_month1)).isChecked()); // the month it shows checked
        returns.add(total.getText().toString());
        for (int period : new int[]{R.id.tab_radio_month3, R.id.tab_radio_month6, R.id.tab_radio_month12}) {
            tap(two.findViewById(period));
            // Each period's figure is read only after the text differs from the previous reading,
            // so a late reply is not recorded as the new period's value.
            standIn.until(() -> !total.getText().toString().equals(returns.get(returns.size() - 1)));
            returns.add(total.getText().toString());
        }
        // Four distinct strings mean each period produced its own return; the list is the failure
        // message, so all four show on failure.
        assertEquals(returns.toString(), 4, new HashSet<>(returns).size());
        assertFalse(returns.toString(), returns.contains("0.00%"));
        TextView region = two.findViewById(R.id.tv_left); // the chart's 区间 label, its last point: the period's end
        // The chart label updates apart from the total, so the test waits until it matches the
        // twelve-month total followed by a percent sign.
        standIn.until(() -> total.getText().toString().equals(region.getText() + "%"));
        assertEquals(total.getText().toString(), region.getText() + "%");
        assertTrue(two.findViewById(R.id.submit_button).getGlobalVisibleRect(new Rect())); // 下一步 on the screen below the scrolling analysis
        tap(two.findViewById(R.id.submit_button));
        FundGroupCreateThreeActivity three = next(two, FundGroupCreateThreeActivity.class);
        first(three.getWindow().getDecorView(), EditText.class).setText("示例我的组合");
        tap(three.findViewById(R.id.submit_button));
        // Step three starts step four only after a reply, so the test polls the pending intent
        // before next reads it. Steps four and five work the same way.
        standIn.until(() -> shadowOf(three).peekNextStartedActivity() != null);
        FundGroupCreateFourActivity four = next(three, FundGroupCreateFourActivity.class);
        first(four.getWindow().getDecorView(), EditText.class).setText("示例：股债六四");
        tap(four.findViewById(R.id.tv_submit));
        standIn.until(() -> shadowOf(four).peekNextStartedActivity() != null);
        FundGroupCreateFiveActivity five = next(four, FundGroupCreateFiveActivity.class);
        standIn.until(() -> shows(five, "60.00%"));
        // the first fund at the weight it was given, as its category
        assertEquals(shown(five), 2, Collections.frequency(texts(five.getWindow().getDecorView()), "60.00%"));
        tap(five.findViewById(R.id.tv_submit));
        standIn.until(() -> shadowOf(five).peekNextStartedActivity() != null);

        MyOptionalActivity mine = next(five, MyOptionalActivity.class);
        standIn.until(() -> shows(mine, "示例我的组合"));
        assertTrue(shown(mine), shows(mine, "示例我的组合"));
        assertTrue(shown(mine), shows(mine, "(12-11)")); // the date of its net value
        assertFalse(shown(mine), shows(mine, "登录")); // the login prompt and the empty note hide with the rows shown

        // a tap anywhere on its row opens its detail
        RecyclerView rows = first(mine.getWindow().getDecorView(), RecyclerView.class);
        // The scan checks only the RecyclerView's attached children. If none has this groupName,
        // getChildAt returns null and the test throws a NullPointerException instead of failing an
        // assertion.
        int row = 0;
        while (!"示例我的组合".contentEquals(((TextView) rows.getChildAt(row).findViewById(R.id.groupName)).getText())) {
            row++;
        }
        tap(rows.getChildAt(row));
        FundGroupDetailActivity detail = next(mine, FundGroupDetailActivity.class);
        standIn.until(() -> shows(detail, "示例：股债六四"));
        assertTrue(shown(detail), shows(detail, "示例：股债六四"));
    }

    @Test
    public void weightsOverAHundredGetThePagesMessage() throws Exception {
        // 70 + 40 = 110, which is over 100, so step one shows its toast. assertNull confirms that
        // no activity was started.
        weigh("70", "40");
        tap(one.findViewById(R.id.next_button));

        assertEquals("总比例超过100%，请重新设置", toast(standIn));
        assertNull(shadowOf(one).peekNextStartedActivity());
    }
}
