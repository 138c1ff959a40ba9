/*
 * Sends an RSA-encrypted JSON POST to a full URL through a shared Volley queue and delivers the
 * reply text to a ResultListener. uploadFile posts a multipart file through the shared OkHttp
 * client instead and hops back to the main thread itself. Both paths attach the session token as a
 * "token" header.
 */
package com.talroren.lbf.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.user.UserSession;
import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Posts a JSON request (RSA-encrypted, like the gateway requests) to a full URL and hands the
 * reply text to a ResultListener on the main thread.
 */
public class HttpRequest {
    /**
     * Created on the first send and then reused for the life of the process; send is synchronized,
     * so two first calls cannot both create one.
     */
    private static RequestQueue queue;

    /**
     * post, request and sendRequest all forward unchanged to send.
     */
    public static void post(Context context, String url, String json, ResultListener listener) {
        send(context, url, json, listener);
    }

    public static void request(Context context, String url, String json, ResultListener listener) {
        send(context, url, json, listener);
    }

    public static void sendRequest(Context context, String url, String json, ResultListener listener) {
        send(context, url, json, listener);
    }

    public static synchronized void send(Context context, String url, String json, final ResultListener listener) {
        if (queue == null) {
            // The application context is used, so the static queue keeps no reference to the
            // caller's context.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // The body is encrypted once, on the calling thread, before queuing; getBody only returns
        // these bytes.
        final byte[] body = RsaEncryptor.getInstance().encrypt(json).getBytes(StandardCharsets.UTF_8);
        Request<String> request = new Request<String>(Request.Method.POST, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null error message into the text "null" instead of
                // passing null.
                listener.onFailure(String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return body;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The session token rides as a header: these requests' beans carry no header fields.
                Map<String, String> headers = new HashMap<>();
                // The header is added only when a token exists.
                if (UserSession.getToken() != null) {
                    headers.put("token", UserSession.getToken());
                }
                return headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The reply bytes are decoded as UTF-8 whatever charset the server declares.
                return Response.success(new String(response.data, StandardCharsets.UTF_8),
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String response) {
                // Volley delivers this on the main thread, so the listener can touch views.
                listener.onSuccess(response);
            }
        };
        // A 60-second timeout with zero retries, so a POST that times out is reported once as a
        // failure and is not sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        // Caching is off, so each call reaches the server.
        request.setShouldCache(false);
        queue.add(request);
    }

    /** Uploads a file as multipart part "file". */
    public static void uploadFile(Context context, String url, String filePath, final ResultListener listener) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // OkHttp runs its callbacks on a background thread, so both outcomes are posted to the
        // main looper, the same thread that send delivers on.
        final Handler main = new Handler(Looper.getMainLooper());
        // Unlike send, this header is always set, using the String.valueOf text of the token.
        HttpClientHolder.getClient().newCall(new okhttp3.Request.Builder().url(url).header("token", String.valueOf(UserSession.getToken())).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body text and status are read here, on OkHttp's thread, and only the results
                // are posted.
                final String text = response.body().string();
                final boolean ok = response.isSuccessful();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx reply hands its body text to onFailure.
                        if (ok) {
                            listener.onSuccess(text);
                        } else {
                            listener.onFailure(text);
                        }
                    }
                });
            }
        });
    }
}
