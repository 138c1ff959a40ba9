/*
 * Performs one HTTP exchange described by the script's HeaderModel and writes the outcome into the
 * request model. doAction picks the body, sends it either as a POST body or as a GET query,
 * applies the supplied headers, then reads status, text and headers. Errors are logged through
 * PubFun and leave the response fields unset; the same request object is returned either way.
 */
package com.framework.lua;

import com.fffff.AgentResponseModel;
import com.fffff.HeaderModel;
import com.fffff.Request12306Model;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 执行脚本给出的 HTTP 请求（response.getResult()：地址、方法、参数、请求头），
 * 把响应文本、响应头和状态码放进 request 返回。
 */
public class HttpClientUtil {

    public static Request12306Model doAction(Request12306Model request, AgentResponseModel response) {
        HeaderModel header = response.getResult();
        HttpURLConnection connection = null;
        try {
            String body = header.getParams_data();
            // A non-empty params_data wins; otherwise request_params are form-encoded, with
            // String.valueOf, so a null value is sent as the text null.
            if ((body == null || body.length() == 0) && header.getRequest_params() != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> entry : header.getRequest_params().entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
                body = form.toString();
            }
            // Any method other than POST, compared without case, is sent as GET.
            boolean post = "POST".equalsIgnoreCase(header.getRequest_method());
            String url = header.getRequest_url();
            if (!post && body != null && body.length() > 0) {
                // The body becomes the query: path?a=1 with body b=2 gives path?a=1&b=2, while a
                // URL without ? gets ?b=2 added.
                url = url + (url.contains("?") ? "&" : "?") + body;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (header.getRequest_info() != null) {
                for (Map.Entry<String, String> entry : header.getRequest_info().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (post) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                // A POST with no body still opens and closes the stream, sending zero bytes.
                out.write(body == null ? new byte[0] : body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Status 400 and above reads the error stream, which may be null; in that case the
            // response text is empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            HashMap<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // Skips the status-line entry, whose key is null, and keeps only the first value
                // of any repeated header.
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            request.setResponseCode(code);
            request.setResponseHeaders(headers);
            request.setResponseStr(bytes.toString("UTF-8"));
        } catch (Exception e) {
            PubFun.printMessage("HttpClientUtil", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return request;
    }
}
