/*
 * Walks the app's screens from the launcher intent. For each screen it builds the Activity, lets
 * work settle, prints the screen and visits the home tabs, then follows the next started Activity.
 * When nothing starts, it taps through a visible pager instead. settle and createServices stand in
 * for the system's service creation and message delivery.
 */
package com.talroren.lbf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.talroren.lbf.application.ZApplication;
import com.talroren.library.security.rsa.RsaEncryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backendstandin.Backend;

/**
 * README's start command (mvn test -Dtest=AppStart): starts the app from its launcher with the backend
 * stand-in on 127.0.0.1, follows the screens it opens, prints each one (activity, visible texts) and,
 * where native graphics run (x86), saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Counts saved images so file names sort in capture order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(0);
        // The host, the public key and the static page root go into preferences before any page
        // starts, because the first screen may already read them.
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_HOST, backend.baseUrl());
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_PUBLIC_KEY, backend.publicKey());
        ZApplication.getPreferenceHelper().putValue("URL_RELEASE_CMS", backend.baseUrl() + "/appjson/static/"); // the static JSON pages
        // The encryptor reloads its key after the new key is stored.
        RsaEncryptor.getInstance().loadPublicKey();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // At most 10 screens, which stops a loop between pages that keep starting each other.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                createServices(); // the system creates them before the page's posted work runs
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                show(activity);
                showTabs(activity);
                // getNextStartedActivity consumes the recorded start, so each start is followed
                // only once.
                intent = shadowOf(activity).getNextStartedActivity();
                View next = intent == null ? findPager(activity.getWindow().getDecorView()) : null;
                // The first view with a click listener inside the pager is tapped; this is tried
                // only when no page was started.
                if (next != null && (next = findClickable(next)) != null) {
                    // a pager whose last page hands on when tapped (the welcome pages)
                    next.performClick();
                    settle();
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                if (intent == null) {
                    // Starts made through the application context are recorded on the application,
                    // so they are checked last.
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        } finally {
            // The backend stops even when a screen throws.
            backend.stop();
        }
    }

    /** Creates the services the app started (as the system would) and lets the stand-in's replies arrive. */
    private static void settle() throws InterruptedException {
        createServices();
        // 20 rounds of idling plus a 100ms sleep, about two seconds per settle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void createServices() {
        // Drains every recorded service start. An unknown class is printed and skipped, so the
        // walk continues.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), service).create();
            } catch (ClassNotFoundException e) {
                System.out.println("== service not found: " + service.getComponent());
            }
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        ViewPager pager = findPager(root);
        // A missing pager or one without an adapter counts as a single page.
        int pages = pager == null || pager.getAdapter() == null ? 1 : pager.getAdapter().getCount();
        for (int page = 0; page < pages; page++) {
            if (pager != null) {
                // Switching without smooth scroll, then idling, lets the page lay out before its
                // texts are read. Printed lines read like "(page 2/3)".
                pager.setCurrentItem(page, false);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("== screen: " + activity.getClass().getName()
                    + (pages > 1 ? " (page " + (page + 1) + "/" + pages + ")" : "") + " texts: " + texts);
            // Images are saved only when the NATIVE graphics mode is set; otherwise only the texts
            // are printed.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                save(root, activity.getClass().getSimpleName() + (pages > 1 ? "-" + (page + 1) : ""));
            }
        }
    }

    /** The home screen's bottom tabs, each tapped in turn. */
    private void showTabs(Activity activity) throws Exception {
        for (String tab : new String[]{"buttom_invest", "buttom_carefully", "buttom_info", "buttom_my"}) {
            View button = activity.findViewById(activity.getResources().getIdentifier(tab, "id", activity.getPackageName()));
            // A tab whose id is missing or whose button is hidden is skipped. A found button must
            // be a TextView for the label cast.
            if (button != null && button.isShown()) {
                button.performClick();
                System.out.print("(tab " + ((TextView) button).getText() + ") ");
                try {
                    settle();
                } catch (RuntimeException e) {
                    // the page failed on the main thread: say where, and go on with the next tab
                    StackTraceElement at = e.getStackTrace()[0];
                    for (StackTraceElement frame : e.getStackTrace()) {
                        if (frame.getClassName().startsWith("com.talroren")) {
                            at = frame;
                            break;
                        }
                    }
                    System.out.println("== crash: " + e + " at " + at);
                    continue;
                }
                show(activity);
            }
        }
        // the my tab's entry for visitors opens the login page
        View login = activity.findViewById(activity.getResources().getIdentifier("ll_setting", "id", activity.getPackageName()));
        // Runs after all tabs, so the last tab shown decides whether this entry is visible.
        if (login != null && login.isShown()) {
            login.performClick();
            settle();
        }
    }

    /**
     * Depth-first search that returns the first shown ViewPager; hidden pagers are passed over,
     * but their children are still searched.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager && view.isShown()) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that includes the view itself, so a clickable pager returns the pager.
     */
    private static View findClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void save(View root, String name) throws Exception {
        // A fixed 1080×1920 measure and layout gives every image the same size, whatever the
        // configured qualifiers are.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third image of MainActivity becomes 03-MainActivity.png. The folder
        // path is relative to the working directory.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
