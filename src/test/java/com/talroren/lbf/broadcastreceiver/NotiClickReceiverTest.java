package com.talroren.lbf.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.framework.util.Util;
import com.talroren.lbf.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Map;

/**
 * A tap on the finished download's notification asks to install the downloaded package through the app's file
 * provider, which Android 7 and later require for a file handed to another app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotiClickReceiverTest {
    @Test
    public void aTapOnTheDownloadAsksToInstallItThroughTheProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        onStorage(AppUtil.storageDirectory);
        new NotiClickReceiver().onReceive(app, new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("content://com.talroren.lbf.provider/external/download/lbf.apk", String.valueOf(install.getData()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue("the installer may read it", (install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The older receiver of the same tap, which keeps the download in the app's own folder. */
    @Test
    public void theOlderReceiverAsksToInstallItThroughTheProviderToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        onStorage(Paths.get(Util.SIGNUPFILEPATH_CAMERA).getParent().toString());
        new com.talroren.lbf.logic.NotiClickReceiver().onReceive(app, new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("content://com.talroren.lbf.provider/external/lbf/download/lbf.apk", String.valueOf(install.getData()));
        assertTrue("the installer may read it", (install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * The device's external storage is the folder that the app took for it when its class was loaded (an earlier
     * test's folder, in a run of many); the file provider forgets the folder that an earlier test gave it.
     */
    static void onStorage(String folder) throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(folder));
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
