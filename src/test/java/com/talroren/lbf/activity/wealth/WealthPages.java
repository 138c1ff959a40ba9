/*
 * Test helpers for the wealth pages that walk a view tree depth first to find or list texts,
 * scroll a RecyclerView until a text is bound, tap a view, and read or open an activity the app
 * started. The calls that can change the UI, scrollTo and tap, idle the main Looper before they
 * return, so a caller can assert right after them.
 */
package com.talroren.lbf.activity.wealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Page helpers of the wealth area's tests: find a text on screen, tap it, open the page an app link started. */
public final class WealthPages {
    private WealthPages() {
    }

    /** The text view under root that shows text, or null. */
    public static TextView find(View root, String text) {
        // The root is checked before its children, so a match at the root wins. text must not be
        // null, and contentEquals compares the shown CharSequence by its characters only.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in child order, and the first match found deep in the tree is
            // returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins every TextView's text in tree order, each in brackets; for example, a layout showing A
     * and then B gives "[A][B]".
     */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            out.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The text view that shows text on the page (its window, dialogs excluded), or null. */
    public static TextView find(Activity page, String text) {
        return find(page.getWindow().getDecorView(), text);
    }

    /** Scrolls list until a row shows text; that text view, or null. */
    public static TextView scrollTo(RecyclerView list, String text) {
        // Each round scrolls to row i and idles the main looper so that row is laid out and bound.
        // The loop stops once the text shows or every row has been tried; with the text on row 3
        // it scrolls to rows 0 to 3. The last find returns null if no row showed it.
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(list, text);
    }

    /** Taps the nearest view up from view that takes taps, or its item in a list. */
    public static void tap(View view) {
        // Walks up until a view has a click listener or sits directly in an AdapterView. That view
        // is either clicked or given to its AdapterView as an item click at its position, with id
        // 0.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            AdapterView<?> items = (AdapterView<?>) view.getParent();
            items.performItemClick(view, items.getPositionForView(view), 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the app started last, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts a page; its intent. */
    public static Intent awaitStarted(StandIn standIn) throws Exception {
        // The one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local. Each started() call takes an intent off Robolectric's queue.
        Intent[] next = new Intent[1];
        standIn.until(() -> (next[0] = started()) != null);
        return next[0];
    }

    /** Opens the page that intent names, as the system would. */
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> page = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
