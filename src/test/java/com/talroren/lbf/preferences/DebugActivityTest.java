/*
 * Points the app's URL_RELEASE preference at a backend that was started and then stopped. The test
 * edits that gateway in DebugActivity's dialog to the StandIn address, then checks the saved value
 * and that a newly opened home page loads its list from there.
 */
package com.talroren.lbf.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.application.ZApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backendstandin.Backend;

/**
 * The debug page's custom gateway: the app set to a server that is gone is pointed at the stand-in by the
 * address typed in, saved as URL_RELEASE; the next page's requests reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DebugActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void customGatewayTakesTheNextRequests() throws Exception {
        // Port 0 lets the system choose a free port; stopping the backend right away leaves an
        // address where nothing answers.
        Backend gone = Backend.start(0);
        gone.stop();
        ZApplication.getPreferenceHelper().putValue("URL_RELEASE", gone.baseUrl());
        DebugActivity page = Robolectric.buildActivity(DebugActivity.class).setup().get();
        ListView gateways = page.findViewById(R.id.debug_url_list);
        // Row 1 opens the edit dialog, filled in with the current URL_RELEASE.
        gateways.performItemClick(gateways.getChildAt(1), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.update_content);
        assertEquals(gone.baseUrl(), address.getText().toString());
        // The spaces around the address must be trimmed on save, as the assertion below expects.
        address.setText(" " + standIn.backend.baseUrl() + " ");
        dialog.findViewById(R.id.left_text).performClick();

        assertTrue(page.isFinishing());
        assertEquals(standIn.backend.baseUrl(), ZApplication.getPreferenceHelper().getValue("URL_RELEASE"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        // The list holds more than one item only after data from the backend arrives, so the test
        // polls for it.
        standIn.until(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
