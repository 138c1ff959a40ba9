/*
 * Shows PasswordDialog over a bare Activity, with a listener that records what it gets in
 * received. The tests type into the first EditText of the latest dialog and check when the
 * listener fires and how handleResponse treats failure and success. JUnit creates a new instance
 * for each test, so received starts null every time.
 */
package com.talroren.lbf.module.pay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Types a trade password into the password dialog and checks what its listener receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class PasswordDialogTest {
    private String received;

    /**
     * Searches depth first, and the first EditText found is taken as the password field.
     */
    private static EditText passwordField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = passwordField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private PasswordDialog showDialog(PasswordInputListener listener) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordDialog dialog = new PasswordDialog(activity, activity);
        dialog.setOnPasswordInputListener(listener);
        dialog.showDialog("Test fund", "100.00", "元");
        return dialog;
    }

    private static EditText field() {
        // Looks in the window of the most recently shown dialog, so it must be called after
        // showDialog.
        return passwordField(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void typedPasswordReachesListener() {
        PasswordDialog dialog = showDialog(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String pwd) {
                received = pwd;
            }
        });
        assertTrue(dialog.isShowing());
        field().setText("12345");
        // Five digits must not reach the listener; the sixth digit completes the password.
        assertNull(received);
        field().setText("123456");
        assertEquals("123456", received);
    }

    @Test
    public void listenerWithOtherMethodNameGetsPassword() {
        // This listener overrides only onPasswordEntered and still receives the typed digits.
        showDialog(new PasswordInputListener() {
            @Override
            public void onPasswordEntered(String pwd) {
                received = pwd;
            }
        });
        field().setText("654321");
        assertEquals("654321", received);
    }

    @Test
    public void failedTradeClearsPasswordAndSuccessCloses() {
        PasswordDialog dialog = showDialog(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String pwd) {
                received = pwd;
            }
        });
        field().setText("111111");
        // A null response counts as a failure: the dialog stays open and the field is emptied for
        // another try.
        dialog.handleResponse(null);
        assertTrue(dialog.isShowing());
        assertEquals("", field().getText().toString());
        // An anonymous subclass with no overrides; it differs from a default response only through
        // setSuccess(true) below.
        com.syreno.libs.base.bean.BaseResponse ok = new com.syreno.libs.base.bean.BaseResponse() {
        };
        ok.setSuccess(true);
        dialog.handleResponse(ok);
        assertFalse(dialog.isShowing());
    }
}
