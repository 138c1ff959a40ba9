// Stands in for vise xsnow's base HTTP request (obfuscated com.vise.xsnow.c.g.b_2): base URL, suffix URL and tag;
// b(callback) sends it with okhttp and answers on the main thread with the body text, or with the HTTP status code
// (-1 when no answer came) and a message.
package com.vise.xsnow.c.g;

import android.os.Handler;
import android.os.Looper;

import com.vise.xsnow.c.c.a_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;

public abstract class b_2<R extends b_2> {

    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String suffixUrl;
    protected String baseUrl = "";
    protected String tag;

    protected b_2(String suffixUrl) {
        this.suffixUrl = suffixUrl;
    }

    /** Sets the base URL the suffix URL is appended to. */
    @SuppressWarnings("unchecked")
    public R a(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    /** Sets the request tag. */
    @SuppressWarnings("unchecked")
    public R c(String tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract RequestBody body();

    /** Sends the request; the success callback gets the response body as text. */
    @SuppressWarnings("unchecked")
    public <T> void b(final a_2<T> callback) {
        Request request;
        try {
            // an absolute suffix URL stands for itself, as in Retrofit
            request = new Request.Builder().url(suffixUrl.contains("://") ? suffixUrl : baseUrl + suffixUrl).tag(tag).post(body()).build();
        } catch (final IllegalArgumentException e) {
            fail(callback, -1, e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback, response.code(), response.message());
                        return;
                    }
                    final String text = response.body() != null ? response.body().string() : "";
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // The body text is cast to T unchecked and is never parsed the way the
                            // library's converters parse it. A callback whose T is not String
                            // therefore fails with ClassCastException when this runs on the main
                            // thread.
                            callback.a((T) text);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, -1, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final a_2<?> callback, final int code, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.a(code, message);
            }
        });
    }
}
