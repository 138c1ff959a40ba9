/*
 * Static helpers that the card-area tests combine. They walk from one started page to the next,
 * read toasts including the app's own toast view, search and tap view trees, start queued services
 * and space taps past the pages' guard. The waiting helpers all defer to StandIn.until with a
 * condition lambda, so the main looper keeps running while they wait.
 */
package com.talroren.lbf.activity.my.open;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the card-area tests share: the page a page started, toasts, agreement links. */
public final class Pages {
    /**
     * The class holds only static helpers and is never instantiated.
     */
    private Pages() {
    }

    /** Waits for the next page that page starts and opens it with the intent it was given. */
    public static <T extends Activity> T next(StandIn standIn, Activity page, Class<T> type) throws Exception {
        // A one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent found here is no
        // longer seen by later calls on the same page.
        standIn.until(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
        // If until returns without a started page, the slot is still null; the error then names
        // the page and the last toast, which usually explains the refusal.
        if (started[0] == null) {
            throw new AssertionError("no page started from " + page.getClass().getSimpleName() + ", toast: " + toast());
        }
        // A page of the wrong class fails here with its class name, before the test would build
        // the wrong page.
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", toast: " + toast());
        }
        // The next page is created, started and resumed with the exact intent it was given, so its
        // extras arrive as in the app.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The text of the last toast shown (plain or the app's own toast view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // The app's own toast view carries its text in tv_message. A plain toast has no such
        // child, so the shadow's recorded text is used instead.
        TextView message = view == null ? null : (TextView) view.findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast says text (toasts are shown from a worker thread). */
    public static String awaitToast(StandIn standIn, String text) throws Exception {
        // The condition compares the text with equals, so a null toast simply keeps the wait
        // going.
        standIn.until(() -> text.equals(toast()));
        return toast();
    }

    /** Whether a text view of the page shows text. */
    public static boolean shows(Activity page, String text) {
        // The search starts at the window's decor view, so it covers the whole page including its
        // bar.
        return shows(page.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // matches plain text with the same characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Creates the services the app started, as the system would (the plain-JSON requests go through NetService's queue). */
    public static void startServices() throws Exception {
        // Each call removes one queued service intent, so the loop ends once every started service
        // has been created, including services started by the ones created here.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create();
        }
    }

    /** The first view under root of type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first and checks the root first, so a root of the requested type is
        // returned ahead of its children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root that shows text. */
    public static void tapText(View root, String text) {
        // The walk does not stop at a match, so every text view under root that shows the text
        // gets a click.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Runs the main looper for millis, so that replies already on their way arrive. */
    public static void settle(StandIn standIn, long millis) throws Exception {
        // The end time is fixed once from the wall clock; with millis 300, until keeps running the
        // looper until 300 ms of real time have passed.
        long end = System.currentTimeMillis() + millis;
        standIn.until(() -> System.currentTimeMillis() >= end);
    }

    /** Taps the first link of a text that the page filled with clickable spans. */
    public static void tapFirstLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** Waits out the pages' guard against taps within 500 ms of the last one, then taps. */
    public static void tap(View view) throws InterruptedException {
        // 600 ms is 100 ms more than the 500 ms guard, so the click is never dropped as a repeat.
        Thread.sleep(600);
        view.performClick();
    }
}
