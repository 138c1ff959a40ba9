// Stands in for the renamed web-resource interceptor interface that the jsbridge fork's BridgeWebView consults.
package web.resource.cache.intercept;

import android.webkit.WebResourceResponse;

public interface WebResourceInterceptor {

    WebResourceResponse getResource(String url);

    WebResourceResponse getResourceLib(String url);

    boolean interceptH5Resource();

    boolean interceptH5ResourceLib();

    void webError();
}
