/*
 * Share code reports which ShareChannel handled the share through this callback.
 */
package com.talroren.share.common.umeng;

/**
 * Receives the share channel once a share has been handled.
 */
public interface ShareCallback {
    void shareListener(ShareChannel shareChannel);
}
