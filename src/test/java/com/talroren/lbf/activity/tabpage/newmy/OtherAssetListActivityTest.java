/*
 * Goes from the home tab's icon grid to the other-assets page and checks two rows there. It checks
 * that the income figures on the bank deposits row and the 私募股权 row stand out from the row
 * background. It then follows the deposits row and the private-equity row to their pages. The
 * WealthPages helpers find views by text, tap them and take started intents, and every page is
 * polled with standIn.until for its expected text before anything else on it is read.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.scrollTo;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.activity.assets.wealth.privateequity.PEActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's equity-and-deposits entry opens the other assets, loaded from the user's asset labels: the Hope Bank
 * deposits with their amount, which open the Hope Bank holdings, and the private-equity holding, which opens its asset page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherAssetListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void hopeBankDepositsOpenTheirHoldings() throws Exception {
        standIn.login("13800000001", "Test1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView storeys = home.findViewById(R.id.mRecyclerView);
        // The scrolling lookup is repeated until it returns a view, because the label is not yet
        // in the storey list when the activity starts.
        standIn.until(() -> scrollTo(storeys, "股权+存款") != null);
        View icon = find(storeys, "股权+存款");
        // Climbs from the label to the grid item whose parent is the AdapterView, because the
        // clickable gif view is looked up inside that item. If no ancestor is an AdapterView,
        // getParent eventually returns a non-View parent and the cast throws.
        while (!(icon.getParent() instanceof AdapterView)) {
            icon = (View) icon.getParent();
        }
        // The queue is cleared so that started() below returns the intent from this click only.
        shadowOf(home).clearNextStartedActivities();
        icon.findViewById(R.id.gif).performClick();
        Activity other = open(started());
        standIn.until(() -> find(other, "希望银行") != null);
        assertNotNull(find(other, "20000.00")); // the user's Hope Bank deposits
        View income = find(other, "+2.14"); // yesterday's light figure lies on the row's dark ground
        // calculateContrast gives a ratio from 1 to 21 and needs an opaque background. The row
        // background must also be a ColorDrawable, or the cast throws.
        assertTrue(ColorUtils.calculateContrast(((TextView) income).getCurrentTextColor(), ((ColorDrawable) ((View) income.getParent()).getBackground()).getColor()) > 3);

        TextView flat = ((View) find(other, "私募股权").getParent()).findViewById(R.id.mTodayIncomeView); // so does 私募股权's 0.00
        int ground = ((ColorDrawable) ((View) flat.getParent()).getBackground()).getColor();
        assertEquals("0.00", flat.getText().toString());
        // compositeColors lays the text colour over the ground first. Fully transparent text, for
        // example, composites to the ground itself, gives a ratio of 1 and fails the check.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(flat.getCurrentTextColor(), ground), ground) > 3);

        tap(find(other, "希望银行"));
        assertEquals(AssetsListHopeBankActivity.class.getName(), awaitStarted(standIn).getComponent().getClassName());

        tap(find(other, "私募股权")); // the user's private-equity holding opens its asset page
        // The private-equity row opens a list page, and a row on that list then opens PEActivity.
        Activity equities = open(awaitStarted(standIn));
        standIn.until(() -> find(equities, "示例私募股权一号") != null);
        tap(find(equities, "示例私募股权一号"));
        assertEquals(PEActivity.class.getName(), awaitStarted(standIn).getComponent().getClassName());
    }
}
