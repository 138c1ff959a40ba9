/*
 * Logs in before each test, then checks two preference pages against the user record read back
 * through user(standIn, USER). The scheme test waits for a year yield and checks that the confirm
 * button is laid out whole. It then taps the button, expects a portfolio detail page, and checks
 * the stored risk level. The preference test waits on a private load flag read by reflection,
 * changes the chooser's points, submits, and reads back the stored risk level and period.
 */
package com.talroren.lbf.activity.fundgroups.preference;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.fundgroups.preference.investmentPreference.InvestmentPreferenceActivity;
import com.talroren.lbf.activity.fundgroups.preference.investmentScheme.InvestmentSchemeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The investment scheme (H5 /product.selelct.investment.preference) recommends the portfolio for the chosen risk and period
 * and opens its detail; the preference page (from a portfolio detail) keeps a changed preference.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentPreferenceTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
    }

    @Test
    public void theSchemeOpensTheRecommendedPortfolio() throws Exception {
        InvestmentSchemeActivity scheme = open(InvestmentSchemeActivity.class);
        // A non-null yearYield marks the recommendation as loaded; a positive yield must start
        // with a plus sign.
        standIn.until(() -> scheme.yearYield.get() != null);
        assertTrue(scheme.yearYield.get(), scheme.yearYield.get().startsWith("+"));

        View confirm = scheme.findViewById(R.id.confirm_button); // 查看我的专属方案 shows whole below the scrolling choices
        int height = confirm.getHeight();
        // Measuring again at the laid-out width with no height limit gives the height the button
        // wants. Equality with its laid-out height means it was not clipped.
        confirm.measure(View.MeasureSpec.makeMeasureSpec(confirm.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(confirm.getMeasuredHeight(), height);
        tap(confirm);
        standIn.until(() -> org.robolectric.Shadows.shadowOf(scheme).peekNextStartedActivity() != null);
        FundGroupDetailActivity detail = next(scheme, FundGroupDetailActivity.class);
        standIn.until(() -> shows(detail, "示例灵活配置混合"));
        assertTrue(shown(detail), shows(detail, "示例灵活配置混合"));
        assertEquals("3", ((Map<?, ?>) user(standIn, USER).get("investPreference")).get("riskLevel"));
    }

    @Test
    public void aChangedPreferenceIsKept() throws Exception {
        InvestmentPreferenceActivity preference = open(InvestmentPreferenceActivity.class, "PORTFL_SOURCE_TYPE", "ZHIDAO");
        // preferenceLoaded is private, so it is read through reflection. The wait makes the change
        // below land after the stored preference has loaded.
        java.lang.reflect.Field loaded = InvestmentPreferenceActivity.class.getDeclaredField("preferenceLoaded");
        loaded.setAccessible(true);
        standIn.until(() -> loaded.getBoolean(preference));
        // The chooser is driven by calling onPointChanged(3, 4) directly rather than by dragging.
        // The checks after submitting expect riskLevel "4" and investmentPeriod "5".
        preference.onPointChanged(3, 4);
        assertTrue(shown(preference), shows(preference, "提交偏好"));

        tap(preference.findViewById(R.id.confirm_button));
        // Submitting finishes the page, and only then is the user record read back.
        standIn.until(preference::isFinishing);
        Map<?, ?> kept = (Map<?, ?>) user(standIn, USER).get("investPreference");
        assertEquals("4", kept.get("riskLevel"));
        assertEquals("5", kept.get("investmentPeriod"));
    }
}
