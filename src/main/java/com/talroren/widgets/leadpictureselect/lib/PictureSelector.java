/*
 * Wraps an Activity so a page can start picking media through PictureSelectionBuilder, read the
 * picked items back from the result Intent, and preview a file in whatever app handles
 * ACTION_VIEW. Reading results is static and needs no instance: obtainMultipleResult turns each
 * URI in the Intent into a LocalMedia, and its two aliases return the same list. Every preview
 * method goes through view, which builds a URI from a path and starts the viewer from the wrapped
 * Activity.
 */
package com.talroren.widgets.leadpictureselect.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片（系统相册、相机）与预览。选择结果在页面的onActivityResult中用obtainMultipleResult取出。
 */
public class PictureSelector {
    /**
     * The Activity that preview Intents are started from.
     */
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The builder gets false here and true in openCamera; that flag is the only difference between
     * the two entry points.
     */
    public PictureSelectionBuilder openGallery(int mediaType) {
        return new PictureSelectionBuilder(this, mediaType, false);
    }

    public PictureSelectionBuilder openCamera(int mediaType) {
        return new PictureSelectionBuilder(this, mediaType, true);
    }

    // ---- 结果 ----

    /**
     * 取出选择结果：返回的一个或多个地址
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // A null Intent yields an empty list, never null.
        if (data == null) {
            return result;
        }
        // Multi-item results come as ClipData and take priority; getData is read only when there
        // is no ClipData, so a single-item result gives a one-element list.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                // Every item gets the Intent's single type rather than a per-item MIME type.
                result.add(picked(clipData.getItemAt(i).getUri(), data.getType()));
            }
        } else if (data.getData() != null) {
            result.add(picked(data.getData(), data.getType()));
        }
        return result;
    }

    /** A picked file; with no compressor here, its compressed copy is the file itself. */
    private static LocalMedia picked(Uri uri, String type) {
        LocalMedia media = new LocalMedia(uri.toString(), type);
        // Only file: URIs have a filesystem path to use as the compressed copy; other schemes keep
        // compressPath null, so isCompressed stays false.
        if ("file".equals(uri.getScheme())) {
            media.setCompressPath(uri.getPath());
        }
        return media;
    }

    public static List<LocalMedia> obtainSelectResult(Intent data) {
        return obtainMultipleResult(data);
    }

    public static List<LocalMedia> getSelectedMedia(Intent data) {
        return obtainMultipleResult(data);
    }

    // ---- 预览 ----

    private void view(String path, String type) {
        // A path containing "://" is parsed as a URI; a bare path such as /sdcard/a.jpg becomes a
        // file: URI.
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // Lets the viewer app read a content: URI that it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public void previewImages(int position, List<LocalMedia> medias) {
        // Only the item at position is opened and the rest of the list is ignored; an out-of-range
        // position throws from List.get.
        view(medias.get(position).getPath(), "image/*");
    }

    public void previewPictures(int position, List<LocalMedia> medias) {
        previewImages(position, medias);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        previewImages(position, medias);
    }

    public void previewVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureVideo(String path) {
        previewVideo(path);
    }

    public void previewAudio(String path) {
        view(path, "audio/*");
    }

    public void externalPictureAudio(String path) {
        previewAudio(path);
    }

    static String mimeOf(int mediaType) {
        return mediaType == PictureConfig.TYPE_VIDEO ? "video/*" : mediaType == PictureConfig.TYPE_AUDIO ? "audio/*" : "image/*";
    }
}
