/*
 * Contract for showing and dismissing a loading indicator and reloading the page.
 */
package com.syreno.libs.base;

public interface LoadingView {
    void showLoading(String message);
    void dismissLoading();
    void refresh();
}
