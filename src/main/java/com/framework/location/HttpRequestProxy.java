/*
 * Sends params as a URL-encoded form POST and returns the whole response body as text. One
 * encoding name is used to escape the pairs, to encode the body bytes and to decode the reply.
 * Every failure, from an unknown encoding name to a network error, is caught and becomes null, and
 * the connection is always disconnected.
 */
package com.framework.location;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 表单 POST，返回响应文本；失败时为 null。
 */
public class HttpRequestProxy {

    public static String doPost(String url, Map<String, String> params, String encoding) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are joined with & and each key and value is escaped, so a:"x y" becomes a=x+y.
            // A null params map throws here and the method returns null.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), encoding)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), encoding));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes(encoding));
            out.close();
            // Throws for an HTTP error status, so such replies also end as null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString(encoding);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
