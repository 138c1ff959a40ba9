/*
 * Background task that posts a multipart form to the server gateway. The form carries each listed
 * file as a PNG-typed part and the request bean as Gson JSON encrypted by RsaEncryptor. The
 * constructor sets the path, and the file paths, bean and callback are set before execute.
 * doInBackground sends the call synchronously on the worker thread, logs traffic through
 * LoggingInterceptor, and parses a successful JSON reply into a ResponseBody. onPostExecute hands
 * that object, or null on failure, together with the raw text to the callback on the main thread.
 */
package com.talroren.lbf.activity.my.feedback;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.talroren.lbf.bean.ReqSuggestionBean;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
  * 功能描述: 异步图片上传
  */
public class SuggestionRequest extends AsyncTask<Void, Void, ResponseBody> {
    private static final String TAG = SuggestionRequest.class.getSimpleName();
    /**
     * Every file part is labeled image/png whatever the file's actual format.
     */
    private static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/png");
    private List<String> filePaths = new ArrayList<String>();
    private SubmitCallback listener = null;
    private ReqSuggestionBean request = null;
    /**
     * Default endpoint path, replaced by the constructor argument.
     */
    private String path = "/newSubmitSuggestion.app";
    /**
     * Raw reply text. It stays empty when the call fails or returns a non-success code.
     */
    private String responseText = "";

    public SuggestionRequest(String url) {
        path = url;
    }

    @Override
    protected ResponseBody doInBackground(Void... params) {
        Logger.debug(TAG, "AttachmentUpload start...");
        ResponseBody body = null;
        try {
            // The URL is the host from AppStorage, then /front-gateway-web, then path.
            String url = AppStorage.getInstance().getServerHost() + "/front-gateway-web" + path;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (filePaths != null && filePaths.size() > 0) {
                for (int i = 0; i < filePaths.size(); i++) {
                    File file = new File(filePaths.get(i));
                    // Parts are named file1, file2 and so on in list order, each using the file's
                    // own name as its filename.
                    builder.addFormDataPart("file" + (i + 1), "" + file.getName(), RequestBody.create(IMAGE_MEDIA_TYPE, file));
                }
            }
            if (request != null) {
                // The bean is sent as an encrypted string in the data part. The part is left out
                // when no bean was set.
                builder.addFormDataPart("data", encodeRequest());
            }
            RequestBody requestBody = builder.build();
            // This local Request shadows the request field, which encodeRequest has already read.
            Request request =
                    new Request.Builder()
                            .url(url)
                            .headers(Headers.of(new RequestZeroParameters("", "").getHeadersMap()))
                            .post(requestBody)
                            .build();
            // A new OkHttpClient is built for every call.
            Call call =
                    new OkHttpClient
                            .Builder()
                            .addInterceptor(new LoggingInterceptor())
                            .build()
                            .newCall(request);
            Response responseBody = call.execute();
            Logger.debug(TAG, "AttachmentUpload end..." + url);
            Logger.debug(TAG, "responseBody code=" + responseBody.code());
            // Non-success codes leave body null.
            if (responseBody.isSuccessful()) {
                String jsonStr = responseBody.body().string();
                Logger.debug(TAG, "responseBody =" + jsonStr);
                this.responseText = jsonStr;
                body = JsonUtils.fromJson(jsonStr, ResponseBody.class);
            }
        } catch (Exception e) {
            // Any exception, including network and JSON parse failures, is logged and yields null.
            Logger.error(TAG, "", e);
        }
        return body;
    }

    @Override
    protected void onPostExecute(ResponseBody response) {
        super.onPostExecute(response);
        // The callback gets both results only when a listener was set. Otherwise the result is
        // only logged.
        if (listener != null) {
            listener.onResponse(response);
            listener.onResponseText(responseText);
        }
        Logger.debug(TAG, "onPostExecute" + response);
    }

    public void setFilePaths(List<String> list) {
        this.filePaths = list;
    }

    public void setRequest(ReqSuggestionBean request) {
        this.request = request;
    }

    public void setListener(SubmitCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns null when no bean is set, though doInBackground calls it only after checking that a
     * bean exists.
     */
    private String encodeRequest() {
        if (request != null) {
            String json = new Gson().toJson(request);
            Logger.debug(TAG, "request url==" + json);
            return RsaEncryptor.getInstance().encrypt(json);
        }
        return null;
    }

    public interface SubmitCallback {
        /**
          * 重要回调
          */
        void onResponse(ResponseBody data);

        /**
          * 返回数据字符串
          *
          * @param data 数据
          */
        void onResponseText(String data);
    }
}
