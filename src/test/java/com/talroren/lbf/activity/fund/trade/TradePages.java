/*
 * Helpers shared by the trade tests, used in the order the app's flow takes. open builds a page
 * from string extras, and next builds the page another page has just started, from that page's own
 * intent. tap waits out the pages' click guard and clears old toasts before clicking. payWith and
 * tapInDialog act on whatever dialog was shown last, found by a depth-first walk. user and balance
 * read the Backend's private users map by reflection, so tests can check state after a trade
 * without the UI.
 */
package com.talroren.lbf.activity.fund.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.view.PwdEditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backendstandin.Backend;

/** The trade pages' tests: opening pages as their callers do, taps, the dialogs and the stand-in's user state. */
public final class TradePages {
    /**
     * Mobile number the trade tests log in with; balance() and the portfolio helpers look the user
     * up by it.
     */
    public static final String USER = "13800000001";

    private TradePages() {
    }

    /** Opens a page with the extras its caller gives (key, value, ...). */
    public static <T extends Activity> T open(Class<T> page, String... extras) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Extras are read in key, value pairs, so their count must be even. For example
        // ("productCode", "000001") becomes one string extra.
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        intent.putExtras(bundle);
        // setup() takes the page through create, start and resume and makes it visible before it
        // is returned.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens the page that from started last, with the intent it used. */
    public static <T extends Activity> T next(Activity from, Class<T> page) {
        // getNextStartedActivity removes the intent it returns. A test therefore polls with
        // peekNextStartedActivity first and calls next once for each start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !page.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + page.getSimpleName() + ", started " + (intent == null ? null : intent.getComponent()));
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Taps a view as a user does (the pages ignore taps within 500 ms of the last one); earlier toasts are forgotten. */
    public static void tap(View view) throws InterruptedException {
        // 600 ms clears the 500 ms window with some margin, so every tap costs that much test
        // time.
        Thread.sleep(600);
        // Clearing toasts here means toast() only sees what this tap produced.
        ShadowToast.reset();
        view.performClick();
    }

    /**
     * Types the trade password into the password dialog shown last: the input dialog's field and next button, or the
     * six-digit dialog's field, which submits by itself.
     */
    public static void payWith(String password) throws InterruptedException {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The two password dialogs are told apart by whether the view with id pwd is a
        // PwdEditText.
        if (dialog.findViewById(R.id.pwd) instanceof PwdEditText) {
            ((PwdEditText) dialog.findViewById(R.id.pwd)).setText(password);
            tap(dialog.findViewById(R.id.btnNext));
        } else {
            // This takes the first EditText in depth-first order; the six-digit field submits as
            // soon as it is filled.
            find(dialog, EditText.class, null).setText(password);
        }
    }

    /** Taps the view of the dialog shown last that shows text. */
    public static void tapInDialog(String text) throws InterruptedException {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text));
    }

    /**
     * Pre-order depth-first search that returns the first match, or null. A null text matches any
     * view of the type. A non-null text casts the view to TextView, so the type must then be a
     * TextView kind.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the toast shown last (ToastUtils' own layout), waiting for it. */
    public static String toast(StandIn standIn) throws Exception {
        // Any toast ends the wait; because tap() reset the toasts, it is one shown after the last
        // tap.
        standIn.until(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // The text is taken from the custom layout's tv_message. If the toast has no view, or that
        // id is missing, it falls back to the text ShadowToast recorded.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether the dialog shown last is one of type and still showing. */
    public static boolean showing(Class<? extends Dialog> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        // isInstance is false for null, so this is false when no dialog has been shown.
        return type.isInstance(d) && d.isShowing();
    }

    /** The visible texts under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree. Views that are visible but scrolled
        // off screen are still collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and texts come out in pre-order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The stand-in's data of a user (its state after a trade). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(StandIn standIn, String mobile) throws ReflectiveOperationException {
        // Reads the Backend's private users map, keyed by mobile, from the rule's backend
        // instance. An unknown mobile yields null.
        java.lang.reflect.Field users = Backend.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, Map<String, Object>>) users.get(standIn.backend)).get(mobile);
    }

    /** The balance of the user's card C1001. */
    public static String balance(StandIn standIn) throws ReflectiveOperationException {
        // The balance is returned through String.valueOf, so tests compare it as stored text such
        // as "50000.00". Without a C1001 card the result is null.
        for (Object card : (List<?>) user(standIn, USER).get("cards")) {
            if ("C1001".equals(((Map<?, ?>) card).get("cardId"))) {
                return String.valueOf(((Map<?, ?>) card).get("balance"));
            }
        }
        return null;
    }
}
