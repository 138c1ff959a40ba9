/*
 * Builds the share entry list and performs shares through the Umeng ShareAction API. The main path
 * is share, then share2, which downloads the share image in the background with ImageLoader; when
 * its Handler gets the result it calls shareViaPlatform. That method maps the channel to a
 * platform and sends either text plus an image (SINA) or a web card with a thumbnail. Local image
 * files go through shareImage, and mini-program shares are passed on to MiniProgramShare.
 */
package com.talroren.share.common.umeng;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.talroren.share.R;
import com.talroren.share.bean.umeng.ShareBean;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.miniprogram.MiniProgramShare;
import com.talroren.share.dialog.ShareDialog;
import com.talroren.share.image.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareHelper {

    /**
     * Type 1 yields only the friends entry; any other value yields all five channels in the order
     * WX, WX2, SINA, QZONE, QQ.
     */
    public static ArrayList<ShareBean> buildShareList(int type) {
        ArrayList<ShareBean> list = new ArrayList<ShareBean>();
        if (type == 1) {
            list.add(new ShareBean("微信好友", R.drawable.img_share_wx, ShareChannel.WX));
        } else {
            list.add(new ShareBean("微信好友", R.drawable.img_share_wx, ShareChannel.WX));
            list.add(new ShareBean("朋友圈", R.drawable.img_share_wx2, ShareChannel.WX2));
            list.add(new ShareBean("微博", R.drawable.img_share_sina, ShareChannel.SINA));
            list.add(new ShareBean("QQ空间", R.drawable.img_share_qzone, ShareChannel.QZONE));
            list.add(new ShareBean("QQ", R.drawable.img_share_qq, ShareChannel.QQ));
        }
        return list;
    }

    public static void share2(final Activity context, final ShareChannel channel, final ShareContent content,
                              final UMShareListener listener, final int imageUrlId) {
        // The no-argument Handler binds to the calling thread's Looper, so share2 needs a thread
        // with a Looper, normally the UI thread; the actual share later runs there.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                byte[] data = null;
                // what 0 carries the downloaded bytes; what 1 (blank URL, bad response or
                // exception) leaves data null, so the share falls back to imageUrlId or the
                // bundled logo.
                if (msg.what == 0) {
                    data = (byte[]) msg.obj;
                }
                shareViaPlatform(context, channel, content, listener, data, imageUrlId);
            }
        };
        // The channel lets the loader choose full-quality JPEG for SINA and size-limited
        // compression for the other channels.
        ImageLoader.loadImageAsync(content.getShareImgUrl(), handler, channel);
    }

    /**
     * The image is chosen in layers: the bundled logo, replaced by imageUrlId when it is non-zero,
     * then by the downloaded bytes when present. Bytes therefore win over the id, and the id wins
     * over the logo.
     */
    private static void shareViaPlatform(Activity context, ShareChannel channel, ShareContent content,
                                         UMShareListener listener, byte[] imgByte, int imageUrlId) {
        SHARE_MEDIA platform = null;
        switch (channel) {
            case WX:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case WX2:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SINA:
                platform = SHARE_MEDIA.SINA;
                UMImage image3 = new UMImage(context, R.drawable.icon_logo_share);
                if (imageUrlId != 0) {
                    image3 = new UMImage(context, imageUrlId);
                }
                if (imgByte != null) {
                    image3 = new UMImage(context, imgByte);
                }
                // The text and URL are joined with no separator, e.g. content "abc" and url "xyz"
                // give "abcxyz"; SINA returns here and never builds a web card.
                new ShareAction(context).setPlatform(platform).withText(content.getShareContent() + content.getShareUrl())
                        .withMedia(image3)
                        .setCallback(listener).share();
                return;
            case QZONE:
                platform = SHARE_MEDIA.QZONE;
                break;
            case QQ:
                platform = SHARE_MEDIA.QQ;
                break;
        }
        UMImage image = new UMImage(context, R.drawable.icon_logo_share);
        if (imageUrlId != 0) {
            image = new UMImage(context, imageUrlId);
        }
        if (imgByte != null) {
            image = new UMImage(context, imgByte);
        }
        // Every other channel gets a web card that targets the share URL, with the title, the
        // content as description and the chosen image as thumbnail.
        UMWeb share = new UMWeb(content.getShareUrl());
        share.setTitle(content.getShareTitle());
        share.setThumb(image);
        share.setDescription(content.getShareContent());
        new ShareAction(context).setPlatform(platform)
                .withMedia(share)
                .setCallback(listener).share();
    }

    /**
     * 按用户在分享面板选中的渠道分享；没有面板时直接按channel分享
     */
    public static void share(Activity activity, ShareContent content, ShareDialog dialog, ShareChannel channel) {
        if (dialog != null) {
            dialog.share(activity, content);
        } else {
            // With no dialog, no listener is passed, and imageUrlId 0 means a failed download
            // falls back to the bundled logo.
            share2(activity, channel, content, null, 0);
        }
    }

    public static void shareToFriends(Activity activity, ShareContent content, ShareDialog dialog, ShareChannel channel) {
        share(activity, content, dialog, channel);
    }

    /** 分享微信小程序 */
    public static void shareMiniProgram(Activity activity, String shareId, String title, ShareChannel channel,
                                        String userName, String webpageUrl, String content, String path) {
        // No image URL is set, so loadThumbnail receives null, sends what 0 with no bitmap, and
        // the card uses the bundled mini-program icon.
        new MiniProgramShare.MiniProgramShareBuilder().setContext(activity).setTitle(title).setUserName(userName)
                .setWebpageUrl(webpageUrl).setDescription(content).setPath(path).build().share();
    }

    /** 本地图片分享给微信好友 */
    public static void shareToFriend(Activity activity, String imagePath) {
        shareImage(activity, SHARE_MEDIA.WEIXIN, imagePath);
    }

    /** 本地图片分享到朋友圈 */
    public static void shareToTimeline(Activity activity, String imagePath) {
        shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, imagePath);
    }

    /**
     * Reads the whole file into a buffer sized by File.length, repeating read because one call may
     * return fewer bytes than asked for. A missing file or a null path throws; a toast is shown
     * and nothing is shared.
     */
    private static void shareImage(final Activity activity, SHARE_MEDIA platform, String imagePath) {
        byte[] bytes;
        try {
            File file = new File(imagePath);
            bytes = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int off = 0;
                int n;
                while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                    off += n;
                }
            }
        } catch (IOException | NullPointerException e) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, bytes))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }
                }).share();
    }
}
