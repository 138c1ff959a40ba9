/*
 * Calls the model and reads the JSON reply. On success it stores the returned token in Url.TOKEN
 * and hands the URL to the view. Both results and errors are moved to the main thread, because
 * OkHttp calls back on a background thread.
 */
package com.zenmeto.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zenmeto.mvp.contract.WebViewInfoContract;
import com.zenmeto.mvp.model.WebUrlModel;
import com.zenmeto.net.Url;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 取H5地址（应答 url、token）后交给页面；失败时把原因交给页面
 */
public class WebViewInfoPresenter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebViewInfoContract.View view;
    private WebUrlModel model;

    /**
     * Must run before getWebUrl or sendErrorLog, which use model without a check.
     */
    public void setVM(WebViewInfoContract.View view, WebUrlModel model) {
        this.view = view;
        this.model = model;
    }

    public void getWebUrl(String clientId) {
        model.getWebUrl(clientId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body and closes it.
                    JSONObject json = new JSONObject(response.body().string());
                    final String url = json.optString("url");
                    // optString yields an empty string for a missing key. A reply without a url is
                    // therefore treated as an error, and its msg is shown instead.
                    if (url.length() == 0) {
                        showError(json.optString("msg"));
                        return;
                    }
                    // The token is stored before the URL is posted, so it is already set when the
                    // view receives the URL.
                    Url.TOKEN = json.optString("token");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setWebUrl(url);
                        }
                    });
                } catch (Exception e) {
                    // Malformed JSON or a missing body also ends in the view's error message.
                    showError(e.getMessage());
                }
            }
        });
    }

    public void sendErrorLog(Map<String, Object> params) {
        model.sendErrorLog(params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The reply is not used, but closing it releases the connection. Failures are
                // ignored silently.
                response.close();
            }
        });
    }

    private void showError(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.onShowErrorMsg(msg);
            }
        });
    }
}
