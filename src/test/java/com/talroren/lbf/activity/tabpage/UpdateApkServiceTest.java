/*
 * Exercises the app update flow in two ways. One goes through the home screen, whose version check
 * shows a BaseDialog2; the other starts UpdateApkService directly with a RespUpgradeVersion extra.
 * Before each test the shadow environment reports mounted external storage, with its root four
 * levels above the app's external files directory, so the path AppStorage.resolveDownloadPath
 * gives for 4.9.0_lbf.apk is checked on that device. updateDialog polls the shown dialogs for the
 * first BaseDialog2. Each dialog test clears the home activity's started intents before acting, so
 * only an intent its own action starts is seen.
 */
package com.talroren.lbf.activity.tabpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.bean.net.RespUpgradeVersion;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.widget.BaseDialog2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The home tab's version check shows the update dialog for the stand-in's newer version; "update now"
 * downloads the stand-in's file and asks to install it, while closing the dialog (not forced) does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateApkServiceTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void mountStorage() {
        // A device with its external storage mounted, where the app's external files lie under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Four getParentFile calls climb from the app's external files directory to the directory
        // set as the storage root; fewer calls would set a root below it, inside the app's own
        // folders.
        ShadowEnvironment.setExternalStorageDirectory(files.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
    }

    @Test
    public void updateDialogDownloadsTheNewVersionAndAsksToInstallIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BaseDialog2 dialog = updateDialog();
        assertEquals("4.9.0", ((TextView) dialog.findViewById(R.id.TextViewDetail)).getText().toString());
        // Intents started while the home screen set up are dropped here, so the next started
        // intent below can only come from the dialog's action button.
        shadowOf(home).clearNextStartedActivities();

        dialog.getActionButton().performClick();
        // The install intent is awaited by polling rather than read right after the click.
        standIn.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download must land at the same path the app resolves for the version-named file.
        File apk = new File(AppStorage.resolveDownloadPath("4.9.0_lbf.apk"));
        assertEquals("示例安装包 4.9.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** On wifi a silent update is fetched by the service that the home tab starts with the version check's reply. */
    @Test
    public void serviceDownloadsASilentUpdate() throws Exception {
        // The reply is built by hand with the silent flag Y and a download URL on the StandIn
        // backend, so no version check or dialog takes part.
        RespUpgradeVersion version = new RespUpgradeVersion("000", "");
        version.setNewVersion("4.9.0");
        version.setSilentFlag("Y");
        version.setDownloadUrl(standIn.backend.baseUrl() + "/download/lbf_4.9.0.apk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateApkService.class).putExtra("data", version);
        UpdateApkService service = Robolectric.buildService(UpdateApkService.class, intent).create().get();
        // buildService(...).create() only creates the service; onStartCommand is called by hand
        // with the same intent so the service reads its data extra.
        service.onStartCommand(intent, 0, 1);
        File apk = new File(AppStorage.resolveDownloadPath("4.9.0_lbf.apk"));
        // Each poll idles the looper queues before testing for the file, letting work posted to
        // the main thread run between checks.
        standIn.until(() -> {
            shadowOf(service.getMainLooper()).idle();
            ShadowLooper.idleMainLooper();
            return apk.exists();
        });
        assertEquals("示例安装包 4.9.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** The update dialog among the dialogs that the home tab shows (the privacy notice comes too). */
    private BaseDialog2 updateDialog() throws Exception {
        // Every dialog shown so far is searched; other kinds, such as the privacy notice, are
        // skipped by the type test.
        standIn.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BaseDialog2));
        // findFirst returns the earliest shown BaseDialog2; get cannot fail here because until has
        // just seen one.
        return (BaseDialog2) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BaseDialog2).findFirst().get();
    }

    @Test
    public void closingTheDialogLeavesTheUpdateForLater() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BaseDialog2 dialog = updateDialog();
        shadowOf(home).clearNextStartedActivities();

        // Closing by the close image, instead of the action button, must dismiss the dialog, start
        // no activity and leave no file at the download path.
        dialog.findViewById(R.id.ImageView_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(home).peekNextStartedActivity() == null);
        assertFalse(new File(AppStorage.resolveDownloadPath("4.9.0_lbf.apk")).exists());
    }
}
