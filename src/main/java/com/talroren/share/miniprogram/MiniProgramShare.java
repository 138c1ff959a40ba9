/*
 * Sends a mini-program card through the WeChat open SDK. A builder collects the card fields, and
 * share() starts loadThumbnail on a background thread. Its message reaches MiniProgramHandler on
 * the thread that created this object; what 0 calls shareWithThumb, which builds the message,
 * attaches a 200x200 PNG thumbnail and sends it to a chat session. what 1 ends without sending.
 */
package com.talroren.share.miniprogram;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.talroren.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class MiniProgramShare {

    private String webpageUrl = "";
    private int miniprogramType = -1;
    private String userName;
    private String path;

    private String title;
    private String description;
    private String imageUrl;

    private IWXAPI api;

    private Context context;

    /**
     * The Handler is made during construction, so it binds to the constructing thread's Looper;
     * that thread must have one, and shareWithThumb later runs on it.
     */
    private MiniProgramHandler handler = new MiniProgramHandler(MiniProgramShare.this);

    public MiniProgramShare(MiniProgramShareBuilder builder) {
        this.webpageUrl = builder.webpageUrl;
        this.miniprogramType = builder.miniprogramType;
        this.userName = builder.userName;
        this.path = builder.path;
        this.title = builder.title;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.context = builder.context;
    }

    public void share() {
        loadThumbnail(imageUrl, handler, 0);
    }

    private void shareWithThumb(final Bitmap thumbBmp) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl;
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = userName;

        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;

        // A null thumbnail, from a null URL or an undecodable stream, falls back to the bundled
        // icon.
        Bitmap bmp = thumbBmp;
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_mini);
        }
        // Scaling to 200x200 ignores the aspect ratio, so non-square images are stretched.
        Bitmap thumbBmp2 = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        // createScaledBitmap may hand back the source itself when it is already 200x200
        if (thumbBmp2 != bmp) {
            // Recycling the source only when a distinct copy was made keeps the bitmap about to be
            // encoded valid.
            bmp.recycle();
        }

        // toPngBytes recycles the scaled copy too, so only the byte array outlives this method.
        msg.thumbData = BitmapEncoder.toPngBytes(thumbBmp2, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * A null type yields only the millisecond timestamp; otherwise the type is prefixed, e.g.
     * "miniProgram" at time 12345 gives "miniProgram12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Static, so it holds no hidden reference to the outer object; the weak reference lets a
     * pending download proceed without keeping the share alive. A collected owner turns the
     * message into a no-op, and only what 0 triggers a share, with obj as the possibly null
     * thumbnail.
     */
    static class MiniProgramHandler extends Handler {

        private final WeakReference<MiniProgramShare> owner;

        public MiniProgramHandler(MiniProgramShare owner) {
            this.owner = new WeakReference<MiniProgramShare>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            MiniProgramShare useCase = owner.get();
            super.handleMessage(msg);
            if (useCase == null) {
                return;
            }
            if (msg.what == 0) {
                useCase.shareWithThumb((Bitmap) msg.obj);
            }
        }
    }

    /**
     * Sends what 0 for a null URL (obj null) or a 200 response, and what 1 otherwise. arg1 echoes
     * the caller's value except on the exception path, where it keeps 0. An empty string passes
     * the null check, but new URL rejects it, so the result is what 1 and nothing is shared.
     */
    public static void loadThumbnail(final String imageUrl, final Handler handler, final int arg1) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (imageUrl == null) {
                        Message msg = handler.obtainMessage();
                        msg.arg1 = arg1;
                        msg.what = 0;
                        handler.sendMessage(msg);
                        return;
                    }
                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Message msg = new Message();
                        msg.obj = bitmap;
                        msg.arg1 = arg1;
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = arg1;
                        handler.sendMessage(msg);
                    }
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }

    /**
     * Defaults are webpageUrl "" and miniprogramType -1; other fields stay null unless set.
     * shareWithThumb always uses the context to create the API, and also when loading the fallback
     * icon.
     */
    public static class MiniProgramShareBuilder {
        String webpageUrl;
        int miniprogramType;
        String userName;
        String path;
        String title;
        String description;
        String imageUrl;
        Context context;

        public MiniProgramShareBuilder() {
            this.webpageUrl = "";
            this.miniprogramType = -1;
        }

        public MiniProgramShareBuilder setMiniprogramType(int miniprogramType) {
            this.miniprogramType = miniprogramType;
            return this;
        }

        public MiniProgramShareBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public MiniProgramShareBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public MiniProgramShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MiniProgramShareBuilder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public MiniProgramShareBuilder setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
            return this;
        }

        public MiniProgramShareBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public MiniProgramShareBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * build copies the current field values, so later setter calls do not change an object
         * that is already built.
         */
        public MiniProgramShare build() {
            return new MiniProgramShare(this);
        }

    }
}
