/*
 * View side only; WebViewInfoPresenter calls both methods on the main thread.
 */
package com.zenmeto.mvp.contract;

public interface WebViewInfoContract {

    interface View {
        /** 服务端给出的H5地址 */
        void setWebUrl(String url);

        void onShowErrorMsg(String msg);
    }
}
