/*
 * Query helpers for the portfolio tests. shows and shown read a page's visible texts through
 * TradePages.texts. first finds a visible view of a type, and today formats the current date.
 * holding and shares walk the logged-in user's portfolioPositions in the Backend, read through
 * TradePages.user.
 */
package com.talroren.lbf.activity.fundgroups;

import static com.talroren.lbf.activity.fund.trade.TradePages.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.trade.TradePages;

import java.util.List;
import java.util.Map;

/** The portfolio pages' tests, beside TradePages: what a page shows, its views by type, the user's portfolio holdings. */
public final class GroupPages {
    private GroupPages() {
    }

    /** Whether the page shows text among its visible texts. */
    public static boolean shows(Activity page, String text) {
        return texts(page.getWindow().getDecorView()).contains(text);
    }

    /**
     * All visible texts as one string; tests pass it as the assertion message so a failure prints
     * what the page showed.
     */
    public static String shown(Activity page) {
        return texts(page.getWindow().getDecorView()).toString();
    }

    /** The first visible view of type under view. */
    public static <T extends View> T first(View view, Class<T> type) {
        // Visibility is checked only on the matching view itself. The children of a hidden group
        // are still searched, and a visible one among them can be returned.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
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

    /** Today as the stand-in dates new records (yyyy-MM-dd). */
    public static String today() {
        // Uses the JVM's default time zone and the current clock.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** The stand-in's holding of the user in portflCode (portfolioPositions), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> holding(StandIn standIn, String portflCode) throws ReflectiveOperationException {
        // getOrDefault gives an empty list, so a user with no portfolio positions gets null
        // instead of an exception.
        for (Object o : (List<Object>) TradePages.user(standIn, TradePages.USER).getOrDefault("portfolioPositions", new java.util.ArrayList<>())) {
            if (portflCode.equals(((Map<String, Object>) o).get("portflCode"))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** The shares of fundCode in the user's holding of portflCode. */
    @SuppressWarnings("unchecked")
    public static String shares(StandIn standIn, String portflCode, String fundCode) throws ReflectiveOperationException {
        // The holding must exist; shares is only called after a buy or for a portfolio already
        // held.
        for (Object o : (List<Object>) holding(standIn, portflCode).get("funds")) {
            if (fundCode.equals(((Map<String, Object>) o).get("fundCode"))) {
                // Returned as text, such as "395.88", for string comparison.
                return String.valueOf(((Map<String, Object>) o).get("shares"));
            }
        }
        return null;
    }
}
