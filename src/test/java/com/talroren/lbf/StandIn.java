package com.talroren.lbf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.library.security.rsa.RsaEncryptor;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backendstandin.Backend;

/**
 * Test rule: starts the backend stand-in on 127.0.0.1 and points the app at it through its own settings;
 * records the calls that a presenter makes on its view.
 */
public class StandIn extends ExternalResource {
    /** One port for the whole run: some of the app's classes keep the host that they first read. */
    private static int port;
    public Backend backend;
    public final Map<String, Object[]> calls = new HashMap<>();

    @Override
    protected void before() throws Exception {
        ZApplication.getPreferenceHelper().clear(); // its instance outlives the test's application
        backend = Backend.start(port);
        port = backend.port();
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_HOST, backend.baseUrl());
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_PUBLIC_KEY, backend.publicKey());
        ZApplication.getPreferenceHelper().putValue("URL_RELEASE_CMS", backend.baseUrl() + "/appjson/static/"); // the static JSON pages
        RsaEncryptor.getInstance().loadPublicKey();
    }

    @Override
    protected void after() {
        for (RequestQueue queue : new RequestQueue[]{NetService.getRequestQueue(), VolleyQueueHolder.getQueue()}) {
            if (queue != null) { // a request still out is this test's: its reply is not to reach the next test's pages
                queue.cancelAll(request -> true);
            }
        }
        backend.stop();
    }

    /** Logs in on the login page's password form, as a user does; the page stores the session. */
    public void login(String mobile, String password) throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        page.findViewById(R.id.hint_text).performClick();
        page.getFragmentManager().executePendingTransactions();
        View form = page.getFragmentManager().findFragmentById(R.id.content).getView();
        ((TextView) form.findViewById(R.id.etPhone)).setText(mobile);
        ((PwdEditText) form.findViewById(R.id.etPass)).setText(password);
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        form.findViewById(R.id.submitButton).performClick();
        until(page::isFinishing); // logged in
    }

    /** A view that records each call by method name. */
    public <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            synchronized (calls) {
                calls.put(method.getName(), args == null ? new Object[0] : args);
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** How long a wait lasts before it fails: a reply may take long on a busy machine. */
    private static final long WAIT_MILLIS = 60_000;

    /** Runs the main looper until the view got one of these calls; fails naming them if none came. */
    public void await(String... names) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (String name : names) {
                    if (calls.containsKey(name)) {
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("waited " + WAIT_MILLIS / 1000 + " s for a call of " + String.join(" or ", names) + "; got " + calls.keySet());
    }

    /** Runs the main looper until done says so; fails naming what it waited for if it never did. */
    public void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!done.call()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("waited " + WAIT_MILLIS / 1000 + " s for " + waitedFor());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A finger's tap at the middle of what shows of view (scrolled to first, as a finger would), given to its
     * window's root as the screen gives it; it waits 600 ms first, since the pages ignore taps within 500 ms of the last one.
     */
    public static void touch(View view) throws InterruptedException {
        Thread.sleep(600);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue("nothing of it shows", view.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The caller's line that waited, as its source reads, with its place. */
    private static String waitedFor() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().equals(StandIn.class.getName()) && frame.getFileName() != null && frame.getLineNumber() > 0) {
                String place = frame.getFileName() + ":" + frame.getLineNumber();
                String dir = frame.getClassName().replaceFirst("\\.[^.]*$", "").replace('.', '/');
                try {
                    String line = Files.readAllLines(Paths.get("src/test/java", dir, frame.getFileName())).get(frame.getLineNumber() - 1);
                    return line.trim() + " (" + place + ")";
                } catch (IOException | IndexOutOfBoundsException e) {
                    return place;
                }
            }
        }
        return "a condition";
    }
}
