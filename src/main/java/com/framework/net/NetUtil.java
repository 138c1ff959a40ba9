/*
 * Sends HTTP POST requests for older pages and returns the body as UTF-8 text. getSourceByPOST
 * posts with an empty body, while postMultiParams writes a multipart form by hand; both use open
 * for the timeouts and read for the reply. Any exception, including an HTTP error status, becomes
 * null, and the connection is always disconnected.
 */
package com.framework.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 旧版页面的 HTTP 请求：返回响应文本，失败时为 null。
 */
public class NetUtil {

    /**
     * The header value omits the leading dashes; each part delimiter in the body is two dashes
     * plus this text, and the closing delimiter adds two more dashes at the end.
     */
    private static final String BOUNDARY = "----lbfFormBoundary";

    /** POST url（参数已在 url 的查询串中） */
    public static String getSourceByPOST(Context context, String url) {
        HttpURLConnection connection = null;
        try {
            connection = open(url);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Opening and closing the output stream sends a zero-length body.
            connection.getOutputStream().close();
            return read(connection);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** multipart 表单：values 为文本字段，files 的文件都用字段名 fileField */
    public static String postMultiParams(Context context, String url, Map<String, String> values,
                                         Map<String, File> files, String fileField) {
        HttpURLConnection connection = null;
        try {
            connection = open(url);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    // Each text field is one part: the delimiter line, a Content-Disposition
                    // naming the key, a blank line, the value, then CRLF.
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> entry : files.entrySet()) {
                    // The map key is sent as the filename and the File value supplies the bytes,
                    // copied in 4 KB chunks; every file shares the field name fileField.
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileField
                            + "\"; filename=\"" + entry.getKey() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes("UTF-8"));
                    InputStream in = new FileInputStream(entry.getValue());
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // CRLF after the file bytes ends the part before the next delimiter.
                    out.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The closing delimiter marks the end of the last part for the server.
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.close();
            return read(connection);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        // 15 seconds to connect and 30 seconds for each read.
        connection.setReadTimeout(30000);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws Exception {
        // Throws for an HTTP error status, which the callers turn into null.
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
