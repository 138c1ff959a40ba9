/*
 * Image picker that reads every external image from MediaStore, newest `DATE_TAKEN` first, and
 * groups the images by their parent folder. An extra "all" catalog holds every picture. A
 * Picasso-backed grid shows the current catalog, and a popup switches catalogs. A tapped image, or
 * a photo taken with the camera (request 1), is sent to the system crop intent (request 2), which
 * writes to `IconCache.headIconDir` plus `cropPath`. The crop result intent is passed back
 * unchanged to the caller before finishing. `pictures` is the list the adapter shows:
 * `showCatalog` refills it in place from `picturesByCatalog`.
 */
package com.talroren.lbf.activity.my.picture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.CatalogPopupWindow;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PictureActivity extends ViewActivity {
    /**
     * Public and static so other code can build the same crop-output path under
     * `IconCache.headIconDir`.
     */
    public static String cropPath = File.separator + "TEMPLIT.png"; // 返回图片路径
    private Uri photoUri;
    private GridView gridView;
    private TextView titleText;
    private RelativeLayout catalogLayout;
    private RelativeLayout cameraLayout;
    private PicAdapter adapter;
    /**
     * The same list instance is handed to `PicAdapter`, so it must be cleared and refilled, never
     * replaced, or the grid would stop following it.
     */
    private List<PicItem> pictures = new ArrayList<>();
    private CatalogPopupWindow catalogPopup = null;
    /**
     * Key into `picturesByCatalog`, also passed to the popup as the current selection.
     */
    private String currentCatalogUri = "";
    /**
     * File name under `IconCache.headIconDir` where the camera writes its photo.
     */
    private String tempPath = File.separator + "TEMP.png";
    private List<CatalogItem> catalogs;
    /**
     * Keyed by folder path, "/" for images directly under the root, and "all" for the full list.
     */
    private Map<String, List<PicItem>> picturesByCatalog;
    /**
     * Read from the launching intent; the value "AUTO" removes the fixed square size from the crop
     * request.
     */
    private String style; // 展示类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initActionBar() {
        // The title and the two buttons come from the custom header, so they stay null when there
        // is no action bar.
        super.initActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(R.layout.custom_select_header);

            titleText = actionBar.getCustomView().findViewById(R.id.title);
            catalogLayout = actionBar.getCustomView().findViewById(R.id.other_layout);
            cameraLayout = actionBar.getCustomView().findViewById(R.id.camera_layout);
        }
    }

    @Override
    protected void initData() {
        // Depends on `initViews` having created the grid and the popup before this runs.
        catalogLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        gridView.setOnItemClickListener(itemClickListener);
        catalogPopup.setOnItemSelectedListener(new CatalogPopupWindow
                .OnCatalogItemSelectedListener() {
            @Override
            public void onItemSelected(CatalogItem item) {
                showCatalog(item);
            }
        });
    }

    void openCamera() {
        try {
            // `mkdirs` creates the parent folders and a directory at the file path itself.
            // `delete` removes that last directory so the path is free for the camera to write a
            // file.
            File dir = new File(IconCache.headIconDir + tempPath);
            dir.mkdirs();
            dir.delete();

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoUri = Uri.fromFile(dir);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Request code 1 is handled in `onActivityResult` by locating the saved photo and
            // cropping it.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showCatalogPopup() {
        if (catalogPopup == null) {
            catalogPopup = new CatalogPopupWindow(this, catalogs);
        }
        // Shown under the catalog button with the current folder marked.
        catalogPopup.show(catalogLayout, currentCatalogUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera photo is turned into a MediaStore content URI before cropping; if no file was
        // written, nothing happens.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            File file = new File(IconCache.headIconDir + tempPath);
            if (file.exists()) {
                photoUri = findMediaUri(file);
                cropPicture(photoUri);
            }
        }
        // The crop result is returned to the caller as-is and the picker closes.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClickWidget(View v) {
        if (CommonUtils.isRapidClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.other_layout:
                showCatalogPopup();
                break;
            case R.id.camera_layout:
                openCamera();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picturesByCatalog = null;
        catalogs = null;
        pictures = null;
        gridView = null;
        adapter = null;
        catalogPopup = null;
        photoUri = null;
    }

    @Override
    protected void initViews() {
        gridView = findViewById(R.id.gridView);

        // Order matters: `loadPictures` fills `catalogs` and `picturesByCatalog`, the adapter is
        // bound to `pictures`, the popup takes `catalogs`, and only then can `showCatalog` fill
        // the list.
        CatalogItem item = new CatalogItem();
        item.name = "全部";
        item.uri = "all";

        loadPictures(item);

        adapter = new PicAdapter(pictures);
        gridView.setFocusable(false);
        gridView.setAdapter(adapter);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        catalogPopup = new CatalogPopupWindow(this, catalogs);

        showCatalog(item);

        Bundle bundle = this.getIntent().getExtras();// 获取参数
        // `style` is only read later by `cropPicture`, so setting it after the grid is built is
        // enough.
        if (bundle != null) {
            style = bundle.getString("style");
        }
    }

    private void showCatalog(CatalogItem item) {
        // Every catalog comes from `loadPictures`, which adds a map entry for each one, so the
        // lookup below finds a list.
        currentCatalogUri = item.uri;
        titleText.setText(item.name);
        pictures.clear();

        pictures.addAll(picturesByCatalog.get(currentCatalogUri));
        adapter.notifyDataSetChanged();
    }

    public void loadPictures(CatalogItem all) {
        // Only the DATA column, the file path at index 0, is read from each row.
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, columns, null, null, MediaStore.Images.Media
                .DATE_TAKEN + " DESC");
        List<PicItem> all1 = new ArrayList<>();
        catalogs = new ArrayList<>();
        picturesByCatalog = new ArrayMap<>();
        catalogs.add(all);
        // With no rows, the only catalog is "all" and its list is empty.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PicItem pic = new PicItem();
                pic.path = cursor.getString(0);
                all1.add(pic);

                // For "/storage/emulated/0/DCIM/Camera/a.jpg", `end` is the last slash and `start`
                // is the one before it, giving name "Camera" and uri
                // "/storage/emulated/0/DCIM/Camera". For "/a.jpg", `end` is 0, giving uri "/" and
                // no name.
                int end = pic.path.lastIndexOf("/");
                CatalogItem item = new CatalogItem();
                if (end == 0) {
                    item.uri = "/";
                } else {
                    int start = pic.path.lastIndexOf("/", end - 1);
                    item.name = pic.path.substring(start + 1, end);
                    item.uri = pic.path.substring(0, end);
                }

                // The first picture from a folder creates its list and its catalog, so catalogs
                // appear in order of each folder's newest image.
                if (picturesByCatalog.containsKey(item.uri)) {
                    picturesByCatalog.get(item.uri).add(pic);
                } else {
                    List<PicItem> items = new ArrayList<>();
                    items.add(pic);

                    picturesByCatalog.put(item.uri, items);
                    catalogs.add(item);
                }

            } while (cursor.moveToNext());
        }
        // "all" is stored after the loop so it holds every row in query order.
        picturesByCatalog.put(all.uri, all1);
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Unless `style` is "AUTO", the crop is fixed at 1:1 and 300 by 300 pixels. With "return-data"
     * false, the image comes back as the file at `cropPath`, not in the result intent. Request
     * code 2 is forwarded in `onActivityResult`.
     */
    public void cropPicture(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        if (!"AUTO".equals(style)) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
        }

        try {
            File dir = new File(IconCache.headIconDir + cropPath);
            // The same `mkdirs`/`delete` step as in `openCamera` leaves the parent folders in
            // place and frees the output path.
            dir.mkdirs();
            dir.delete();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(dir));
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);

        startActivityForResult(intent, 2);
    }

    /**
     * Looks the file up by its absolute path in the `_data` column and builds a content URI from
     * the found id. If no row exists but the file does, it inserts a new row and returns that URI;
     * otherwise it returns null.
     */
    public Uri findMediaUri(File src) {
        String filePath = src.getAbsolutePath();
        ContentResolver resolver = getContentResolver();
        String[] columns = {MediaStore.Images.Media._ID};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                "_data=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), ""
                    + id);
        } else {
            if (src.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                // `canLoadBitmap` decides whether the file can be cropped; when it refuses, a size
                // toast is shown instead. Any exception is printed and the tap is ignored.
                if (CommonUtils.canLoadBitmap(pictures.get(position).path)) {
                    File src = new File(pictures.get(position).path);
                    cropPicture(findMediaUri(src));
                } else {
                    ToastUtils.showShortToast(getResources().getString(R.string
                            .pic_size_too_big));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Serializable so items can be passed between components; `uri` is a folder path, "/" or
     * "all".
     */
    public static class CatalogItem implements Serializable {
        public String name; // 目录名
        public String uri; // 目录路径

        @Override
        public String toString() {
            return "CatalogItem{" + "name='" + name + '\'' + ", uri='" + uri + '\'' + '}';
        }
    }

    public static class PicItem implements Serializable {
        String path; // 图片地址

        @Override
        public String toString() {
            return "PicItem{" + " uri='" + path + '\'' + '}';
        }
    }

    private class PicAdapter extends BaseAdapter {

        private LayoutInflater inflater = getLayoutInflater();
        private List<PicItem> items;

        /**
         * Keeps the caller's list by reference, which is why `showCatalog` only needs
         * `notifyDataSetChanged`.
         */
        public PicAdapter(List<PicItem> pics) {
            this.items = pics;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PicViewHolder holder;
            // A new row view is inflated only when none is recycled; its holder is kept in the tag
            // so reused rows skip the view lookup.
            if (convertView == null) {
                holder = new PicViewHolder();
                convertView = this.inflater.inflate(R.layout.image_item, null);
                holder.imageView = convertView.findViewById(com.umeng.umcrash.R.id.image);

                convertView.setTag(holder);
            } else {
                holder = (PicViewHolder) convertView.getTag();
            }

            PicItem pic = items.get(position);

            // Each file is decoded scaled to fit within 400 by 400 pixels, keeping its aspect.
            // RGB_565 uses 2 bytes per pixel, so one thumbnail takes at most 400 × 400 × 2 =
            // 320000 bytes. A placeholder shows while loading.
            RequestCreator creator = Picasso.with(ZApplication.getInstance2()).load("file://" + pic.path);
            creator.resize(400, 400); // 压缩为 400 * 400
            creator.config(Bitmap.Config.RGB_565);
            creator.centerInside();
            creator.placeholder(R.drawable.loading_image_a);
            creator.into(holder.imageView);

            return convertView;
        }

        private class PicViewHolder {
            ImageView imageView;
        }
    }
}
