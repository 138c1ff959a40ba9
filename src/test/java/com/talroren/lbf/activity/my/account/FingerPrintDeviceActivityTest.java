/*
 * Covers fingerprint device unbinding: the page loads the bound device's name, and the unbind
 * helper walks the confirm dialog and the password dialog. A wrong login password must leave the
 * page open and raise the error toast, while the right one finishes the page and raises the closed
 * toast. A fresh page then shows no unbind action. A second test taps the switch while logged out
 * and checks that the page does not finish.
 */
package com.talroren.lbf.activity.my.account;

import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.open.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Fingerprint devices: the page shows the device bound for fingerprint login; unbinding it with the
 * login password turns fingerprint login off on the stand-in, and the page shows no device again; a wrong
 * password gets the stand-in's error and the device stays bound.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintDeviceActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void unbindsTheFingerprintDevice() throws Exception {
        standIn.login("13800000001", "Test1234");
        Pages.startServices();
        FingerPrintDeviceActivity page = Robolectric.buildActivity(FingerPrintDeviceActivity.class).setup().get();
        standIn.until(() -> page.binding.tvDeviceName.length() > 0);
        // The device name comes from standIn.backend's record for the user once the reply arrives.
        assertEquals("示例手机", page.binding.tvDeviceName.getText().toString());

        unbind(page, "Wrong999");
        assertEquals("手机号或登录密码错误", Pages.awaitToast(standIn, "手机号或登录密码错误"));
        // Still being open after a refused password shows that nothing was unbound; the page only
        // finishes on success.
        assertFalse(page.isFinishing());

        unbind(page, "Test1234");
        standIn.until(page::isFinishing);
        assertEquals("指纹登录已关闭", Pages.awaitToast(standIn, "指纹登录已关闭"));

        // A new instance is built rather than reusing the finished one, so the device state is
        // loaded fresh from standIn.backend.
        FingerPrintDeviceActivity again = Robolectric.buildActivity(FingerPrintDeviceActivity.class).setup().get();
        // Pages.settle gives the new page's request up to 1000 ms, since there is no text to wait
        // on when no device is bound.
        Pages.settle(standIn, 1000);
        // A gone unbind view shows that no device is bound any more.
        assertEquals(android.view.View.GONE, again.binding.tvUnbind.getVisibility());
    }

    @Test
    public void theSwitchWaitsForTheSetting() {
        FingerPrintDeviceActivity page = Robolectric.buildActivity(FingerPrintDeviceActivity.class).setup().get();
        page.binding.switchImage.performClick(); // logged out: no setting comes
        assertFalse(page.isFinishing());
    }

    /** Taps unbind, confirms, and enters the login password. */
    private static void unbind(FingerPrintDeviceActivity page, String loginPassword) throws Exception {
        // The confirm dialog comes first and the password dialog replaces it as the latest dialog,
        // so each is read right after the tap that opens it.
        tap(page.findViewById(R.id.unbindText));
        Pages.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认解除");
        Dialog password = ShadowDialog.getLatestDialog();
        Pages.find(password.getWindow().getDecorView(), EditText.class).setText(loginPassword);
        Pages.tapText(password.getWindow().getDecorView(), "确定");
    }
}
