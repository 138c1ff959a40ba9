/*
 * Walks the feedback page from the more screen through one logged-in user: submitting with no text
 * must raise the page's own empty-text toast, and then a photo is picked through the photo wall's
 * add tile and its popup. Text is typed and sent, and the test reads the user's state on
 * standIn.backend to check what was stored. Every wait goes through standIn.until, so replies that
 * land on other threads are awaited rather than assumed.
 */
package com.talroren.lbf.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.view.ViewSubmittButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import backendstandin.MemberState;

/** More -> feedback: an empty text gets the page's message; a text with a picked photo is kept on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionFeedbackActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void feedbackWithAPhotoIsKept() throws Exception {
        // The login has to come first, because the feedback entry is tied to this user's record,
        // which the final assertions read back.
        standIn.login("13800000001", "Test1234");
        // The feedback page is never built directly: tapping the row records an intent, and that
        // intent is what builds the page, so any extras the more screen adds reach it too.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.feedback_layout).performClick();
        SuggestionFeedbackActivity page = Robolectric.buildActivity(SuggestionFeedbackActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();

        assertEquals("提交", ((ViewSubmittButton) page.findViewById(R.id.submitButton)).getText()); // the submit's word
        page.findViewById(R.id.submitButton).performClick();
        // The toast text is read from the page's own string resource, so the check follows the
        // resource and not a copy of its wording.
        String empty = page.getString(R.string.tv_receiver_opinion);
        standIn.until(() -> empty.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(empty, ShadowToast.getTextOfLatestToast());

        RecyclerView photos = page.findViewById(R.id.rv_photowall);
        RecyclerView.Adapter adapter = photos.getAdapter();
        // Building and binding the holder for position 0 by hand gives a tile view whose click
        // listener is attached, without waiting for the RecyclerView to lay out children; with no
        // photos yet, position 0 is the add tile.
        RecyclerView.ViewHolder addTile = adapter.createViewHolder(photos, adapter.getItemViewType(0));
        adapter.bindViewHolder(addTile, 0);
        addTile.itemView.findViewById(R.id.fiv).performClick();
        // The add tile opens a PopupWindow, not an activity, so the sheet is fetched from the
        // application shadow as the latest popup.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(getClass().getResource("/member/photo.png").toURI());
        // The file's absolute path is parsed as the result's data URI and typed image/png, which
        // is what the page must resolve to measure and keep the photo.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setDataAndType(Uri.parse(photo.getAbsolutePath()), "image/png"));
        // One picked photo gives a count of 1 + 1: the photo's tile and the add tile, which stays
        // at the end.
        assertEquals(2, adapter.getItemCount()); // the photo and the add tile

        ((EditText) page.findViewById(R.id.text)).setText("示例：希望增加夜间模式");
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        page.findViewById(R.id.submitButton).performClick();
        // Finishing is the page's sign of a successful send; the assertion after the wait gives a
        // clear message if the wait timed out.
        standIn.until(page::isFinishing);
        assertTrue("not sent", page.isFinishing());

        // The stored feedback is a list of maps under the "feedback" key of the user's state;
        // index 0 assumes this is the user's only feedback.
        List<Object> kept = (List<Object>) MemberState.user(standIn.backend, "13800000001").get("feedback");
        Map<String, Object> entry = (Map<String, Object>) kept.get(0);
        assertEquals("示例：希望增加夜间模式", entry.get("userSuggest"));
        // The stored size is compared as an int, so the long file length is cast; a photo over
        // Integer.MAX_VALUE bytes would not compare.
        assertEquals((int) photo.length(), ((List<Object>) entry.get("photoSizes")).get(0));
    }
}
