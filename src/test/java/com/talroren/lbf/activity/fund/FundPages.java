/*
 * Gives the fund tests their Robolectric entry points and readers. h5 runs the JS bridge's
 * page-open call through CommonPage and returns the Intent that call started. open turns such an
 * Intent into a live activity, and texts, first and toast read what the resulting views and toasts
 * show. started takes Intents off the application's started-activity queue, so each one can be
 * read only once. settle drains the main looper again and again, for work that is posted after the
 * first round.
 */
package com.talroren.lbf.activity.fund;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.emptycallback.NoOpJsNativeCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test helper of the fund pages: opens a page the way its caller does and reads what it shows. */
public final class FundPages {
    private FundPages() {
    }

    /** The page an H5 page opens with the JS call common.page.open of uri (CommonPage, as a web page's bridge runs it). */
    public static Intent h5(String uri) {
        // The callback sends the bridge's startActivity2 to PageRouter with the application as
        // context, so the started page reaches the queue that started() reads right after execute.
        new CommonPage(new NoOpJsNativeCallback() {
            @Override
            public void startActivity2(String page, Bundle bundle) {
                PageRouter.startPageWithArgs(RuntimeEnvironment.getApplication(), page, bundle);
            }
        }, null).execute("{\"url\":\"" + uri + "\"}");
        return started();
    }

    /** The last page started (and forgets it). */
    public static Intent started() {
        // getNextStartedActivity removes what it returns, so a second call gives the next Intent
        // or null; callers that only want to check use peekNextStartedActivity on an activity's
        // shadow instead.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the Intent's component name, so the Intent must be explicit; one
        // without a component makes getComponent() return null and this line throw.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached before the caller reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text under view, joined by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only the TextView's own visibility is checked, so a visible TextView inside a hidden
        // group still counts. Each text is followed by '|', so texts "A" and "B" give "A|B|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of a type under view (depth first), or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        // The view itself is checked before its children, so a match at the root wins. Children
        // are searched in index order, each subtree fully before the next.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry a view of their own), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view is read through texts, which leaves a trailing '|' that the
        // next line trims: one text "X" arrives as "X|" and comes back as "X". Several texts keep
        // their inner separators.
        String text = toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView());
        return text.endsWith("|") ? text.substring(0, text.length() - 1) : text;
    }

    /** Runs the main looper for a while (a page's second round of requests). */
    public static void settle() throws InterruptedException {
        // Twenty rounds of idle with a 25 ms sleep give background threads about half a second to
        // post results back, and each following idle runs what they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
