/*
 * Posts a multipart form on a background thread: each image path becomes an "image" part sent as
 * PNG, and the request bean, if set, becomes a "data" part holding its Gson JSON encrypted by
 * RsaEncryptor. Callers build it with an API path, call setImagePaths, setRequest and setCallback,
 * then execute. doInBackground yields the parsed body only for an HTTP success and null on any
 * other status or exception. onPostExecute hands that to onUploadResult when a callback is set,
 * then to onUploadSuccess as raw text when the code is "000".
 */
package com.talroren.lbf.activity.my.datacompletion;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.talroren.library.security.rsa.RsaEncryptor;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.my.feedback.LoggingInterceptor;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.bean.base.BaseRequest;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.util.json.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传附件任务
 */
public class AttachmentUploadTask extends AsyncTask<Void, Void, ResponseBody> {
    private static final String TAG = AttachmentUploadTask.class.getSimpleName();
    private List<String> imagePaths = new ArrayList<>();
    private UploadCallback callback = null;
    private BaseRequest baseRequest = null;
    private static final MediaType PNG_MEDIA_TYPE = MediaType.parse("image/png");

    /**
     * The only constructor replaces this value; it is appended after the server host and
     * "/front-gateway-web".
     */
    private String apiPath = "/newSubmitSuggestion.app";

    public AttachmentUploadTask(String apiPath) {
        this.apiPath = apiPath;
    }

    /**
     * Raw text of a successful response, written on the worker thread and read in onPostExecute
     * for onUploadSuccess; stays empty when the call fails.
     */
    private String resposeText = "";

    @Override
    protected ResponseBody doInBackground(Void... params) {
        Logger.debug(TAG, "AttachmentUpload start...");

        ResponseBody responseBody = null;
        try {
            String pathString = AppStorage.getInstance().getServerHost() + "/front-gateway-web"
                    + apiPath;


            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            int index = 0;
            // A null or empty list adds no image parts; OkHttp streams each file's contents when
            // the request is sent.
            if (imagePaths != null && imagePaths.size() > 0) {
                for (index = 0; index < imagePaths.size(); index++) {
                    File file = new File(imagePaths.get(index));
                    bodyBuilder.addFormDataPart("image", file.getName(),
                            RequestBody.create(PNG_MEDIA_TYPE, file));
                }
            }

            // With no images and no bean the builder has zero parts, build throws, the catch logs
            // it and the task returns null.
            if (baseRequest != null) {
                String paramsString = buildEncryptedRequest();
                bodyBuilder.addFormDataPart("data", paramsString);
            }

            MultipartBody body = bodyBuilder.build();

            final Request request = new Request.Builder()
                    .url(pathString)
                    .post(body)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .build();

            // execute blocks this worker thread until the reply arrives; network errors throw into
            // the catch, giving a null result.
            Response response = okHttpClient.newCall(request).execute();

            Logger.debug(TAG, "AttachmentUpload end..." + pathString);
            Logger.debug(TAG, "responseBody code=" + response.code());
            // Non-2xx statuses leave responseBody null, the same result as an exception.
            if (response.isSuccessful()) {
                String responseBodyString = response.body().string();
                Logger.debug(TAG, "responseBody =" + responseBodyString);

                resposeText = responseBodyString;
                responseBody = JsonUtils.fromJson(responseBodyString, ResponseBody.class);
            }
        } catch (Exception e) {
            Logger.error(TAG, "", e);
        }

        return responseBody;
    }

    @Override
    protected void onPostExecute(ResponseBody responseBody) {
        super.onPostExecute(responseBody);

        if (callback != null) {
            callback.onUploadResult(responseBody);
            // onUploadResult has already run, so a "000" result reaches both callbacks in that
            // order; the body and its code are null-checked first.
            if (responseBody!=null&&responseBody.getRespCode()!=null&&responseBody.getRespCode().equals("000")){
                callback.onUploadSuccess(resposeText);
            }

        }
        Logger.debug(TAG, "onPostExecute" + responseBody);
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setRequest(BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
    }


    public interface UploadCallback {

        void onUploadSuccess(String response);

        void onUploadResult(ResponseBody responseBody);

    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Serializes the bean with a new Gson and encrypts the JSON; returns null only when no bean is
     * set, a case doInBackground already skips.
     */
    private String buildEncryptedRequest() {
        if (baseRequest != null) {
            Gson gson = new Gson();

            String requestString = gson.toJson(baseRequest);
            Logger.debug(TAG, "request url==" + requestString);// 报文未加密
            String paramsString = RsaEncryptor.getInstance().encrypt(requestString);
            return paramsString;
        }

        return null;
    }
}
