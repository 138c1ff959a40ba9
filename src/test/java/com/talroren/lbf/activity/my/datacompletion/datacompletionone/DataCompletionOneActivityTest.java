/*
 * Drives the two-step ID data completion end to end under the StandIn rule. It opens basic data
 * and taps its update link, then feeds both ID photos through pick and waits on the page's
 * frontPending and backPending counters before submitting. On step two it checks the prefilled
 * fields, provokes the empty-name message, refills and confirms, and a fresh basic data page must
 * then hide the link. Every page change goes through Pages.next with the rule, and every
 * asynchronous result is polled with standIn.until instead of being asserted at once.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.basicdata.BasicDataActivity;
import com.talroren.lbf.activity.my.datacompletion.DataComletionResultActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletiontwo.DataCompletionTwoActivity;
import com.talroren.lbf.activity.my.open.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * KYC data completion from basic data's "update" link: ID photos from the picker, recognised by the
 * stand-in, confirmed on step two (an emptied name gets the page's message), saved; basic data no
 * longer asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCompletionOneActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void completesTheIdDataFromBasicData() throws Exception {
        standIn.login("13800000001", "Test1234");
        BasicDataActivity basic = Robolectric.buildActivity(BasicDataActivity.class).setup().get();
        View update = basic.findViewById(R.id.update_info);
        // The link becomes visible only some time after setup, so the test polls for VISIBLE
        // before tapping it.
        standIn.until(() -> update.getVisibility() == View.VISIBLE);
        tap(update);

        DataCompletionOneActivity one = next(standIn, basic, DataCompletionOneActivity.class);
        pick(one, R.id.recycler_front, "/idcard/front.png");
        // The back photo is picked only after the front has settled to zero pending, so the two
        // uploads never overlap in this test.
        standIn.until(() -> one.frontPending == 0);
        pick(one, R.id.recycler_back, "/idcard/back.png");
        standIn.until(() -> one.backPending == 0);
        tap(one.findViewById(R.id.btn_submmit));

        DataCompletionTwoActivity two = next(standIn, one, DataCompletionTwoActivity.class);
        EditText name = two.findViewById(R.id.realNameText);
        // Step two arrives already filled with the name and number recognised from the two photos.
        assertEquals("张三", name.getText().toString());
        assertEquals("110101199003071233", ((EditText) two.findViewById(R.id.identityNo)).getText().toString());
        // Confirming with an emptied name must raise the page's message instead of moving on; the
        // real name is typed back before the second confirm.
        name.setText("");
        tap(two.findViewById(R.id.confirmButton));
        assertEquals("姓名不能为空", Pages.awaitToast(standIn, "姓名不能为空"));
        name.setText("张三");
        tap(two.findViewById(R.id.confirmButton));
        // Reaching the result page is what shows that the save went through.
        next(standIn, two, DataComletionResultActivity.class);

        // A new basic data page is built after the save, so it loads the user's state afresh and
        // must now hide the link.
        BasicDataActivity again = Robolectric.buildActivity(BasicDataActivity.class).setup().get();
        View link = again.findViewById(R.id.update_info);
        standIn.until(() -> link.getVisibility() == View.GONE);
        assertEquals(View.GONE, link.getVisibility());
    }

    /** Taps the grid's add button and picks from the album; the picker hands back the test file. */
    private void pick(DataCompletionOneActivity page, int gridId, String resource) throws Exception {
        // The grid fills its cells after setup, so the helper waits for at least one child and
        // then taps the last one, the add cell.
        RecyclerView grid = page.findViewById(gridId);
        standIn.until(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rv_image));
        // Tapping the add cell shows a popup window; the latest one on the application is that
        // chooser, and its second section button asks for the album.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.id_pop_section_2_btn).performClick();
        // The album request is taken off the started-activity queue and answered with RESULT_OK
        // and a file URI for the test resource, which the page handles as the picker's reply.
        Intent album = shadowOf(page).getNextStartedActivity();
        // The resource must be on the test class path; a missing file gives a null URL and the
        // test fails here.
        File photo = new File(getClass().getResource(resource).toURI());
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
