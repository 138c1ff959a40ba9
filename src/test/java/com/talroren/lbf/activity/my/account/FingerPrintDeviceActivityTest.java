package com.talroren.lbf.activity.my.account;

import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;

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
 * login password turns fingerprint login off on the stand-in, and the page shows no device again.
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
        assertEquals("示例手机", page.binding.tvDeviceName.getText().toString());

        tap(page.findViewById(R.id.unbindText));
        Pages.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认解除");
        Dialog password = ShadowDialog.getLatestDialog();
        Pages.find(password.getWindow().getDecorView(), EditText.class).setText("Test1234");
        Pages.tapText(password.getWindow().getDecorView(), "确定");
        standIn.until(page::isFinishing);
        assertEquals("指纹登录已关闭", Pages.awaitToast(standIn, "指纹登录已关闭"));

        FingerPrintDeviceActivity again = Robolectric.buildActivity(FingerPrintDeviceActivity.class).setup().get();
        Pages.settle(standIn, 1000);
        assertEquals(android.view.View.GONE, again.binding.tvUnbind.getVisibility());
    }
}
