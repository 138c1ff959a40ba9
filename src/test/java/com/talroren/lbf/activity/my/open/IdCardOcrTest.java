/*
 * Takes a user through the OCR notice and the open-account photo page under the StandIn rule. pick
 * answers the album request for each side with a test resource, and the test waits for the page's
 * frontUploaded and backUploaded counters to reach zero before it submits. After submit, the input
 * section of the page's binding holds the recognised fields. Its solid button then starts the
 * password step with the name and number as extras.
 */
package com.talroren.lbf.activity.my.open;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.opennext.OpenNextActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * ID-card OCR from the open-account notice (OCRFirstPageActivity): "update now" opens the photo page;
 * each side's photo comes from the picker and the stand-in recognises it; the confirmation shows the
 * recognised name and number, and going on saves them and opens the password step with them.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardOcrTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void recognisesTheIdCardFromItsPhotos() throws Exception {
        standIn.login("13900000002", "Demo5678");
        OCRFirstPageActivity notice = Robolectric.buildActivity(OCRFirstPageActivity.class).setup().get();
        // The row must both have been laid out with height and show its text; the && stops at the
        // first of the two that fails.
        assertTrue("no 立即更新 row", notice.findViewById(R.id.layoutUpdateNow).getHeight() > 0 && Pages.shows(notice, "立即更新"));
        tap(notice.findViewById(R.id.layoutUpdateNow));
        OpenActivity open = next(standIn, notice, OpenActivity.class);

        pick(open, R.id.view_recycler_id0, "/idcard/front.png");
        // The back photo is picked only after the front counter is back at zero, so the two
        // uploads never overlap.
        standIn.until(() -> open.frontUploaded == 0);
        pick(open, R.id.view_recycler_id, "/idcard/back.png");
        standIn.until(() -> open.backUploaded == 0);
        tap(open.binding.recyclerSection.submitButton);
        assertEquals("李四", open.binding.inputSection.firstInput.getText().toString());
        assertEquals("110105198506124561", open.binding.inputSection.secondInput.getText().toString());
        // fourthInput must also hold the value recognised from the photos, not just the name and
        // number fields.
        assertEquals("20380501", open.binding.inputSection.fourthInput.getText().toString());

        tap(open.binding.inputSection.solidButton);
        OpenNextActivity password = next(standIn, open, OpenNextActivity.class);
        // The extras are read from the intent the password page was built with.
        assertEquals("李四", password.getIntent().getStringExtra("name"));
        assertEquals("110105198506124561", password.getIntent().getStringExtra("codeNo"));
    }

    /** Taps the grid's add button and picks from the album; the picker hands back the test file. */
    private void pick(OpenActivity open, int gridId, String resource) throws Exception {
        RecyclerView grid = open.findViewById(gridId);
        standIn.until(() -> grid.getChildCount() > 0);
        // The last child of the grid is its add cell, which opens the photo source popup.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rv_image));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's dent_card_pop_photo button is the one that asks for the album.
        popup.findViewById(R.id.dent_card_pop_photo).performClick();
        Intent album = shadowOf(open).getNextStartedActivity();
        // The helper checks that the album request is an ACTION_GET_CONTENT intent before
        // answering it.
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File photo = new File(getClass().getResource(resource).toURI());
        // The result carries a file URI for the test resource, and the page handles it as the
        // picker's reply.
        shadowOf(open).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
