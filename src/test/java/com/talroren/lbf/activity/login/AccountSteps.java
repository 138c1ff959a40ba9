/*
 * Steps the account tests share, all static, so each test passes in its own StandIn rule. next and
 * tap move between pages in the order and timing the pages need. toastOf polls the main looper
 * until a new toast appears. logsIn and smsLogin run the two login paths, and user reads the
 * Backend's private users map by reflection. Steps that wait take the StandIn so they can poll its
 * recorded calls or its backend.
 */
package com.talroren.lbf.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.pwd.PwdLoginPresenterImpl;
import com.talroren.lbf.activity.login.pwd.PwdLoginView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import backendstandin.Backend;

/** Steps the account pages' tests share: the page a tap started, taps, toasts, whether a password logs in. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** Opens the page that from started last, with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call for the same tap returns
        // null and fails the assertNotNull.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page started", intent);
        // Comparing class names first gives a clear failure when the tap opened a different page,
        // instead of building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps view; the pages ignore taps within 500 ms of the last one. */
    public static void tap(View view) throws InterruptedException {
        // Sleeping 600 ms, 100 more than the 500 ms window, keeps back-to-back taps from being
        // dropped.
        Thread.sleep(600);
        view.performClick();
    }

    /** Taps view and returns the text of the toast it shows (the pages show toasts from threads of their own). */
    public static String toastOf(View view) throws InterruptedException {
        // The count before the tap is the baseline, so only a toast shown after it counts and an
        // older toast from an earlier step is never returned.
        int shown = ShadowToast.shownToastCount();
        tap(view);
        // Polls for up to ten seconds, idling the main looper each round so a toast posted from a
        // worker thread gets shown.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Toast toast = ShadowToast.getLatestToast();
        // On timeout this returns null rather than whatever toast was shown earlier.
        if (ShadowToast.shownToastCount() == shown || toast == null) {
            return null;
        }
        // A toast with a custom layout carries its words in tv_message; a plain toast's text comes
        // from ShadowToast.
        TextView custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether mobile and password log in on the stand-in, through the app's password-login presenter. */
    public static boolean logsIn(StandIn standIn, String mobile, String password) throws InterruptedException {
        // Clearing calls first stops a result from an earlier login from answering this one.
        standIn.calls.clear();
        new PwdLoginPresenterImpl(standIn.view(PwdLoginView.class)).login(mobile, password);
        // await returns once any of the three view callbacks arrives; onUserInfo means success,
        // and the other two mean refusal.
        standIn.await("onUserInfo", "showResponseError", "showMessage");
        return standIn.calls.containsKey("onUserInfo");
    }

    /** The stand-in's record of the user with this mobile (null when none). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(StandIn standIn, String mobile) throws ReflectiveOperationException {
        // users is a private field of Backend, reached by reflection; the map is keyed by mobile,
        // so an unknown mobile gives null.
        Field users = Backend.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, Map<String, Object>>) users.get(standIn.backend)).get(mobile);
    }

    /** Logs in on the login page's SMS form (mobile, the code the stand-in sent); returns the page, finished. */
    public static LoginActivity smsLogin(StandIn standIn, String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // When the login page first opens, the fragment in R.id.content is the SMS form.
        View form = login.getFragmentManager().findFragmentById(R.id.content).getView();
        ((TextView) form.findViewById(R.id.etPhone)).setText(mobile);
        tap(form.findViewById(R.id.countdown_button));
        // The code is typed only after the backend has recorded one for this mobile.
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null);
        ((TextView) form.findViewById(R.id.etMa)).setText(standIn.backend.lastSmsCode(mobile));
        tap(form.findViewById(R.id.submit_button));
        // Success finishes the login page, so the step waits for isFinishing and then returns the
        // page for callers to inspect.
        standIn.until(login::isFinishing);
        return login;
    }
}
